/*
 * Data list row that inflates its own layout, binds its widgets and wires the delete button.
 * Construction registers the row on a private notifier. The first onFinishInflate inflates
 * view_item_data into this view, then fires the notifier, which runs onViewChanged to assign the
 * fields and call init(). The build methods trigger that step directly for rows created in code.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvenex.loease.activity.DataViewActivity;
import com.torvenex.loease.happyfamily.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class View_Item_Data_ extends View_Item_Data implements HasViews, OnViewChangedListener {

    /**
     * Guards both the inflation and the binding, so the layout's children are added only once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public View_Item_Data_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public View_Item_Data_(Context context, ScrollViewExtend mScrollViewExtend, DataViewActivity parentView) {
        super(context, mScrollViewExtend, parentView);
        init_();
    }

    /**
     * Builds a row in code with the scroll container and activity it needs, then inflates and
     * binds it immediately.
     */
    public static View_Item_Data build(Context context, ScrollViewExtend mScrollViewExtend, DataViewActivity parentView) {
        View_Item_Data_ instance = new View_Item_Data_(context, mScrollViewExtend, parentView);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!(alreadyInflated_)) {
            alreadyInflated_ = true;
            // Inflating inside the guard matters: a second inflate would append a duplicate set of
            // children under this row.
            inflate(getContext(), R.layout.view_item_data, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super .onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static View_Item_Data build(Context context, AttributeSet attrs) {
        View_Item_Data_ instance = new View_Item_Data_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvDate = ((TextView) hasViews.findViewById(R.id.tvDate));
        tvRightVal = ((TextView) hasViews.findViewById(R.id.tvRightVal));
        rlFront = ((RelativeLayout) hasViews.findViewById(R.id.rlFront));
        lockableHorizontalScrollView1 = ((LockableHorizontalScrollView) hasViews.findViewById(R.id.lockableHorizontalScrollView1));
        circleImageView = ((CircleImageView) hasViews.findViewById(R.id.circleImageView));
        btnDelete = ((Button) hasViews.findViewById(R.id.btnDelete));
        llBack = ((LinearLayout) hasViews.findViewById(R.id.llBack));
        tvDay = ((TextView) hasViews.findViewById(R.id.tvDay));
        tvWeightVal = ((TextView) hasViews.findViewById(R.id.tvWeightVal));
        // Kept as a plain View with no cast, so any view type with this id is accepted.
        LineView = hasViews.findViewById(R.id.LineView);
        if (btnDelete != null) {
            btnDelete.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    View_Item_Data_.this.delete();
                }

            }
            );
        }
        // Runs after all widgets are found and the delete listener is attached.
        init();
    }
}
