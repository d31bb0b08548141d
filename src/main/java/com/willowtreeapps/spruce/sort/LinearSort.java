/*
 * Orders the children by one layout edge, chosen by direction, and gives each a start delay that
 * grows by interObjectDelay whenever that edge value changes. position turns each direction into
 * an ascending key, so one comparator serves all four directions, and reversed flips that
 * comparator.
 */
package com.willowtreeapps.spruce.sort;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Starts the children one after another along a direction, interObjectDelay apart; children on the
 * same row (or column) start together. reversed runs the order backwards.
 */
public class LinearSort extends SortFunction {

    public enum Direction {
        TOP_TO_BOTTOM,
        BOTTOM_TO_TOP,
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT
    }

    private final long interObjectDelay;
    private final boolean reversed;
    private final Direction direction;

    public LinearSort(long interObjectDelay, boolean reversed, Direction direction) {
        this.interObjectDelay = interObjectDelay;
        this.reversed = reversed;
        this.direction = direction;
    }

    @Override
    public List<SpruceTimedView> getViewListWithTimeOffsets(ViewGroup parent, List<View> children) {
        List<View> sorted = new ArrayList<>(children);
        Comparator<View> byPosition = Comparator.comparingInt(this::position);
        // Collections.sort is stable, so children that share a position keep their index order.
        Collections.sort(sorted, reversed ? byPosition.reversed() : byPosition);
        List<SpruceTimedView> timed = new ArrayList<>();
        long offset = 0;
        Integer lastPosition = null;
        for (View view : sorted) {
            int position = position(view);
            // Only a new position adds delay: with a delay of 100 and tops of 0, 0, 50 and 120,
            // the offsets are 0, 0, 100 and 200. The first view always starts at 0, and an empty
            // child list gives an empty result.
            if (lastPosition != null && position != lastPosition) {
                offset += interObjectDelay;
            }
            lastPosition = position;
            timed.add(new SpruceTimedView(view, offset));
        }
        return timed;
    }

    private int position(View view) {
        switch (direction) {
            case BOTTOM_TO_TOP:
                // Negating the bottom edge makes the lowest child sort first in ascending order.
                return -view.getBottom();
            case LEFT_TO_RIGHT:
                return view.getLeft();
            case RIGHT_TO_LEFT:
                return -view.getRight();
            default:
                return view.getTop();
        }
    }
}
