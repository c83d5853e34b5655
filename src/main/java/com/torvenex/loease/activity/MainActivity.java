/*
 * Runs live weighing for the selected member and lists the members. init starts with the guest
 * member and puts the member list in llMiddle. Each resume reloads the list and starts the scale
 * helper, and each pause stops it. Picking a different member rebuilds the helper, because it
 * takes height, age and sex when it is constructed. The weight listener updates the display. On a
 * stable reading it also stores a record, except for the guest. The member and the scale helper
 * are shared by all these paths.
 */
package com.torvenex.loease.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvalio.api.btscale.MelvaLioBtScaleHelper;
import com.vc.cloudbalance.common.App;
import com.vc.cloudbalance.common.BaseActivity;
import com.vc.cloudbalance.common.Common;
import com.vc.cloudbalance.common.DialogHelper;
import com.vc.cloudbalance.common.WeightUnitHelper;
import com.vc.cloudbalance.model.BalanceDataMDL;
import com.vc.cloudbalance.model.MemberMDL;
import com.vc.cloudbalance.sqlite.BalanceDataDAL;
import com.vc.cloudbalance.widget.ViewGuestMemberInfo;
import com.vc.cloudbalance.widget.ViewGuestMemberInfo_;
import com.vc.cloudbalance.widget.View_AboutUs_;
import com.vc.cloudbalance.widget.View_MemberList;
import com.vc.cloudbalance.widget.View_MemberList_;
import com.vc.cloudbalance.widget.View_Themes_;
import com.vc.util.ObjectHelper;
import com.torvenex.loease.happyfamily.R;

import java.util.Date;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Start screen: live weighing for the selected member, the member list, and the entries to the
 * target, data, theme and about screens. The app starts in guest mode.
 */
@EActivity(R.layout.activity_main)
public class MainActivity extends BaseActivity {

	@ViewById
	TextView tvWeightVal;
	@ViewById
	TextView tvWtUnit1;
	@ViewById
	TextView tvBMIVal;
	@ViewById
	LinearLayout llMiddle;

	/**
	 * Built in init, which runs during onCreate, so it exists by the time onResume uses it.
	 */
	View_MemberList memberList;
	/**
	 * The selected member. selectMember compares it by reference to decide whether to rebuild the
	 * scale helper.
	 */
	MemberMDL member;
	/**
	 * Null until the first startScale. A pause only stops it, so the next resume reuses the same
	 * helper with the same member values.
	 */
	MelvaLioBtScaleHelper scaleHelper;

	@AfterViews
	void init() {
		// guestMember returns one shared instance, so the guest is the same object each time.
		member = App.guestMember();
		tvWtUnit1.setText(WeightUnitHelper.getWeightUnitString());
		memberList = View_MemberList_.build(mContext, member);
		memberList.setOnClickMemberListener(new View_MemberList.OnClickMemberListener() {
			@Override
			public void memberSelected(MemberMDL thisMember) {
				selectMember(thisMember);
			}
		});
		llMiddle.addView(memberList);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every resume, so a member added on MemberInfoActivity shows up on return.
		memberList.loadAllMembers();
		startScale();
	}

	@Override
	protected void onPause() {
		super.onPause();
		scaleHelper.stop();
	}

	void selectMember(MemberMDL thisMember) {
		memberList.setMember(thisMember);
		memberList.loadAllMembers();
		// A reference comparison: picking the current member again does not restart the scale,
		// although the guest popup is still shown.
		if (thisMember != member) {
			member = thisMember;
			// A new member needs a new helper, because height, age and sex go into its
			// constructor.
			restartScale();
		}
		if (member.isGuest()) {
			PopupWindow popupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			ViewGuestMemberInfo view = ViewGuestMemberInfo_.build(mContext, popupWindow, member);
			// The guest's new height, age and sex take effect on the scale at once.
			view.setOnFinishListener(new ViewGuestMemberInfo.OnFinishListener() {
				@Override
				public void onConfirm(MemberMDL guest) {
					// The member is the same object, so restartScale builds the helper again from
					// its current fields.
					restartScale();
				}
			});
			showPopup(popupWindow, view);
		}
	}

	/** A new scale helper for the selected member, started as on resume. */
	private void restartScale() {
		// The old helper is stopped before it is dropped.
		scaleHelper.stop();
		// Null makes startScale construct a new helper rather than reuse this one.
		scaleHelper = null;
		startScale();
	}

