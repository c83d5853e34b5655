package com.vc.image;

/**
 * How Displayer shows a bitmap; no setting is used in this program.
 */
public class BitmapDisplayConfig {
}
