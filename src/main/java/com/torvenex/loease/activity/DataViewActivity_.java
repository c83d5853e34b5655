/*
 * Wires DataViewActivity to its layout and launch intent. onCreate makes this activity's notifier
 * current, registers the activity as the view listener and copies the client id extra into
 * ClientId. Only after that does it set the layout. Setting the layout fires onViewChanged, which
 * binds the three views and then calls init, so init always sees both the extra and the views.
 * IntentBuilder_ builds the launch intent and stores the client id under the key that the
 * injection reads.
 */
package com.torvenex.loease.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.vc.cloudbalance.widget.ScrollViewExtend;
import com.torvenex.loease.happyfamily.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DataViewActivity_ extends DataViewActivity
        implements HasViews, OnViewChangedListener {

    public final static String CLIENT_ID_EXTRA = "EXTRA_KEY_ID_STRING";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration in init_ land on this activity's notifier. The previous
        // notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the extras are injected, so the init run that this call fires sees
        // ClientId.
        setContentView(R.layout.activity_dataview);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the layout is inflated and BaseActivity has bound the title bar, so
        // findViewById finds the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DataViewActivity_.IntentBuilder_ intent(Context context) {
        return new DataViewActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All the views are assigned before init, which adds to llTop and llDataList.
        scrollView = ((ScrollViewExtend) hasViews.findViewById(R.id.scrollView));
        llTop = ((LinearLayout) hasViews.findViewById(R.id.llTop));
        llDataList = ((LinearLayout) hasViews.findViewById(R.id.llDataList));
        init();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras, or no entry under the key, ClientId keeps its current value.
        if (extras_!= null) {
            if (extras_.containsKey(CLIENT_ID_EXTRA)) {
                ClientId = extras_.getString(CLIENT_ID_EXTRA);
            }
        }
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<DataViewActivity_.IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, DataViewActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Only an Activity context can receive a result; any other context just starts the
            // screen without one.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }

        /**
         * Stores the id under CLIENT_ID_EXTRA, the same key injectExtras_ reads.
         */
        public DataViewActivity_.IntentBuilder_ ClientId(String ClientId) {
            return super.extra(CLIENT_ID_EXTRA, ClientId);
        }
    }

}
