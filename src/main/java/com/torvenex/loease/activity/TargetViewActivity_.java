/*
 * Wires TargetViewActivity to its views and launch intent. Unlike the other screens, onCreate sets
 * no layout itself. The binding runs whenever setContentView is called on this activity. Each such
 * call fires onViewChanged, which binds twelve views, attaches showSetTargetView to btnSetTarget
 * and saveTarget to tvConfirm, then calls init. A second setContentView call would bind everything
 * again and run init again. IntentBuilder_ carries the member's client id under the same key that
 * injectExtras_ reads.
 */
package com.torvenex.loease.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvenex.loease.happyfamily.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TargetViewActivity_ extends TargetViewActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Same key as DataViewActivity_. MainActivity sends the selected member's client id under it.
     */
    public final static String CLIENT_ID_EXTRA = "EXTRA_KEY_ID_STRING";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * The extras are injected before the activity's own onCreate, which sets the themed layout and
     * so binds the views and runs init().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is made current for the registration in init_ and restored
        // after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so ClientId is set before the layout is set and init runs.
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires after the base class has inflated the layout and bound the title bar, so every
        // lookup below sees the new views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TargetViewActivity_.IntentBuilder_ intent(Context context) {
        return new TargetViewActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All twelve views are assigned before init runs.
        rlRoot = ((RelativeLayout) hasViews.findViewById(R.id.rlRoot));
        tvCurrentWtVal = ((TextView) hasViews.findViewById(R.id.tvCurrentWtVal));
        tvWtUnit = ((TextView) hasViews.findViewById(R.id.tvWtUnit));
        tvTargetWtVal = ((TextView) hasViews.findViewById(R.id.tvTargetWtVal));
        tvStillHave = ((TextView) hasViews.findViewById(R.id.tvStillHave));
        tvTotargetVal = ((TextView) hasViews.findViewById(R.id.tvTotargetVal));
        tvLeftDays = ((TextView) hasViews.findViewById(R.id.tvLeftDays));
        rlTop = ((RelativeLayout) hasViews.findViewById(R.id.rlTop));
        llViews = ((LinearLayout) hasViews.findViewById(R.id.llViews));
        tvConfirm = ((TextView) hasViews.findViewById(R.id.tvConfirm));
        rlTargetCircle = ((RelativeLayout) hasViews.findViewById(R.id.rlTargetCircle));
        llTargetView = ((LinearLayout) hasViews.findViewById(R.id.llTargetView));
        // A layout without btnSetTarget gets no handler, and no error is raised.
        View view = hasViews.findViewById(R.id.btnSetTarget);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TargetViewActivity_.this.showSetTargetView();
                }
            });
        }
        // tvConfirm is both a bound field and the save trigger.
        view = hasViews.findViewById(R.id.tvConfirm);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TargetViewActivity_.this.saveTarget();
                }
            });
        }
        // Called last, so it sees bound views and handlers, and ClientId injected earlier in
        // onCreate.
        init();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // Missing extras leave ClientId unchanged.
        if (extras_!= null) {
            if (extras_.containsKey(CLIENT_ID_EXTRA)) {
                ClientId = extras_.getString(CLIENT_ID_EXTRA);
            }
        }
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<TargetViewActivity_.IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, TargetViewActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // A result comes back only when the starting context is an Activity.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }

        /**
         * Stores the id under CLIENT_ID_EXTRA, which injectExtras_ reads.
         */
        public TargetViewActivity_.IntentBuilder_ ClientId(String ClientId) {
            return super.extra(CLIENT_ID_EXTRA, ClientId);
        }
    }

}
