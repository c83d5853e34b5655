/*
 * Drives the scale helper under Robolectric by feeding it fake low-energy advertisements through
 * the adapter shadow and logging every listener callback as a line of text in calls. Each test
 * builds a helper with start(), which sets the listener and calls init() and start(). It then
 * sends readings with advertise() and compares the whole callback log at once. The checks cover
 * how frames become realtime and stable callbacks, how other device names are dropped, how a
 * disabled adapter or a non-activity context is handled, and a message dialog helper.
 */
package com.melvalio.api.btscale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;

@RunWith(RobolectricTestRunner.class)
public class MelvaLioBtScaleHelperTest {
	/**
	 * A fresh activity from setUp; it hosts enable requests and dialogs.
	 */
	Activity activity;
	BluetoothAdapter adapter;
	/**
	 * Listener callbacks in arrival order; JUnit makes a new test instance per test, so the log
	 * starts empty each time.
	 */
	List<String> calls = new ArrayList<String>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		adapter = ((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
		// On by default so start() can scan; tests that need Bluetooth off switch it back before
		// calling start().
		shadowOf(adapter).setEnabled(true);
	}

	/** A started helper for a 170 cm, 30 year old man that records its callbacks. */
	MelvaLioBtScaleHelper start(Context context) {
		MelvaLioBtScaleHelper helper = new MelvaLioBtScaleHelper(context, 170, 30, MelvaLioBtScaleHelper.Male);
		helper.setOnYoWeightListener(new MelvaLioBtScaleHelper.OnYoWeightListener() {
			public void realtimeData(boolean isHigher, int sex, float weight, float bmi) {
				calls.add("realtime " + isHigher + " " + weight + " " + bmi);
			}

			public void stableData(boolean isHigher, int sex, int state, float weight, float bmi, float zhifang,
					float jirou, float shuifen, float guluo, float insidefat, int bodyage, int bmr) {
				// Body values are logged only as positive or not, so the expectations check which
				// results were computed rather than their exact numbers; bmr is checked apart from
				// the other four.
				calls.add("stable " + isHigher + " " + sex + " " + state + " " + weight + " " + bmi + " "
						+ (zhifang > 0) + (jirou > 0) + (shuifen > 0) + (guluo > 0) + " " + (bmr > 0));
			}

			public void error(String errMsg) {
				calls.add("error " + errMsg);
			}

			public void getFactory(String factory) {
				calls.add("factory " + factory);
			}
		});
		helper.init();
		helper.start();
		return helper;
	}

	/** Sends one advertisement: raw weight, resistance, state bits and type byte. */
	void advertise(String name, int weight, int resistance, int state, int type) {
		BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
		shadowOf(device).setName(name);
		// Four fixed header bytes, weight high then low byte at 4 and 5, resistance at 6 and 7,
		// state at 8, type at 11; each cast keeps the low eight bits, so 7230 becomes 28 and 62.
		byte[] record = { 2, 1, 6, 13, (byte) (weight >> 8), (byte) weight, (byte) (resistance >> 8),
				(byte) resistance, (byte) state, 0, 0, (byte) type, 0, 0, 0 };
		// Hands the record to the scan callback the helper registered, as if the adapter had seen
		// it at -60 dBm.
		shadowOf(adapter).getSingleLeScanCallback().onLeScan(device, -60, record);
		// Runs anything queued on the main looper before the test reads calls.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void oneStableReadingPerRun() {
		start(activity);
		// Raw 600 with type 0x11 reads as 60.0 kg, and BMI is 60 / 1.7² ≈ 20.8.
		advertise("MelvaLio", 600, 600, 0, 0x11);
		// The first stable frame (state 2) gives 72.3 kg, BMI 25.0 and a factory line; the
		// identical repeat adds nothing to the log.
		advertise("MelvaLio", 723, 600, 2, 0x11);
		advertise("MelvaLio", 723, 600, 2, 0x11);
		// A non-stable frame starts a new run, so the next stable frame is reported again.
		advertise("MelvaLio", 700, 600, 0, 0x11);
		// State bits 3 come out in the log as state 1.
		advertise("MelvaLio", 723, 600, 3, 0x11);
		assertEquals("[realtime false 60.0 20.8, stable false 0 0 72.3 25.0 truetruetruetrue true, factory 01,V1.1,"
				+ " realtime false 70.0 24.2, stable false 0 1 72.3 25.0 truetruetruetrue true, factory 01,V1.1]",
				calls.toString());
	}

	@Test
	public void resistanceOutOfRangeZeroesBodyValues() {
		start(activity);
		// High precision scale (type ending in 2) for women: weight in hundredths, state 3.
		advertise("MelvaLio", 7230, 800, 2, 0x22);
		advertise("MelvaLio", 723, 400, 0, 0x11);
		advertise("MelvaLio", 723, 400, 2, 0x11);
		// The 0x22 frame goes straight to a stable callback with no realtime one, and its expected
		// sex is 1 although the helper was built with Male.
		assertEquals("[stable true 1 3 72.3 25.0 falsefalsefalsefalse true, factory 01,V1.1,"
				+ " realtime false 72.3 25.0, stable false 0 0 72.3 25.0 falsefalsefalsefalse true,"
				+ " factory 01,V1.1]", calls.toString());
	}

	@Test
	public void otherDevicesAreIgnored() {
		start(activity);
		// Only the name the helper looks for is handled; "Other" produces no callback, not even an
		// error.
		advertise("Other", 600, 600, 2, 0x11);
		assertEquals("[]", calls.toString());
	}

	@Test
	public void bluetoothOffAsksToEnableAndStartsWhenOn() {
		shadowOf(adapter).setEnabled(false);
		MelvaLioBtScaleHelper helper = start(activity);
		// With the adapter off, start() returns false and asks the activity to turn Bluetooth on
		// through a request for result.
		assertFalse(helper.start());
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
		// Simulates the system announcing the adapter is on; once the looper has run, start()
		// succeeds.
		activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
				.putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(helper.start());
		helper.stop();
		// stop() unregisters the scan callback.
		assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
	}

	@Test
	public void failedInitReportsError() {
		// Bluetooth off and no activity to ask the user from.
		shadowOf(adapter).setEnabled(false);
		// Both start calls fail, yet the log holds a single error line.
		assertFalse(start(RuntimeEnvironment.getApplication()).start());
		assertEquals("[error Initial exception]", calls.toString());
	}

	@Test
	public void msgDialogShowsMessage() {
		DialogHelper.showMsgDialog(activity, "Scale not found");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Scale not found", shadowOf(dialog).getMessage().toString());
	}
}
