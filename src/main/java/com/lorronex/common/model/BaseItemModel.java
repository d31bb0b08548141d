/*
 * Base for multi-layout list entries: the item type is fixed at construction and reported to the
 * adapter through getItemType, while the span size comes from the parent class.
 */
package com.lorronex.common.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * <p>  列表多布局实体 </p>
 */
public abstract class BaseItemModel extends BaseSpanModel implements MultiItemEntity, Serializable {

    private int itemType;

    public BaseItemModel(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
