/*
 * Holds a mutable grid span size, which is zero until set.
 */
package com.lorronex.common.model;

public class BaseSpanModel {

    private int spanSize;

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

}
