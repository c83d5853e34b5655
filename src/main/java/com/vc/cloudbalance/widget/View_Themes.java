/*
 * Theme picker shown in a popup. init reads the stored theme, marks it with a check image and
 * styles the confirm button. Tapping an option only updates the theme field and the check mark.
 * Confirm writes the choice under THEME_COLOR_STRING. If the choice differs from the theme at open
 * time, confirm restyles the button and restarts the host activity unless it is
 * AppConfig_NullActivity_, then closes the popup.
 */
package com.vc.cloudbalance.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.vc.cloudbalance.common.Common;
import com.vc.cloudbalance.sqlite.AppConfigDAL;
import com.torvenex.loease.happyfamily.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_theme)
public class View_Themes extends LinearLayout {

	Context mContext;
	PopupWindow mPopupWindow;
	@ViewById
	LinearLayout llGreenTheme;
	@ViewById
	ImageView imgOrangeThemeSelected;
	@ViewById
	ImageView imgBlueThemeSelected;
	@ViewById
	ImageView imgGreenThemeSelected;
	@ViewById
	ImageView imgGreyThemeSelected;
	@ViewById
	Button btnConfirm;
	// 主题类型：1 橙色，2 绿色，3 蓝色，4 灰色
	private int theme;
	/**
	 * Snapshot of the stored theme taken in init; confirm compares against it to decide whether to
	 * restart.
	 */
	private int currentTheme = 0; // 默认

	public View_Themes(Context context, AttributeSet attrs) {
		super(context, attrs);

		mContext = context;

	}

	public View_Themes(Context context, PopupWindow popupWindow) {
		super(context);

		mContext = context;
		mPopupWindow = popupWindow;
		// Zero means nothing is chosen yet; confirm treats it as 3.
		theme = 0;
	}

	@Click(R.id.btnConfirm)
	void confirm() {

		if (theme == 0) {
			theme = 3;
		}

		// Written before the comparison, so the value is stored even when the theme has not
		// changed.
		new AppConfigDAL(mContext).insert("THEME_COLOR_STRING", theme + "");
		if (currentTheme != theme) {

			new AppConfigDAL(mContext).insert("THEME_COLOR_STRING", theme + "");
			// Styles from Common.getThemeType() rather than from the theme field.
			initThemeView();

			// Needs mContext to be an Activity because of the casts. Finishing and restarting with
			// the same intent rebuilds the screen under the new theme.
			if (!((Activity) mContext).getLocalClassName().contains(
					"AppConfig_NullActivity_")) {
				((Activity) mContext).finish();
				((Activity) mContext).startActivity(((Activity) mContext)
						.getIntent());
			}

		}

		// Dismissed on every confirm, whether or not the theme changed.
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
	}

	@Click(R.id.llOrangeTheme)
	void selectOrange() {
		setSelectedView(1);
	}

	@Click(R.id.llGreyTheme)
	void selectGrey() {
		setSelectedView(4);
	}

	@Click(R.id.llGreenTheme)
	void selectGreen() {
		setSelectedView(2);
	}

	@Click(R.id.llBlueTheme)
	void selectBlue() {
		setSelectedView(3);
	}

	@AfterViews
	void init() {
		theme = Common.getThemeType();
		// Copied before any tap so a change can be detected later.
		currentTheme = this.theme;
		// A value outside 1 to 4, such as 0, leaves every check mark hidden.
		setSelectedView(this.theme);
		initThemeView();
	}

	private void setSelectedView(int themeType) {

		this.theme = themeType;

		// Hiding all marks first keeps at most one visible.
		imgBlueThemeSelected.setVisibility(GONE);
		imgGreenThemeSelected.setVisibility(GONE);
		imgGreyThemeSelected.setVisibility(GONE);
		imgOrangeThemeSelected.setVisibility(GONE);

		if (themeType == 1) {
			imgOrangeThemeSelected.setVisibility(VISIBLE);
		} else if (themeType == 2) {
			imgGreenThemeSelected.setVisibility(VISIBLE);
		} else if (themeType == 4) {
			imgGreyThemeSelected.setVisibility(VISIBLE);
		} else if (themeType == 3) {
			imgBlueThemeSelected.setVisibility(VISIBLE);
		}
	}

	private void initThemeView() {

		int themeType = Common.getThemeType();

		switch (themeType) {
		case 1:
			btnConfirm.setBackgroundResource(R.drawable.btn_bgwhite_2_orange_selector);
			btnConfirm
					.setTextColor(mContext
							.getResources()
							.getColorStateList(
									R.drawable.colorselector_orange_2_white));
			break;

		case 4:

			btnConfirm.setBackgroundResource(R.drawable.btn_bgwhite_2_grey_selector);
			btnConfirm
					.setTextColor(mContext
							.getResources()
							.getColorStateList(
									R.drawable.colorselector_grey_2_white));

			break;

		case 2:

			btnConfirm.setBackgroundResource(R.drawable.btn_bgwhite_2_green_selector);
			btnConfirm
					.setTextColor(mContext
							.getResources()
							.getColorStateList(
									R.drawable.colorselector_green_2_white));

			break;
		// The default shares case 3, so any unknown value such as 0 styles the button blue.
		case 3:
		default:

			btnConfirm.setBackgroundResource(R.drawable.btn_bgwhite_2_blue_selector);
			btnConfirm
					.setTextColor(mContext
							.getResources()
							.getColorStateList(
									R.drawable.colorselector_blue_2_white));

			break;
		}
	}

}
