package com.lorronex.common.base;

import java.io.Serializable;

/**
 * The user's location: the chosen city or region column (id, address) and the region code and
 * coordinates from the last location fix. It is stored as JSON under "key_location_select".
 */
public class LocationModel implements Serializable {

    /**
     * Id of the chosen city or region column.
     */
    private String id;
    private String address;
    private String regionCode;
    /**
     * Latitude and longitude stay 0.0 until a location fix sets them. There are no getters for
     * them here.
     */
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
