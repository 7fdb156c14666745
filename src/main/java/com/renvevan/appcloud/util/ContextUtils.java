/*
 * Static helpers for Android UI chores. They show a clear or search icon beside a text box, place
 * a phone call after a permission check, hide and show the soft keyboard, convert between dp and
 * px, and watch layout heights to guess whether the keyboard is open. They also build an MD5 hex
 * string and round decimal strings. Several of them cast the Context to Activity, so callers must
 * pass an Activity there. The static isOpened flag is written by every listener that checkKeyboard
 * registers.
 */
package com.renvevan.appcloud.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.renvevan.appcloud.R;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public class ContextUtils {
    /**
     * Becomes true while checkKeyboard sees a large height gap and false on the first layout after
     * the gap closes. Because it is static, all parents passed to checkKeyboard share it.
     */
    public static boolean isOpened = false;

    /**
     * Makes iv a clear button for edt. iv starts GONE, typing shows it, tapping it empties edt,
     * and an editor action or a click on view hides it.
     */
    public static void check_edt(EditText edt, ImageView iv, View view, Context context) {
        iv.setVisibility(View.GONE);
        // Emptying the text fires onTextChanged, which turns iv INVISIBLE.
        iv.setOnClickListener(v -> edt.setText(""));
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    // INVISIBLE keeps iv's space in the layout, unlike the GONE used at start and
                    // on editor actions.
                    iv.setVisibility(View.INVISIBLE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                    // A new touch listener is set on every non-empty change and replaces the
                    // previous one. It returns false, so the touch still reaches edt and moves the
                    // cursor.
                    edt.setOnTouchListener((v, event) -> {
                        if (edt.getText().length() == 0) {
                            iv.setVisibility(View.INVISIBLE);
                        } else {
                            iv.setVisibility(View.VISIBLE);
                        }
                        return false;
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This shows iv even when edt is empty.
        edt.setOnClickListener(v -> iv.setVisibility(View.VISIBLE));
        edt.setOnEditorActionListener((v, actionId, event) -> {
            boolean value = false;
            // Only IME_ACTION_SEND is reported as handled. Other actions, such as Done, still get
            // the default handling, and iv hides in every case.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                value = true;
            }
            iv.setVisibility(View.GONE);
            return value;
        });
        view.setOnClickListener(v -> {
            hiddenKeyboard(context);
            iv.setVisibility(View.GONE);
        });
    }

    /**
     * Same flow as check_edt, but iv always stays visible. It shows the search icon while edt is
     * empty and the cancel icon otherwise. No click listener is set on iv here.
     */
    public static void check_edt2(EditText edt, ImageView iv, View view, Context context) {
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_search));
                } else {
                    iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cancel));
                    edt.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (edt.getText().length() == 0) {
                                iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_search));
                            } else {
                                iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cancel));
                            }
                            return false;
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt.setOnEditorActionListener((v, actionId, event) -> {
            boolean value = false;
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                value = true;
            }
            iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_search));
            return value;
        });
        view.setOnClickListener(v -> {
            hiddenKeyboard(context);
            iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_search));
        });
    }

    /**
     * Without CALL_PHONE it only requests the permission, with request code 2, and places no call.
     * The caller must call again after the grant. context must be an Activity for the request.
     */
    public static void callPhone(Context context, String phoneNumber) {
        String intentUri = "tel:" + phoneNumber;
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse(intentUri));
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 2);
        } else {
            try {
                context.startActivity(intent);
            } catch (SecurityException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Deletes the plain files directly inside the folder under external storage. The folder itself
     * stays, and so do subfolders that still hold files.
     */
    private void deleteTempFolder(String folderName) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/" + folderName);
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; ++i) {
                new File(dir, children[i]).delete();
            }
        }
    }

    /**
     * Uses the Activity's focused view. With nothing focused, it falls back to a new View that is
     * not attached to any window.
     */
    public static void hiddenKeyboard(Context context) {
        View view = ((Activity) context).getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view == null) {
            view = new View(context);
        }
        Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Unlike hideKeyboardFragment, exceptions such as the one from requireNonNull reach the
     * caller.
     */
    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardFragment(Context context, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns without doing anything for a null fragment, a fragment with no activity, or when
     * nothing has focus. Exceptions are printed, not thrown.
     */
    public static void hideSoftKeyboard(Fragment fragment) {
        try {
            if (fragment == null || fragment.getActivity() == null) {
                return;
            }
            View view = fragment.getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) fragment.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput toggles, so it hides the keyboard if the keyboard is already up.
        Objects.requireNonNull(imm).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * textView should have focus for the show request to take effect.
     */
    public static void showKeyboard(Context context, TextView textView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm).showSoftInput(textView, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Acts only on the current focus and does nothing when no view has focus.
     */
    public static void showKeyBoard(Activity context) {
        try {
            View view = context.getCurrentFocus();
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(inputMethodManager).showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void showKeyBoardFragment(Fragment fragment) {
        try {
            if (fragment == null || fragment.getActivity() == null) {
                return;
            }
            View view = fragment.getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) fragment.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(inputMethodManager).showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static float dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5 lets a caller's int cast round to the nearest value. The float returned is not
        // rounded: 10 dp at density 2.0 gives 20.5.
        return dp * scale + 0.5f;
    }

    /**
     * Chuyển đổi đơn vị đo của một số từ dp sang pixel
     *
     * @param dp - giá trị số dp ban đầu
     * @return giá trị số Pixel
     */
    public static int dpToPx(Context context, int dp) {
        // Scales by the physical horizontal dpi rather than by density, so it can differ from
        // dp2px. With xdpi 320 the factor is 2, and 10 dp gives 20.
        return Math.round(dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Chuyển đổi đơn vị đo của một số từ pixel sang dp
     *
     * @param px - giá trị số Pixel ban đầu
     * @return giá trị số dp
     */
    public int pxToDp(Context context, int px) {
        // Inverse of dpToPx, but it is an instance method. With xdpi 320, 21 px gives 10.5, which
        // rounds to 11.
        return Math.round(px / (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static void setUI(View view, Activity activity) {
        //Set up click listener for non-text box views to hide keyboard.
        view.setOnClickListener(v -> hiddenKeyboard(activity));
    }

    /**
     * Show runs on every layout pass while the keyboard looks open, not only when that state
     * changes. Hide runs once after it closes.
     */
    public interface CallBackKeyboard {
        void Show();

        void Hide();
    }

    /**
     * Each call adds another global layout listener on parent. Nothing removes them.
     */
    public static void checkKeyboard(Context context, View parent, CallBackKeyboard callBackKeyboard) {
        //handle check keyboard
        final float maxKeyboardSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                200, context.getResources().getDisplayMetrics());

        parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A gap over 200 dp, converted to px, counts as open. Example at density 3: the
                // limit is 600 px, and a root of 2400 px with parent 1500 px gives 900, so the
                // keyboard counts as open.
                int heightDiff = parent.getRootView().getHeight() - parent.getHeight();
                if (heightDiff > maxKeyboardSizePx) {
                    isOpened = true;
                    callBackKeyboard.Show();
                } else if (isOpened) {
                    isOpened = false;
                    callBackKeyboard.Hide();
                }
            }
        });
    }

    /**
     * Hashes the bytes of s in the platform default charset. Each digest byte becomes two
     * lowercase hex digits, so the result has 32 characters. It returns an empty string only when
     * MD5 is unavailable.
     */
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // The mask turns a negative byte such as -1 into 255 ("ff") instead of a
                // sign-extended int. The loop pads 0x0A to "0a".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2) {
                    h = "0" + h;
                }
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Scales by 10^places, rounds half up and scales back. Example: "1.25" with 1 gives 12.5, then
     * 13, then "1.3". The result uses Double's text form, so "3" with 2 gives "3.0". Bad input,
     * null, or negative places give "".
     */
    public static String round(String value, int places) {
        try {
            double val = Double.parseDouble(value);
            if (places < 0) throw new IllegalArgumentException();

            long factor = (long) Math.pow(10, places);
            val = val * factor;
            long tmp = Math.round(val);
            return String.valueOf((double) tmp / factor);
        } catch (Exception e) {
            return "";
        }
    }
}
