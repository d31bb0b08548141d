package com.lorronex.common.base;

/**
 * 业务层接口
 */
public interface IBaseService {

}
