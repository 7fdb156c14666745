package carbon.widget;

// Stand-in for Carbon (tk.zielony:carbon): the app inflates carbon.widget.EditText
// from layouts and calls only members its base class has, so it is a plain subclass.

import android.content.Context;
import android.util.AttributeSet;

public class EditText extends androidx.appcompat.widget.AppCompatEditText {

    public EditText(Context context) {
        super(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