	private void startScale() {
		if (scaleHelper == null) {
			// Only "0" maps to Female. "1", null or any other value gives Male, so the guest's
			// default "1" weighs as male.
			int sex = "0".equals(member.getSex()) ? MelvaLioBtScaleHelper.Female : MelvaLioBtScaleHelper.Male;
			// A birthday that cannot be read gives age 0 through GetAgeByBirthday.
			scaleHelper = new MelvaLioBtScaleHelper(mContext, ObjectHelper.Convert2Int(member.getHeight()),
					Common.GetAgeByBirthday(member.getBirthday()), sex);
			scaleHelper.setOnYoWeightListener(weightListener);
		}
		// init and start run on every call, including for a helper reused after a pause.
		scaleHelper.init();
		scaleHelper.start();
	}

	MelvaLioBtScaleHelper.OnYoWeightListener weightListener = new MelvaLioBtScaleHelper.OnYoWeightListener() {
		@Override
		public void realtimeData(boolean isHigher, int sex, float weight, float bmi) {
			// isHigher allows 2 decimals, otherwise 1. For example, 62.345 shows as "62.35" or
			// "62.3" (half up).
			tvWeightVal.setText(WeightUnitHelper.getConvertedWtVal(isHigher, 2, weight));
		}

		@Override
		public void stableData(boolean isHigher, int sex, int state, float weight, float bmi, float zhifang,
				float jirou, float shuifen, float guluo, float insidefat, int bodyage, int basalmetabolism) {
			tvWeightVal.setText(WeightUnitHelper.getConvertedWtVal(isHigher, 2, weight));
			// The BMI is appended as the raw float text, without rounding.
			tvBMIVal.setText(getString(R.string.BMI) + " " + bmi);
			// The guest is weighed but not kept.
			if (!member.isGuest()) {
				// Every stable reading for a saved member inserts one new record.
				BalanceDataMDL data = new BalanceDataMDL();
				data.setMemberid(member.getMemberid());
				data.setClientid(member.getClientid());
				data.setWeight(String.valueOf(weight));
				data.setBmi(String.valueOf(bmi));
				data.setFat(String.valueOf(zhifang));
				data.setWater(String.valueOf(shuifen));
				data.setMuscle(String.valueOf(jirou));
				data.setBone(String.valueOf(guluo));
				data.setBmr(String.valueOf(basalmetabolism));
				// Same "yyyy-MM-dd HH:mm:ss" form that BalanceDataMDL documents for weightime.
				data.setWeightime(ObjectHelper.Convert2String(new Date(), "yyyy-MM-dd HH:mm:ss"));
				new BalanceDataDAL(mContext).Insert(data);
			}
		}

		@Override
		public void error(String errMsg) {
			// Scale errors are only shown as a toast; the helper is not restarted.
			DialogHelper.showTost(mContext, errMsg);
		}

		@Override
		public void getFactory(String factory) {
		}
	};

	@Click(R.id.llTarget)
	void showTarget() {
		// The guest has no client id, which the target screen is keyed by, so it is refused with a
		// toast.
		if (member.isGuest()) {
			DialogHelper.showTost(mContext, getString(R.string.notsupporguest));
			return;
		}
		TargetViewActivity_.intent(mContext).ClientId(member.getClientid()).start();
	}

	@Click(R.id.llData)
	void showData() {
		// Refused for the same reason as the target screen: records are looked up by client id.
		if (member.isGuest()) {
			DialogHelper.showTost(mContext, getString(R.string.notsupporguest));
			return;
		}
		DataViewActivity_.intent(mContext).ClientId(member.getClientid()).start();
	}

	@Click(R.id.llTheme)
	void showThemes() {
		// Full width, with the height of its content.
		PopupWindow popupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		showPopup(popupWindow, View_Themes_.build(mContext, popupWindow));
	}

	@Click(R.id.llAbout)
	void showAbout() {
		PopupWindow popupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		showPopup(popupWindow, View_AboutUs_.build(mContext));
	}

	/** Shows the view centred in a popup that a touch outside closes. */
	private void showPopup(PopupWindow popupWindow, View view) {
		popupWindow.setContentView(view);
		// A focusable popup with a non-null background is closed by an outside touch. The
		// transparent background leaves the view's own look unchanged.
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Anchored to the window's decor view, centred with no offset.
		popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}
}
