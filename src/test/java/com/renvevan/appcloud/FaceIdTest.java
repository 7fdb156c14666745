/*
 * Robolectric tests for the face check-in screen cover the employee list, search and the
 * department filter, face registration from the camera or the gallery, face deletion, check-in
 * boxes with their QR codes and cameras, and the per-day history. Every test starts from faceId(),
 * which grants camera and storage permissions, signs in, opens the screen and returns only once
 * its list holds two employees. rows() forces a fixed layout on a RecyclerView so each adapter
 * position has a view holder, which row(), chooseMember() and the tests need before they read
 * texts or click rows. alert() and closeAlert() read and dismiss the app's own dialog through its
 * content and button-container ids, while confirmations are plain AlertDialogs.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renvevan.appcloud.ui.checkin_faceid.CheckInFaceIdActivity;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Face-ID check-in administration. */
public class FaceIdTest extends AppTest {

    /** Opens "Chấm công khuôn mặt" (camera and storage allowed) and waits for its list. */
    static CheckInFaceIdActivity faceId() throws Exception {
        // The permissions are granted before the screen is opened, so its checks find them already
        // allowed and no permission prompt stands in the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = home("0901000001", "matkhau1");
        openApp(main, "Chấm công khuôn mặt");
        CheckInFaceIdActivity a = next(main, CheckInFaceIdActivity.class);
        // The list loads asynchronously, so the helper blocks until both employees are bound;
        // callers can then read rows at once.
        waitUntil("the employees", () -> rows(a, R.id.rvList, R.id.tvTitle).size() == 2);
        return a;
    }

