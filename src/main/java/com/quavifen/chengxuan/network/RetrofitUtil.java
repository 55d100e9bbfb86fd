package com.quavifen.chengxuan.network;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Multipart helpers for uploads.
 */
public class RetrofitUtil {

    /**
     * The file as one form-data part named partName, sent with its file name.
     */
    public static MultipartBody.Part filesToMultipartBodyParts(File file, String partName) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }
}
