/*
 * Shows the detail screen for a video news item: a video player on top, a header with the title
 * and an HTML body rendered in a WebView, and a list below that fills up with ads, related news
 * and hot comments. initData wires up the list, the header, the click handlers and a tools
 * fragment, then asks the view model for the detail. Each result triggers the next request: the
 * detail event loads the HTML, starts the player and requests related news, and the related-news
 * event requests hot comments. When the WebView first reaches full progress it fades in and
 * requests ads. All observers change the shared mList that backs the adapter, and the lifecycle
 * callbacks pass pause, resume and release on to the VideoPlayerFactory singleton.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lorronex.ad.ADConstant;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.ExtendedReadingAdapter;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentVideoDetailLayoutBinding;
import com.lorronex.news.manager.WebViewManager;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other screens can open it by route string.
 */
@Route(path = "/video/detail/fgt")
public class VideoDetailFragment extends BaseDetailFragment<FragmentVideoDetailLayoutBinding, CompoDetailViewModel> {

    /**
     * This WebView lives inside the list header inflated in initData, not in the data-binding
     * layout, so it is null until initData runs.
     */
    private WebView mWebView;
    private TextView mTvTitle, mTvName, mTvSource, mTvTime;
    /**
     * Backs mAdapter directly. Observers add to it and then call notifyDataSetChanged, so adds and
     * the refresh call must stay paired.
     */
    private final List<NewsModel> mList = new ArrayList<>();
    NewsListItemAdapter mAdapter;
    CommentVM commentVM;
    AdViewModel adViewModel;
    /**
     * Created through ARouter in initData and added to the fl_content container.
     */
    BaseDetailFragment toolsFragment;
    private boolean fullLand;

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.fragment_video_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        // Each view model is created only when still null, so calling initData again reuses the
        // existing instances.
        if (adViewModel == null) {
            adViewModel = createViewModel(this, AdViewModel.class);
        }
        if (commentVM == null) {
            commentVM = createViewModel(this, CommentVM.class);
        }
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // This ToolsNewsViewModel is bound as commModel, and the tv_count child click later uses
        // it to open the comment window.
        binding.setCommModel(new ToolsNewsViewModel(getActivity().getApplication()));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recycleView.setLayoutManager(manager);
        mAdapter = new NewsListItemAdapter(mList);
        binding.recycleView.setAdapter(mAdapter);

        // Change animations are turned off and the item animator is then removed, so full
        // notifyDataSetChanged refreshes redraw rows without any animation.
        binding.recycleView.setFocusableInTouchMode(false);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recycleView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        binding.recycleView.setHasFixedSize(true);
        binding.recycleView.setItemAnimator(null);

