package com.vc.cloudbalance.common;

import android.view.View;
import android.widget.TextView;

public class UIHelper {

	/** Sets the text of the TextView with that id under parent. */
	public static void SetText(int id, String text, View parent) {
		((TextView) parent.findViewById(id)).setText(text);
	}
}
