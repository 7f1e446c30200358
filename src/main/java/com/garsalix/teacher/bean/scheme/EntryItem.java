/*
 * Describes one lesson-preparation entry: a name, a normal and a highlighted icon, a forward
 * string, a school id and an int type. It is a plain getter and setter holder with no checks, so
 * strings that are never set stay null and numbers stay 0.
 */
package com.garsalix.teacher.bean.scheme;

/**
 * @类说明：备课一个item的实体
 */
public class EntryItem {
    private String entryIcon;
    private String entryName;
    private String forward;
    private String highlightIcon;
    /**
     * A long, unlike the int school ids in the student beans, so those values widen into it
     * without loss.
     */
    private long schoolId;
    private int type;

    public String getEntryIcon() {
        return entryIcon;
    }

    public String getEntryName() {
        return entryName;
    }

    public String getForward() {
        return forward;
    }

    public String getHighlightIcon() {
        return highlightIcon;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public int getType() {
        return type;
    }

    public void setEntryIcon(String entryIcon) {
        this.entryIcon = entryIcon;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public void setHighlightIcon(String highlightIcon) {
        this.highlightIcon = highlightIcon;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
