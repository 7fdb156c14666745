package pl.aprilapps.easyphotopicker;

// Stand-in for EasyImage (com.github.jkwiecien:EasyImage): the callback the app passes to
// EasyImage.handleActivityResult. onImagesPicked must be overridden; an error the app does not
// handle is logged.

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public abstract class DefaultCallback {

    public abstract void onImagesPicked(@NonNull List<File> imageFiles, EasyImage.ImageSource source, int type);

    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
        Log.e("EasyImage", "picking from " + source + " failed", e);
    }
}
