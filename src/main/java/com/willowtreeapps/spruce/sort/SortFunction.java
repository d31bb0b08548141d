package com.willowtreeapps.spruce.sort;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Decides in which order, and how long after the start, each child of a ViewGroup is animated.
 */
public abstract class SortFunction {

    /**
     * @return the children of the parent, each with its start delay in milliseconds
     */
    public abstract List<SpruceTimedView> getViewListWithTimeOffsets(ViewGroup parent, List<View> children);
}
