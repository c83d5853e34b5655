/*
 * Shows a member's latest weight, target weight, remaining difference and days left, plus a
 * circular gauge, and lets the user open a set-target panel in place. onCreate picks a themed
 * layout; AndroidAnnotations then injects the views and the ClientId extra and calls init, which
 * loads the device-type setting and the member before setData fills the views. setData draws the
 * gauge, which is created once the layout has a width and only redrawn afterwards. Back key,
 * toolbar back and the panel's finish listener all return from the panel to the summary view
 * instead of leaving.
 */
package com.torvenex.loease.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vc.cloudbalance.common.BaseActivity;
import com.vc.cloudbalance.common.Common;
import com.vc.cloudbalance.common.WeightUnitHelper;
import com.vc.cloudbalance.model.BalanceDataMDL;
import com.vc.cloudbalance.model.MemberMDL;
import com.vc.cloudbalance.sqlite.AppConfigDAL;
import com.vc.cloudbalance.sqlite.BalanceDataDAL;
import com.vc.cloudbalance.sqlite.MemberDAL;
import com.vc.cloudbalance.widget.ViewSetTarget;
import com.vc.cloudbalance.widget.ViewSetTarget_;
import com.vc.cloudbalance.widget.balanceCircleView;
import com.vc.util.ObjectHelper;
import com.torvenex.loease.happyfamily.R;

import java.text.ParseException;
import java.util.Date;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity
public class TargetViewActivity extends BaseActivity{

	@ViewById
	RelativeLayout rlRoot;
	@ViewById
	TextView tvCurrentWtVal;// 当前体重
	@ViewById
	TextView tvWtUnit;
	@ViewById
	TextView tvTargetWtVal;// 目标体重
	@ViewById
	TextView tvStillHave;// 距离目标还有（前）
	@ViewById
	TextView tvTotargetVal;// 距离目标还是多少千公斤（中）   距离目标？。。公斤（后）
	@ViewById
	TextView tvLeftDays;// 目标期限.......天


	@ViewById
	RelativeLayout rlTop;
	@ViewById
	LinearLayout llViews;
	@ViewById
	TextView tvConfirm;

	ViewSetTarget setTargetView;
	balanceCircleView targetCircleView;
	@ViewById
	RelativeLayout rlTargetCircle;	//大圈圈Layout

	/**
	 * Must identify a stored member, since setData dereferences the member loaded from it.
	 */
	@Extra(value = "EXTRA_KEY_ID_STRING")
	String ClientId;
	MemberMDL member;

	@ViewById
	LinearLayout llTargetView;	//弹窗之前的目标情况Layout

