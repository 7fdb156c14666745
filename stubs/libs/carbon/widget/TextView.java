package carbon.widget;

// Stand-in for Carbon (tk.zielony:carbon): the app inflates carbon.widget.TextView
// from layouts and calls only members its base class has, so it is a plain subclass.

import android.content.Context;
import android.util.AttributeSet;

public class TextView extends androidx.appcompat.widget.AppCompatTextView {

    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
