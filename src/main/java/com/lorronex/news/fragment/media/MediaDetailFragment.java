/*
 * Shows one media outlet's detail page: a header with avatar, blurred cover, name, introduction
 * and a subscribe button, above a pull-to-refresh list of that outlet's news. The column model
 * comes from the "param" argument. Its code fetches the detail through MediaViewModel, and its id
 * keys the news list and the follow calls. When the detail arrives, the header is filled, the
 * button state is read from the local follow store, and only then is the news list refreshed.
 * Follow results come back through FollowVM events, and bus events re-read the follow flags of
 * list rows.
 */
package com.lorronex.news.fragment.media;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentSubscriptionChannelLayoutBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.utils.GlideBlurTransformation;
import com.lorronex.news.viewmodel.FollowVM;
import com.lorronex.news.viewmodel.MediaListViewModel;
import com.lorronex.news.viewmodel.MediaViewModel;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;

/*
 * <p>Description: 媒体详情fragment </p>
 */
@Route(path = "/media/detail/fgt")
public class MediaDetailFragment extends BaseMediaFragment<FragmentSubscriptionChannelLayoutBinding, MediaListViewModel> {

    /**
     * Created once in initParam and used by getDetail and initViewObservable, so it must exist
     * before either of them runs.
     */
    private MediaViewModel detailVM;
    /**
     * Records which icon tint is applied, so the filter is swapped only when the toolbar crosses
     * the threshold and not on every scroll offset.
     */
    private boolean toolbarInTop = false;

