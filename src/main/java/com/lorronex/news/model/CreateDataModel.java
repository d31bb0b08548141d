/*
 * Builds fixed in-memory sample data: two banner items for the mine page, the six rows of the
 * settings list, and two user tags. Each call creates new lists and objects, so callers may change
 * the results. Only the cache size and version name in the settings rows are read from the device
 * at call time.
 */
package com.lorronex.news.model;

import android.content.Context;

import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.SystemUtils;
import com.lorronex.news.Constant;

import java.util.ArrayList;
import java.util.List;

//组建数据

public class CreateDataModel {

    //-------- 组建数据信息 开始---------
    public static List<NewsModel> getMineBannerData() {
        // Returns two TYPE_SMALL_ITEM_BANNER items, each holding its own one-element thumbnail
        // list with a 16:9 image.
        List<NewsModel> newsModelList = new ArrayList<>();
        List<NewsImageModel> newsImageList = new ArrayList<>();
        NewsModel newsModel = new NewsModel(NewsModel.TYPE_SMALL_ITEM_BANNER);
        NewsImageModel newsImageModel = new NewsImageModel();
        newsImageModel.setImageUrl("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F0198ff55c4790b32f8755e66585796.jpg%402o.jpg&refer=http%3A%2F%2Fimg.zcool.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1648182988&t=deac26b77c443a31df79a6ac88a40c95");
        newsImageModel.setImageRatioType(Constant.ImageRatioType.I_16T9);
        newsImageList.add(newsImageModel);

        List<NewsImageModel> newsImageList2 = new ArrayList<>();
        NewsModel newsModel2 = new NewsModel(NewsModel.TYPE_SMALL_ITEM_BANNER);
        NewsImageModel newsImageModel2 = new NewsImageModel();
        newsImageModel2.setImageUrl("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F01481559841b3da801215603a36220.jpg%401280w_1l_2o_100sh.jpg&refer=http%3A%2F%2Fimg.zcool.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1648182988&t=ab62a330414290b19b03cdbb5f6e92c9");
        newsImageModel2.setImageRatioType(Constant.ImageRatioType.I_16T9);
        newsImageList2.add(newsImageModel2);

        newsModel.setThumbnails(newsImageList);
        newsModel2.setThumbnails(newsImageList2);
        // Banner items show only the picture, since isShowTitle defaults to true.
        newsModel.setShowTitle(false);
        newsModel2.setShowTitle(false);
        newsModelList.add(newsModel);
        newsModelList.add(newsModel2);
        return newsModelList;
    }


    //-------- 组建数据信息 结束---------

    // 我的 设置
    // 设置页面使用的静态数据
    public static List<SettingsModel> getMineSetting2(Context context) {
        // Builds six rows in display order. Rows of kind 1 carry a boolean, true only for the last
        // row, and rows of kind 2 carry a string computed now.
        List<SettingsModel> list = new ArrayList<>();
        list.add(new SettingsModel(1, "个人资料", false));
        list.add(new SettingsModel(1, "账号与安全", false));
        list.add(new SettingsModel(1, "产品建议", false));
        // Cache size is measured once, here, so the row holds that value until the list is built
        // again.
        list.add(new SettingsModel(2, "清除缓存", ImageLoadUtile.getCacheSize(context)));
        list.add(new SettingsModel(2, "版本检测", SystemUtils.getVerName(context)));
        list.add(new SettingsModel(1, "关于我们", true));
        return list;
    }

    /**
     * 获取用户关注标签
     */
    public static List<UserInfoModel.TagModel> getUserLables() {
        new ArrayList<>();
        // The loop runs for i = 0 and 1, giving tags named "标签000" and "标签001" that share one
        // image URL.
        List<UserInfoModel.TagModel> list = new ArrayList<>();
        UserInfoModel.TagModel itemModel;
        for (int i = 0; i < 2; i++) {
            itemModel = new UserInfoModel.TagModel();
            itemModel.setName("标签00" + i);
            itemModel.setUrl("https://img0.baidu.com/it/u=2770342236,104439564&fm=253&fmt=auto&app=138&f=JPG?w=500&h=500");
            list.add(itemModel);
        }
        return list;
    }

}
