package com.vc.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片显示接口,实现修改了这个接口，就可以轻松改变图片显示方式
 *
 */
public interface Displayer {
	/**将内存中图片显示至imageview控件**/
	void loadCompletedisplay(ImageView imageView, Bitmap bitmap,
			BitmapDisplayConfig config);
	/**将内存中图片显示至imageview控件**/
	void loadCompletedisplay(ImageView imageView, Bitmap bitmap,
			BitmapDisplayConfig config, boolean imageLoadFromCache);
	/**显示默认的错误图片**/
	void loadFailDisplay(ImageView imageView, Bitmap bitmap);
}
