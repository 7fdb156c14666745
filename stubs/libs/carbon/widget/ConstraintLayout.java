package carbon.widget;

// Stand-in for Carbon (tk.zielony:carbon): the app inflates carbon.widget.ConstraintLayout
// from layouts and calls only members its base class has, so it is a plain subclass.

import android.content.Context;
import android.util.AttributeSet;

public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
