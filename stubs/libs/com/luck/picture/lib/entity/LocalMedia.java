// Stand-in for PictureSelector 2.2.x's entity.LocalMedia (not served): one picked file. The stand-in
// neither compresses nor crops, so the compressed and cropped paths both name the picked local file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return path;
    }

    public String getCutPath() {
        return path;
    }
}
