/*
 * Builds the member row view: it inflates view_item_member into itself, binds tvName and
 * rlItemMember, makes a tap on rlItemMember call showNewBalanceActivity, and then runs init from
 * View_Item_Member. Each of the four constructors passes its arguments up and registers this
 * object with its own OnViewChangedNotifier. onFinishInflate inflates once and fires that
 * notifier, which leads to onViewChanged. The build methods mirror the constructors and call
 * onFinishInflate themselves, for views made in code rather than from a layout.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vc.cloudbalance.model.MemberMDL;
import com.torvenex.loease.happyfamily.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class View_Item_Member_ extends View_Item_Member
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps the layout from being inflated a second time when onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public View_Item_Member_(Context context) {
        super(context);
        init_();
    }

    public View_Item_Member_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public View_Item_Member_(Context context, MemberMDL _member) {
        super(context, _member);
        init_();
    }

    public View_Item_Member_(Context context, MemberMDL _member, MemberMDL banlance_member) {
        super(context, _member, banlance_member);
        init_();
    }

    public static View_Item_Member build(Context context) {
        View_Item_Member_ instance = new View_Item_Member_(context);
        // A view made in code is never inflated from XML, so onFinishInflate is called here to
        // inflate and bind it.
        instance.onFinishInflate();
        return instance;
    }

    public static View_Item_Member build(Context context, AttributeSet attrs) {
        View_Item_Member_ instance = new View_Item_Member_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static View_Item_Member build(Context context, MemberMDL _member) {
        View_Item_Member_ instance = new View_Item_Member_(context, _member);
        instance.onFinishInflate();
        return instance;
    }

    public static View_Item_Member build(Context context, MemberMDL _member, MemberMDL banlance_member) {
        View_Item_Member_ instance = new View_Item_Member_(context, _member, banlance_member);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_item_member, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener adds to whichever notifier is current. The own notifier is
        // therefore put in place for the call, and the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvName = ((TextView) hasViews.findViewById(R.id.tvName));
        rlItemMember = ((RelativeLayout) hasViews.findViewById(R.id.rlItemMember));
        // The click is wired only when the layout contains rlItemMember.
        if (rlItemMember!= null) {
            rlItemMember.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    View_Item_Member_.this.showNewBalanceActivity();
                }
            });
        }
        // init runs last, once the fields and the click listener are set.
        init();
    }

}
