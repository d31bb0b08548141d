/*
 * Feeds news items to two registered item providers for the left-aligned and picture-book layouts,
 * with load-more support.
 */
package com.lorronex.news.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.provider.NewsLeftItemProvider;
import com.lorronex.news.provider.NewsPictureBookProvider;

import java.util.List;

public class NewsListItemAdapter2 extends BaseProviderMultiAdapter<NewsModel> implements LoadMoreModule {
    public NewsListItemAdapter2() {
        this.addItemProvider(new NewsLeftItemProvider());
        this.addItemProvider(new NewsPictureBookProvider());
    }

    @Override
    public void setDiffNewData(List<NewsModel> list) {
        super.setDiffNewData(list);
    }

    @Override
    protected int getItemType(List<? extends NewsModel> list, int position) {
        // An item whose type has no registered provider is reported as type 1 instead of its own
        // type.
        if (this.getItemProvider(list.get(position).getItemType()) == null)
            return 1;
        else
            return list.get(position).getItemType();
    }
}
