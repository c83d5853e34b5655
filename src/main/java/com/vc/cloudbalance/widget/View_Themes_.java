/*
 * Builds the theme chooser view: it inflates view_theme into itself and binds the four selection
 * marks, the green panel and btnConfirm. Taps go to the View_Themes methods, one select method per
 * colour panel and confirm for the button. Each constructor registers this object with its own
 * OnViewChangedNotifier. onFinishInflate inflates once and fires that notifier, which calls
 * onViewChanged, and init runs after every field and listener is set. The build methods, for views
 * made in code, call onFinishInflate themselves.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.torvenex.loease.happyfamily.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class View_Themes_ extends View_Themes
        implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so that the layout is inflated only once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public View_Themes_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public View_Themes_(Context context, PopupWindow popupWindow) {
        super(context, popupWindow);
        init_();
    }

    public static View_Themes build(Context context, AttributeSet attrs) {
        View_Themes_ instance = new View_Themes_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static View_Themes build(Context context, PopupWindow popupWindow) {
        // Inflation and binding happen in this onFinishInflate call, since the framework does not
        // call it for a view made in code.
        View_Themes_ instance = new View_Themes_(context, popupWindow);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_theme, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to the current notifier, so the own one is swapped in for the call and
        // the earlier one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        llGreenTheme = ((LinearLayout) hasViews.findViewById(R.id.llGreenTheme));
        imgOrangeThemeSelected = ((ImageView) hasViews.findViewById(R.id.imgOrangeThemeSelected));
        imgBlueThemeSelected = ((ImageView) hasViews.findViewById(R.id.imgBlueThemeSelected));
        imgGreenThemeSelected = ((ImageView) hasViews.findViewById(R.id.imgGreenThemeSelected));
        imgGreyThemeSelected = ((ImageView) hasViews.findViewById(R.id.imgGreyThemeSelected));
        btnConfirm = ((Button) hasViews.findViewById(R.id.btnConfirm));
        // Each listener is attached only when its view is present in the layout. A layout missing
        // one of these views leaves that tap unhandled.
        if (btnConfirm!= null) {
            btnConfirm.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    View_Themes_.this.confirm();
                }
            });
        }
        // The orange, grey and blue panels are looked up only for their clicks, while the green
        // one is also kept in the llGreenTheme field.
        View view = hasViews.findViewById(R.id.llOrangeTheme);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    View_Themes_.this.selectOrange();
                }
            });
        }
        view = hasViews.findViewById(R.id.llGreyTheme);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    View_Themes_.this.selectGrey();
                }
            });
        }
        if (llGreenTheme!= null) {
            llGreenTheme.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    View_Themes_.this.selectGreen();
                }
            });
        }
        view = hasViews.findViewById(R.id.llBlueTheme);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    View_Themes_.this.selectBlue();
                }
            });
        }
        // init comes last so that it can rely on the bound views.
        init();
    }

}
