/*
 * Covers the theme and about popups opened from the main screen's menu entries, plus View_Pager's
 * loading spinner. Theme choices are stored under THEME_COLOR_STRING through AppConfigDAL.
 * Confirming a theme that differs from the stored one finishes MainActivity and starts it again,
 * and other screens then draw in the stored colour.
 */
package com.torvenex.loease.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vc.cloudbalance.model.MemberMDL;
import com.vc.cloudbalance.sqlite.AppConfigDAL;
import com.vc.cloudbalance.sqlite.MemberDAL;
import com.vc.cloudbalance.widget.View_Pager;
import com.vc.cloudbalance.widget.View_Pager_;
import com.torvenex.loease.happyfamily.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
	Context context = RuntimeEnvironment.getApplication();

	/**
	 * Clicks a menu entry and returns the content of the popup it showed, failing if none is
	 * showing.
	 */
	private View openPopup(MainActivity activity, int entry) {
		activity.findViewById(entry).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return popup.getContentView();
	}

	@Test
	public void themePickedIsSavedAndFollowed() {
		MainActivity activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
		View themes = openPopup(activity, R.id.llTheme);
		// Picking a theme moves the check mark at once, before confirm.
		themes.findViewById(R.id.llOrangeTheme).performClick();
		assertEquals(View.VISIBLE, themes.findViewById(R.id.imgOrangeThemeSelected).getVisibility());
		assertEquals(View.GONE, themes.findViewById(R.id.imgGreenThemeSelected).getVisibility());
		themes.findViewById(R.id.btnConfirm).performClick();
		// Orange is stored as "1".
		assertEquals("1", new AppConfigDAL(context).select("THEME_COLOR_STRING"));
		assertTrue(activity.isFinishing());
		Intent restart = shadowOf(activity).getNextStartedActivity();
		// The restart targets the generated MainActivity_ subclass.
		assertEquals(MainActivity_.class.getName(), restart.getComponent().getClassName());

		// Gives TargetViewActivity a member to load for c1.
		MemberMDL member = new MemberMDL();
		member.setClientid("c1");
		new MemberDAL(context).Insert(member);
		TargetViewActivity target = Robolectric.buildActivity(TargetViewActivity_.class,
				TargetViewActivity_.intent(context).ClientId("c1").get()).setup().get();
		// The top bar colour shows that a freshly opened screen follows the stored theme.
		assertEquals(context.getColor(R.color.themecolor_orange),
				((ColorDrawable) target.findViewById(R.id.rlTop).getBackground()).getColor());
	}

	@Test
	public void themeConfirmRules() {
		// Nothing picked and none saved: blue (3) is saved, and that is a change.
		MainActivity activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
		openPopup(activity, R.id.llTheme).findViewById(R.id.btnConfirm).performClick();
		assertEquals("3", new AppConfigDAL(context).select("THEME_COLOR_STRING"));
		assertTrue(activity.isFinishing());

		// The saved theme confirmed again: the host is not restarted.
		activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
		View themes = openPopup(activity, R.id.llTheme);
		// The first activity is finishing, so a new one was built; it reads the stored "3" and
		// checks blue.
		assertEquals(View.VISIBLE, themes.findViewById(R.id.imgBlueThemeSelected).getVisibility());
		themes.findViewById(R.id.btnConfirm).performClick();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void aboutShowsVersion() {
		MainActivity activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
		View about = openPopup(activity, R.id.llAbout);
		assertEquals("About", ((TextView) about.findViewById(R.id.tvTitle)).getText().toString());
		// The version label is split into "V" in one view and the number in another.
		assertEquals("V", ((TextView) about.findViewById(R.id.tvVersion1)).getText().toString());
		assertEquals("1.0", ((TextView) about.findViewById(R.id.tvVersion2)).getText().toString());
	}

	@Test
	public void pagerShowsLoading() {
		View_Pager pager = View_Pager_.build(context);
		View spinner = pager.findViewById(R.id.pbLoading);
		// isLoading starts false and follows setLoading and setHideLoading, and the spinner's
		// visibility follows with it.
		assertFalse(pager.isLoading());
		pager.setLoading();
		assertTrue(pager.isLoading());
		assertEquals(View.VISIBLE, spinner.getVisibility());
		pager.setHideLoading();
		assertFalse(pager.isLoading());
		assertEquals(View.GONE, spinner.getVisibility());
	}
}
