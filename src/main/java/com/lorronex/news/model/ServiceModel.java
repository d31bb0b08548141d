/*
 * Pairs a service type with its list of ServiceData entries. Two instances count as equal when
 * their types report the same index, whatever their lists hold. The hash comes from the type
 * alone, so changing the list never changes equality or hashing.
 */
package com.lorronex.news.model;

import com.lorronex.news.network.entity.ServiceData;
import com.lorronex.news.network.entity.TabServiceData;

import java.util.List;
import java.util.Objects;

/**
 * 服务的根model
 */
public class ServiceModel {
    private TabServiceData.ServiceType type;

    private List<ServiceData> iconModelList;

    public TabServiceData.ServiceType getType() {
        return type;
    }

    public void setType(TabServiceData.ServiceType type) {
        this.type = type;
    }

    public List<ServiceData> getIconModelList() {
        return iconModelList;
    }

    public void setIconModelList(List<ServiceData> iconModelList) {
        this.iconModelList = iconModelList;
    }

    public ServiceModel() {
    }

    public ServiceModel(TabServiceData.ServiceType type) {
        this.type = type;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ServiceModel model = (ServiceModel) o;
        // Both instances need a non-null type here; if either type is null, getIndex throws
        // NullPointerException.
        return this.type.getIndex() != model.type.getIndex() ? false : true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type);
    }
}
