/*
 * Builds the member list view: it inflates view_memberlist into itself, binds the two lists, the
 * guest-mode panel and tvName, wires two taps, and then runs init from View_MemberList. A tap on
 * rlNotMember calls showSettingActivity, and a tap on rlGuestMode calls enterGuestMode.
 * Constructors register this object with its own OnViewChangedNotifier. onFinishInflate inflates
 * once and fires that notifier, which is how onViewChanged gets called.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vc.cloudbalance.model.MemberMDL;
import com.torvenex.loease.happyfamily.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class View_MemberList_ extends View_MemberList
        implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so that a later call does not inflate again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public View_MemberList_(Context context) {
        super(context);
        init_();
    }

    public View_MemberList_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public View_MemberList_(Context context, MemberMDL _thisMember) {
        super(context, _thisMember);
        init_();
    }

    public static View_MemberList build(Context context) {
        View_MemberList_ instance = new View_MemberList_(context);
        // build calls onFinishInflate itself, because a view made in code is not inflated from
        // XML.
        instance.onFinishInflate();
        return instance;
    }

    public static View_MemberList build(Context context, AttributeSet attrs) {
        View_MemberList_ instance = new View_MemberList_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static View_MemberList build(Context context, MemberMDL _thisMember) {
        View_MemberList_ instance = new View_MemberList_(context, _thisMember);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_memberlist, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The own notifier is made current only for the registration. The previous one is then
        // restored, so the notifier that was current before the call is still current afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        llNotMemberViews = ((LinearLayout) hasViews.findViewById(R.id.llNotMemberViews));
        llMemberList = ((LinearLayout) hasViews.findViewById(R.id.llMemberList));
        rlGuestMode = ((RelativeLayout) hasViews.findViewById(R.id.rlGuestMode));
        tvName = ((TextView) hasViews.findViewById(R.id.tvName));
        // rlNotMember is needed only for its click, so it is not kept in a field.
        View view = hasViews.findViewById(R.id.rlNotMember);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    View_MemberList_.this.showSettingActivity();
                }
            });
        }
        if (rlGuestMode!= null) {
            rlGuestMode.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    View_MemberList_.this.enterGuestMode();
                }
            });
        }
        // init runs after all fields and listeners are in place.
        init();
    }

}
