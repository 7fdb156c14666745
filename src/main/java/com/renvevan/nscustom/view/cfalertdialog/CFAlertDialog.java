/*
 * A card dialog whose content is put together in onCreate from the settings a Builder collected.
 * create() passes the Builder itself to the private constructor, which keeps it as params, so
 * onCreate reads each setter's value only when the dialog is first created. onCreate inflates
 * cfalert_layout, sizes and places the window, and then fills in the header, icon, title, message,
 * item rows and buttons. Each part is made visible only when it was set. Item rows and buttons
 * both report their index, together with the dialog, to an OnClickListener.
 */
package com.renvevan.nscustom.view.cfalertdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatDialog;

import com.renvevan.nscustom.R;
import com.renvevan.nscustom.view.cfalertdialog.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A card-style dialog built with {@link Builder}: an optional header view, an icon, a title, a
 * message, a list of items and full-width buttons. ALERT shows the card in the middle of the
 * screen, BOTTOM_SHEET at its bottom edge.
 */
public class CFAlertDialog extends AppCompatDialog {

    /**
     * Chooses two things in onCreate. ALERT centres the window and pads the background by 24dp on
     * every side. BOTTOM_SHEET sets bottom gravity and no padding, so the card reaches the screen
     * edges.
     */
    public enum CFAlertStyle {
        ALERT,
        BOTTOM_SHEET
    }

    /** Look of a button; its colours are the ones given to addButton. */
    public enum CFAlertActionStyle {
        NEGATIVE
    }

    /** Placement of a button. */
    public enum CFAlertActionAlignment {
        /** The button spans the whole width of the card. */
        JUSTIFIED
    }

    /**
     * Shared with the Builder, not copied. A setter called after create() but before the first
     * show is still seen when onCreate reads it.
     */
    private final Builder params;

    /**
     * Private, so dialogs come only from Builder.create(). The CFDialog theme is applied from
     * construction on.
     */
    private CFAlertDialog(Builder params) {
        super(params.context, R.style.CFDialog);
        this.params = params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cfalert_layout);
        // One flag governs the back key, outside touches and the background tap listener below.
        setCancelable(params.cancelable);
        setCanceledOnTouchOutside(params.cancelable);

        boolean bottomSheet = params.dialogStyle == CFAlertStyle.BOTTOM_SHEET;
        Window window = getWindow();
        if (window != null) {
            // With a full-width window, the background view's padding, not the window size, sets
            // the gap around the card.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(bottomSheet ? Gravity.BOTTOM : Gravity.CENTER);
        }

        // A tap beside the card counts as a tap outside the dialog; the card itself takes its taps.
        View background = findViewById(R.id.cfdialog_background);
        // For example, on a density 2 screen dp(24) is Math.round(24 * 2.0) = 48 pixels on each
        // side.
        int margin = bottomSheet ? 0 : dp(24);
        background.setPadding(margin, margin, margin, margin);
        background.setOnClickListener(v -> {
            if (params.cancelable) {
                cancel();
            }
        });

        View card = findViewById(R.id.cfdialog_cardview);
        // Without this, taps on empty parts of the card would pass up to the background and cancel
        // the dialog.
        card.setClickable(true);
        // A new drawable rounds the card's corners to 8dp in params.backgroundColor, which is
        // white unless set, and replaces any background the layout gave the card.
        GradientDrawable cardBackground = new GradientDrawable();
        cardBackground.setCornerRadius(dp(8));
        cardBackground.setColor(params.backgroundColor);
        card.setBackground(cardBackground);

