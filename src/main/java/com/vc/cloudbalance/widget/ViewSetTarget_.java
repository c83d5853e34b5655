/*
 * Binds the layout's time, weight and unit views onto the ViewSetTarget fields, wires clicks on
 * the start time, finish time and confirm views to setStartTime, setFinishTime and saveTarget, and
 * then calls init. Each constructor registers the instance with its own notifier. The first
 * onFinishInflate fires that notifier, which leads to onViewChanged.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vc.cloudbalance.model.MemberMDL;
import com.torvenex.loease.happyfamily.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewSetTarget_
    extends ViewSetTarget
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against binding twice, since build calls onFinishInflate directly and an inflation
     * path may also call it.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ViewSetTarget_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ViewSetTarget_(Context context, MemberMDL member) {
        super(context, member);
        init_();
    }

    /**
     * Calls onFinishInflate right after construction so that views and listeners are bound before
     * the caller gets the instance.
     */
    public static ViewSetTarget build(Context context, MemberMDL member) {
        ViewSetTarget_ instance = new ViewSetTarget_(context, member);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier current only long enough to register itself, then puts
        // the previous one back so that any other notifier keeps its own listeners.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static ViewSetTarget build(Context context, AttributeSet attrs) {
        ViewSetTarget_ instance = new ViewSetTarget_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup may return null when the layout lacks that id; the listeners below are
        // attached only to views that were found.
        tvWtUnit2 = ((TextView) hasViews.findViewById(R.id.tvWtUnit2));
        tvWtUnit1 = ((TextView) hasViews.findViewById(R.id.tvWtUnit1));
        tvStartTime = ((TextView) hasViews.findViewById(R.id.tvStartTime));
        tvTargetWtVal = ((EditText) hasViews.findViewById(R.id.tvTargetWtVal));
        tvFinishTime = ((TextView) hasViews.findViewById(R.id.tvFinishTime));
        tvCurrentWtVal = ((TextView) hasViews.findViewById(R.id.tvCurrentWtVal));
        if (tvStartTime!= null) {
            tvStartTime.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewSetTarget_.this.setStartTime();
                }

            }
            );
        }
        View view = hasViews.findViewById(R.id.btnConfirm);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewSetTarget_.this.saveTarget();
                }

            }
            );
        }
        if (tvFinishTime!= null) {
            tvFinishTime.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewSetTarget_.this.setFinishTime();
                }

            }
            );
        }
        // Runs last, so init sees every field already assigned and every click handler in place.
        init();
    }

}
