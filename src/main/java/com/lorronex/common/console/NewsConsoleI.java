/*
 * Declares what the news module offers other modules as an ARouter IProvider: showing a web page,
 * addIntegral for a community action, previewing images and logging in.
 */
package com.lorronex.common.console;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * 类描述：定义一个新闻模块跟其他个模块的交互的接口
 */
public interface NewsConsoleI extends IProvider {
    //todo 常见js的交互接口
    void showWebView(String webUrl, String title, String from);

    void addIntegral(IntegralType type);

    void picPreview(List<String> img, int index);

    void login();

    enum IntegralType{
        COMMUNITY_CIRCLE,//发圈
        COMMUNITY_POST,//发帖
        COMMUNITY_USER,//关注用户
        COMMUNITY_TOPIC//关注
    }
    //todo 另外可以存放直播需要的一些公共方法
}
