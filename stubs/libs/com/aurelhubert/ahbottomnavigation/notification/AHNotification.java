/*
 * Builder copies into a new notification that later Builder calls leave alone; unset colours stay
 * 0, null text counts as empty.
 */
package com.aurelhubert.ahbottomnavigation.notification;

// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation): only the members this
// app calls, Builder().setText/setBackgroundColor/setTextColor/build(), plus the getters
// AHBottomNavigation reads to draw the badge. An empty text means no badge.

public class AHNotification {

    private String text;
    private int textColor;
    private int backgroundColor;

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isEmpty() {
        return text == null || text.isEmpty();
    }

    public static class Builder {
        private String text;
        private int textColor;
        private int backgroundColor;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public AHNotification build() {
            AHNotification notification = new AHNotification();
            notification.text = text;
            notification.textColor = textColor;
            notification.backgroundColor = backgroundColor;
            return notification;
        }
    }
}
