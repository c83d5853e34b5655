/*
 * A plain HorizontalScrollView subclass that offers only the constructor used when it is inflated
 * from a layout.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class LockableHorizontalScrollView extends HorizontalScrollView {

	public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
