/*
 * Base for news detail screens that reads the news item and its detail from the arguments and
 * shows the publishing media account with a subscribe button. initData creates the ad, media and
 * follow view models. initViewObservable observes the media detail and fills mediaLayout through
 * updateMedia, or hides the layout when no account is attached. Follow and unfollow results update
 * the button and are broadcast through EventFactory. Subclasses must assign mediaLayout before the
 * media detail arrives, and initData must run before initViewObservable, or no observers are
 * attached.
 */
package com.lorronex.news.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.SpecialModel;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.viewmodel.FollowVM;
import com.lorronex.news.viewmodel.MediaViewModel;

import java.io.Serializable;

public abstract class BaseDetailFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
    public static final String PARAM_KEY = "param";
    public static final String PARAM_KEY_DETAIL = "param_detail";

    @Autowired(name = PARAM_KEY)
    protected NewsModel newEntity;
    @Autowired(name = PARAM_KEY_DETAIL)
    protected NewsDetailModel detailModel;
    protected AdViewModel adViewModel;
    protected MediaViewModel mediaViewModel;
    protected MediaEntity mediaEntity;
    protected View mediaLayout;
    protected TextView tvBtn;
    protected FollowVM followVM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The instanceof checks leave a field untouched when the argument is missing or of
            // another type, instead of failing on a cast.
            Serializable param = getArguments().getSerializable(PARAM_KEY);
            if (param instanceof NewsModel) {
                newEntity = (NewsModel) param;
            }
            Serializable detailParam = getArguments().getSerializable(PARAM_KEY_DETAIL);
            if (detailParam instanceof NewsDetailModel) {
                detailModel = (NewsDetailModel) detailParam;
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Each view model is created only if it is still null, so repeated initData calls reuse
        // the existing instances.
        if (adViewModel == null) {
            adViewModel = createViewModel(this, AdViewModel.class);
        }
        if(mediaViewModel==null){
            mediaViewModel = createViewModel(this, MediaViewModel.class);
        }
        if(followVM == null){
            followVM = createViewModel(this, FollowVM.class);
        }
    }

    /**
     * Fills the media card: a click on the card opens the media detail page, passing a column
     * model with the account's code and uuid. The name, introduction and avatar are shown when
     * present. The button state comes from the locally stored follow record.
     */
    private void updateMedia(MediaEntity detailModel){
        mediaLayout.setVisibility(View.VISIBLE);
        mediaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsColumnModel model = new NewsColumnModel();
                model.setCode(detailModel.getCode());
                model.setId(detailModel.getUuid());
                ARouter.getInstance().build("/container/activity/act")
                        .withSerializable("key", Constant.ActivityType.MEDIA_DETAIL_MORE)
                        .withSerializable("model",model)
                        .navigation();
            }
        });
        TextView tvName = mediaLayout.findViewById(R.id.tv_name);
        tvName.setText(detailModel.getName());
        if(detailModel.getProfile()!=null && detailModel.getProfile().getIntroduction()!=null){
            TextView tvText = mediaLayout.findViewById(R.id.tv_text);
            tvText.setText(detailModel.getProfile().getIntroduction());
        }
        if(detailModel.getAvatar()!=null && !TextUtils.isEmpty(detailModel.getAvatar().getUrl())){
            ImageView imageLogo = mediaLayout.findViewById(R.id.service_list_item_image);
            ImageLoadUtile.display(imageLogo, detailModel.getAvatar().getUrl());
        }
        tvBtn = mediaLayout.findViewById(R.id.tv_button);
        // With no user loaded the button always shows the unsubscribed text, since no per-user
        // follow record can be looked up.
        if(ResourcePreloadUtil.getPreload().getUserInfoModel() == null){
            tvBtn.setText(R.string.subscribe_off);
        }else{
            // Follow state is read from the local state store, keyed by the media-follow module,
            // the current user id and the account uuid.
            boolean isFollow = StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), detailModel.getUuid(), StateDatabaseFactory.StateType.FOLLOW);
            if(isFollow){
                tvBtn.setText(R.string.subscribe_on);
                tvBtn.setSelected(true);
            }else{
                tvBtn.setText(R.string.subscribe_off);
                tvBtn.setSelected(false);
            }
        }
        tvBtn.setOnClickListener(v -> {
            UserInfoModel userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
            // A missing user or an empty token counts as logged out, so the click opens the login
            // page instead of calling the server.
            if(userInfoModel == null || TextUtils.isEmpty(userInfoModel.getToken())){
                ARouter.getInstance().build("/container/activity/act").withSerializable("key",Constant.ActivityType.LOGIN).navigation();
            }else{
                // The displayed text decides the action: the unsubscribed label means follow, any
                // other text means unfollow. The label must therefore stay in step with the real
                // state.
                if(getResources().getString(R.string.subscribe_off).equals(tvBtn.getText())){
                    //订阅
                    followVM.followMedia(detailModel.getUuid());
                }else{
                    //取消订阅
                    followVM.removeMedia(detailModel.getUuid());
                }
            }

        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        if(mediaViewModel!=null) {
            mediaViewModel.mDetailEvent.observe(this, detailModel -> {
                // A non-empty uuid means a media account is attached to this article. The entity
                // is kept in mediaEntity for the follow observers before the card is filled.
                if(!TextUtils.isEmpty(detailModel.getUuid())){
                    if (mediaLayout != null) {
                        mediaEntity = detailModel;
                        if(detailModel!=null) {
                            updateMedia(detailModel);
                        }
                    }
                }else if (mediaLayout != null) {
                    mediaLayout.setVisibility(View.GONE);
                }
            });
        }
        if(followVM!=null){
            followVM.followEvent.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String o) {
                    // Relies on mediaEntity and tvBtn having been set by an earlier media detail
                    // delivery. Other screens are told this account is now followed.
                    EventFactory.getEventFactory().refreshFollowMedia(mediaEntity.getUuid(),true);
                    tvBtn.setText(R.string.subscribe_on);
                    tvBtn.setSelected(true);
                }
            });
            followVM.cancelFollowEvent.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String o) {
                    // Mirrors the follow case and broadcasts false, so listeners drop the account
                    // from their followed state.
                    EventFactory.getEventFactory().refreshFollowMedia(mediaEntity.getUuid(),false);
                    tvBtn.setText(R.string.subscribe_off);
                    tvBtn.setSelected(false);
                }
            });
        }
    }

    /**
     * Empty overload kept for callers that pass a SpecialModel; it changes nothing.
     */
    @Deprecated
    protected void convertNewsDetailModelToNewsModel(NewsModel newsModel, SpecialModel specialModel) {
    }

    /**
     * Copies only id, title, share URL and channel id onto the target model; its other fields are
     * left as they were.
     */
    protected void convertNewsDetailModelToNewsModel(NewsModel newsModel, NewsDetailModel detailModel) {
        newsModel.setId(detailModel.getId());
        newsModel.setTitle(detailModel.getTitle());
        newsModel.setShareUrl(detailModel.getShareUrl());
        newsModel.setChannelId(detailModel.getChannelId());
    }
}
