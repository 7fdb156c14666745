package com.zhihu.matisse;

// Stand-in for Matisse (com.zhihu.android:matisse): only the members this app calls,
// from(Activity), from(androidx Fragment), the builder chain of SelectionCreator, and
// obtainResult / obtainPathResult. Instead of Matisse's own grid activity, forResult starts the
// device's picker (ACTION_GET_CONTENT) for a result from the given activity or fragment.
//
// The picker may answer in either of two ways:
//  - with the lists this class defines: EXTRA_RESULT_SELECTION (ArrayList<Uri>) and
//    EXTRA_RESULT_SELECTION_PATH (ArrayList<String> of file paths);
//  - the way a system picker does: getData() or getClipData() holding the picked Uris. Paths are
//    then derived: a file: Uri gives its path, and a content: Uri is copied into
//    <cache>/matisse/ (through the application context remembered by from(...)) and that copy's
//    path is given.

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class Matisse {

    /** ArrayList<Uri> of the picked items, in the result intent. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    /** ArrayList<String> of the picked items' file paths, in the result intent. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    /** int, in the picker intent: how many items may be picked at most. */
    public static final String EXTRA_MAX_SELECTABLE = "com.zhihu.matisse.extra.MAX_SELECTABLE";
    /** boolean, in the picker intent: taking a photo with the camera may be offered. */
    public static final String EXTRA_CAPTURE = "com.zhihu.matisse.extra.CAPTURE";
    /** String, in the picker intent: FileProvider authority for a captured photo. */
    public static final String EXTRA_CAPTURE_AUTHORITY = "com.zhihu.matisse.extra.CAPTURE_AUTHORITY";

    private static final String TAG = "Matisse";

    private static Context appContext;

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        appContext = fragment.requireContext().getApplicationContext();
        return new Matisse(fragment.requireActivity(), fragment);
    }

    public SelectionCreator choose(java.util.Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity.get();
    }

    Fragment getFragment() {
        return fragment.get();
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ArrayList<Uri> selection = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (selection != null) {
            uris.addAll(selection);
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) uris.add(uri);
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) return paths;
        ArrayList<String> selection = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (selection != null) {
            paths.addAll(selection);
            return paths;
        }
        for (Uri uri : obtainResult(data)) {
            String path = pathOf(uri);
            if (path != null) paths.add(path);
        }
        return paths;
    }

    private static String pathOf(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && appContext != null) {
            try {
                return copyToCache(appContext, uri).getPath();
            } catch (IOException e) {
                Log.e(TAG, "cannot read " + uri, e);
            }
        }
        return null;
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        File dir = new File(context.getCacheDir(), "matisse");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        String name = uri.getLastPathSegment();
        if (name == null || name.isEmpty()) name = "picked";
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("no stream for " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
        return file;
    }
}
