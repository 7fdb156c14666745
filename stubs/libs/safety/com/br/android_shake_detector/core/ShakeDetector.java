package safety.com.br.android_shake_detector.core;

// Stand-in for android-shake-detector (com.github.safetysystemtechnology): only the members this
// app calls, new ShakeDetector(options).start(context), stopShakeDetector(context) and
// destroy(context).
//  - start registers a SensorEventListener for SensorManager's default accelerometer. With
//    background(true) it works through the application context, so it is not tied to the
//    activity that started it; otherwise through the given context.
//  - A reading counts as a shake when its g-force, |(x, y, z)| / SensorManager.GRAVITY_EARTH, is
//    greater than sensibility. A shake more than interval ms (SystemClock.elapsedRealtime) after
//    the previous one starts the count again from one. When the count reaches shakeCount it is
//    reset and the broadcast ACTION_SHAKE ("shake.detector") is sent to the app's own package, so
//    receivers registered with Context.registerReceiver (exported or not) get it.
//  - stopShakeDetector and destroy unregister the listener; destroy also drops the count.

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

public class ShakeDetector {

    public static final String ACTION_SHAKE = "shake.detector";

    private final ShakeOptions options;
    private Context context;
    private SensorManager sensorManager;
    private int count;
    private long lastShake;

    private final SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            onReading(event.values[0], event.values[1], event.values[2]);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public ShakeDetector(ShakeOptions options) {
        this.options = options;
    }

    public ShakeDetector start(Context context) {
        stop();
        this.context = options.isBackground() ? context.getApplicationContext() : context;
        sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI);
        return this;
    }

    public void stopShakeDetector(Context context) {
        stop();
    }

    public void destroy(Context context) {
        stop();
        count = 0;
        lastShake = 0;
        this.context = null;
    }

    private void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(listener);
            sensorManager = null;
        }
    }

    private void onReading(float x, float y, float z) {
        double gForce = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
        if (gForce <= options.getSensibility()) return;
        long now = SystemClock.elapsedRealtime();
        if (count > 0 && now - lastShake > options.getInterval()) count = 0;
        count++;
        lastShake = now;
        if (count >= options.getShakeCount()) {
            count = 0;
            if (context != null) {
                context.sendBroadcast(new Intent(ACTION_SHAKE).setPackage(context.getPackageName()));
            }
        }
    }
}
