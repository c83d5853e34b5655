/*
 * Declares two setters for an empty view, a public one and an internal one.
 */
package com.vc.pulltorefresh;

import android.view.View;

/**
 * 模仿ListView的EmptyView处理
 */
public interface EmptyViewMethodAccessor {
	void setEmptyView(View emptyView);
	void setEmptyViewInternal(View emptyView);
}
