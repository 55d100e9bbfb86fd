// Stand-in for PictureSelector 2.2.x (not served): create(activity).openGallery(...)...forResult(code)
// starts PictureSelectorActivity for a result; the picked files come back in the result Intent and are
// read with obtainMultipleResult(data). resultIntent(paths) builds such a result (tests feed it to
// onActivityResult).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static final String EXTRA_RESULT = "com.luck.picture.lib.RESULT";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = data == null ? null : (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT);
        return list == null ? new ArrayList<>() : list;
    }

    /** A result Intent carrying the given local files as the picked media. */
    public static Intent resultIntent(List<String> paths) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (String p : paths) {
            list.add(new LocalMedia(p));
        }
        return new Intent().putExtra(EXTRA_RESULT, list);
    }
}