        // The header is inflated without a parent, so its layout params are set by hand before it
        // is added as the adapter header.
        View view = getLayoutInflater().inflate(R.layout.detail_item_header, null);
        mWebView = view.findViewById(R.id.wv_content);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvName = view.findViewById(R.id.tv_name);
        mTvSource = view.findViewById(R.id.tv_source);
        mTvTime = view.findViewById(R.id.tv_time);
        mediaLayout = view.findViewById(R.id.media_layout);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mAdapter.addHeaderView(view);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Debounce state kept per listener. The first click always passes because time starts
            // at 0. After a click is accepted at t=5000, a click at 5800 is ignored (5000+1000 >
            // 5800), while one at 6000 is accepted.
            private long time = 0;
            private static final long SETUP_TIME = 1000;

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (time + SETUP_TIME > System.currentTimeMillis()) {
                    return;
                }
                time = System.currentTimeMillis();
                NewsModel newsModel = (NewsModel) adapter.getData().get(position);
                // Type 998 rows carry an AdModel. A click is recorded as an ad click and then
                // opens the ad's URL instead of a detail screen.
                if (newsModel != null && newsModel.getItemType() == 998) {
                    ADHelper.recordAD(newsModel.getAdModel(), "click");
                    DetailUtils.showAD(newsModel.getAdModel().getOpenUrl());
                    return;
                }
                // Rows of type 1000 and above are section rows inserted by the observers and
                // cannot be opened.
                if (newsModel == null || newsModel.getItemType() >= 1000) {
                    return;
                }
                // Any other row opens its own detail screen.
                DetailUtils.getDetailActivity(newsModel);
            }
        });
        // Only the view ids registered here are sent to the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_sum);
        mAdapter.addChildClickViewIds(R.id.tv_count);
        mAdapter.addChildClickViewIds(R.id.tv_number);
        mAdapter.addChildClickViewIds(R.id.iv_zan);
        mAdapter.addChildClickViewIds(R.id.tv_child_number);
        mAdapter.addChildClickViewIds(R.id.iv_child_zan);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Toggles the like on a top-level comment, and only for a logged-in user. isPraise 0
            // means not yet liked. The flag and the count are changed locally before the request
            // is sent, so a count of 4 shows 5 at once, and then the whole list is redrawn.
            if (view1.getId() == R.id.tv_number || view1.getId() == R.id.iv_zan) {
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    CommentData data = mList.get(position).getCommentData();
                    if (data.isPraise() == 0) {
                        data.setPraise(1);
                        data.setCountPraise(data.getCountPraise() + 1);
                        commentVM.submitCommentLikes(data, newEntity.getId());
                    } else {
                        data.setPraise(0);
                        data.setCountPraise(data.getCountPraise() - 1);
                        commentVM.removeCommentLikes(data, newEntity.getId());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    DetailUtils.showLoginActivity();
                }
            } else if (view1.getId() == R.id.tv_child_number || view1.getId() == R.id.iv_child_zan) {
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    // The reply-like buttons act on the first entry of the comment's child list,
                    // cast to CommentData.
                    CommentData data = (CommentData) mList.get(position).getCommentData().getList().get(0);
                    if (data.isPraise() == 0) {
                        data.setPraise(1);
                        data.setCountPraise(data.getCountPraise() + 1);
                        commentVM.submitCommentLikes(data, newEntity.getId());
                    } else {
                        data.setPraise(0);
                        data.setCountPraise(data.getCountPraise() - 1);
                        commentVM.removeCommentLikes(data, newEntity.getId());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    DetailUtils.showLoginActivity();
                }
            } else if (view1.getId() == R.id.tv_count) {
                // Opens the reply window for this comment's id with the article-reply comment
                // type. A logged-out user is sent to login instead.
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    binding.getCommModel().
                            showCommentWindow(new CommentConfigModel(getContext(),
                                            binding.getCommModel(),
                                            ResourcePreloadUtil.getPreload().getUserInfoModel(),
                                            mList.get(position).getCommentData().getId(),
                                            newEntity,
                                            Constant.CommType.ARTICLE_REPLY_COMM,
                                            null
                                    )
                            );
                } else {
                    DetailUtils.showLoginActivity();
                }
            } else if (view1.getId() == R.id.tv_sum) {
                // Opens the full child-comment screen for this row, passing its position.
                DetailUtils.showCommentChild(mList.get(position), position);
            }
        });
        // The WebView is made visible but fully transparent so the page can load and lay out.
        // MyWebChromeClient fades it in at 100% progress.
        mWebView.setAlpha(0);
        mWebView.setVisibility(View.VISIBLE);
        // The tools fragment receives newEntity under the key "param". It is added only when
        // navigation returns an instance.
        toolsFragment = (BaseDetailFragment) ARouter.getInstance()
                .build("/tools/detail/fgt")
                .withSerializable("param", newEntity)
                .navigation();
        if (toolsFragment != null) {
            // The fragment is added through the activity's fragment manager, not the child
            // fragment manager.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_content, toolsFragment)
                    .commit();
        }
        // Starts the request chain. Everything else on the screen is filled in by the observers
        // registered in initViewObservable.
        binding.getViewModel().getNewsDetail(newEntity);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After returning to portrait, for example when leaving WebView fullscreen video, the
        // status bar color and system-window fitting are applied again.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            NightStatusView.with(getActivity())
                    .statusBarColor(R.color.win_background)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, new Observer<NewsDetailModel>() {
            @Override
            public void onChanged(NewsDetailModel model) {
                Logger.d("接收数据新闻详情");
                if (model != null) {
                    // Media articles also fetch their media detail by code.
                    if (model.isMedia()) {
                        mediaViewModel.getDetail(model.getMediaCode());
                    }
                    if (mWebView != null) {
                        // The HTML string is built from the model and loaded only if the header
                        // WebView exists.
                        String htmlData = "";
                        htmlData = getHtmlStringWithContent(model);
                        loadWebView(htmlData);
                    }
                    binding.player.setVisibility(View.VISIBLE);
                    // Starts playback of the model's media URL straight away through
                    // startPlayLogic. The click callback opens the same id as a SHORT-type
                    // NewsModel carrying newEntity's short video entity.
                    VideoPlayerFactory.getInstance().initDetailVideoPlayer(getContext(),
                            binding.player,
                            "",
                            model.getMediaUrl(),
                            false,
                            view -> {
                                NewsModel newsModel = new NewsModel(1);
                                newsModel.setId(newEntity.getId());
                                newsModel.setType(Constant.ArticleType.SHORT);
                                newsModel.setShortVideoEntity(newEntity.getShortVideoEntity());
                                DetailUtils.getDetailActivity(newsModel);
                            }, new GSYSampleCallBack() {
                                @Override
                                public void onQuitFullscreen(String url, Object... objects) {
                                }
                            }).startPlayLogic();
                    // Shows the model's image as the player's thumbnail.
                    ImageLoadUtile.display((ImageView) binding.player.getThumbImageView(), model.getImageUrl());
                    binding.flContent.setVisibility(View.VISIBLE);

                    mTvTitle.setText(model.getTitle());
                    Typeface fontTypeface = ResourcePreloadUtil.getPreload().getContentTypeface();
                    if (fontTypeface != null) {
                        mTvTitle.setTypeface(fontTypeface);
                    }
                    // Related news is requested only after the detail has arrived, and its
                    // observer then requests hot comments.
                    binding.getViewModel().getNewsRecommendDetail(model);
                }
            }
        });
        adViewModel.adListEvent.observe(this, new Observer<List<AdModel>>() {
            @Override
            public void onChanged(List<AdModel> adModels) {
                // Ads go in at index 0, ahead of any sections already present: one type-1000 row,
                // then one type-998 row per AdModel. Two ads insert three rows.
                if (adModels != null && adModels.size() > 0) {
                    List<NewsModel> adModelList = new ArrayList<>();
                    NewsModel tem = new NewsModel(1000);
                    adModelList.add(tem);
                    for (AdModel model : adModels) {
                        NewsModel item = new NewsModel(998);
                        item.setAdModel(model);
                        adModelList.add(item);
                    }
                    mList.addAll(0, adModelList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.mRecommendEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> newsModelList) {
                Logger.d("接收数据相关新闻");
                // Hot comments are requested on every related-news event, even when the list is
                // null or empty, so the chain continues whatever the result.
                binding.getViewModel().getHotDiscussDetail(newEntity.getId());
                // A non-empty result is appended as a section: a type-1000 row, a type-1001 row
                // titled with the about_news string, and then the items.
                if (newsModelList != null && !newsModelList.isEmpty()) {
                    NewsModel tem = new NewsModel(1000);
                    mList.add(tem);
                    NewsModel model_divider = new NewsModel(1001);
                    model_divider.setTitle(getString(R.string.about_news));
                    mList.add(model_divider);
                    mList.addAll(newsModelList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.mHotDisscussEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> newsModels) {
                Logger.d("接收热评");
                // Hot comments are appended as a section shaped like the related news one, titled
                // with the about_hot_discurss string.
                if (newsModels != null && !newsModels.isEmpty()) {
                    NewsModel tem = new NewsModel(1000);
                    mList.add(tem);
                    NewsModel model_divider = new NewsModel(1001);
                    model_divider.setTitle(getString(R.string.about_hot_discurss));
                    mList.add(model_divider);
                    mList.addAll(newsModels);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    private String getHtmlStringWithContent(NewsDetailModel model) {
        String htmlData;
        String author = null;
        if (model.getAuthor() != null) {
            author = model.getAuthor().getName();
        }
        htmlData = ResourcePreloadUtil.getPreload().showContent(model.getContent(),
                model.getSource(),
                author,
                model.getCssUrl()
        );
        return htmlData;
    }

    private void updateMedia(MediaEntity entity) {
    }

    /**
     * The text zoom is the preloaded font size scale as a percentage, so 1.2f gives 120. The
     * JavaScript interface is registered before the page loads so the page's scripts can reach it.
     */
    private void loadWebView(String content) {
        WebViewManager.init(getActivity(), mWebView);
        int fontSize = (int) (ResourcePreloadUtil.getPreload().getFontSize() * 100.0f);
        mWebView.getSettings().setTextZoom(fontSize);
        mWebView.addJavascriptInterface(new Js2JavaInterface(), JS_JAVA_INTERFACE_NAME);
        mWebView.loadDataWithBaseURL(ResourcePreloadUtil.getPreload().getBaseUrl(), content, MIME_TYPE, HTML_ENCODING, null);
        mWebView.setWebChromeClient(new MyWebChromeClient());
    }

    /**
     * Set once at the first 100% progress and never reset, so the fade-in and the ad request run
     * only once per fragment.
     */
    private boolean isLoad = false;

    /**
     * Reports load progress to the progress bar and hosts HTML5 fullscreen video from the page on
     * top of the window's decor view.
     */
    private class MyWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private FrameLayout mFullscreenContainer;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        /**
         * Shared fill-parent params, used both for the fullscreen container and for the video view
         * inside it.
         */
        private final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                if (!isLoad) {
                    isLoad = true;
                    binding.progressBar.setVisibility(View.GONE);
                    // A 300 ms fade from alpha 0. The listener sets visibility again once the fade
                    // ends, if the WebView still exists.
                    mWebView.animate()
                            .alpha(1.0f)
                            .setDuration(300)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (mWebView != null) {
                                        mWebView.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                    // Ads are requested only after the body has finished loading, so they arrive
                    // after the page content.
                    adViewModel.getAdItem(ADConstant.AdSpaceType.DPA);
                }
            } else {
                // Progress below 100 is shown only before the first full load. Later loads leave
                // the bar hidden.
                if (!isLoad) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        }

        @Override
        public View getVideoLoadingProgressView() {
            // The loading view is an empty full-size FrameLayout, since -1 is MATCH_PARENT.
            FrameLayout frameLayout = new FrameLayout(getActivity());
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            return frameLayout;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
            // Fullscreen video forces landscape. onHideCustomView goes back to portrait, which
            // brings onConfigurationChanged back to its portrait branch.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏显示

        }

        @Override
        public void onHideCustomView() {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏显示

            hideCustomView();
        }

        /**
         * While a custom view is already shown, a new one is refused at once through its own
         * callback.
         */
        private void showCustomView(View view, CustomViewCallback callback) {

            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            getActivity().getWindow().getDecorView();

            // The decor view is cast to FrameLayout so the black holder can be laid over the whole
            // window.
            FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
            mFullscreenContainer = new MyWebChromeClient.FullscreenHolder(getActivity());
            mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
            mCustomView = view;
            // Hides the status bar while the video covers the screen.
            setStatusBarVisibility(false);
            mCustomViewCallback = callback;
        }

        /**
         * Does nothing when no custom view is shown, so a second hide call is harmless.
         */
        private void hideCustomView() {
            if (mCustomView == null) {
                return;
            }

            setStatusBarVisibility(true);
            FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
            decor.removeView(mFullscreenContainer);
            mFullscreenContainer = null;
            mCustomView = null;
            // The WebView is told the view is hidden only after the holder has left the decor and
            // both references are cleared.
            mCustomViewCallback.onCustomViewHidden();
        }

        private void setStatusBarVisibility(boolean visible) {
            // FLAG_FULLSCREEN is both the value and the mask, so passing 0 clears it and passing
            // the flag sets it, and no other window flag changes.
            int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        /**
         * A black holder that consumes every touch, so taps never reach the page underneath while
         * the video is fullscreen.
         */
        class FullscreenHolder extends FrameLayout {

            public FullscreenHolder(Context ctx) {
                super(ctx);
                setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.black));
            }

            @Override
            public boolean onTouchEvent(MotionEvent evt) {
                return true;
            }
        }
    }

    /**
     * The name under which Js2JavaInterface is exposed to the page's JavaScript as a global
     * object.
     */
    private static final String JS_JAVA_INTERFACE_NAME = "app_call";
    private final String MIME_TYPE = "text/html";
    private final String HTML_ENCODING = "utf-8";
    List<String> datas = new ArrayList<>();
    ExtendedReadingAdapter extendedReadingAdapter = new ExtendedReadingAdapter((ArrayList<String>) datas, getActivity());

    class Js2JavaInterface {
        private final String TAG = "JsUseJaveInterface";

        private Context context;

        @JavascriptInterface
        public void jsToOcWithPrams(String message) {
            Log.e(TAG, "jsToOcWithPrams: " + message);
            Gson gson = new Gson();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause, resume and destroy are passed on to the VideoPlayerFactory singleton rather than
        // to binding.player directly.
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerFactory.getInstance().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerFactory.getInstance().release();
    }
}
