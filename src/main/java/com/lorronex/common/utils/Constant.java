package com.lorronex.common.utils;

/**
 * Constants shared by the modules.
 */
public final class Constant {

    private Constant() {
    }

    /**
     * User actions on an article that are reported to the statistics service.
     */
    public enum Behavior {
        /**
         * Reordering changes each value's ordinal(), so add new actions at the end.
         */
        READ, PARIS, SHARE, COMMENT
    }
}
