package com.lorronex.community.view

/**
 * The community's grid spacing (the vote grids): spacing pixels between the spanCount columns and
 * between the rows, and at the outer edges too when includeEdge is set.
 */
class CoummunityGridDecoration(spanCount: Int, spacing: Int, includeEdge: Boolean) :
    GridSpacingItemDecoration(spanCount, spacing, includeEdge)