    /**
     * Tints for the back arrow: white over the expanded header, black once the toolbar reaches the
     * top.
     */
    private ColorFilter whiteFilter = new LightingColorFilter(Color.parseColor("#ffffff"), 12288);
    private ColorFilter blackFilter = new LightingColorFilter(Color.parseColor("#000000"), 12288);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The column is read before super.onCreate so it is already set for whatever runs during
        // the base creation; without arguments it keeps its previous value.
        if (getArguments() != null) {
            mNewsColumnModel = (NewsColumnModel) getArguments().getSerializable("param");
            Logger.i(getTitle());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The null check keeps a single instance if initParam runs again.
        if (detailVM == null) {
            detailVM = createViewModel(this, MediaViewModel.class);
        }

        LiveEventBus
                .get(EventFactory.EventModel.class)
                .observe(this, (EventFactory.EventModel model) -> {
                    if (model != null) {
                        switch (model.getType()) {
                            // This case has no break, so REFRESH falls through and runs the same
                            // follow re-sync as FOLLOW_MEDIA.
                            case REFRESH: {//刷新
                            }
                            case FOLLOW_MEDIA: {
                                //刷新媒体关注
                                if (mDataList == null) {
                                    break;
                                }
                                for (int i = 0; i < mDataList.size(); i++) {
                                    NewsModel model1 = mDataList.get(i);
                                    // Only rows of item type 22 are touched. Each nested entry in
                                    // getListEntity gets its follow flag re-read from the local
                                    // state store for the current user and stored as 1 or 0, and
                                    // then only that row is redrawn.
                                    if (model1.getItemType() == 22) {
                                        if (model1.getListEntity() != null) {
                                            for (NewsModel newsModel : model1.getListEntity()) {
                                                newsModel.setIsFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), newsModel.getId(), StateDatabaseFactory.StateType.FOLLOW) ? 1 : 0);
                                                Logger.d(newsModel.getTitle() + ":" + (newsModel.getIsFollow() == 1 ? "已订阅" : "+订阅"));
                                            }
                                        }
                                        if (mListAdapter != null) {
                                            mListAdapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                });

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_subscription_channel_layout;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        binding.setFollowVM(createViewModel(this, FollowVM.class));
        bindView(binding.refreshLayout);
        // The adapter shares mDataList, so updates the base list makes to it show up here.
        initView(binding.listView, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(this, mDataList));

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The fragment's toolbar becomes the host activity's action bar. The blank title hides any
        // default title, and the navigation listener below closes the activity when the up arrow
        // is pressed.
        activity.setSupportActionBar(binding.toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(" ");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 with the header expanded and grows negative as it collapses;
                // at or below -100dp in pixels the toolbar counts as at the top. For example, with
                // a threshold of -300 px, an offset of -350 turns the arrow black and a later -200
                // turns it white again.
                if (verticalOffset <= Utils.dp2px(getActivity(), -100)) {
                    //Toolbar在屏幕顶部
                    if (!toolbarInTop) {
                        toolbarInTop = true;
                        binding.toolbar
                                .getNavigationIcon()
                                .setColorFilter(blackFilter);
                    }
                } else {
                    //Toolbar不在屏幕顶部
                    if (toolbarInTop) {
                        toolbarInTop = false;
                        binding.toolbar
                                .getNavigationIcon()
                                .setColorFilter(whiteFilter);
                    }
                }
            }
        });

        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //触发订阅操作
                UserInfoModel userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
                // Logged in here means a user info model with a non-empty token; anyone else is
                // sent to the login screen.
                if (userInfoModel != null && !TextUtils.isEmpty(userInfoModel.getToken())) {
                    //登录了，进行关注媒体操作
                    if (getResources().getString(R.string.subscribe_off).equals(binding.tvBtn.getText())) {
                        //关注
                        binding.tvBtn.setText(R.string.subscribe_on);
                        // The label is flipped before this request returns, and the followEvent
                        // and cancelFollowEvent observers set the final text and selected state.
                        // Which call runs depends only on whether the current label equals
                        // subscribe_off.
                        binding.getFollowVM().followMedia(mNewsColumnModel.getId());
                    } else {
                        //取消关注
                        binding.tvBtn.setText(R.string.subscribe_off);
                        binding.getFollowVM().removeMedia(mNewsColumnModel.getId());
                    }
                } else {
                    //未登录点击了关注，触发登录
                    ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.LOGIN).navigation();
                }
            }
        });
        // The detail request goes out first; the news list is first loaded from the detail
        // observer, after the header is filled.
        getDetail();
        initAdapter();
    }


    private void getDetail() {
        // The detail is looked up by the column's code, while the list and follow calls use its
        // id.
        detailVM.getDetail(mNewsColumnModel.getCode());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        detailVM.mDetailEvent.observe(this, new Observer<MediaEntity>() {
            @Override
            public void onChanged(@Nullable MediaEntity entity) {
                // An entity with an empty uuid ends the screen, and its name is used as the toast
                // text.
                if (TextUtils.isEmpty(entity.getUuid())) {
                    getActivity().finish();
                    ToastUtils.showShort(entity.getName());
                } else {
                    //获取关注状态
                    if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                        binding.tvBtn.setText(R.string.subscribe_off);
                        binding.tvBtn.setSelected(true);
                    } else {
                        // Follow state comes from the local state store, keyed by module, current
                        // user id, entity uuid and state type, not from the detail response.
                        boolean isfollow = StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), entity.getUuid(), StateDatabaseFactory.StateType.FOLLOW);
                        if (isfollow) {
                            binding.tvBtn.setText(R.string.subscribe_on);
                            binding.tvBtn.setSelected(false);
                        } else {
                            binding.tvBtn.setText(R.string.subscribe_off);
                            binding.tvBtn.setSelected(true);
                        }
                    }
                    ImageLoadUtile.display(binding.ivIcon, entity.getAvatar().getUrl());
                    // The cover is loaded only when the profile has a non-empty cover URL, blurred
                    // through GlideBlurTransformation; otherwise the header image keeps what it
                    // had.
                    if (entity.getProfile() != null && !TextUtils.isEmpty(entity.getProfile().getCoverUrl())) {
                        Glide.with(MediaDetailFragment.this)
                                .load(entity.getProfile().getCoverUrl())
                                .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(getActivity())))
                                .into(binding.headImg);
                    }
                    binding.tvName.setText(entity.getName());
                    if (entity.getProfile() != null && entity.getProfile().getIntroduction() != null) {
                        binding.tvContent.setText(entity.getProfile().getIntroduction());
                    }
                    // The first list load happens only after a detail with a uuid has been shown.
                    refreshNewsList();
                }
            }
        });

        binding.getFollowVM().followEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // On a successful follow, the column model is marked as followed and the media id
                // is passed with true to EventFactory.refreshFollowMedia; then the button shows
                // the followed state.
                mNewsColumnModel.setFollow(true);
                EventFactory
                        .getEventFactory()
                        .refreshFollowMedia(mNewsColumnModel.getId(), true);
                binding.tvBtn.setText(R.string.subscribe_on);
                binding.tvBtn.setSelected(false);
            }
        });

        binding.getFollowVM().cancelFollowEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Mirror of the follow observer, passing false and showing the unfollowed state.
                mNewsColumnModel.setFollow(false);
                EventFactory//取消订阅刷新列表
                        .getEventFactory()
                        .refreshFollowMedia(mNewsColumnModel.getId(), false);
                binding.tvBtn.setText(R.string.subscribe_off);
                binding.tvBtn.setSelected(true);
            }
        });

    }


    @Override
    protected void loadMore() {
        // Both paging calls key the list by "mediaId" with the column id.
        viewModel.loadMoreData("mediaId", mNewsColumnModel.getId());
    }


    @Override
    protected void refreshData() {
        refreshNewsList();
    }

    private void refreshNewsList() {
        viewModel.refreshData("mediaId", mNewsColumnModel.getId());
    }
}
