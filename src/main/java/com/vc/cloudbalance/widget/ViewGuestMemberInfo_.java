/*
 * Generated subclass that inflates the guest-member layout, binds the annotated view fields, wires
 * the Confirm and Cancel clicks and then runs the parent's init. Each constructor registers this
 * instance with its own notifier. onFinishInflate inflates the layout once and fires that
 * notifier, which calls onViewChanged. The build factories call onFinishInflate themselves so that
 * instances created in code also get their views.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;

import com.vc.cloudbalance.model.MemberMDL;
import com.torvenex.loease.happyfamily.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewGuestMemberInfo_ extends ViewGuestMemberInfo
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating twice when onFinishInflate is called both by build and by the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ViewGuestMemberInfo_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ViewGuestMemberInfo_(Context context, PopupWindow popupWindow, MemberMDL member) {
        super(context, popupWindow, member);
        init_();
    }

    /**
     * Use these factories rather than the constructors, because a bare constructor leaves every
     * view field null until onFinishInflate runs.
     */
    public static ViewGuestMemberInfo build(Context context, AttributeSet attrs) {
        ViewGuestMemberInfo_ instance = new ViewGuestMemberInfo_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_guestmember_info, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static notifier is swapped in only for the registration and then restored, so this
        // view registers on its own notifier without disturbing any enclosing generated class.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static ViewGuestMemberInfo build(Context context, PopupWindow popupWindow, MemberMDL member) {
        ViewGuestMemberInfo_ instance = new ViewGuestMemberInfo_(context, popupWindow, member);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is looked up in the inflated layout; a missing ID leaves that field null.
        btnConfirm = ((Button) hasViews.findViewById(R.id.btnConfirm));
        line2 = hasViews.findViewById(R.id.line2);
        line1 = hasViews.findViewById(R.id.line1);
        etHeight = ((EditText) hasViews.findViewById(R.id.etHeight));
        rbgGender = ((RadioGroup) hasViews.findViewById(R.id.rbgGender));
        tbHeight = ((TableRow) hasViews.findViewById(R.id.tbHeight));
        tbAge = ((TableRow) hasViews.findViewById(R.id.tbAge));
        etSex = ((EditText) hasViews.findViewById(R.id.etSex));
        btnCancel = ((Button) hasViews.findViewById(R.id.btnCancel));
        rbGenderMan = ((RadioButton) hasViews.findViewById(R.id.rbGenderMan));
        tbGender = ((TableRow) hasViews.findViewById(R.id.tbGender));
        rbGenderFeman = ((RadioButton) hasViews.findViewById(R.id.rbGenderFeman));
        etAge = ((EditText) hasViews.findViewById(R.id.etAge));
        line3 = hasViews.findViewById(R.id.line3);
        // A click listener is attached only when its button exists in the layout.
        if (btnConfirm!= null) {
            btnConfirm.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewGuestMemberInfo_.this.save();
                }
            });
        }
        if (btnCancel!= null) {
            btnCancel.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewGuestMemberInfo_.this.cancel();
                }
            });
        }
        // init runs last, after every field is assigned and the clicks are wired, because it reads
        // the fields and attaches more listeners.
        init();
    }

}
