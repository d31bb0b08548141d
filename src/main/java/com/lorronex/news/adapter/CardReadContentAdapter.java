/*
 * Supplies ViewPager2 with one card news list fragment per column model. Each page fragment is
 * built through ARouter and receives its column under the "param" key.
 */
package com.lorronex.news.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.model.NewsColumnModel;

import java.util.List;

public class CardReadContentAdapter extends FragmentStateAdapter {


    List<Fragment> mFragments;
    List<NewsColumnModel> newsColumnModels;

    public CardReadContentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,List<NewsColumnModel> newsColumnModels) {
        super(fragmentManager, lifecycle);
        this.newsColumnModels=newsColumnModels;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The page index is the list index. The list is held by reference, so the page count
        // follows its current size each time getItemCount runs.
        NewsColumnModel newsModel=newsColumnModels.get(position);
        return (BaseColumnFragment) ARouter.getInstance()
                .build("/card/news/list/fgt")
                .withSerializable("param", newsModel)
                .navigation();
    }




    @Override
    public int getItemCount() {
        return newsColumnModels.size();
    }
}
