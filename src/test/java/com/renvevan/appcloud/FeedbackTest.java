/*
 * Robolectric tests for the feedback screen that opens when the phone is shaken. shakeOpen
 * registers an accelerometer before signing in, then shake() sends two strong readings and the
 * sign-in screen starts ShowDialogActivity. That activity hosts a ShowDialog fragment tagged
 * "dialog", whose view holds the ticket list and whose child fragments are the report and chat
 * screens. The accelerometer and main fields are set in shakeOpen and used by shake() and later
 * assertions, so each test calls shakeOpen first. Results are checked on screen and against the
 * backend's Feedback tickets and messages.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvevan.appcloud.ui.dialog.feedback.ShowDialog;
import com.renvevan.appcloud.ui.dialog.feedback.ShowDialogActivity;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.backend.Backend;
import com.renvevan.backend.Feedback;
import com.renvevan.nsfeedback.R.id;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Feedback and error reports, opened by shaking the phone. */
public class FeedbackTest extends AppTest {
    /**
     * Set in shakeOpen; shake() sends its events as this sensor, so it must be set first.
     */
    private Sensor accelerometer;
    private MainActivity main;

    /** Signs in with an accelerometer on the device, and shakes the phone twice. */
    private ShowDialogActivity shakeOpen() throws Exception {
        // The sensor is added before home() runs, so it is present from the start of the signed-in
        // session.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors()).addSensor(accelerometer);
        main = home("0901000001", "matkhau1");
        shake();
        ShowDialogActivity feedback = next(main, ShowDialogActivity.class);
        // The ticket list becomes visible once the open tickets have loaded.
        waitUntil("the open tickets", () -> list(feedback).getVisibility() == View.VISIBLE);
        return feedback;
    }

    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    private void shake() {
        for (int i = 0; i < 2; i++) {
            // Each reading is (25, 5, 9.8) m/s², a magnitude of about 27.3 (sqrt of 746.04),
            // nearly three times gravity; the main looper is idled afterwards so the listener's
            // work runs.
            shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{25f, 5f, 9.8f}).build());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShowDialog dialog(Activity feedback) {
        // The dialog fragment is found by its tag "dialog" in the activity's fragment manager.
        return (ShowDialog) ((ShowDialogActivity) feedback).getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /**
     * The caller's declared view type is not checked, so a wrong type fails at the caller with a
     * ClassCastException.
     */
    private static <V extends View> V find(Activity feedback, int id) {
        return dialog(feedback).requireView().findViewById(id);
    }

    private static RecyclerView list(Activity feedback) {
        return find(feedback, com.renvevan.nsfeedback.R.id.rvListError);
    }

    private static String row(Activity feedback, int position, int id) {
        // Needs a bound holder at that position; otherwise it throws a NullPointerException.
        return ((TextView) list(feedback).findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static Fragment shown(Activity feedback, String tag) {
        // The report and chat screens are child fragments of the dialog fragment, so they are
        // looked up in its child manager.
        return dialog(feedback).getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void shakeOpensFeedbackOnce() throws Exception {
        ShowDialogActivity feedback = shakeOpen();
        // The feedback activity's theme must be translucent.
        TypedArray theme = feedback.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        assertTrue(theme.getBoolean(0, false));
        assertTrue(dialog(feedback).getDialog().isShowing());
        // the receiver turned the preference off: a further shake opens nothing
        shake();
        // No activity is started by the second shake.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void openAndDoneTickets() throws Exception {
        ShowDialogActivity feedback = shakeOpen();
        // Two open tickets, the first still in progress and the second only received.
        assertEquals(2, list(feedback).getAdapter().getItemCount());
        assertEquals("Chấm công báo sai vị trí", row(feedback, 0, id.txtConten));
        assertEquals("Đang xử lý", row(feedback, 0, id.textView77));
        assertEquals("Đã tiếp nhận", row(feedback, 1, id.textView77));
        tap(find(feedback, R.id.btnDone));
        // The done tab holds one ticket.
        waitUntil("the done tickets", () -> list(feedback).getAdapter().getItemCount() == 1 && list(feedback).getVisibility() == View.VISIBLE);
        assertEquals("Đã xong", row(feedback, 0, id.textView77));
        assertEquals("Ảnh đại diện bị mờ", row(feedback, 0, id.txtConten));
    }

    @Test
    public void reportWithScreenshot() throws Exception {
        ShowDialogActivity feedback = shakeOpen();
        tap(find(feedback, R.id.btnCreateNew));
        Fragment send = shown(feedback, "SendErrorFragment");
        EditText text = send.requireView().findViewById(id.edtError);
        View sendButton = send.requireView().findViewById(id.btnSendError);
        tap(sendButton);
        // Sending an empty report puts an error on the text field instead of sending.
        assertEquals("Hãy nhập lỗi của bạn", String.valueOf(text.getError()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(send.requireView().findViewById(R.id.btnUploadImg));
        // The upload button launches the picker, which is answered with the path of a generated
        // screenshot.
        Intent picker = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, screenshot()));
        text.setText("Nút lưu không phản hồi");
        tap(sendButton);
        waitUntil("the report", () -> "Đã gửi báo lỗi, chúng tôi sẽ phản hồi sớm".equals(ShadowToast.getTextOfLatestToast()));
        // Back on the ticket list, three tickets are shown.
        waitUntil("back at the tickets", () -> shown(feedback, "SendErrorFragment") == null && list(feedback).getAdapter().getItemCount() == 3);
        List<Feedback.Ticket> tickets = Backend.get().api(Feedback.class).tickets();
        // The backend holds five tickets in total, and the new one is the last.
        assertEquals(5, tickets.size());
        Feedback.Ticket ticket = tickets.get(4);
        assertEquals("Nút lưu không phản hồi", ticket.information);
        assertEquals("1", ticket.customer_id);
        assertEquals(1, ticket.images.size());
    }

    @Test
    public void chatOnATicket() throws Exception {
        ShowDialogActivity feedback = shakeOpen();
        // Opens the chat of the second ticket.
        tap(list(feedback).findViewHolderForAdapterPosition(1).itemView);
        Fragment chat = shown(feedback, "ChatFeedBackFragment");
        // The chat header repeats the ticket's text.
        assertEquals("Không tải được danh sách công việc", ((TextView) chat.requireView().findViewById(id.txtConten)).getText().toString());
        RecyclerView messages = chat.requireView().findViewById(R.id.messagesList);
        waitUntil("the messages", () -> messages.getAdapter().getItemCount() == 2);
        com.stfalcon.chatkit.messages.MessageInput input = chat.requireView().findViewById(R.id.input);
        input.getInputEditText().setText("Đã thử, vẫn lỗi");
        // Child 2 of the MessageInput is tapped as its send button.
        tap(input.getChildAt(2));
        // The message appears in the list at once, before the backend has stored it.
        assertEquals(3, messages.getAdapter().getItemCount());
        waitUntil("the sent message", () -> Backend.get().api(Feedback.class).messages("1").size() == 3);
    }

    /** A tap, then the main thread runs (ButterKnife takes no second tap before that). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An 8x8 PNG in the cache directory, returned as the single-path list that the picker result
     * expects; PNG ignores the quality argument.
     */
    private static ArrayList<String> screenshot() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        return paths;
    }
}
