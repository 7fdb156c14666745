/*
 * Tests GPS check-in, check-out, late explanations and history, with shadows in place of location
 * services and the map classes. checkInScreen grants fine location, sets the device id and name,
 * optionally pins the reported position, opens the feature from the home grid, and waits until the
 * check button is enabled and the expected markers are drawn. at() fixes the Checkin clock to a
 * time of day, so late and overtime minutes come out exact; it must be called before the tap it
 * applies to. tapCheck treats the check button becoming enabled again as the server's answer, and
 * notice() reads the text of the latest dialog.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;
import com.renvevan.appcloud.ui.checkin.CheckInActivity;
import com.renvevan.appcloud.ui.checkin.HistoryCheckInActivity;
import com.renvevan.appcloud.ui.checkin.MapCheckInActivity;
import com.renvevan.backend.Checkin;
import com.renvevan.host.ShadowBitmapDescriptorFactory;
import com.renvevan.host.ShadowCameraUpdateFactory;
import com.renvevan.host.ShadowGoogleMap;
import com.renvevan.host.ShadowLocationServices;
import com.renvevan.host.ShadowMapView;
import com.renvevan.host.ShadowMarker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

/** GPS check-in at the company's places, check-out, explanations and history. */
@Config(shadows = {ShadowLocationServices.class, ShadowMapView.class, ShadowGoogleMap.class,
        ShadowMarker.class, ShadowCameraUpdateFactory.class, ShadowBitmapDescriptorFactory.class})
public class GpsTest extends AppTest {
    // The tests rely on this point being accepted, while the point used in
    // checkInIsRefusedAwayFromTheCompany is refused.
    static final double[] OFFICE = {21.0286, 105.8544};   // 20 m from "Văn phòng Hà Nội"

    /** Opens "Chấm công GPS" at the place (null: no fix yet) and waits until the map is ready. */
    static CheckInActivity checkInScreen(double[] at) throws Exception {
        // The permission is granted before the activity starts, so it is already in place when the
        // screen asks for location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.DEVICE_NAME, "Pixel 7");
        if (at != null) {
            // With null no position is set, so the screen has no fix to report.
            ShadowLocationServices.setLocation(at[0], at[1]);
        }
        Activity main = home("0901000001", "matkhau1");
        openApp(main, "Chấm công GPS");
        CheckInActivity screen = next(main, CheckInActivity.class);
        ShadowGoogleMap map = ShadowGoogleMap.of(view(screen, R.id.mapView));
        // With a fix there are three markers (two places and the user); without one, only the two
        // places.
        waitUntil("the map", () -> view(screen, R.id.btnCheckNow).isEnabled()
                && icons(map).size() == (at == null ? 2 : 3));
        return screen;
    }

    static List<Integer> icons(ShadowGoogleMap map) {
        // The icon ids are sorted so that comparisons ignore the order in which markers were
        // added.
        return map.getMarkers().stream().map(m -> ShadowMarker.of(m).getIcon()).sorted().collect(Collectors.toList());
    }

