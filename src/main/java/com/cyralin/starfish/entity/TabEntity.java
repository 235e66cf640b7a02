/*
 * Describes one tab of a tab bar: its label, a tag, the drawable resource ids for the selected and
 * unselected looks, and whether it is currently selected.
 */
package com.cyralin.starfish.entity;

public class TabEntity {
    /**
     * Boxed Boolean, so it can be null, and unboxing a null value in a condition throws
     * NullPointerException.
     */
    public Boolean selected;

    public int selectedDrawable;

    public String text;

    public int unSelectedDrawable;

    public String tag;

    /**
     * Takes the unselected drawable before the selected one, which differs from the field order,
     * so swapped arguments show the wrong icon. The tag has no getter or setter and is read
     * through the public field.
     */
    public TabEntity(int unSelectedDrawable, int selectedDrawable, String text, String tag, Boolean selected) {
        this.selectedDrawable = selectedDrawable;
        this.unSelectedDrawable = unSelectedDrawable;
        this.text = text;
        this.tag = tag;
        this.selected = selected;
    }

    public Boolean getSelected() {
        return selected;
    }

    public int getSelectedDrawable() {
        return selectedDrawable;
    }

    public String getText() {
        return text;
    }

    public int getUnSelectedDrawable() {
        return unSelectedDrawable;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setSelectedDrawable(int selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUnSelectedDrawable(int unSelectedDrawable) {
        this.unSelectedDrawable = unSelectedDrawable;
    }
}