        if (params.headerView != null) {
            LinearLayout header = findViewById(R.id.alert_header_container);
            // A view can have only one parent, and addView throws IllegalStateException for a view
            // that still has one. Detaching it first lets the same header view be shown again in a
            // new dialog.
            if (params.headerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) params.headerView.getParent()).removeView(params.headerView);
            }
            header.addView(params.headerView);
            header.setVisibility(View.VISIBLE);
        }

        ImageView icon = findViewById(R.id.cfdialog_icon_imageview);
        // 0 is the Builder default, meaning no icon was set. Width and height are used as raw
        // pixels and are not passed through dp().
        if (params.iconRes != 0) {
            icon.setLayoutParams(new LinearLayout.LayoutParams(params.iconWidth, params.iconHeight));
            icon.setImageResource(params.iconRes);
            icon.setVisibility(View.VISIBLE);
        }

        LinearLayout iconTitle = findViewById(R.id.icon_title_container);
        // The same gravity is applied to the icon row here and to the title and message in
        // showText.
        iconTitle.setGravity(params.textGravity);
        TextView title = findViewById(R.id.tv_dialog_title);
        showText(title, params.title);
        TextView message = findViewById(R.id.tv_dialog_content_desc);
        showText(message, params.message);

        // items stays null unless setItems was called. An empty array still makes the container
        // visible, with no rows in it.
        if (params.items != null) {
            LinearLayout itemsContainer = findViewById(R.id.alert_selection_items_container);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < params.items.length; i++) {
                // attachToRoot is false, so the row gets layout params from the container type but
                // is added only by the explicit addView below.
                View row = inflater.inflate(R.layout.cfdialog_selectable_item_layout, itemsContainer, false);
                TextView text = row.findViewById(R.id.cfdialog_selectable_item_textview);
                text.setText(params.items[i]);
                // The lambda captures a final copy of the loop index, so each row reports its own
                // position: the third row passes 2.
                final int which = i;
                row.setOnClickListener(v -> {
                    // A row tap does not close the dialog by itself. With a null listener, taps do
                    // nothing.
                    if (params.onItemClickListener != null) {
                        params.onItemClickListener.onClick(CFAlertDialog.this, which);
                    }
                });
                itemsContainer.addView(row);
            }
            itemsContainer.setVisibility(View.VISIBLE);
        }

        if (!params.actions.isEmpty()) {
            LinearLayout buttons = findViewById(R.id.alert_buttons_container);
            for (int i = 0; i < params.actions.size(); i++) {
                // Buttons appear in addButton order, and i is the index reported on a tap: the
                // first button added reports 0.
                buttons.addView(createButton(params.actions.get(i), i));
            }
            buttons.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty text leaves its view as the layout has it, so a missing title or message
     * does not take up a row.
     */
    private void showText(TextView view, CharSequence text) {
        if (text != null && text.length() > 0) {
            view.setText(text);
            view.setGravity(params.textGravity);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each button is a TextView built in code: the action's colours on a 6dp-rounded background,
     * full width, 8dp above, 16dp/12dp inner padding, with the bounce effect from ViewUtil.
     */
    private View createButton(Action action, int which) {
        TextView button = new TextView(getContext());
        button.setText(action.text);
        button.setTextColor(action.textColor);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(6));
        background.setColor(action.backgroundColor);
        button.setBackground(background);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(8);
        button.setLayoutParams(lp);
        ViewUtil.addBounceEffect(button);
        button.setOnClickListener(v -> {
            if (action.onClickListener != null) {
                action.onClickListener.onClick(CFAlertDialog.this, which);
            }
        });
        return button;
    }

    /**
     * Converts dp to pixels, rounded to the nearest pixel: 8 on a density 2.625 screen gives
     * Math.round(21.0) = 21.
     */
    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * One button's settings as given to addButton. Builder keeps them in order until onCreate
     * turns each one into a view.
     */
    private static class Action {
        final String text;
        @ColorInt final int textColor;
        @ColorInt final int backgroundColor;
        final OnClickListener onClickListener;

        Action(String text, int textColor, int backgroundColor, OnClickListener onClickListener) {
            this.text = text;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.onClickListener = onClickListener;
        }
    }

    /**
     * Defaults: ALERT style, START text gravity, cancelable, white card, and no icon, header,
     * items or buttons. Each setter returns the builder for chaining, and no value is checked
     * before onCreate uses it.
     */
    public static class Builder {
        private final Context context;
        private CFAlertStyle dialogStyle = CFAlertStyle.ALERT;
        private int textGravity = Gravity.START;
        private CharSequence title;
        private CharSequence message;
        @DrawableRes private int iconRes;
        private int iconWidth;
        private int iconHeight;
        private boolean cancelable = true;
        @ColorInt private int backgroundColor = Color.WHITE;
        private View headerView;
        private String[] items;
        private OnClickListener onItemClickListener;
        private final List<Action> actions = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogStyle(CFAlertStyle dialogStyle) {
            this.dialogStyle = dialogStyle;
            return this;
        }

        /**
         * Gravity of the title and the message, e.g. Gravity.CENTER.
         */
        public Builder setTextGravity(int textGravity) {
            this.textGravity = textGravity;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Icon above the title, width and height in pixels.
         */
        public Builder setIcon(@DrawableRes int icon, int width, int height) {
            this.iconRes = icon;
            this.iconWidth = width;
            this.iconHeight = height;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Adds a button; a tap calls onClickListener with the dialog and the button's index. The
         * dialog stays open until the listener dismisses it.
         */
        public Builder addButton(String text, @ColorInt int textColor, @ColorInt int backgroundColor,
                                 CFAlertActionStyle style, CFAlertActionAlignment alignment,
                                 OnClickListener onClickListener) {
            actions.add(new Action(text, textColor, backgroundColor, onClickListener));
            return this;
        }

        /**
         * Lists items; a tap calls onClickListener with the dialog and the item's index.
         */
        public Builder setItems(String[] items, OnClickListener onClickListener) {
            this.items = items;
            this.onItemClickListener = onClickListener;
            return this;
        }

        public Builder setDialogBackgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * A view shown at the top of the card, above icon, title and message.
         */
        public Builder setHeaderView(View headerView) {
            this.headerView = headerView;
            return this;
        }

        /**
         * Each call gives a new dialog that reads this same builder. Two such dialogs would share
         * one header view, which the later one takes over.
         */
        public CFAlertDialog create() {
            return new CFAlertDialog(this);
        }

        /**
         * Creates the dialog and shows it at once. onCreate then runs and builds the content.
         */
        public CFAlertDialog show() {
            CFAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
