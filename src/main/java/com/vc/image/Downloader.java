package com.vc.image;

import java.io.OutputStream;

/**
 * 请着重实现该接口，提供稳定可靠的图片本地下载工具
 * 
 *
 */
public interface Downloader {
	/**
	 * 从指定的Url中获取图片，并存储到outputStream中
	 * 
	 * @param urlString
	 * @param outputStream
	 * @return 下载成功与否
	 */
	public boolean downloadToLocalStreamByUrl(String urlString,
			OutputStream outputStream);
}
