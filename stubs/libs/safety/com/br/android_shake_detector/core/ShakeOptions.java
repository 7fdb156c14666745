package safety.com.br.android_shake_detector.core;

// Stand-in for android-shake-detector (com.github.safetysystemtechnology): only the members this
// app calls, the chain background(boolean), interval(int ms), shakeCount(int) and
// sensibility(float g). See ShakeDetector for what each means.

public class ShakeOptions {

    private boolean background = false;
    private int interval = 1000;
    private int shakeCount = 1;
    private float sensibility = 1.5f;

    public ShakeOptions background(boolean background) {
        this.background = background;
        return this;
    }

    public ShakeOptions interval(int interval) {
        this.interval = interval;
        return this;
    }

    public ShakeOptions shakeCount(int shakeCount) {
        this.shakeCount = shakeCount;
        return this;
    }

    public ShakeOptions sensibility(float sensibility) {
        this.sensibility = sensibility;
        return this;
    }

    boolean isBackground() {
        return background;
    }

    int getInterval() {
        return interval;
    }

    int getShakeCount() {
        return shakeCount;
    }

    float getSensibility() {
        return sensibility;
    }
}
