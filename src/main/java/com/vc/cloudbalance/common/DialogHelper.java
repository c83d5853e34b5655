/*
 * Shows short toasts for the screens' messages and errors.
 */
package com.vc.cloudbalance.common;

import android.content.Context;
import android.widget.Toast;

public class DialogHelper {

	public static void showTost(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
