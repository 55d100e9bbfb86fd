// Stand-in for PictureSelector 2.2.x's config.PictureConfig (not served): selection-mode constants.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** selectionMode value for picking one file. */
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
