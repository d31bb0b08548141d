package com.lorronex.share.model;

import com.lorronex.share.Constant;

import java.io.Serializable;

/**
 * One item of the share panel: its action, label and icon; state selects the icon's state (a
 * selector's checked state, e.g. "top" or "excellent" already set) and iconPadding pads the icon.
 */
public class ShareItemModel implements Serializable {
    private Constant.ShareType type;
    private String name;
    /**
     * A drawable resource id, passed to setImageResource.
     */
    private int icon;
    /**
     * 1 shows the icon as activated (already set). Anything else shows it as normal.
     */
    private int state;
    /**
     * Pixels, applied to all four sides of the icon.
     */
    private int iconPadding;

    public ShareItemModel(Constant.ShareType type, String name, int icon) {
        // state 0 and padding 0: a normal icon with no padding.
        this(type, name, icon, 0, 0);
    }

    public ShareItemModel(Constant.ShareType type, String name, int icon, int state, int iconPadding) {
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.state = state;
        this.iconPadding = iconPadding;
    }

    public Constant.ShareType getType() { return type; }

    public void setType(Constant.ShareType type) { this.type = type; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public int getIcon() { return icon; }

    public void setIcon(int icon) { this.icon = icon; }

    public int getState() { return state; }

    public void setState(int state) { this.state = state; }

    public int getIconPadding() { return iconPadding; }

    public void setIconPadding(int iconPadding) { this.iconPadding = iconPadding; }
}
