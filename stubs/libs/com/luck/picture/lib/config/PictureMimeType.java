// Stand-in for PictureSelector 2.2.x's config.PictureMimeType (not served): the media kind passed to openGallery.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
