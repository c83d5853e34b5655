/*
 * Builds the pager view: it inflates view_pager into itself and binds pbLoading and tvLoading.
 * Constructors register this object with its own OnViewChangedNotifier. onFinishInflate inflates
 * once and fires that notifier, which calls onViewChanged. Views made in code should come from
 * build, which calls onFinishInflate itself.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvenex.loease.happyfamily.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class View_Pager_ extends View_Pager
        implements HasViews, OnViewChangedListener {

    /**
     * Prevents a second inflation when onFinishInflate runs more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public View_Pager_(Context context) {
        super(context);
        init_();
    }

    public View_Pager_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static View_Pager build(Context context) {
        View_Pager_ instance = new View_Pager_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static View_Pager build(Context context, AttributeSet attrs) {
        View_Pager_ instance = new View_Pager_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_pager, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swapping the own notifier in and back out keeps the previously current notifier current
        // after registration.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Unlike the other views set up this way, no init method is called after binding.
        pbLoading = ((ProgressBar) hasViews.findViewById(R.id.pbLoading));
        tvLoading = ((TextView) hasViews.findViewById(R.id.tvLoading));
    }

}
