/*
 * Declares the community module's services as an ARouter IProvider, so other components can pick
 * images and avatars, obtain fragments for activity, collection, message, follow and search lists,
 * and open a user's space or the search page.
 */
package com.lorronex.common.console;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

//定义一个用户中心的接口给其他组件使用
public interface CommunityConsoleI extends IProvider {
    //选择图片
    void selectPics(int maxSize, Activity activity);
    //选择头像
    void selectHeadPics(int maxSize, Activity activity);

    Fragment createCollectFragment(int index);

    //活动列表
    Fragment createActListFragment();

    //我的活动
    Fragment createMineActFragment();

    //用户空间
    void startUserAct(Activity activity, String uid);

    void setEditFragment(Fragment fragment, boolean show);

    //消息中心
    Fragment createMessageFragment();

    // todo  由外部实现关注人跟粉丝的列表
    Fragment createFollowFragment(int type);

    Fragment createSearchActListFragment(String keyWord);

    //搜索页面
    void searchFragment(Activity activity);
}
