/*
 * Implements the cross-module NewsConsoleI contract for the news module. Each call is forwarded to
 * a DetailUtils screen or to NetWorkModel, and no state is kept between calls.
 */
package com.lorronex.news.console;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorronex.common.console.NewsConsoleI;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.utils.DetailUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The news module's side of NewsConsoleI, which the other modules reach by "/newsModel/news": web
 * pages, points, picture preview and login open the news screens.
 */
@Route(path = "/newsModel/news")
public class NewsConsole implements NewsConsoleI {

    @Override
    public void init(Context context) {
    }

    /** Both callers (the activity lists) pass the title first, then the page's url. */
    @Override
    public void showWebView(String title, String webUrl, String from) {
        // from is not used, and showWebPage receives the url first and the title second.
        DetailUtils.showWebPage(webUrl, title);
    }

    @Override
    public void addIntegral(IntegralType type) {
        // No points are requested without a logged-in user id.
        if (TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserId())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The name of the enum constant is sent as type.
        map.put("type", type.name());
        // Fire and forget: the result and any error are dropped, so a failed award is neither
        // retried nor reported.
        new NetWorkModel().addIntegral(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                }, error -> {
                });
    }

    @Override
    public void picPreview(List<String> img, int index) {
        // A throwaway PICTURE model carries the urls into the gallery detail screen, one
        // NewsImageModel per url, in the given order.
        NewsModel newsModel = new NewsModel(2);
        newsModel.setId("");
        newsModel.setType(Constant.ArticleType.PICTURE);
        List<NewsImageModel> images = new ArrayList<>();
        // An empty img list gives a model with no thumbnails; a null list throws here.
        for (String url : img) {
            NewsImageModel model = new NewsImageModel();
            model.setImageUrl(url);
            images.add(model);
        }
        newsModel.setThumbnails(images);
        DetailUtils.getGalleryDetailActivity(newsModel, "detail", index);
    }

    @Override
    public void login() {
        DetailUtils.showLoginActivity();
    }
}
