/*
 * Adult chart view subclass that binds its child widgets and click handlers once the view is
 * built. Each constructor registers this object as a listener on its own notifier. The first
 * onFinishInflate call fires that notifier, which runs onViewChanged to look up the widgets by id,
 * hook the previous and next buttons, and finally call init(). The static build methods call
 * onFinishInflate themselves, so a view made in code gets the same setup as one inflated from XML.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vc.cloudbalance.model.MemberMDL;
import com.torvenex.loease.happyfamily.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class View_DataChart_Adult_ extends View_DataChart_Adult implements HasViews, OnViewChangedListener {

    /**
     * Keeps the widget lookup and init() to at most one run, even if onFinishInflate is called
     * more than once.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Owned by this instance, so notifyViewChanged reaches only the listener registered in
     * init_().
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public View_DataChart_Adult_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public View_DataChart_Adult_(Context context, MemberMDL _thisMember) {
        super(context, _thisMember);
        init_();
    }

    /**
     * Runs onFinishInflate right after construction so fields are bound and init() has run before
     * the caller gets the view.
     */
    public static View_DataChart_Adult build(Context context, MemberMDL _thisMember) {
        View_DataChart_Adult_ instance = new View_DataChart_Adult_(context, _thisMember);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!(alreadyInflated_)) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super .onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier so the registration lands on it, then restores the
        // previous one so other views built afterwards are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static View_DataChart_Adult build(Context context, AttributeSet attrs) {
        View_DataChart_Adult_ instance = new View_DataChart_Adult_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id missing from the hierarchy leaves its field null; only the two buttons are
        // null-checked before use.
        btnPre = ((Button) hasViews.findViewById(R.id.btnPre));
        rbMonth = ((RadioButton) hasViews.findViewById(R.id.rbMonth));
        tvChartTip = ((TextView) hasViews.findViewById(R.id.tvChartTip));
        rbFat = ((RadioButton) hasViews.findViewById(R.id.rbFat));
        btnNext = ((Button) hasViews.findViewById(R.id.btnNext));
        rbWater = ((RadioButton) hasViews.findViewById(R.id.rbWater));
        llPanel = ((RelativeLayout) hasViews.findViewById(R.id.llPanel));
        tvChartTip2 = ((TextView) hasViews.findViewById(R.id.tvChartTip2));
        rbBone = ((RadioButton) hasViews.findViewById(R.id.rbBone));
        rbSeason = ((RadioButton) hasViews.findViewById(R.id.rbSeason));
        rbWeight = ((RadioButton) hasViews.findViewById(R.id.rbWeight));
        rbWeek = ((RadioButton) hasViews.findViewById(R.id.rbWeek));
        rbBMR = ((RadioButton) hasViews.findViewById(R.id.rbBMR));
        rbMuscle = ((RadioButton) hasViews.findViewById(R.id.rbMuscle));
        rbYear = ((RadioButton) hasViews.findViewById(R.id.rbYear));
        rbBMI = ((RadioButton) hasViews.findViewById(R.id.rbBMI));
        if (btnPre != null) {
            btnPre.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    View_DataChart_Adult_.this.pre();
                }

            }
            );
        }
        if (btnNext != null) {
            btnNext.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    View_DataChart_Adult_.this.next();
                }

            }
            );
        }
        // Called last, after every field above is assigned, so init() can rely on them.
        init();
    }
}