    /** The texts of the list's rows (all of them laid out). */
    static List<String> rows(Activity a, int list, int text) {
        // An absent list or adapter gives an empty result instead of throwing, so waitUntil
        // conditions stay false while the screen is still switching views.
        List<String> texts = new ArrayList<>();
        RecyclerView rv = a.findViewById(list);
        if (rv == null || rv.getAdapter() == null) {
            return texts;
        }
        // Without a measure and layout pass, Robolectric binds no rows and
        // findViewHolderForAdapterPosition returns null. An exact 720 by 4000 pixel box is tall
        // enough to bind every row of the short lists used here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        // Each position must have a holder after the layout above; a row that did not fit in the
        // 4000 pixels would make row() throw a NullPointerException.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(a, list, i).findViewById(text)).getText().toString());
        }
        return texts;
    }

    /**
     * Relies on a prior layout, normally from rows(); for a position with no bound holder this
     * throws a NullPointerException.
     */
    static View row(Activity a, int list, int position) {
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(Activity a, int id) {
        click(a, id);
        // The condition is always true, so the wait ends at its first check.
        waitUntil("the screen", () -> true);
    }

    /** The message of the app's alert (CFAlertDialog), after its requests. */
    static String alert() {
        // Both checks are needed because the latest dialog can be a confirmation AlertDialog
        // without the content view; the wait lasts until the app's own alert is on top.
        waitUntil("an alert", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.renvevan.nscustom.R.id.tv_dialog_content_desc) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(com.renvevan.nscustom.R.id.tv_dialog_content_desc)).getText().toString();
    }

    /** Taps the alert's only button ("Đóng"). */
    static void closeAlert() {
        // The dialog is captured before the click, so the wait below watches this dialog even if
        // another one becomes the latest.
        Dialog d = ShadowDialog.getLatestDialog();
        ((ViewGroup) d.findViewById(com.renvevan.nscustom.R.id.alert_buttons_container)).getChildAt(0).performClick();
        waitUntil("the alert closed", () -> !d.isShowing());
    }

    /**
     * Writes a blank 640x480 JPEG at quality 90 into the cache directory, giving a gallery result
     * a real file path; an existing file with the same name is overwritten.
     */
    static File picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Chooses the member on the add screen's member list. */
    static void chooseMember(CheckInFaceIdActivity a, String title) {
        tap(a, R.id.btnChooseUser);
        // The member list on the add screen holds three entries.
        waitUntil("the members", () -> rows(a, R.id.rvMember, R.id.tvTitle).size() == 3);
        // indexOf gives -1 for a name that is not listed, and row() then fails on the missing
        // holder. For the second listed member, for example, position 1 is clicked.
        row(a, R.id.rvMember, rows(a, R.id.rvMember, R.id.tvTitle).indexOf(title)).performClick();
        // The choice counts as made only when the choose button's own text shows the member's
        // name.
        waitUntil("the member chosen", () -> a.findViewById(R.id.btnChooseUser) != null
                && title.equals(((TextView) a.findViewById(R.id.btnChooseUser)).getText().toString()));
    }

    /** Waits until the photo is compressed, then registers the face. */
    static void create(CheckInFaceIdActivity a) {
        // The create button is tapped only after the fragment's image URL contains "compressor",
        // which is the point where the test treats the photo as ready.
        waitUntil("the photo compressed", () -> a.getAddUserCheckInFaceFragment().getImageUrl().contains("compressor"));
        tap(a, R.id.btnCreateNew);
    }

    @Test
    public void browseAndSearchEmployeesByDepartment() throws Exception {
        CheckInFaceIdActivity a = faceId();
        assertEquals(List.of("Nguyễn Văn An", "Trần Thị Bình"), rows(a, R.id.rvList, R.id.tvTitle));
        AppTest.<EditText>view(a, R.id.edtSearch).setText("bình");
        // A lower-case query matches a capitalised name, so the search ignores case.
        waitUntil("the search", () -> rows(a, R.id.rvList, R.id.tvTitle).equals(List.of("Trần Thị Bình")));
        AppTest.<EditText>view(a, R.id.edtSearch).setText("không có ai");
        waitUntil("no one", () -> rows(a, R.id.rvList, R.id.tvTitle).isEmpty());
        // A query with no matches leaves the list empty and makes the empty-state view visible.
        assertEquals(View.VISIBLE, view(a, R.id.viewEmpty).getVisibility());
        // The search is cleared before switching tabs, so the department view starts unfiltered.
        AppTest.<EditText>view(a, R.id.edtSearch).setText("");
        tap(a, R.id.viewDepartment);
        // The departments tab reuses rvList and shows its names in tvTitleDepartment rather than
        // tvTitle.
        waitUntil("the departments", () -> rows(a, R.id.rvList, R.id.tvTitleDepartment).equals(List.of("Phòng Kinh doanh", "Phòng Kỹ thuật")));
        row(a, R.id.rvList, 0).findViewById(R.id.tvTitleDepartment).performClick();
        waitUntil("the department's employees", () -> a.findViewById(R.id.edtDepartment) != null
                && rows(a, R.id.rvList, R.id.tvTitle).equals(List.of("Nguyễn Văn An")));   // Nhóm bán lẻ is in it
        assertEquals("Phòng Kinh doanh", AppTest.<EditText>view(a, R.id.edtDepartment).getText().toString());
    }

    @Test
    public void registerAFaceFromTheCamera() throws Exception {
        CheckInFaceIdActivity a = faceId();
        tap(a, R.id.btnAddUser);
        chooseMember(a, "Lê Văn Cường");
        tap(a, R.id.btnOpenCamera);
        // The camera is launched for a result; the recorded intent is both inspected and used
        // later to deliver that result.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The JPEG is written to the EXTRA_OUTPUT URI that the app handed to the camera, as a
        // camera app would do.
        try (OutputStream out = a.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // With EXTRA_OUTPUT, a capture returns no data intent, so null is delivered alongside
        // RESULT_OK.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        create(a);
        assertEquals("Đã thiết đặt FaceID cho Lê Văn Cường", alert());
        closeAlert();
        // The list grows from two to three once the new face is registered.
        waitUntil("the new face listed", () -> rows(a, R.id.rvList, R.id.tvTitle).size() == 3);
        assertTrue(rows(a, R.id.rvList, R.id.tvTitle).contains("Lê Văn Cường"));
    }

    @Test
    public void aMemberWhoseFaceIsSetIsRefusedFromTheGallery() throws Exception {
        CheckInFaceIdActivity a = faceId();
        tap(a, R.id.btnAddUser);
        chooseMember(a, "Nguyễn Văn An");
        tap(a, R.id.btnChooseImage);
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = picture("an.jpg");
        // The result imitates the gallery picker, with both the path list and the URI list filled.
        ArrayList<String> paths = new ArrayList<>(List.of(photo.getPath()));
        ArrayList<Uri> uris = new ArrayList<>(List.of(Uri.fromFile(photo)));
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths)
                .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris));
        create(a);
        assertEquals("Nhân viên đã được thiết đặt FaceID", alert());
        // After the refusal, the form still shows the chosen member, so the add screen stays open.
        assertEquals("Nguyễn Văn An", AppTest.<TextView>view(a, R.id.btnChooseUser).getText().toString());
    }

    @Test
    public void deleteFaceRegistrations() throws Exception {
        CheckInFaceIdActivity a = faceId();
        tap(a, R.id.btnDeleteFace);
        // The deletion view lists the registered faces, again two rows.
        waitUntil("the registered faces", () -> rows(a, R.id.rvList, R.id.tvTitle).size() == 2);
        List<String> faces = rows(a, R.id.rvList, R.id.tvTitle);
        // Ticks the first face, and the dialog for this first delete is cancelled with its
        // negative button.
        row(a, R.id.rvList, 0).performClick();
        tap(a, R.id.btnDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // the first face unticked, the second ticked: only the second is sent
        for (int position : new int[] {0, 1}) {
            rows(a, R.id.rvList, R.id.tvTitle); // laid out again after the last tick
            row(a, R.id.rvList, position).performClick();
        }
        tap(a, R.id.btnDelete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // This time the confirmation is accepted with its positive button.
        assertEquals("Xác nhận xóa nhận diện", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The alert text doubles as the assertion's failure message.
        assertTrue(alert(), alert().startsWith("Đã xóa nhận diện"));
        closeAlert();
        // The add button reappearing marks the return to the main list.
        waitUntil("back to the list", () -> a.findViewById(R.id.btnAddUser) != null);
        // Only the second face was sent, so the first stays and the second disappears.
        waitUntil("the list reloaded", () -> rows(a, R.id.rvList, R.id.tvTitle).contains(faces.get(0))
                && !rows(a, R.id.rvList, R.id.tvTitle).contains(faces.get(1)));
    }

    @Test
    public void addABoxWithItsQrCodeAndDeleteAnother() throws Exception {
        CheckInFaceIdActivity a = faceId();
        tap(a, R.id.btnDevice);
        // Each box title carries its device count in brackets.
        waitUntil("the boxes", () -> rows(a, R.id.rvList, R.id.tvTitleDevice).equals(List.of("Cổng chính (2 thiết bị)", "Kho Long Biên (1 thiết bị)")));
        tap(a, R.id.btnAddDevice);
        // The add dialog's QR button switches to the scanner view.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnQrcode).performClick();
        waitUntil("the scanner", () -> a.findViewById(R.id.scannerView) != null);
        // Encodes the box code as a 300x300 QR matrix and paints it into a bitmap, with set
        // modules black and the rest white.
        BitMatrix m = new QRCodeWriter().encode("BOX-NEW-03", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap frame = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                frame.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        // The frame goes straight to the scanner view, and the call must return true.
        assertTrue(AppTest.<CodeScannerView>view(a, R.id.scannerView).onPreviewFrame(frame));
        // After a scan the add dialog returns with the code field filled in with the encoded text.
        waitUntil("the add dialog again", () -> ShadowDialog.getLatestDialog().findViewById(R.id.edtDeviceCode) != null
                && ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtDeviceCode)).getText().toString().equals("BOX-NEW-03"));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edtTitleDeice)).setText("Cổng sau");
        // With the password still empty, adding is refused with a toast.
        add.findViewById(R.id.btnAdd).performClick();
        assertEquals("Vui lòng nhập đủ thông tin !", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edtPassDeice)).setText("box303");
        add.findViewById(R.id.btnAdd).performClick();
        // The new box is appended as the third row with one device.
        waitUntil("the new box", () -> !add.isShowing() && rows(a, R.id.rvList, R.id.tvTitleDevice).size() == 3);
        assertEquals("Cổng sau (1 thiết bị)", rows(a, R.id.rvList, R.id.tvTitleDevice).get(2));
        // Deletes the second box from its row's own delete button.
        row(a, R.id.rvList, 1).findViewById(R.id.btnDelete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("bạn có muốn xóa Kho Long Biên", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Đã xóa box Kho Long Biên", alert());
        closeAlert();
        waitUntil("the box gone", () -> rows(a, R.id.rvList, R.id.tvTitleDevice).equals(List.of("Cổng chính (2 thiết bị)", "Cổng sau (1 thiết bị)")));
    }

    @Test
    public void aBoxShowsItsCameras() throws Exception {
        CheckInFaceIdActivity a = faceId();
        tap(a, R.id.btnDevice);
        waitUntil("the boxes", () -> rows(a, R.id.rvList, R.id.tvTitleDevice).size() == 2);
        // Opening the first box replaces the list with its cameras.
        row(a, R.id.rvList, 0).performClick();
        waitUntil("the cameras", () -> rows(a, R.id.rvList, R.id.tvFaceTitle).size() == 2);
        // Each camera title has the form name, device count in brackets, a space, a line break,
        // then "ID:" and the camera code.
        assertEquals(List.of("Camera sảnh (1 thiết bị) \nID: CAM-0101", "Camera thang máy (1 thiết bị) \nID: CAM-0102"), rows(a, R.id.rvList, R.id.tvFaceTitle));
        assertEquals(List.of("Online", "Offline"), rows(a, R.id.rvList, R.id.tvStatus));
    }

    @Test
    public void historyOfTheChosenDay() throws Exception {
        CheckInFaceIdActivity a = faceId();
        tap(a, R.id.btnHistory);
        tap(a, R.id.btnDateStart);
        // The month-year picker is an androidx AlertDialog, not a platform one.
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        pickers(picker.getWindow().getDecorView(), pickers);
        // The month picker counts from zero: setting 11 yields the label "12-2026" checked below.
        pickers.get(0).setValue(11);   // month and year
        pickers.get(1).setValue(2026);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("December 2026", () -> AppTest.<TextView>view(a, R.id.btnDateStart).getText().toString().equals("12-2026"));
        day(a, 15);
        // The day's check-ins are listed newest first.
        waitUntil("the 15th", () -> rows(a, R.id.rvList, R.id.tvTime).equals(List.of("2026-12-15 17:05:40", "2026-12-15 07:58:12")));
        assertEquals(List.of("Camera sảnh", "Camera sảnh"), rows(a, R.id.rvList, R.id.tvTitleDevice));
        day(a, 16);
        waitUntil("the 16th", () -> rows(a, R.id.rvList, R.id.tvTime).equals(List.of("2026-12-16 08:02:03")));
    }

    /**
     * Collects NumberPickers depth-first in child order, so index 0 is the first picker in the
     * layout; a NumberPicker's own children are not searched.
     */
    static void pickers(View v, List<NumberPicker> found) {
        if (v instanceof NumberPicker) {
            found.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pickers(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    static void day(Activity a, int day) {
        RecyclerView strip = view(a, R.id.rvListHorizontal);
        // Day d sits at adapter position d - 1, so day 15 is position 14. The strip is scrolled
        // first because only bound positions have a holder.
        strip.scrollToPosition(day - 1);
        waitUntil("the day", () -> strip.findViewHolderForAdapterPosition(day - 1) != null);
        strip.findViewHolderForAdapterPosition(day - 1).itemView.findViewById(R.id.tvDay).performClick();
    }
}
