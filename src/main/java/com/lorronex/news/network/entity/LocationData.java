/*
 * Holds three string values, a code, a name and a province, each read and written through its own
 * getter and setter; every field stays null until it is set.
 */
package com.lorronex.news.network.entity;

public class LocationData {

    private String adcode;

    private String area_name;

    private String area_province;

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getArea_province() {
        return area_province;
    }

    public void setArea_province(String area_province) {
        this.area_province = area_province;
    }
}
