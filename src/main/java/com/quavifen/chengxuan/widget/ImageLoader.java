package com.quavifen.chengxuan.widget;

/**
 * Base of the app's banner image loaders: the Banner library's ImageLoader (ImageView pages;
 * subclasses implement displayImage).
 */
public abstract class ImageLoader extends com.youth.banner.loader.ImageLoader {
}
