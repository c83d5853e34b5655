/*
 * Wires MainActivity to its layout. onCreate registers the activity as the view listener under its
 * own notifier, runs the base onCreate and then sets the layout. Setting the layout fires
 * onViewChanged, which binds the text and layout fields, attaches the four click handlers and
 * calls init last. No extras are read and no launch builder is offered.
 */
package com.torvenex.loease.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvenex.loease.happyfamily.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_ extends MainActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration in init_ go to this activity's notifier. The earlier
        // notifier is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fires onViewChanged through the override below, so init runs inside onCreate, before
        // onResume.
        setContentView(R.layout.activity_main);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the base class has inflated the layout and bound the title bar.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Bound before init, which sets tvWtUnit1 and adds the member list to llMiddle.
        tvWeightVal = ((TextView) hasViews.findViewById(R.id.tvWeightVal));
        tvWtUnit1 = ((TextView) hasViews.findViewById(R.id.tvWtUnit1));
        tvBMIVal = ((TextView) hasViews.findViewById(R.id.tvBMIVal));
        llMiddle = ((LinearLayout) hasViews.findViewById(R.id.llMiddle));
        View view = hasViews.findViewById(R.id.llTarget);
        // A layout without this id just gets no click handler, with no error.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MainActivity_.this.showTarget();
                }
            });
        }
        view = hasViews.findViewById(R.id.llData);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MainActivity_.this.showData();
                }
            });
        }
        view = hasViews.findViewById(R.id.llTheme);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MainActivity_.this.showThemes();
                }
            });
        }
        view = hasViews.findViewById(R.id.llAbout);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MainActivity_.this.showAbout();
                }
            });
        }
        // Called last, once all fields and click handlers are in place.
        init();
    }

}
