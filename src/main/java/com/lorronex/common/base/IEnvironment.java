package com.lorronex.common.base;

import com.lorronex.common.model.EnvironmentModel;

/**
 * 多环境配置
 *
 * 配置不同环境数据
 *
 * 实现方法如下：
 *
 *public EnvironmentModel getEnvironmentModelDebug() {
 *    EnvironmentModel environmentModel = new EnvironmentModel();
 *    environmentModel.setBaseUrl("http://debug.example");
 *    return environmentModel;
 *}
 *
 *public EnvironmentModel getEnvironmentModelRelease() {
 *    EnvironmentModel environmentModel = new EnvironmentModel();
 *    environmentModel.setBaseUrl("https://release.example");
 *    return environmentModel;
 *}
 *
 */
public interface IEnvironment {

    /** Debug Config */
    EnvironmentModel getEnvironmentModelDebug();

    /** Release Config */
    EnvironmentModel getEnvironmentModelRelease();
}
