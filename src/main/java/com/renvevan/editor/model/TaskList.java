/*
 * Plain model for one checklist task row, holding an id, a title, a time text and flags for
 * member, time, font and check display. New instances get a random UUID id and empty strings,
 * while the three-argument constructor takes all three values from the caller.
 */
package com.renvevan.editor.model;

import java.util.Random;
import java.util.UUID;

public class TaskList {
    private boolean isMember;
    private boolean isTime;
    private String title;
    private String id;
    private int position;
    public boolean hasCheck;
    private String time;
    public boolean isEdtFont;
    public boolean isCheckTask;

    /**
     * Since (max - min) + min equals max, this returns nextInt(max) + min as text; with 1000 and 0
     * it yields "0" to "999".
     */
    protected String getRandomIntInRange(int max, int min) {
        return String.valueOf(new Random().nextInt((max - min) + min) + min);
    }
    public TaskList()
    {
        // The id is a random UUID string, so each new task gets a distinct id.
        id = UUID.randomUUID().toString();
        // Title and time start as empty strings rather than null.
        title = "";
        time = "";
    }
    public TaskList(String id, String title, String time) {
        getRandomIntInRange(1000, 0);

        this.id = id;
        this.title = title;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTime() {
        return isTime;
    }

    /**
     * Overloaded with setTime(String): the boolean form sets the isTime flag, and the string form
     * sets the time text.
     */
    public void setTime(boolean time) {
        isTime = time;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public boolean isEdtFont() {
        return isEdtFont;
    }

    public void setEdtFont(boolean edtFont) {
        isEdtFont = edtFont;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isCheckTask() {
        return isCheckTask;
    }

    public void setCheckTask(boolean checkTask) {
        isCheckTask = checkTask;
    }

    public boolean isHasCheck() {
        return hasCheck;
    }

    public void setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
    }
}
