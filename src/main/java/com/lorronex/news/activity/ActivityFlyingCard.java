/*
 * Shows news columns in two linked ViewPager2 pagers: a top bar of column tabs and a content pager
 * with one fragment per column, both backed by one shared list. initData wires the adapters and
 * asks the NewsColumnViewModel for the column list. The observer in initViewObservable refills the
 * shared list with the sorted result and notifies both adapters. Page-change callbacks keep the
 * two pagers on the same position, and tapping cardHome closes the activity.
 */
package com.lorronex.news.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.CardReadContentAdapter;
import com.lorronex.news.adapter.CardReadTopBarAdapter;
import com.lorronex.news.databinding.ActivityFlyingCardDetailsBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.pagetransformer.CustomerTransformer;
import com.lorronex.news.viewmodel.NewsColumnViewModel;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/flyingcard/activity/act")
public class ActivityFlyingCard extends BaseActivity<ActivityFlyingCardDetailsBinding, NewsColumnViewModel> implements View.OnClickListener {


    /**
     * Single list instance held by both adapters. It must be changed in place with clear/addAll,
     * never reassigned, or the adapters would keep showing the old list.
     */
    private final List<NewsColumnModel> asColumnEntitiy = new ArrayList<>();
    CardReadContentAdapter cardReadContentAdapter;
    private CardReadTopBarAdapter cardReadTopBarAdapter;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_flying_card_details;
    }

    @Override
    public int initVariableId() {
        return com.lorronex.news.BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        NightStatusView.with(this).statusBarColor(R.color.transparent_color).init(); //沉浸式代码

    }

    @Override
    public void initData() {
        super.initData();
        binding.cardHome.setOnClickListener(this::onClick);
        initAdapter();
        // The adapters are built before the request is made because the mEvent observer notifies
        // both of them when the result arrives.
        binding.getViewModel().getNewsCloumnList();
    }

    private void initAdapter() {
        cardReadTopBarAdapter = new CardReadTopBarAdapter(R.layout.item_top, asColumnEntitiy);
        binding.vpTop.setAdapter(cardReadTopBarAdapter);
        // Keeps up to four pages on each side of the current tab laid out, so the page transformer
        // has neighbours to animate.
        binding.vpTop.setOffscreenPageLimit(4);//预加载四个页面
        binding.vpTop.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);//viewpager2支持水平或是竖直方向滑动
        binding.vpTop.setPageTransformer(new CustomerTransformer());//添加动画效果


        cardReadTopBarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a tab moves the content pager. The content pager's callback then sets
                // the top pager to the same position.
                binding.vpCard.setCurrentItem(position);
            }
        });


        cardReadContentAdapter = new CardReadContentAdapter(getSupportFragmentManager(), getLifecycle(), asColumnEntitiy);
        binding.vpCard.setAdapter(cardReadContentAdapter);
        binding.vpCard.setOffscreenPageLimit(4);//4个fragment缓存
        // These two callbacks mirror each other. ViewPager2 ignores a move to the item that is
        // already current while idle, so the mirroring settles instead of looping.
        binding.vpTop.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.vpCard.setCurrentItem(position);
            }
        });

        binding.vpCard.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.vpTop.setCurrentItem(position);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, new Observer<List<NewsColumnModel>>() {
            @Override
            public void onChanged(List<NewsColumnModel> newsModels) {
                Log.d("s", "" + (newsModels != null ? newsModels.size() : null));
                // Null or empty emissions keep the columns already shown.
                if (newsModels == null || newsModels.isEmpty()) {
                    return;
                }
                asColumnEntitiy.clear();
                // Sorts the incoming list in place before it is copied, so tabs and fragments
                // share the view model's order. For example, three columns give three tabs and
                // three content pages at matching indexes 0 to 2.
                viewModel.sortColumnModel(newsModels);

                asColumnEntitiy.addAll(newsModels);

                cardReadTopBarAdapter.notifyDataSetChanged();
                cardReadContentAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onClick(View view) {

        // Only the cardHome view is registered with this listener; a click on it finishes the
        // activity.
        if (view.getId() == R.id.cardHome) {
            finish();
        }
    }
}
