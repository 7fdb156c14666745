package com.renvevan.editor.model;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

/**
 * One button of the editor's option bar. The id is also the button's position in the bar.
 */
public class ListOption {
    private int id;
    @DrawableRes
    private int icon;
    private String title;
    @ColorRes
    private int color;
    /**
     * Starts false; true shows the highlighted background.
     */
    private boolean background;

    public ListOption(int id, @DrawableRes int icon, String title, @ColorRes int color) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.color = color;
    }

    public int getId() {
        return id;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    @ColorRes
    public int getColor() {
        return color;
    }

    public void setColor(@ColorRes int color) {
        this.color = color;
    }

    public boolean isBackground() {
        return background;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }
}
