/*
 * Builds the about view: it inflates view_aboutus into itself, looks up the two version TextViews
 * and then runs init from View_AboutUs. Each constructor registers this object with its own
 * OnViewChangedNotifier. onFinishInflate later inflates the layout and fires that notifier, which
 * calls onViewChanged to bind the fields. Views created outside a layout should come from build,
 * which calls onFinishInflate itself.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torvenex.loease.happyfamily.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class View_AboutUs_ extends View_AboutUs
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating twice when both build and the framework call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public View_AboutUs_(Context context) {
        super(context);
        init_();
    }

    public View_AboutUs_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static View_AboutUs build(Context context) {
        View_AboutUs_ instance = new View_AboutUs_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static View_AboutUs build(Context context, AttributeSet attrs) {
        View_AboutUs_ instance = new View_AboutUs_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_aboutus, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current. The own notifier is therefore
        // swapped in for the call, and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvVersion1 = ((TextView) hasViews.findViewById(R.id.tvVersion1));
        tvVersion2 = ((TextView) hasViews.findViewById(R.id.tvVersion2));
        // Runs after the fields are set, so init can use them.
        init();
    }

}
