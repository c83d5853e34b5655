/*
 * Exercises the member list on MainActivity, adding a member through MemberInfoActivity, the guest
 * edit popup with its date and height pickers, and a standalone View_MemberList with its child
 * list. Members are written straight to the database with MemberDAL before screens are built, so
 * the lists load them on setup. Selection is read from how many dot views a row holds.
 */
package com.torvenex.loease.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vc.cloudbalance.common.App;
import com.vc.cloudbalance.model.MemberMDL;
import com.vc.cloudbalance.sqlite.MemberDAL;
import com.vc.cloudbalance.widget.View_MemberList;
import com.vc.cloudbalance.widget.View_MemberList_;
import com.vc.util.ObjectHelper;
import com.torvenex.loease.happyfamily.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MembersTest {
	Context context = RuntimeEnvironment.getApplication();

	/**
	 * The name doubles as client id, sex is "1" and the birthday is exactly age years before
	 * today, so an age of 18 is reached today.
	 */
	private void addMember(String name, String userid, int age) {
		MemberMDL m = new MemberMDL();
		m.setClientid(name);
		m.setMembername(name);
		m.setUserid(userid);
		Calendar born = Calendar.getInstance();
		born.add(Calendar.YEAR, -age);
		m.setBirthday(ObjectHelper.Convert2String(born.getTime(), "yyyy-MM-dd"));
		m.setSex("1");
		new MemberDAL(context).Insert(m);
	}

	/**
	 * A row holds its label plus any dot, so 0 means unselected and 1 means selected.
	 */
	private int dots(View row) {
		return ((ViewGroup) row).getChildCount() - 1;
	}

	@Test
	public void listSelectsAndAddsMembers() {
		addMember("Ann", null, 30);
		// A signed-in user's member; nobody is signed in, so only this device's members show.
		addMember("Bob", "u1", 30);
		ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class).setup();
		MainActivity activity = main.get();
		ViewGroup list = (ViewGroup) activity.findViewById(R.id.llMemberList);
		assertEquals(1, list.getChildCount());
		assertEquals("Ann", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

		// Picking Ann moves the dot from the guest entry to her row.
		list.getChildAt(0).findViewById(R.id.rlItemMember).performClick();
		assertEquals(1, dots(list.getChildAt(0).findViewById(R.id.rlItemMember)));
		assertEquals(0, dots(activity.findViewById(R.id.rlGuestMode)));

		activity.findViewById(R.id.rlNotMember).performClick();
		ActivityController<MemberInfoActivity_> add = Robolectric.buildActivity(MemberInfoActivity_.class,
				shadowOf(activity).getNextStartedActivity()).setup();
		MemberInfoActivity info = add.get();
		// An empty name refuses the save with a toast, and the screen stays open.
		info.findViewById(R.id.tvSave).performClick();
		assertEquals(context.getString(R.string.fillName), ShadowToast.getTextOfLatestToast());
		assertFalse(info.isFinishing());
		((EditText) info.findViewById(R.id.etName)).setText("Cleo");
		((EditText) info.findViewById(R.id.etAge)).setText("2015-05-01");
		((EditText) info.findViewById(R.id.etHeight)).setText("120");
		// The female button stores sex "0", as checked on the saved row.
		info.findViewById(R.id.rbGenderFeman).performClick();
		info.findViewById(R.id.tvSave).performClick();
		assertTrue(info.isFinishing());

		// The list reloads on resume and picks up Cleo.
		main.pause().resume();
		assertEquals(2, list.getChildCount());
		// Index 1 because Ann was stored first.
		MemberMDL cleo = new MemberDAL(context).SelectGuest().get(1);
		assertEquals("Cleo", cleo.getMembername());
		assertEquals("0", cleo.getSex());
		assertEquals("120", cleo.getHeight());
	}

	@Test
	public void guestPopupEditsGuestMember() {
		MainActivity activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
		activity.findViewById(R.id.rlGuestMode).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		View view = popup.getContentView();
		TextView confirm = (TextView) view.findViewById(R.id.btnConfirm);
		// With no theme saved, the confirm text uses the blue theme colour.
		assertEquals(context.getColor(R.color.themecolor_blue), confirm.getCurrentTextColor());

		// A touch down on the age field, not a click, opens the date picker.
		view.findViewById(R.id.etAge).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		int year = Calendar.getInstance().get(Calendar.YEAR) - 30;
		date.updateDate(year, 0, 1);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The field shows the age worked out from the picked date, while the stored birthday keeps
		// the date itself.
		assertEquals("30", ((EditText) view.findViewById(R.id.etAge)).getText().toString());

		view.findViewById(R.id.etHeight).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// The height picker is an AlertDialog whose view is a NumberPicker.
		AlertDialog height = ShadowAlertDialog.getLatestAlertDialog();
		((NumberPicker) shadowOf(height).getView()).setValue(172);
		height.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("172", ((EditText) view.findViewById(R.id.etHeight)).getText().toString());
		view.findViewById(R.id.rbGenderFeman).performClick();
		confirm.performClick();
		assertFalse(popup.isShowing());
		// Confirm writes the edits into the guest member that App.guestMember() returns.
		MemberMDL guest = App.guestMember();
		assertEquals(year + "-01-01", guest.getBirthday());
		assertEquals("172", guest.getHeight());
		assertEquals("0", guest.getSex());

		activity.findViewById(R.id.rlGuestMode).performClick();
		// The latest popup is read again rather than reusing the closed one.
		popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.btnCancel).performClick();
		assertFalse(popup.isShowing());
	}

	@Test
	public void guestTapBeforeAnySelectionSelectsGuest() {
		// Built with no member passed, so nothing is selected yet and the guest tap selects guest,
		// giving it the dot.
		View_MemberList view = View_MemberList_.build(context);
		view.findViewById(R.id.rlGuestMode).performClick();
		assertTrue(view.getMember().isGuest());
		assertEquals(1, dots(view.findViewById(R.id.rlGuestMode)));
	}

	@Test
	public void childListHoldsOnlyMembersUnder18() {
		addMember("Kid", null, 10);
		// Exactly 18 today is excluded, so only members under 18 are listed.
		addMember("Adult", null, 18);
		addMember("Teen", null, 17);
		View_MemberList view = View_MemberList_.build(context, App.guestMember());
		view.loadChildMembers();
		ViewGroup list = (ViewGroup) view.findViewById(R.id.llMemberList);
		assertEquals(2, list.getChildCount());
		// Kid comes first, then Teen, in the order they were stored.
		assertEquals("Teen", ((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
		// The separator shows between rows and is hidden on the last one.
		assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.LineView).getVisibility());
		assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.LineView).getVisibility());
	}
}
