/*
 * A DatePickerDialog that passes its listener and starting date straight through to the platform
 * dialog.
 */
package com.vc.cloudbalance.common;

import android.app.DatePickerDialog;
import android.content.Context;

public class DatePickerDialogCustom extends DatePickerDialog {

	public DatePickerDialogCustom(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
	}
}
