/*
 * Contract for an image view that loads pictures from resource ids, URIs, http links, addresses or
 * memory cache keys. It can also toggle scaling and full screen, cancel loading and release its
 * images.
 */
package com.vc.image;

import android.net.Uri;

public interface IImageView {
	/**取消正在进行中的加载图片任务**/
	public void cancelLoadingTask();
	/**是否可以缩放**/
	public void setScaleEnable(boolean scaleEnable);
	/**切换全屏/正常模式**/
	public void toggleFillScreen();
	/**销毁imageview上的所有图片资源,传入一个清理imageview背景drawable的标志**/
	public void dispose(boolean cleanBackgoundDrawable);
	/**设置特效**/
	public void clientRender(int typeGroup);
	/**加载资源图片id**/
	public void loadRes(int resId);
	/**加载uri地址**/
	public void loadUri(Uri uri);
	/**加载外网http图片链接**/
	public void loadUri(String urlString);
	public void setImageUrl(String address);
	public void setImageUrlNotCache(String address);
	public void setImageUrl(String address, int defaultImgRessource);
	/**加载bitmap缓存**/
	public void setImageUrlMemoryCache(String cache);
}
