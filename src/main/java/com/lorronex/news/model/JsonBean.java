package com.lorronex.news.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of the assets file province.json as the region picker reads it with Gson:
 * {"name": ..., "city": [{"name": ..., "area": [...]}]}. The picker shows getPickerViewText().
 */
public class JsonBean implements IPickerViewData {

    private String name;
    /**
     * Gson maps the "city" key by this field's name, not by getCityList, so renaming the field
     * leaves every province without cities.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    /**
     * A city with the names of its areas.
     */
    public static class CityBean {
        private String name;
        /**
         * Plain area names; an area has no further level below it.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
