/*
 * Shows the affairs tab: a vertical list of service sections fed by AffairsViewModel, with a
 * festival or plain header and a search button. Loading starts from initToolbar through
 * onContentReload; service sections arrive on mServiceEvent into the shared list mdata, a true
 * mCompleteEvent requests the column list, and each column model on mEvent becomes a one-image
 * section inserted into mdata before the adapter is refreshed. The column model is also kept for
 * the search button and handed to the section adapter for its list links.
 */
package cn.galmevo.newsapp.newsroom.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galmevo.newsapp.R;
import cn.galmevo.newsapp.databinding.FragmentTabAffairsBinding;
import cn.galmevo.newsapp.newsroom.adapter.AffairsServiceAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.model.AffairsModel;
import com.lorronex.news.model.AffairsServiceModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.view.recycler.DividingLine;
import com.lorronex.news.viewmodel.AffairsViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/tab/affairs/fgt")
public class TabAffairsFragment extends BaseTabFragment<FragmentTabAffairsBinding, AffairsViewModel> {
    /**
     * The same list instance is given to the adapter in initData, so any change to it reaches the
     * screen only after a notify call on the adapter.
     */
    List<AffairsServiceModel> mdata = new ArrayList<>();
    AffairsServiceAdapter adapter;
    NewsColumnModel mNewsColumnModel;
    @Override
    public void initToolbar() {
        super.initToolbar();
        if (ResourcePreloadUtil.getPreload().isFestival()) {
            ImageLoadUtile.display(binding.jianbian, R.drawable.icon_festival_logo);
            binding.headImg1.setVisibility(View.VISIBLE);
            binding.ivSearch.setColorFilter(Color.WHITE);
            binding.btnSearch.setBackgroundResource(R.drawable.news_title_search_festival);
        } else {
            ImageLoadUtile.display(binding.jianbian, R.drawable.svg_logo);
            binding.headImg1.setVisibility(View.GONE);
            binding.ivSearch.setColorFilter(ContextCompat.getColor(getContext(),R.color.tab_text_unselect));
            binding.btnSearch.setBackgroundResource(R.drawable.news_title_search);
        }
        // The data request is started here, so it runs each time the toolbar is set up.
        onContentReload();
    }

    @Override
    public void onContentReload() {
        super.onContentReload();
        viewModel.getServiceData();
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new AffairsServiceAdapter(R.layout.item_layout_affairs, mdata);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
        binding.listView.addItemDecoration(new DividingLine().setDividerHeight(Utils.dp2px(getContext(), 4)).setColor(Color.parseColor("#F2F3F5")));
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any column model has arrived, search opens with an empty column id.
                ARouter.getInstance().build("/news/search/act").withString("columnId", mNewsColumnModel != null ? mNewsColumnModel.getId() : "").navigation();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_affairs;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCompleteEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The column list is requested only after the completion event reports true, so
                // the banner section below depends on that event.
                if (aBoolean) {
                    viewModel.getColumnListByShow();
                }
            }
        });
        viewModel.mServiceEvent.observe(this, new Observer<List<AffairsServiceModel>>() {
            @Override
            public void onChanged(List<AffairsServiceModel> data) {
                // Incoming sections replace the contents of the list the adapter already holds, so
                // no new adapter is needed. The adapter is only refreshed when mEvent fires.
                mdata.clear();
                mdata.addAll(data);
            }
        });
        viewModel.mEvent.observe(this, new Observer<NewsColumnModel>() {
            @Override
            public void onChanged(NewsColumnModel model) {
                mNewsColumnModel = model;
                adapter.setmNewsColumnModel(model);
                // The column becomes its own section holding one type 1002 item with the column
                // image, which AffairsAdapter draws as a banner and which opens the affairs list
                // when tapped.
                AffairsServiceModel serviceModel = new AffairsServiceModel(model.getTitle(), true);
                List<AffairsModel> data = new ArrayList<>();
                data.add(new AffairsModel(1002, "", "", model.getImageUrl(), ""));
                serviceModel.setData(data);
                // The banner goes to index 1, right after the first section: with three sections
                // it becomes the second and the other two shift down; with one section it is
                // appended, which is also index 1; with none it becomes the only entry.
                if (mdata.size()>1) {
                    mdata.add(1, serviceModel);
                }
                else{
                    mdata.add(serviceModel);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
