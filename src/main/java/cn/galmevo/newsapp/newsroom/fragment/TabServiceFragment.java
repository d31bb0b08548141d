/*
 * Shows the service tab as three swipeable pages joined to a scrollable tab strip, with a header
 * search button and a publish button whose meaning follows the current page. A ViewPager2 backed
 * by the inner TabFragmentAdapter supplies the pages, TabLayoutMediator labels the tabs by
 * position, and a page callback changes the publish button's text or hides it. Both buttons read
 * the current page or tab position when clicked, so each routes to a different screen per page.
 * The header switches between festival and plain styling from the preloaded resources.
 */
package cn.galmevo.newsapp.newsroom.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.galmevo.newsapp.R;
import cn.galmevo.newsapp.databinding.FragmentTabServiceBinding;
import com.lorronex.news.viewmodel.TabServiceViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obvofen.app_jp.fragment.AskListFragment;
import com.obvofen.app_jp.fragment.TopicFragment;
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.community.fragment.CommunityFragment;
import com.lorronex.news.Constant;
import com.lorronex.news.activity.ActivitySearchDetails;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.fragment.media.MediaHomeFragment;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;

@Route(path = "/tab/service")
public class TabServiceFragment extends BaseTabFragment<FragmentTabServiceBinding, TabServiceViewModel> {

    private CommunityFragment communityFragment;
    @Override
    public void initToolbar() {
        super.initToolbar();
        // Festival styling turns the search icon and publish text white; otherwise both take theme
        // colors from resources.
        if (ResourcePreloadUtil.getPreload().isFestival()){
            ImageLoadUtile.display(binding.jianbian, R.drawable.icon_festival_logo);
            binding.headImg1.setVisibility(View.VISIBLE);
            binding.ivSearch.setColorFilter(Color.WHITE);
            binding.btnSearch.setBackgroundResource(R.drawable.news_title_search_festival);
            binding.tvPublish.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        }
        else {
            ImageLoadUtile.display(binding.jianbian, R.drawable.svg_logo);
            binding.headImg1.setVisibility(View.GONE);
            binding.ivSearch.setColorFilter(ContextCompat.getColor(getContext(),R.color.tab_text_unselect));
            binding.btnSearch.setBackgroundResource(R.drawable.news_title_search);
            binding.tvPublish.setTextColor(ContextCompat.getColor(getContext(),R.color.color_76));
        }

    }

    @Override
    public void initData() {
        super.initData();

        // The child fragment manager and this fragment's lifecycle tie the page fragments to this
        // fragment rather than to the activity.
        TabFragmentAdapter adapter=new TabFragmentAdapter(getChildFragmentManager(),getLifecycle());
        binding.newsPager.setAdapter(adapter);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The mediator keeps tab and page positions equal, and its labels cover positions 0, 1 and
        // anything else, matching the three pages from getItemCount.
        new TabLayoutMediator(binding.tabLayout, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                switch (position) {
                    case 0: {
                        tab.setText("金普号");
                    }
                    break;
                    case 1: {
                        tab.setText("话题");
                    }
                    break;
                    default: {
                        tab.setText("问吧");
                    }
                    break;
                }
            }
        }).attach();
        // The default offscreen limit lets RecyclerView decide how many pages to keep.
        binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        binding.newsPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 1 hides the publish button with INVISIBLE, which keeps its space in the
                // layout and stops it from taking clicks; pages 0 and 2 show it with different
                // labels.
                if (position==1){
                    binding.tvPublish.setVisibility(View.INVISIBLE);
                }
                else{
                    if (position==0){
                        binding.tvPublish.setText("入驻");
                    }
                    else{
                        binding.tvPublish.setText("发布");
                    }
                    binding.tvPublish.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //入驻
                if (binding.newsPager.getCurrentItem()==0){
                    // On page 0 a logged-in user gets a web page built from the environment's base
                    // URL, and anyone without user info is sent to login.
                    if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                        NewsModel newsModel = new NewsModel(1000);
                        newsModel.setUrl(OperatingEnvironmentUtil.getInstance().getBaseUrl() + "/cos-h5/index.html#/Mps");
                        newsModel.setType(Constant.ArticleType.LINK);
                        DetailUtils.getDetailActivity(newsModel);
                    } else {
                        DetailUtils.showLoginActivity();
                    }
                }
                else if (communityFragment != null){
                    communityFragment.clickPublish();
                }
            }
        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search depends on the selected tab: 1 opens activity search, 2 hands off to the
                // community module, and 0 or any other value, including -1 when no tab is
                // selected, opens search of type SEARCH_NUMBER.
                switch (binding.tabLayout.getSelectedTabPosition()) {
                    case 1: {
                        ARouter.getInstance().build("/news/search/act").withSerializable("searchType", ActivitySearchDetails.SearchType.SEARCH_ACT).navigation();
                    }
                    break;

                    case 2: {
                        // The route yields the community module's provider, used here through the
                        // CommunityConsoleI interface to open its search with the host activity.
                        CommunityConsoleI communityFragment = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
                        communityFragment.searchFragment(getActivity());

                    }
                    break;
                    default:
                        ARouter.getInstance().build("/news/search/act").withSerializable("searchType", ActivitySearchDetails.SearchType.SEARCH_NUMBER).navigation();
                        break;
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.app_fragment_tab_service;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    /**
     * FragmentStateAdapter may destroy and recreate pages, so createFragment builds a new instance
     * on each call rather than reusing one.
     */
    class TabFragmentAdapter extends FragmentStateAdapter{

        public TabFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {
            // Position 2 gets the ask list in its LIST mode; since getItemCount returns 3, only
            // positions 0 to 2 occur.
            switch (position) {
                case 0:
                    return new MediaHomeFragment();
                case 1:
                    return new TopicFragment();
                default:
                    return new AskListFragment(com.obvofen.app_jp.util.Constant.FragmentType.LIST);
            }
        }

        @Override
        public int getItemCount() {
            // Must stay in step with the tab labels in initData and with the page checks in the
            // page callback and button handlers.
            return 3;
        }
    }
}
