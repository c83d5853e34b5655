/*
 * Runs the scale path end to end through MainActivity: a member is stored and selected in the
 * list, then fake advertisements are pushed into the adapter's scan callback. A non-stable frame
 * only updates the weight text. A stable one updates weight and BMI and writes a BalanceDataMDL
 * under the selected member's client id, with body values from that member's stored height,
 * birthday and sex. Pausing the activity ends the scan.
 */
package com.torvenex.loease.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvenex.loease.happyfamily.R;
import com.vc.cloudbalance.model.BalanceDataMDL;
import com.vc.cloudbalance.model.MemberMDL;
import com.vc.cloudbalance.sqlite.BalanceDataDAL;
import com.vc.cloudbalance.sqlite.MemberDAL;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;

@RunWith(RobolectricTestRunner.class)
public class MainActivityScaleTest {

	@Test
	public void stableReadingIsSavedForSelectedMember() {
		Context context = RuntimeEnvironment.getApplication();
		BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
		// Adapter on so the activity can register its scan callback during setup.
		shadowOf(adapter).setEnabled(true);
		MemberMDL m = new MemberMDL();
		m.setClientid("c1");
		m.setMembername("Ann");
		// 1 January thirty years back, so the age is 30 whatever today's date.
		m.setBirthday((Calendar.getInstance().get(Calendar.YEAR) - 30) + "-01-01");
		m.setHeight("170");
		m.setSex("0");
		new MemberDAL(context).Insert(m);
		// The controller is kept so the activity can be paused at the end.
		ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
		MainActivity activity = controller.get();
		ViewGroup rows = (ViewGroup) activity.findViewById(R.id.llMemberList);
		rows.getChildAt(0).findViewById(R.id.rlItemMember).performClick();

		BluetoothDevice scale = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
		shadowOf(scale).setName("MelvaLio");
		TextView weight = (TextView) activity.findViewById(R.id.tvWeightVal);
		// 65.0 kg (type 0x11: tenths, fat scale), resistance 600, not stable: shown only.
		shadowOf(adapter).getSingleLeScanCallback().onLeScan(scale, -60,
				new byte[] { 2, 1, 6, 13, 2, -118, 2, 88, 0, 0, 0, 0x11, 0, 0 });
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("65.0", weight.getText().toString());
		// Nothing is saved yet for c1, because non-stable readings are only displayed.
		assertEquals(null, new BalanceDataDAL(context).SelectLastData(null, "c1"));
		// 70.0 kg, stable.
		shadowOf(adapter).getSingleLeScanCallback().onLeScan(scale, -60,
				new byte[] { 2, 1, 6, 13, 2, -68, 2, 88, 2, 0, 0, 0x11, 0, 0 });
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("70.0", weight.getText().toString());
		// 70 / 1.7² = 24.22, shown with one decimal.
		assertEquals("BMI 24.2", ((TextView) activity.findViewById(R.id.tvBMIVal)).getText().toString());
		BalanceDataMDL saved = new BalanceDataDAL(context).SelectLastData(null, "c1");
		// Body values for a 30 year old woman of 170 cm: height, age and sex come from Ann.
		assertEquals("70.0 24.2 fat 32.0 water 49.6 muscle 31.8 bone 2.3803334 bmr 1452",
				saved.getWeight() + " " + saved.getBmi() + " fat " + saved.getFat() + " water " + saved.getWater()
						+ " muscle " + saved.getMuscle() + " bone " + saved.getBone() + " bmr " + saved.getBmr());
		controller.pause();
		// Pausing unregisters the scan callback.
		assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
	}
}
