package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.renvevan.backend.Backend;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the backend stand-in runs with its seed data, the app's process-wide
 * singletons start empty as in a new process, and helpers drive the screens as a user does.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    /** The app's Rx tasks running now, as its requests: from the call to the answer handed to the main thread. */
    private final AtomicInteger running = new AtomicInteger();

    @Before
    public void freshProcess() throws Exception {
        Backend.resetState();
        // the application of this test is new, the statics of the previous test's process are not
        setStatic(SharePreferencesManager.class, "sInstance", null);
        SharePreferencesManager.initializeInstance(RuntimeEnvironment.getApplication());
        for (Field f : RestAPI.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == retrofit2.Retrofit.class) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
        RestAPI.baseUri(App.getStatusSever());
        Field repository = Class.forName("com.renvevan.appcloud.data.rest.Repository").getDeclaredField("sInstance");
        repository.setAccessible(true);
        repository.set(null, null);
        setStatic(Class.forName("com.renvevan.appcloud.util.ext.DialogExtKt"), "dialogLoading", null);
        // FileProvider caches its roots per authority, and each test's data directory is new
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // the installed package is signed, as on a device
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            running.incrementAndGet();
            try {
                task.run();
            } finally {
                running.decrementAndGet();
            }
        });
    }

    /**
     * The answers still in flight arrive and run, then every window of the test closes, so nothing
     * of this test lays out or loads in the next one's setup.
     */
    @After
    public void leaveNothingBehind() {
        // quiet at two checks in a row, as a task may start between the two
        int[] quiet = {0};
        waitUntil("the app's requests in flight", () -> {
            quiet[0] = running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet[0] + 1 : 0;
            return quiet[0] > 1;
        });
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
    }

    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main thread (and its clock) until the condition holds; the network runs meanwhile. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Starts the activity the manifest marks as the launcher, as the user's tap does. */
    public static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the activity starts another one, and starts that one. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return nextController(from, expected).get();
    }

    /** As next, with the controller that can re-create the screen (a turn of the device). */
    public static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup();
    }

    /** Waits until the activity asks for another one to start, and returns that intent. */
    public static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent[] started = new Intent[1];
        waitUntil(expected.getSimpleName() + " to start", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Signs in from the launcher and waits for the home grid of the first company. */
    public static com.renvevan.appcloud.ui.main.MainActivity home(String phone, String password) throws Exception {
        Activity login = next(launch(), com.renvevan.appcloud.ui.login.LoginActivity.class);
        AppTest.<android.widget.EditText>view(login, R.id.edtPhone).setText(phone);
        AppTest.<android.widget.EditText>view(login, R.id.edtPass).setText(password);
        click(login, R.id.btnSigin);
        return appGrid(next(login, com.renvevan.appcloud.ui.main.MainActivity.class));
    }

    /** Waits for the home screen's app grid to fill. */
    public static com.renvevan.appcloud.ui.main.MainActivity appGrid(com.renvevan.appcloud.ui.main.MainActivity main) {
        waitUntil("the app grid", () -> {
            androidx.recyclerview.widget.RecyclerView grid = main.findViewById(R.id.rvApp);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0;
        });
        return main;
    }

    /** Taps the grid item with that title on the home screen. */
    public static void openApp(Activity main, String title) {
        androidx.recyclerview.widget.RecyclerView grid = view(main, R.id.rvApp);
        int count = grid.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            if (holder != null && title.equals(((android.widget.TextView) holder.itemView.findViewById(R.id.tvTitle)).getText().toString())) {
                holder.itemView.findViewById(R.id.btnCheckIn).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no app " + title + " on the home grid");
    }

    public static <V extends View> V view(Activity activity, int id) {
        V v = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), v);
        return v;
    }

    public static void click(Activity activity, int id) {
        View v = view(activity, id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
