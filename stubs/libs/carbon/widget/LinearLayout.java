package carbon.widget;

// Stand-in for Carbon (tk.zielony:carbon): the app inflates carbon.widget.LinearLayout
// from layouts and calls only members its base class has, so it is a plain subclass.

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayout extends android.widget.LinearLayout {

    public LinearLayout(Context context) {
        super(context);
    }

    public LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
