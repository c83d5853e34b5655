/*
 * Contract for objects that can release caches and stop work.
 */
package com.vc.image;

public interface IDisposable {
	/**销毁一切缓存，资源，停止工作**/
	void dispose();
}
