package com.lorronex.share;

/**
 * Constants of the share panel.
 */
public class Constant {

    /**
     * What a share panel item does: a platform to share to, a browser or link action, the poster,
     * or a management action that the caller's ShareCallback handles.
     */
    public enum ShareType {
        /**
         * ShareItemModel is Serializable and Java serializes enums by name, so renaming a value
         * breaks stored items.
         */
        WEIXIN, QENGYOUQUAN, QQ, WEIBO, WEB, LINK, HAIBAO, REPORT, TOP, EXCELLENT, EDIT, DELETE
    }
}
