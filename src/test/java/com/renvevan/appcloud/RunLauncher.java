/*
 * Builds each activity the app starts and moves on to it, polling in 100 ms steps of the main
 * looper until the time runs out. It then prints the last activity's view tree and, when graphics
 * are native, saves its drawing as a PNG. Only the most recent activity is followed; earlier ones
 * are left as they are.
 */
package com.renvevan.appcloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (not a test by name): runs the launcher activity the manifest declares, with
 * the backend stand-in up, follows the screens the app opens for run.seconds (default 5), and
 * prints the last one: its view tree with texts, and with -Drobolectric.graphicsMode=NATIVE a PNG
 * in target/screenshots/.
 *
 *   mvn -B test -Dtest=RunLauncher [-Drobolectric.graphicsMode=NATIVE]
 */
public class RunLauncher extends AppTest {
    @Test
    public void run() throws Exception {
        Activity activity = launch();
        // Long.getLong reads the run.seconds system property; the default of 5 gives a 5000 ms
        // run.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("run.seconds", 5);
        while (System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock, so delayed posts such as splash timers fire.
            // The sleep below gives background threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Implicit intents without a component cannot be built as an activity and are skipped.
            if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(type, next).setup().visible().get();
            }
            Thread.sleep(20);
        }
        System.out.println("screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        dump(root, 0);
        if ("NATIVE".equalsIgnoreCase(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        }
    }

    private static void dump(View v, int depth) {
        // A GONE view and its whole subtree are left out, while INVISIBLE views are printed with a
        // mark.
        if (v.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // getResourceEntryName throws a RuntimeException for ids that have no resource entry,
            // such as ids made at runtime; those are printed as hex.
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            sb.append(" \"").append(t.getText()).append('"');
            // The hint is printed only when the field has no text.
            if (t.getText().length() == 0 && t.getHint() != null) sb.append(" hint \"").append(t.getHint()).append('"');
        }
        if (v.getVisibility() == View.INVISIBLE) sb.append(" (invisible)");
        sb.append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        System.out.println(sb);
        // Children are printed one level deeper, each adding two spaces of indent.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
