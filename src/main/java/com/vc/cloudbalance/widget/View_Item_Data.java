/*
 * Shows one weighing as a row and deletes it on request. setData fills the texts from a
 * BalanceDataMDL and keeps it. delete removes that weighing by id and asks the owning
 * DataViewActivity to reload. setData must therefore come before any delete, and only the
 * three-argument constructor supplies a parent to reload.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vc.cloudbalance.common.WeightUnitHelper;
import com.vc.cloudbalance.model.BalanceDataMDL;
import com.vc.cloudbalance.sqlite.BalanceDataDAL;
import com.vc.util.ObjectHelper;
import com.torvenex.loease.activity.DataViewActivity;
import com.torvenex.loease.happyfamily.R;

import java.util.Calendar;

import de.hdodenhof.circleimageview.CircleImageView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * One weighing in the data list: date, weekday, weight and BMI in front, Delete behind it,
 * shown by swiping the row left.
 */
@EViewGroup(R.layout.view_item_data)
public class View_Item_Data extends LinearLayout {
	@ViewById
	TextView tvDate, tvDay, tvWeightVal, tvRightVal;
	@ViewById
	RelativeLayout rlFront;
	@ViewById
	LinearLayout llBack;
	@ViewById
	LockableHorizontalScrollView lockableHorizontalScrollView1;
	@ViewById
	CircleImageView circleImageView;
	@ViewById
	Button btnDelete;
	@ViewById
	View LineView;
	Context mContext;
	ScrollViewExtend mScrollViewExtend;
	DataViewActivity parentView;
	BalanceDataMDL data;

	public View_Item_Data(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public View_Item_Data(Context context, ScrollViewExtend mScrollViewExtend, DataViewActivity parentView) {
		super(context);
		mContext = context;
		this.mScrollViewExtend = mScrollViewExtend;
		this.parentView = parentView;
	}

	@AfterViews
	void init() {
		// The front part fills the screen, so Delete only shows when the row is swiped left.
		rlFront.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels;
	}

	public void setData(BalanceDataMDL data) {
		this.data = data;
		Calendar cal = Calendar.getInstance();
		// weightime is parsed as yyyy-MM-dd HH:mm:ss and shown to the minute.
		cal.setTime(ObjectHelper.Convert2Date(data.getWeightime(), "yyyy-MM-dd HH:mm:ss"));
		tvDate.setText(ObjectHelper.Convert2String(cal.getTime(), "yyyy-MM-dd HH:mm"));
		// DAY_OF_WEEK runs from 1 for Sunday to 7, so weekday_array needs seven names starting
		// with Sunday; a Monday picks index 1.
		tvDay.setText(getResources().getStringArray(R.array.weekday_array)[cal.get(Calendar.DAY_OF_WEEK) - 1]);
		// The weight string is shown as stored, followed by the current weight unit label.
		tvWeightVal.setText(data.getWeight() + WeightUnitHelper.getWeightUnitString());
		tvRightVal.setText(mContext.getString(R.string.BMI) + " " + data.getBmi());
	}

	@Click(R.id.btnDelete)
	void delete() {
		new BalanceDataDAL(mContext).Delete(data.getId());
		parentView.reload();
	}
}
