/*
 * No setters exist, so the fields keep their defaults (null, or 0 for imgResourceId) unless
 * something fills them by reflection. A cell may therefore have a null jump.
 */
package com.dtk.lib_base.entity;

/**
 * One cell of the personal page's proxy grid: its image (a URL, or else a local resource), its
 * label (the text, or else the name) and the jump that a tap on it opens.
 */
public class PersonalTkConfigBean {
    private String img;
    private int imgResourceId;
    private String text;
    private String name;
    private JumpBean jump;

    public String getImg() {
        return img;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }

    public JumpBean getJump() {
        return jump;
    }
}
