/*
 * Drives the event check-in flow under Robolectric from a signed-in session. scan feeds a
 * generated QR image straight into the scanner view's preview callback, and hands the scanner's
 * result back to the check-in screen by hand. The check-in screen then shows an attendee profile
 * dialog, which dialogWith finds. The tests confirm, cancel or edit that profile and check the
 * backend's stored check-ins and attendee fields. A last test decodes the bitmap that
 * GetQrCodeActivity shows, to prove the code stays readable with a logo over its centre.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renvevan.appcloud.ui.checkin_ask.ChangeProfileActivity;
import com.renvevan.appcloud.ui.checkin_ask.CheckInAskActivity;
import com.renvevan.appcloud.ui.checkin_ask.QrcodeActivity;
import com.renvevan.appcloud.ui.qrcode.GetQrCodeActivity;
import com.renvevan.backend.Ask;
import com.renvevan.backend.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Event check-in by scanning an attendee's QR code, and the QR scanner. */
public class CheckInAskTest extends AppTest {

    /**
     * Signs in with a fixed test account and follows the home grid's check-in tile to the screen
     * it starts; every test here begins from this session.
     */
    static CheckInAskActivity openCheckIn() throws Exception {
        com.renvevan.appcloud.ui.main.MainActivity main = home("0901000001", "matkhau1");
        openApp(main, "Check-in sự kiện");
        return next(main, CheckInAskActivity.class);
    }

    /** Opens the scanner from the check-in screen; the camera (granted) sees a QR code of content. */
    static QrcodeActivity scan(Activity ask, String content) throws Exception {
        // The camera permission is granted before the scanner activity is built, so its setup runs
        // as it would with camera access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(ask, R.id.imageView58);
        // The launch intent is kept so the scanner's result can later be delivered against this
        // same request.
        Intent request = started(ask, QrcodeActivity.class);
        // The scanner is built from the very intent the check-in screen sent, so it sees the same
        // extras as in the app.
        QrcodeActivity scanner = Robolectric.buildActivity(QrcodeActivity.class, request).setup().get();
        // Idling the main looper runs any work posted during creation before a frame is fed.
        shadowOf(Looper.getMainLooper()).idle();
        // The content is encoded at 300 by 300; each set cell becomes an opaque black pixel and
        // each clear one white, giving a plain QR image of the same size.
        BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap frame = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                frame.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        // The bitmap is handed straight to the scanner view's preview callback, as a camera frame
        // would be.
        AppTest.<CodeScannerView>view(scanner, R.id.scanner_view).onPreviewFrame(frame);
        shadowOf(Looper.getMainLooper()).idle();
        // Only a scanner that accepted the code finishes; its result code and intent are then
        // passed to the check-in screen by hand, because Robolectric does not route results
        // between separately built activities. A refused code leaves the scanner open and nothing
        // is delivered.
        if (scanner.isFinishing()) {
            shadowOf(ask).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        }
        return scanner;
    }

