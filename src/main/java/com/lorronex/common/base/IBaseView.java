package com.lorronex.common.base;

/**
 * 视图层接口
 */
public interface IBaseView {

    /** 初始化参数 */
    void initParam();

    /** 初始化数据 */
    void initData();

    /** 初始化监听 */
    void initViewObservable();

    /** 重新加载 */
    void onContentReload();
}
