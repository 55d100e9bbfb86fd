// Stand-in for PictureSelector 2.2.x's picking screen (not served; the manifest must declare it).
// If the system property "picture.selector.files" names files (comma-separated local paths), those are
// the pick. Otherwise it asks the device's own picker (ACTION_GET_CONTENT) and copies the chosen
// content into the cache directory, since callers read the result as local file paths. With no
// picker on the device, or when the user backs out, the result is RESULT_CANCELED.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MIME_TYPE = "com.luck.picture.lib.MIME_TYPE";
    static final String EXTRA_MAX = "com.luck.picture.lib.MAX";
    public static final String FILES_PROPERTY = "picture.selector.files";
    private static final int REQUEST_PICK = 1;

    private int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = getIntent().getIntExtra(EXTRA_MAX, 1);
        if (savedInstanceState != null) {
            return; // the pick is already running
        }
        String files = System.getProperty(FILES_PROPERTY, "");
        if (!files.trim().isEmpty()) {
            List<String> paths = new ArrayList<>();
            for (String p : files.split(",")) {
                if (!p.trim().isEmpty() && paths.size() < max) {
                    paths.add(p.trim());
                }
            }
            finishWith(paths);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(getIntent().getIntExtra(EXTRA_MIME_TYPE, 0) == PictureMimeType.ofImage() ? "image/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        if (pick.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<String> paths = new ArrayList<>();
        File dir = new File(getCacheDir(), "picture_selector");
        dir.mkdirs();
        for (Uri uri : uris) {
            // Files picked beyond max are dropped without notice in this stub, whereas
            // PictureSelector stops the user from selecting more than max in its own grid.
            if (paths.size() >= max) {
                break;
            }
            // Each copy is named .jpg whatever its content type, and the returned path is this
            // cache copy rather than the picked file's own path as PictureSelector gives.
            File out = new File(dir, System.currentTimeMillis() + "_" + paths.size() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    os.write(buf, 0, n);
                }
                paths.add(out.getAbsolutePath());
            } catch (IOException | RuntimeException e) {
                out.delete();
            }
        }
        finishWith(paths);
    }

    private void finishWith(List<String> paths) {
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, PictureSelector.resultIntent(paths));
        }
        finish();
    }
}
