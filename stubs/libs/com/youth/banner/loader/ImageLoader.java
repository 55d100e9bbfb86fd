// Stand-in for Banner 1.4.x's loader.ImageLoader (com.youth.banner, not served): an image loader whose
// pages are plain ImageViews; subclasses show each item.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
