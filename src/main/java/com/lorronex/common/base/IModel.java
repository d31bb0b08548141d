/*
 * Interface for data holders that release their resources through onCleared.
 */
package com.lorronex.common.base;

/**
 * 数据管理接口
 */
public interface IModel {

    void onCleared();

}
