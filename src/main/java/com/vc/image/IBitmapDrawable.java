/*
 * Contract for objects that can return the Bitmap they hold.
 */
package com.vc.image;

import android.graphics.Bitmap;

public interface IBitmapDrawable {
	/**返回图片的bitmap**/
	public Bitmap getBitmap();
}
