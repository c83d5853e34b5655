/*
 * Gives every screen the shared title bar. Setting a layout also picks up tvTitle and hooks the
 * back button, when the layout has them, to goBack.
 */
package com.vc.cloudbalance.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torvenex.loease.happyfamily.R;

/**
 * Screens with the title bar of the layouts: tvTitle and the back button btnBack.
 */
public class BaseActivity extends Activity {
	/**
	 * Set to the activity itself.
	 */
	protected Context mContext = this;
	protected TextView tvTitle;

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Null when the layout has no tvTitle.
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		View btnBack = findViewById(R.id.btnBack);
		// Layouts without a back button are allowed.
		if (btnBack != null) {
			btnBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					goBack();
				}
			});
		}
	}

	/**
	 * Subclasses can override this to change what the back button does; by default it finishes the
	 * screen.
	 */
	public void goBack() {
		finish();
	}
}
