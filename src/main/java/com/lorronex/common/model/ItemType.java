package com.lorronex.common.model;

/**
 * <p>  列表多布局枚举 </p>
 */
public enum ItemType {
    /**
     * No constants are declared yet, so nothing can reference an item type from here.
     */
    ;

}
