/*
 * Shows a modal alert with a fixed title, the given message and a single confirm button that only
 * closes it.
 */
package com.melvalio.api.btscale;

import android.app.AlertDialog;
import android.content.Context;

public class DialogHelper {
	public static void showMsgDialog(Context mContext, String msg){
		new AlertDialog.Builder(mContext)    
	    .setTitle("提示")
	    .setMessage(msg)    
	    .setPositiveButton("确定", null).show();
	}
}
