/*
 * Keeps items and their built tab views in two lists indexed by position, with badges in a
 * SparseArray under the same positions; every setter stores its value and calls refresh, which
 * repaints the background and every tab from that state. Tab views are built once, when an item is
 * added, each icon a mutated, wrapped copy of its drawable so one tab's tint leaves the others
 * alone. The current tab starts at 0 and adding items never calls the listener; setCurrentItem and
 * setNotification ignore a position outside the items, with only a warning in the log.
 */
package com.aurelhubert.ahbottomnavigation;

// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation): only the members this
// app calls, on a FrameLayout from layouts: setTitleState, setInactiveColor,
// setDefaultBackgroundColor, setAccentColor, addItem, addItems, setOnTabSelectedListener,
// setCurrentItem, getCurrentItem and setNotification, with the nested TitleState and
// OnTabSelectedListener. Each tab is built in code: icon, title and badge, tinted with the accent
// colour when selected and the inactive colour otherwise. A tap on a tab, like setCurrentItem,
// asks the listener (wasSelected: it is the current tab already) and makes the tab current when
// the listener returns true (or there is no listener).

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        ALWAYS_SHOW,
        ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        /** @return true to make the tab the current one */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private static final String TAG = "AHBottomNavigation";

    private final LinearLayout tabs;
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<TabViews> tabViews = new ArrayList<>();
    private final SparseArray<AHNotification> notifications = new SparseArray<>();
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int accentColor = Color.rgb(0x3F, 0x51, 0xB5);
    private int inactiveColor = Color.rgb(0x74, 0x74, 0x74);
    private int defaultBackgroundColor = Color.WHITE;
    private int currentItem = 0;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(defaultBackgroundColor);
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refresh();
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        refresh();
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        refresh();
    }

    public void setDefaultBackgroundColor(int defaultBackgroundColor) {
        this.defaultBackgroundColor = defaultBackgroundColor;
        refresh();
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        tabViews.add(createTab(items.size() - 1, item));
        refresh();
    }

    public void addItems(List<AHBottomNavigationItem> items) {
        for (AHBottomNavigationItem item : items) {
            this.items.add(item);
            tabViews.add(createTab(this.items.size() - 1, item));
        }
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            Log.w(TAG, "The position " + position + " is out of bounds of the " + items.size() + " items");
            return;
        }
        boolean wasSelected = position == currentItem;
        if (tabSelectedListener == null || tabSelectedListener.onTabSelected(position, wasSelected)) {
            currentItem = position;
            refresh();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setNotification(AHNotification notification, int position) {
        if (position < 0 || position >= items.size()) {
            Log.w(TAG, "The position " + position + " is out of bounds of the " + items.size() + " items");
            return;
        }
        notifications.put(position, notification);
        refresh();
    }

    private TabViews createTab(int position, AHBottomNavigationItem item) {
        Context context = getContext();
        FrameLayout cell = new FrameLayout(context);
        cell.setClickable(true);
        cell.setOnClickListener(v -> setCurrentItem(position));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        cell.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ImageView icon = new AppCompatImageView(context);
        column.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));

        TextView title = new AppCompatTextView(context);
        title.setText(item.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER);
        column.addView(title, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView badge = new AppCompatTextView(context);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setPadding(dp(4), 0, dp(4), 0);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.topMargin = dp(6);
        badgeParams.leftMargin = dp(20);
        cell.addView(badge, badgeParams);

        tabs.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        Drawable drawable = AppCompatResources.getDrawable(context, item.getDrawableRes());
        return new TabViews(icon, title, badge, drawable != null ? DrawableCompat.wrap(drawable.mutate()) : null);
    }

    private void refresh() {
        setBackgroundColor(defaultBackgroundColor);
        for (int i = 0; i < tabViews.size(); i++) {
            TabViews tab = tabViews.get(i);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;
            if (tab.drawable != null) {
                DrawableCompat.setTint(tab.drawable, color);
                tab.icon.setImageDrawable(tab.drawable);
            }
            tab.title.setTextColor(color);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && selected);
            tab.title.setVisibility(showTitle ? View.VISIBLE : View.GONE);

            AHNotification notification = notifications.get(i);
            if (notification == null || notification.isEmpty()) {
                tab.badge.setVisibility(View.GONE);
            } else {
                tab.badge.setText(notification.getText());
                tab.badge.setTextColor(notification.getTextColor());
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp(8));
                background.setColor(notification.getBackgroundColor());
                tab.badge.setBackground(background);
                tab.badge.setVisibility(View.VISIBLE);
            }
        }
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private static final class TabViews {
        final ImageView icon;
        final TextView title;
        final TextView badge;
        final Drawable drawable;

        TabViews(ImageView icon, TextView title, TextView badge, Drawable drawable) {
            this.icon = icon;
            this.title = title;
            this.badge = badge;
            this.drawable = drawable;
        }
    }
}