	private int wtCircleWidth = 700; 	//大圈圈的自定义宽度
	/**
	 * False until the gauge has been created in a layout pass; after that, setData only redraws
	 * the existing gauge.
	 */
	private boolean isbigCircleLoad = false;
	private boolean onShowPopwidow = false;	//设置目标的弹窗
	private boolean isHighPrecision = false;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initThemeView();
	}

	//初始化主题
	private void initThemeView() {
		// Theme 1 uses the base layout, 2 green, 4 grey, and any other value, including 3, blue.
		int i = Common.getThemeType();
		switch (i) {
			case 1:
				setContentView(R.layout.activity_target_view);
				break;
			case 2:
				setContentView(R.layout.activity_target_view_greeentheme);
				break;
			case 4:
				setContentView(R.layout.activity_target_view_greytheme);
				break;
			default:
			  	setContentView(R.layout.activity_target_view_bluetheme);
				break;
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		// While the panel is shown, the first back press restores the summary and returns false
		// without calling super, so the activity stays open.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (setTargetView != null && setTargetView.getVisibility() == View.VISIBLE) {
				setTargetView.setVisibility(View.GONE);
				llTargetView.setVisibility(View.VISIBLE);
				tvConfirm.setVisibility(View.GONE);
				tvTitle.setText(getString(R.string.target));
				return result;
			}
		}
		result = super.onKeyDown(keyCode, event);
		
		return result;
	}

	@Override
	public void goBack() {
		if (setTargetView != null) {
			if (setTargetView.getVisibility() == View.VISIBLE) {
				setTargetView.setVisibility(View.GONE);
				llTargetView.setVisibility(View.VISIBLE);
				tvConfirm.setVisibility(View.GONE);
				tvTitle.setText(getString(R.string.target));
				return;
			}
		}
		super.goBack();
	}

	@Click(R.id.btnSetTarget)
	void showSetTargetView() {
		tvTitle.setText(getString(R.string.set_target));
		// The panel is built once with the member loaded at init and then reused, so later opens
		// show the same instance.
		if (setTargetView == null) {
			setTargetView = ViewSetTarget_.build(mContext, member);
			setTargetView.setOnFinishListener(new ViewSetTarget.OnFinishListener() {
				@Override
				public void onFinish() {
					setTargetView.setVisibility(View.GONE);
					llTargetView.setVisibility(View.VISIBLE);
					tvTitle.setText(getString(R.string.target));
				}
			});

			llViews.addView(setTargetView);
		}
		onShowPopwidow = true;
		llTargetView.setVisibility(View.GONE);
		setTargetView.setVisibility(View.VISIBLE);
	}

	@Click(R.id.tvConfirm)
	void saveTarget() {
	}

	@AfterViews
	void init() {

		AppConfigDAL appConfigDAL = new AppConfigDAL(mContext);
		String type = appConfigDAL.select("DEVICETYPE_STRING");
		// Only the stored value "2" enables high-precision display, which setData applies to the
		// current weight alone.
		if (type.equals("2")) {
			isHighPrecision = true;
		}

		MemberDAL dal = new MemberDAL(this);
		member = dal.SelectByClientId(ClientId);
		tvWtUnit.setText(WeightUnitHelper.getWeightUnitString());
		setData();
	}

	/**
	 * 画大圈圈
	 * @param currentVal
	 * @param targetVal
	 */
	private void drawBigCircle(final float currentVal,final float targetVal){

		// Before layout, getWidth returns 0, so creation waits for a global layout pass; the
		// listener is never removed, so the flag stops it from adding a second gauge on later
		// passes.
		if (!isbigCircleLoad) {
			ViewTreeObserver observer = rlTargetCircle.getViewTreeObserver();
			observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					if (!isbigCircleLoad) {
						isbigCircleLoad = true;
						int wtCircleWidth = rlTargetCircle.getWidth();

						targetCircleView = new balanceCircleView(mContext, currentVal, targetVal, wtCircleWidth);

						//根据外层lauout大小来决定内部圆圈的大小
						int handWidth = getResources().getDimensionPixelSize(R.dimen.banlancecircle_thickstrokewidth);

						// The gauge is enlarged by the pointer stroke width, e.g. a 600 px
						// container with a 20 px stroke gives a 620 x 620 view.
						int mycircleWidth = wtCircleWidth + handWidth; // 指针圈的宽度

						RelativeLayout.LayoutParams llParam = new RelativeLayout.LayoutParams(mycircleWidth, mycircleWidth);

						rlTargetCircle.addView(targetCircleView, llParam);
					}
				}
			});
		}else {
			if (targetCircleView != null) {
				targetCircleView.invalidate(currentVal,targetVal);
			}

		}
	}

    public void setData() {
		float currentVal = 0, targetVal = 0;
		// The size is reset on every call because the no-weighing message shrinks it to 25.
		tvTotargetVal.setTextSize(TypedValue.COMPLEX_UNIT_DIP,45);

    	BalanceDataDAL dal = new BalanceDataDAL(this);    	
    	BalanceDataMDL lastData = dal.SelectLastData(member.getMemberid(), member.getClientid());
    	// With no weighing, currentVal stays 0 and a dash is shown.
    	if (lastData != null) {
    		currentVal = ObjectHelper.Convert2Float(lastData.getWeight());
    		tvCurrentWtVal.setText(WeightUnitHelper.getConvertedWtVal(isHighPrecision, 2, currentVal));
		} else {
			tvCurrentWtVal.setText("——");
		}
    	if (member.getTargetweight() != null) {
    		targetVal = ObjectHelper.Convert2Float(member.getTargetweight());
    		tvTargetWtVal.setText(WeightUnitHelper.getConvertedWtVal(true, 2, targetVal));
    		if (lastData == null) {
				tvTotargetVal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
				tvTotargetVal.setText(getString(R.string.noweighing));
			} else {
	    		// Only a positive gap gets a "+" prefix: target 60 and current 55 show "+5", while
	    		// current 65.5 shows the formatted value of -5.5 without an added prefix.
	    		if (targetVal - currentVal > 0) {
	    			tvTotargetVal.setText("+" + WeightUnitHelper.getConvertedWtVal(true, 2, targetVal - currentVal));
				} else {
    				tvTotargetVal.setText(WeightUnitHelper.getConvertedWtVal(true, 2, targetVal - currentVal));
				}
			}
    		
    		
    		tvStillHave.setText(getString(R.string.totarget_remain));
    		
				int leftDays = 0;
				try {
					String now = ObjectHelper.Convert2String(new Date(), "yyyy-MM-dd");

					// A parse failure leaves leftDays at 0.
					leftDays = ObjectHelper.daysBetween(now, member.getTargetFinishTime());
				} catch (ParseException e) {
					e.printStackTrace();
				}
					// A finish date already past gives a negative count, which is shown as 0 days.
					if (leftDays < 0) {
						leftDays = 0;
					}
					tvLeftDays.setText(String.valueOf(leftDays) + getString(R.string.day));
		} else {
    		// Without a target, targetVal stays 0 and the gauge is drawn with that value.
    		tvTotargetVal.setText(getString(R.string.notarget));
    		tvTargetWtVal.setText("——");
    	}

		// Runs on every setData call, creating the gauge the first time and redrawing it
		// afterwards.
		drawBigCircle(currentVal,targetVal);
	}
    
    
    
}
