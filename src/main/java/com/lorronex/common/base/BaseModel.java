package com.lorronex.common.base;

/**
 * 基类Model, 如果不需要和 {@link BaseViewModel} 配合使用请无视此类
 */
public class BaseModel implements IModel {

    public BaseModel() {
    }

    /**
     * Does nothing by default; subclasses may override it.
     */
    @Override
    public void onCleared() {

    }
}
