package com.lorronex.view.entity;

/**
 * One row of ActionSheetView: the id reported when it is tapped and the text it shows.
 */
public class ActionSheetEntity {
    /**
     * Immutable. actionId identifies the tapped row; actionName is only shown.
     */
    private final String actionId;
    private final String actionName;

    public ActionSheetEntity(String actionId, String actionName) {
        this.actionId = actionId;
        this.actionName = actionName;
    }

    public String getActionId() {
        return actionId;
    }

    public String getActionName() {
        return actionName;
    }
}
