package com.lorronex.view;

/**
 * A view that can draw itself and its children in grayscale (the app's mourning mode).
 */
public interface GrayConsole {
    /**
     * true draws in grayscale; false draws the normal colours again.
     */
    void showGray(boolean showGray);
}
