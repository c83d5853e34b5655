/*
 * Loading footer that shows a progress spinner and keeps a flag matching its visibility.
 * setLoading and setHideLoading change both together, so callers can check isLoading before
 * starting another load. Both need pbLoading bound.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvenex.loease.happyfamily.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_pager)
public class View_Pager extends LinearLayout {

	Context mContext;
	@ViewById
	ProgressBar pbLoading;
	@ViewById
	TextView tvLoading;
	/**
	 * Starts false, matching a footer that is not loading until setLoading is called.
	 */
	boolean _isLoading = false;

	public View_Pager(Context context) {
		super(context);
		mContext = context;
	}

	public View_Pager(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public boolean isLoading() {
		return _isLoading;
	}

	public void setLoading() {
		this._isLoading = true;
		pbLoading.setVisibility(VISIBLE);
	}

	public void setHideLoading() {
		this._isLoading = false;
		pbLoading.setVisibility(GONE);
	}

}
