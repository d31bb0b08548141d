package com.lorronex.news.model;

import java.util.List;

/**
 * One level of the region code file assets/location2207.json, read with Gson: type 0 holds the
 * provinces and 1 the cities, each entry keyed by its region code prefix.
 */
public class LocationCodeModel {

    /**
     * Only 0 and 1 are read as levels; each level's data is a separate list.
     */
    private int type;
    private List<LocationCodeItemModel> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<LocationCodeItemModel> getData() {
        return data;
    }

    public void setData(List<LocationCodeItemModel> data) {
        this.data = data;
    }

    /**
     * A region; value is the code an adcode starts with.
     */
    public static class LocationCodeItemModel {
        /**
         * A prefix, not a full code: a value "44" matches adcodes such as "440300", so a shorter
         * value matches more regions.
         */
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