    static void at(String time) {
        // Only the time of day varies between tests: "08:25" produces a 25-minute late dialog, and
        // "17:40" at check-out produces 40 minutes.
        Checkin.clock = Clock.fixed(LocalDateTime.of(2026, 12, 17, 0, 0).with(LocalTime.parse(time))
                .atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
    }

    static String button(Activity a) {
        return AppTest.<TextView>view(a, R.id.btnCheckNow).getText().toString();
    }

    /** Taps the button and waits for the server's answer. */
    static void tapCheck(Activity a) {
        click(a, R.id.btnCheckNow);
        // The button becoming enabled again is the signal that the request has finished.
        waitUntil("the answer", () -> view(a, R.id.btnCheckNow).isEnabled());
    }

    static String notice() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvConten)).getText().toString();
    }

    @Test
    public void checkInAtMyLocation() throws Exception {
        CheckInActivity screen = checkInScreen(OFFICE);
        ShadowGoogleMap map = ShadowGoogleMap.of(view(screen, R.id.mapView));
        // The user's marker uses ic_location and each place uses ic_location2.
        assertEquals(List.of(R.drawable.ic_location, R.drawable.ic_location2, R.drawable.ic_location2), icons(map));
        // The first camera move centres on the user's position.
        assertEquals(OFFICE[0], map.getCameraMoves().get(0).target.latitude, 1e-7);
        assertEquals("Checkin vào phiên làm việc", button(screen));
        at("07:50");
        tapCheck(screen);
        assertEquals(View.VISIBLE, view(screen, R.id.viewNotifyCheckInSuccess).getVisibility());
        assertEquals("CheckOut ra khỏi ca", button(screen));
        Dialog last = ShadowDialog.getLatestDialog();   // on time: nothing to explain
        // No dialog, or one without the late text view, shows that nothing was asked.
        assertTrue(last == null || last.findViewById(R.id.textView47) == null);
    }

    @Test
    public void checkInIsRefusedAwayFromTheCompany() throws Exception {
        CheckInActivity screen = checkInScreen(new double[]{21.0368, 105.8342});
        tapCheck(screen);
        // The refusal text begins with the distance to the named place; the message is also passed
        // to assertTrue so a failure shows it.
        assertTrue(notice(), notice().startsWith("Bạn đang cách Văn phòng Hà Nội"));
        assertEquals("Checkin vào phiên làm việc", button(screen));
    }

    @Test
    public void checkInWithoutALocationIsRefused() throws Exception {
        CheckInActivity screen = checkInScreen(null);
        tapCheck(screen);
        assertEquals("Chưa xác định được vị trí của bạn", notice());
    }

    @Test
    public void checkOutCountsOvertimeAndASecondCheckInIsRefused() throws Exception {
        CheckInActivity screen = checkInScreen(OFFICE);
        at("07:50");
        tapCheck(screen);
        at("17:40");
        tapCheck(screen);
        // After check-out the button reads check-in again.
        assertEquals("Checkin vào phiên làm việc", button(screen));
        Dialog overtime = ShadowDialog.getLatestDialog();
        // Check-out at 17:40 reports 0 hours 40 minutes in the same text view the late dialog
        // uses.
        assertEquals("Bạn đã muộn 0 giờ 40 phút", ((TextView) overtime.findViewById(R.id.textView47)).getText().toString());
        overtime.dismiss();
        tapCheck(screen);
        // A second check-in on the same day is refused, and the refusal quotes the first time,
        // 07:50.
        assertEquals("Hôm nay bạn đã check-in lúc 07:50", notice());
    }

    @Test
    public void lateCheckInAsksForAReason() throws Exception {
        CheckInActivity screen = checkInScreen(OFFICE);
        at("08:25");
        tapCheck(screen);
        Dialog late = ShadowDialog.getLatestDialog();
        assertEquals("Bạn đã muộn 0 giờ 25 phút", ((TextView) late.findViewById(R.id.textView47)).getText().toString());
        // Sending with an empty reason brings up a notice, and the late dialog stays open.
        late.findViewById(R.id.btnSigin).performClick();
        // The wait ends when a new dialog replaces the late one as the latest.
        waitUntil("the answer", () -> ShadowDialog.getLatestDialog() != late);
        assertEquals("Vui lòng nhập lý do", notice());
        assertTrue(late.isShowing());
        ((EditText) late.findViewById(R.id.edtNote)).setText("Tắc đường");
        late.findViewById(R.id.btnSigin).performClick();
        // With a reason filled in, the dialog closes once the note is sent.
        waitUntil("the note sent", () -> !late.isShowing());
        assertEquals("Đã gửi giải trình", notice());
    }

    @Test
    public void historyShowsMyCheckInsAndOneOnTheMap() throws Exception {
        CheckInActivity screen = checkInScreen(OFFICE);
        click(screen, R.id.btnHistory);
        Activity history = next(screen, HistoryCheckInActivity.class);
        RecyclerView list = view(history, R.id.rvHistory);
        waitUntil("the history", () -> list.getAdapter().getItemCount() == 2);
        // Zero is an UNSPECIFIED measure spec in both directions; the layout that follows gives
        // the rows their holders.
        list.measure(0, 0);
        list.layout(0, 0, 360, 640);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kho Long Biên", ((TextView) row.findViewById(R.id.tvAndress)).getText().toString());
        assertEquals("2026-12-15 08:20:00", ((TextView) row.findViewById(R.id.tvDate)).getText().toString());
        row.performClick();
        Activity onMap = next(history, MapCheckInActivity.class);
        ShadowGoogleMap map = ShadowGoogleMap.of(view(onMap, R.id.mapView));
        waitUntil("the marker", () -> map.getMarkers().size() == 1);
        Marker marker = map.getMarkers().get(0);
        // The single marker sits at the stored coordinates of the check-in that was tapped, and it
        // is not removed after being drawn.
        assertEquals(21.0454, marker.getPosition().latitude, 1e-7);
        assertEquals(105.8878, marker.getPosition().longitude, 1e-7);
        assertFalse(ShadowMarker.of(marker).isRemoved());
    }
}
