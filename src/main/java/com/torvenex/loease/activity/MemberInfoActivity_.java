/*
 * Wires MemberInfoActivity to its layout and launch intent. onCreate registers the activity as the
 * view listener and then sets the layout. That fires onViewChanged, which binds the three text
 * fields and the radio button and attaches save to tvSave. No init step runs and no extras are
 * read. IntentBuilder_ only names the target class.
 */
package com.torvenex.loease.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.torvenex.loease.happyfamily.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MemberInfoActivity_ extends MemberInfoActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to this activity's notifier while it is current; the earlier
        // notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here is what binds the form fields through onViewChanged.
        setContentView(R.layout.activity_member_info);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the base class has inflated the layout and bound the title bar, so the
        // lookups below find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MemberInfoActivity_.IntentBuilder_ intent(Context context) {
        return new MemberInfoActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The fields must be bound before a tap on tvSave, because save reads all four.
        etName = ((EditText) hasViews.findViewById(R.id.etName));
        etAge = ((EditText) hasViews.findViewById(R.id.etAge));
        etHeight = ((EditText) hasViews.findViewById(R.id.etHeight));
        rbGenderFeman = ((RadioButton) hasViews.findViewById(R.id.rbGenderFeman));
        View view = hasViews.findViewById(R.id.tvSave);
        // A layout without tvSave leaves the form with no way to save.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MemberInfoActivity_.this.save();
                }
            });
        }
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<MemberInfoActivity_.IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, MemberInfoActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Only an Activity context can receive a result; any other context just starts the
            // screen.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }
    }

}
