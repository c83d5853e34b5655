/*
 * Shows one member's weighing records below a chart of them. The member's client id comes in as an
 * intent extra and is injected before init runs. init looks the member up, adds the chart to llTop
 * and fills llDataList with one row per record that BalanceDataDAL returns for that client id.
 * When a row deletes its record it calls reload, which refreshes both the chart and the list.
 */
package com.torvenex.loease.activity;

import android.widget.LinearLayout;

import com.vc.cloudbalance.common.BaseActivity;
import com.vc.cloudbalance.model.BalanceDataMDL;
import com.vc.cloudbalance.model.MemberMDL;
import com.vc.cloudbalance.sqlite.BalanceDataDAL;
import com.vc.cloudbalance.sqlite.MemberDAL;
import com.vc.cloudbalance.widget.ScrollViewExtend;
import com.vc.cloudbalance.widget.View_DataChart_Adult;
import com.vc.cloudbalance.widget.View_DataChart_Adult_;
import com.vc.cloudbalance.widget.View_Item_Data;
import com.vc.cloudbalance.widget.View_Item_Data_;
import com.torvenex.loease.happyfamily.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * A member's weighings: the chart above, the records below, newest first.
 */
@EActivity(R.layout.activity_dataview)
public class DataViewActivity extends BaseActivity {

	@ViewById
	ScrollViewExtend scrollView;
	@ViewById
	LinearLayout llTop;
	@ViewById
	LinearLayout llDataList;

	/**
	 * Filled from the intent extra with this key before init runs, so init can look the member up
	 * by it.
	 */
	@Extra(value = "EXTRA_KEY_ID_STRING")
	String ClientId;
	MemberMDL member;
	View_DataChart_Adult chartView;

	@AfterViews
	void init() {
		// The member is loaded first because both the chart and the row query depend on it.
		member = new MemberDAL(mContext).SelectByClientId(ClientId);
		chartView = View_DataChart_Adult_.build(mContext, member);
		llTop.addView(chartView);
		loadDataList();
	}

	/** Called by a row once its record is deleted. */
	public void reload() {
		// The chart is kept and only reloaded, while the rows are rebuilt from the database.
		chartView.loadData();
		loadDataList();
	}

	private void loadDataList() {
		// Old rows are cleared first so that a reload does not add a second copy of every record.
		llDataList.removeAllViews();
		for (BalanceDataMDL data : new BalanceDataDAL(mContext).Select(member.getClientid())) {
			// Each row gets the scroll view and this activity; the activity lets the row call
			// reload after a delete.
			View_Item_Data item = View_Item_Data_.build(mContext, scrollView, this);
			item.setData(data);
			llDataList.addView(item);
		}
	}
}
