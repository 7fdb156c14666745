package pl.aprilapps.easyphotopicker;

// Stand-in for EasyImage (com.github.jkwiecien:EasyImage, its static 1.x/2.x API): only the
// members this app calls, openCamera, openChooserWithGallery, handleActivityResult and the
// ImageSource enum.
//  - openCamera starts MediaStore.ACTION_IMAGE_CAPTURE for REQ_TAKE_PICTURE; EXTRA_OUTPUT is a
//    content: Uri of the app's FileProvider (authority <package>.fileprovider) for a new file
//    <cache>/EasyImage/camera_<millis>.jpg, which is remembered until the result comes.
//  - openChooserWithGallery starts a chooser of ACTION_GET_CONTENT image/* for
//    REQ_PICK_PICTURE_FROM_GALLERY; the picked content is copied to <cache>/EasyImage/.
//  - handleActivityResult ignores other request codes. On RESULT_OK it gives onImagesPicked the
//    camera file (it must be non-empty) or the copy, or onImagePickerError if there is none. A
//    cancelled camera shot deletes the empty file. The type given to open* comes back as type.

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

public class EasyImage {

    public enum ImageSource {
        GALLERY, CAMERA
    }

    public static final int REQ_PICK_PICTURE_FROM_GALLERY = 7458;
    public static final int REQ_TAKE_PICTURE = 7459;

    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_CAMERA_FILE = "last_camera_file";
    private static final String KEY_TYPE = "type";
    private static final String DIR = "EasyImage";

    public static void openCamera(Activity activity, int type) {
        try {
            File file = new File(imageDir(activity), "camera_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            prefs(activity).edit()
                    .putString(KEY_CAMERA_FILE, file.getPath())
                    .putInt(KEY_TYPE, type)
                    .apply();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.setClipData(ClipData.newRawUri("", uri));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQ_TAKE_PICTURE);
        } catch (IOException e) {
            // Nothing was started, so no result will come to report it.
            Log.e("EasyImage", "cannot open the camera", e);
        }
    }

    public static void openChooserWithGallery(Activity activity, String chooserTitle, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(pick, chooserTitle), REQ_PICK_PICTURE_FROM_GALLERY);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data,
                                            Activity activity, DefaultCallback callbacks) {
        if (requestCode != REQ_TAKE_PICTURE && requestCode != REQ_PICK_PICTURE_FROM_GALLERY) return;
        SharedPreferences prefs = prefs(activity);
        int type = prefs.getInt(KEY_TYPE, 0);

        if (requestCode == REQ_TAKE_PICTURE) {
            String path = prefs.getString(KEY_CAMERA_FILE, null);
            prefs.edit().remove(KEY_CAMERA_FILE).apply();
            File file = path != null ? new File(path) : null;
            if (resultCode == Activity.RESULT_OK) {
                if (file != null && file.isFile() && file.length() > 0) {
                    callbacks.onImagesPicked(Collections.singletonList(file), ImageSource.CAMERA, type);
                } else {
                    callbacks.onImagePickerError(new IOException("The camera wrote no picture to " + path),
                            ImageSource.CAMERA, type);
                }
            } else if (file != null && file.length() == 0) {
                file.delete();
            }
            return;
        }

        if (resultCode != Activity.RESULT_OK) return;
        Uri uri = data != null ? data.getData() : null;
        if (uri == null && data != null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            uri = data.getClipData().getItemAt(0).getUri();
        }
        if (uri == null) {
            callbacks.onImagePickerError(new IOException("The gallery returned no picture"), ImageSource.GALLERY, type);
            return;
        }
        try {
            File file = copyToImageDir(activity, uri);
            callbacks.onImagesPicked(Collections.singletonList(file), ImageSource.GALLERY, type);
        } catch (IOException e) {
            callbacks.onImagePickerError(e, ImageSource.GALLERY, type);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static File imageDir(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        return dir;
    }

    private static File copyToImageDir(Context context, Uri uri) throws IOException {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File file = new File(imageDir(context), "gallery_" + System.currentTimeMillis() + "."
                + (extension != null ? extension : "jpg"));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
        return file;
    }
}
