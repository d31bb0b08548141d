package com.lorronex.news.model;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A group row of the affairs list (AffairsAdapter, provider type 0); its children are
 * AffairsItemModel rows. Expanded state comes from BaseExpandNode.
 */
public class AffairsGroupModel extends BaseExpandNode {

    private String id;
    private String title;
    /**
     * Null until setChildNode; the list reads the children through getChildNode.
     */
    private List<BaseNode> childNode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returns the stored list itself, so later changes to it show in the tree.
        return childNode;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }
}