    /** Waits for a shown dialog holding a view of that id (the newest one), and returns it. */
    static Dialog dialogWith(int id) {
        // A one-element array lets the lambda record its find, since captured locals must be
        // effectively final.
        Dialog[] found = new Dialog[1];
        waitUntil("a dialog", () -> {
            // Every shown dialog is checked and later matches overwrite earlier ones, so the
            // newest dialog holding the view wins; dismissed dialogs are skipped by isShowing.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static Dialog profileDialog() {
        return dialogWith(R.id.rvProfile);
    }

    static String row(RecyclerView list, int position, int id) {
        // Measuring and laying the list out at 1000 wide and up to 3000 high makes the
        // RecyclerView bind its rows, so the holder for the position exists; a row that is not
        // laid out has no holder and the lookup throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 3000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void scanAnAttendeesQrAndCheckThemIn() throws Exception {
        CheckInAskActivity ask = openCheckIn();
        assertEquals("Công ty Alpha", AppTest.<TextView>view(ask, R.id.textView54).getText().toString());
        scan(ask, "http://qrcode.example/?code=KH0002");
        Dialog dialog = profileDialog();
        RecyclerView rows = dialog.findViewById(R.id.rvProfile);
        // The profile has six rows, the same count the edit form below shows for an attendee.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("Hoàng Thu Hà", row(rows, 1, R.id.tvContent));
        assertEquals("Nữ", row(rows, 2, R.id.tvContent));
        dialog.findViewById(R.id.btnDone).performClick();
        // The dialog closing marks the end of the check-in, so the toast and the backend are read
        // only after it.
        waitUntil("the check-in", () -> !dialog.isShowing());
        assertEquals("Check-in thành công: Hoàng Thu Hà", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Backend.get().api(Ask.class).checkins.get("KH0002").get("by"));
        // The scan button is visible again once the check-in ends, so another scan can follow.
        assertEquals(View.VISIBLE, ask.findViewById(R.id.imageView58).getVisibility());

        // the same attendee again: the profile shows, the second check-in is refused
        scan(ask, "http://qrcode.example/?code=KH0002");
        Dialog again = profileDialog();
        again.findViewById(R.id.btnDone).performClick();
        // The refusal is matched by prefix, so any detail after it in the toast does not matter;
        // String.valueOf keeps a null toast text from failing the wait.
        waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Khách mời đã check-in"));
        assertTrue(again.isShowing());
        // a profile cancelled, the screen can scan again
        again.dismiss();
        // The dismissed dialog no longer counts as showing, so dialogWith picks the new profile
        // rather than this one.
        scan(ask, "http://qrcode.example/?code=KH0002");
        profileDialog().findViewById(R.id.btnCane).performClick();
        assertEquals(View.VISIBLE, ask.findViewById(R.id.imageView58).getVisibility());
        assertTrue(ask.findViewById(R.id.btnSigin).isEnabled());
    }

    @Test
    public void editTheAttendeesProfileBeforeCheckIn() throws Exception {
        CheckInAskActivity ask = openCheckIn();
        scan(ask, "http://qrcode.example/?code=KH0001");
        profileDialog().findViewById(R.id.btnChange).performClick();
        // The edit button starts the form with the scanned attendee's code as the "code" extra.
        Intent edit = started(ask, ChangeProfileActivity.class);
        assertEquals("KH0001", edit.getStringExtra("code"));
        ChangeProfileActivity form = Robolectric.buildActivity(ChangeProfileActivity.class, edit).setup().get();
        RecyclerView rows = view(form, R.id.rvChangeProfile);
        // The rows are waited for, since the list may still be empty when setup returns.
        waitUntil("the form", () -> rows.getAdapter().getItemCount() == 6);
        // Called only for its layout pass, so that row holders exist for the lookups below; the
        // returned text is ignored.
        row(rows, 0, R.id.tvTitle);
        EditText name = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edtContent);
        Spinner sex = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.snSex);
        assertEquals(View.VISIBLE, sex.getVisibility());

        // an emptied name is refused and the form stays
        name.setText("");
        click(form, R.id.btnSigin);
        waitUntil("the refusal", () -> "Họ tên không được để trống".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        name.setText("Phạm Minh Đức Anh");
        // The spinner's entry at index 1 is stored by the backend as genres 2, as the last check
        // shows.
        sex.setSelection(1);
        // Another layout pass lets the spinner deliver its new selection before the form is sent.
        row(rows, 2, R.id.tvTitle);
        click(form, R.id.btnSigin);
        // The form finishing shows that the update went through, after which the backend is read
        // directly.
        waitUntil("the update", form::isFinishing);
        Ask.Attendee a = Backend.get().api(Ask.class).attendee("KH0001");
        assertEquals("Phạm Minh Đức Anh", a.name);
        assertEquals(2, a.genres);
    }

    @Test
    public void theScannerReadsTheCodesLastSixCharactersAndRefusesUnknownCodes() throws Exception {
        CheckInAskActivity ask = openCheckIn();
        // too short a code is not taken: the scanner stays, and its back button closes it
        QrcodeActivity scanner = scan(ask, "AB12");
        assertFalse(scanner.isFinishing());
        click(scanner, R.id.btnBack);
        assertTrue(scanner.isFinishing());
        // Leaving by the back button sets no result intent, so the check-in screen receives
        // nothing.
        assertNull(shadowOf(scanner).getResultIntent());

        // A well-formed code that no attendee has passes the scanner but is refused by the
        // check-in screen with a toast.
        scan(ask, "http://qrcode.example/?code=ZZ9999");
        waitUntil("the refusal", () -> "Mã QR không hợp lệ".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen is ready to scan again.
        assertEquals(View.VISIBLE, ask.findViewById(R.id.imageView58).getVisibility());
        assertTrue(ask.findViewById(R.id.btnSigin).isEnabled());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the logo is drawn over the code
    public void showAnAttendeesCodeAsAQrWithTheLogo() throws Exception {
        // No sign-in is needed; the QR screen is started directly from the launched activity.
        Activity from = launch();
        GetQrCodeActivity.start(from, "KH0002");
        GetQrCodeActivity qr = next(from, GetQrCodeActivity.class);
        Bitmap shown = ((BitmapDrawable) AppTest.<ImageView>view(qr, R.id.imvQrcode).getDrawable()).getBitmap();
        int w = shown.getWidth(), h = shown.getHeight();
        int[] pixels = new int[w * h];
        shown.getPixels(pixels, 0, w, 0, 0, w, h);
        // The centre pixel, alpha masked off, must be neither pure black nor pure white; the QR
        // modules are only those two colours, so any other colour there is the logo.
        int centre = pixels[h / 2 * w + w / 2] & 0xFFFFFF;
        assertTrue("the logo in the middle", centre != 0 && centre != 0xFFFFFF);
        // The shown pixels are decoded with ZXing; getting the full URL back proves the logo
        // leaves the code readable.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        assertEquals("http://qrcode.example/?code=KH0002", new QRCodeReader().decode(image).getText());
    }
}
