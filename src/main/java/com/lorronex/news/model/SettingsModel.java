package com.lorronex.news.model;

import com.lorronex.common.model.BaseItemModel;

/**
 * A row of the settings list. The item type picks the row: 1 text, 2 text with a right-hand
 * subtitle, 3 text with a switch. MineSettingsItemAdapter reads the fields directly.
 */
public class SettingsModel extends BaseItemModel {

    /**
     * Public fields, read and written directly rather than through accessors.
     */
    public String title;
    public String subtitle;
    /**
     * The last row of a group hides its divider.
     */
    public boolean isLast;

    public SettingsModel(int itemType, String title, boolean isLast) {
        super(itemType);
        this.title = title;
        // subtitle is left null here, which suits types 1 and 3.
        this.isLast = isLast;
    }

    public SettingsModel(int itemType, String title, String subtitle) {
        super(itemType);
        this.title = title;
        // isLast stays false, so rows built this way always show their divider.
        this.subtitle = subtitle;
    }
}
