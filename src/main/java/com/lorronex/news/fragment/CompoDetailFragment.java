/*
 * Shows a news article's detail screen: a WebView renders the article HTML and a RecyclerView
 * under it gathers ads, related news and hot comments. initData asks the view model for the detail
 * of newEntity, and the mEvent observer then loads the HTML, adds a tools fragment and requests
 * recommendations. The recommendation reply starts the hot-comment request, and each reply appends
 * a divider row (type 1000), a title row (1001) and its items to mList. Ads are requested the
 * first time the page reaches full progress and are placed at the top of the list, while scripts
 * injected after loading send image taps to Js2JavaInterface.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lorronex.ad.ADConstant;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentDetailLayoutBinding;
import com.lorronex.news.manager.WebViewManager;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.H5Utils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.orhanobut.logger.Logger;

import java.io.FileInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * news detail page
 */
@Route(path = "/compo/detail/fgt")
public class CompoDetailFragment extends BaseDetailFragment<FragmentDetailLayoutBinding, CompoDetailViewModel> {

    private static final String TAG = CompoDetailFragment.class.getName();

    /**
     * Rows for the list below the article; the observers add rows here and then notify mAdapter,
     * and the child-click handlers read the tapped row from it by position.
     */
    private final List<NewsModel> mList = new ArrayList<>();
    NewsListItemAdapter mAdapter;

    /**
     * Created lazily in initData and used only to send like and unlike requests for comments.
     */
    CommentVM commentVM;

    /**
     * Fragment built through ARouter at "/tools/detail/fgt" and placed into fl_content once the
     * detail arrives.
     */
    BaseDetailFragment toolsFragment;

    /**
     * Set on the first report of full page progress, so the progress bar is hidden and the ad
     * request is made only once for this fragment instance.
     */
    boolean isLoad = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Created only when still null, so a repeated initData call reuses the same comment view
        // model.
        if (null == commentVM) {
            commentVM = this.createViewModel(this, CommentVM.class);
        }
        // With no newEntity no detail request is made here, and the page stays without content.
        if (newEntity != null) {
            binding.getViewModel().getNewsDetail(newEntity);
        }

        mediaLayout = binding.mediaLayout;
        //返回按钮设置
        binding.viewTopBar.imgBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        //详情页点击分享按钮触发
        binding.viewTopBar.rlRightMore.setOnClickListener(view -> {
            ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
        });


        //底部评论、分享按钮
        binding.setCommModel(new ToolsNewsViewModel(getActivity().getApplication()));

        // Also sets up the WebView, because initRecycleView calls initWebView.
        initRecycleView();

    }

    /**
     * 初始化列表
     */
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recycleView.setLayoutManager(layoutManager);
        mAdapter = new NewsListItemAdapter(mList);
        binding.recycleView.setAdapter(mAdapter);

        //解決列表上移
        binding.recycleView.setFocusableInTouchMode(false);

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding
                .recycleView.getItemAnimator();
        if (itemAnimator != null)
            itemAnimator.setSupportsChangeAnimations(false);

        // Lets the RecyclerView skip measuring itself again when only its items change.
        binding.recycleView.setHasFixedSize(true);
        binding.recycleView.setItemAnimator(null);

        initWebView();

        // Type 998 rows are the ad rows built in the adListEvent observer: the click is recorded
        // and the ad's open URL is shown. Types below 1000 open another detail screen. Divider
        // (1000) and title (1001) rows fall through both checks, so tapping them does nothing.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                NewsModel newsModel = (NewsModel) adapter.getData().get(i);
                if (newsModel != null && newsModel.getItemType() == 998) {
                    ADHelper.recordAD(newsModel.getAdModel(), "click");
                    DetailUtils.showAD(newsModel.getAdModel().getOpenUrl());
                    return;
                }
                if (newsModel != null && newsModel.getItemType() < 1000) {
                    DetailUtils.getDetailActivity(newsModel);
                }
            }
        });

        // Only views registered here report taps to the item child-click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_sum);
        mAdapter.addChildClickViewIds(R.id.tv_count);
        mAdapter.addChildClickViewIds(R.id.tv_number);
        mAdapter.addChildClickViewIds(R.id.iv_zan);
        mAdapter.addChildClickViewIds(R.id.tv_child_number);
        mAdapter.addChildClickViewIds(R.id.iv_child_zan);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Liking a hot comment works as a toggle that changes local state before the request
            // goes out. For example, with isPraise 0 and a count of 5, the row becomes praised
            // with 6 and submitCommentLikes is sent, and a second tap returns it to 0 and 5 with
            // removeCommentLikes. Without a logged-in user the login screen opens instead.
            if (view.getId() == R.id.tv_number || view.getId() == R.id.iv_zan) {
                // 热评 点赞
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

            } else if (view.getId() == R.id.tv_child_number || view.getId() == R.id.iv_child_zan) {
                // 回复点赞

                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    // The reply like applies to the first entry of the hot comment's nested list,
                    // using the same toggle rules as the comment like above.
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
            } else if (view.getId() == R.id.tv_count) {
                //回复评论
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    // Opens the comment window as a reply (ARTICLE_REPLY_COMM) to the tapped
                    // comment's id, using the bottom-bar model and the current user.
                    binding.getCommModel().showCommentWindow(new CommentConfigModel(

                            getContext(),
                            binding.getCommModel(),
                            ResourcePreloadUtil.getPreload().getUserInfoModel(),
                            mList.get(position).getCommentData().getId(), newEntity,
                            Constant.CommType.ARTICLE_REPLY_COMM, null));
                } else {
                    DetailUtils.showLoginActivity();
                }

            } else if (view.getId() == R.id.tv_sum) {
                //弹出展开更多评论
                DetailUtils.showCommentChild(mList.get(position), position);

            }
        });
    }

    private void initWebView() {
        // Shared WebView setup runs first, and the clients set below then replace the chrome and
        // page clients.
        WebViewManager.init(getActivity(), binding.wvContent);
        binding.wvContent.setWebChromeClient(new MyWebChromeClient());

        binding.wvContent.setWebViewClient(new WebViewClient() {

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Any missing request part, header map, URL or path falls back to the WebView's
                // default loading.
                if (request == null || request.getRequestHeaders() == null || request.getUrl() == null || request.getUrl().getPath() == null) {
                    return super.shouldInterceptRequest(view, request);
                }
                String url = request.getUrl().toString();
                // Only requests whose Accept header contains "image" are considered for a local
                // copy.
                if (TextUtils.indexOf(request.getRequestHeaders().get("Accept"), "image") > -1) {
                    try {
                        URL imageUrl = new URL(url);
                        // The whole URL path must match IMG_URL, so "/pics/a.jpg" matches while
                        // "/pics/a.webp" does not.
                        if (imageUrl.getPath() != null && IMG_URL.matcher(imageUrl.getPath()).matches()) {
                            // If ImageLoadUtile returns a stream, the image is served from it,
                            // using the request's Accept value as the MIME type. Otherwise a
                            // download of the URL is started and the WebView loads the image
                            // normally.
                            FileInputStream types = ImageLoadUtile.getLocation(getActivity(), url);
                            WebResourceResponse response;
                            if (types != null) {
                                response = new WebResourceResponse(request.getRequestHeaders().get("Accept"), HTML_ENCODING, types);
                            } else {
                                ImageLoadUtile.download(view.getContext(), url);
                                return super.shouldInterceptRequest(view, request);
                            }
                            return response;
                        }
                    } catch (Exception e) {
                        // Any failure, such as a malformed URL, takes the same path: a download is
                        // started and the request is left to default loading.
                        ImageLoadUtile.download(view.getContext(), url);
                        return super.shouldInterceptRequest(view, request);
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d("{}{}{}{}{}===", url);
                // After each page load, every img gets its index as pos, is shrunk to fit the
                // width and calls window.app_call.openImage(src, pos) on tap. app_call is the name
                // under which loadWebView registers Js2JavaInterface.
                binding.wvContent.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName(\"img\");for(var i=0;i<imgs.length;i++){imgs[i].pos = i;imgs[i].style.maxWidth = '100%'; imgs[i].style.height = 'auto';  imgs[i].onclick=function(){window.app_call.openImage(this.src,this.pos);}}})()");
                // Stretches every video to full width with automatic height and removes its
                // padding and margin.
                binding.wvContent.loadUrl("javascript:(function(){var videos=document.getElementsByTagName(\"video\");for(var i=0;i<videos.length;i++){videos[i].pos = i;videos[i].style.marginBottom = '100px';videos[i].style.maxWidth = '100%'; videos[i].style.height = 'auto';  videos[i].style.width = '100%';videos[i].style.padding = '0';videos[i].style.margin = '0';}})()");
                // Gives iframes the same full-width, auto-height layout so embedded players fit
                // the screen.
                binding.wvContent.loadUrl("javascript:(function(){var videos=document.getElementsByTagName(\"iframe\");for(var i=0;i<videos.length;i++){videos[i].pos = i;videos[i].style.marginBottom = '100px';videos[i].style.maxWidth = '100%'; videos[i].style.height = 'auto';videos[i].style.width = '100%';}})()");
                super.onPageFinished(view, url);
            }

        });
    }

    @SuppressLint("JavascriptInterface")
    private void loadWebView(String htmlStr) {

        // The preload base URL lets relative links in the HTML resolve. The gallery URL list is
        // pulled from this same HTML string and handed to the interface object that the page
        // scripts call.
        binding.wvContent.loadDataWithBaseURL(
                ResourcePreloadUtil.getPreload().getBaseUrl(),
                htmlStr,
                MIME_TYPE,
                HTML_ENCODING,
                null);
        // 得到webview内容中的所有图片的url列表
        String images[] = H5Utils.returnImageUrlsFromHtml(htmlStr);
        // 将本地方法暴露给 JavaScript 脚本
        binding.wvContent.addJavascriptInterface(new Js2JavaInterface(getContext(), images), JS_JAVA_INTERFACE_NAME);
    }

    private final String MIME_TYPE = "text/html";
    private final String HTML_ENCODING = "utf-8";
    private static final String JS_JAVA_INTERFACE_NAME = "app_call";
    /**
     * Reluctant match of any text ending in one of these extensions, used with matches() so the
     * whole path must fit; "/a/b.png" matches.
     */
    private final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|jpg|png|bmp)");

    /**
     * Drives the progress bar and the one-time ad request, and shows HTML5 fullscreen video over
     * the activity window.
     */
    private class MyWebChromeClient extends WebChromeClient {
        View mCustomView;
        FrameLayout mFullscreenContainer;
        CustomViewCallback mCustomViewCallback;
        final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        /**
         * WebView progress runs from 0 to 100, so 100 means the page has finished loading.
         */
        private final int FINISH = 100;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // A value of 40 before the first completion shows the bar at 40. The first 100 hides
            // it and requests the DPA ad, and after that all progress reports are ignored.
            if (newProgress == FINISH) {
                if (!isLoad) {
                    isLoad = true;
                    binding.progressBar.setVisibility(View.GONE);
                    //文章加载完成广告触发
                    adViewModel.getAdItem(ADConstant.AdSpaceType.DPA);

                }
            } else {
                if (!isLoad) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }

        }

        @Override
        public View getVideoLoadingProgressView() {
            // Supplies an empty full-size frame as the view shown while a video loads.
            FrameLayout frameLayout = new FrameLayout(getActivity());
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // With no activity, or one that is finishing, the location request is denied right
            // away without showing a dialog.
            if (getActivity() == null || getActivity().isFinishing()) {
                callback.invoke(origin, false, false);
                return;
            }
            // Every way of leaving the dialog answers the callback, and each answer passes retain
            // false, so the choice is not kept for later requests.
            new AlertDialog.Builder(getActivity())
                    .setTitle(origin)
                    .setMessage("请求获取您的位置信息")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Attaches the video view first and then switches the activity to landscape.
            showCustomView(view, callback);

            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // Returns to portrait before taking the fullscreen view down.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            hideCustomView();
        }

        private void showCustomView(View view, CustomViewCallback callback) {
            // If a view is already shown, the new one is told at once that it has been hidden and
            // is not attached.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            getActivity().getWindow().getDecorView();
            // The decor view is cast to FrameLayout so a black holder with the video can be laid
            // over the whole window, and the status bar is hidden while it shows.
            FrameLayout fullscreenContainer = (FrameLayout) getActivity().getWindow().getDecorView();
            mFullscreenContainer = new FullscreenHolder(getActivity());
            mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            fullscreenContainer.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
            mCustomView = view;
            setStatusBarVisibility(false);
            mCustomViewCallback = callback;
        }

        private void hideCustomView() {
            // Does nothing when no custom view is shown. Otherwise it removes the holder, clears
            // the fields and then tells the WebView the view is gone.
            if (mCustomView == null) {
                return;
            }
            setStatusBarVisibility(true);
            FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
            decorView.removeView(mFullscreenContainer);
            mFullscreenContainer = null;
            mCustomView = null;
            mCustomViewCallback.onCustomViewHidden();
        }

        private void setStatusBarVisibility(boolean visible) {
            // setFlags with FLAG_FULLSCREEN as the mask either sets that flag (hiding the status
            // bar) or clears it (visible true, value 0).
            int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        /**
         * Black backdrop for fullscreen video that takes every touch event, so touches do not
         * reach the article views underneath.
         */
        class FullscreenHolder extends FrameLayout {

            public FullscreenHolder(Context ctx) {
                super(ctx);
                this.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.black));
            }

            @Override
            public boolean onTouchEvent(MotionEvent evt) {
                return true;
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each detail reply fetches media info when the article is marked as media, then builds
        // the page and starts the request for related news.
        viewModel.mEvent.observe(this, newDetailModel -> {
            Logger.d("接收数据新闻详情");
            if (newDetailModel != null) {
                if (newDetailModel.isMedia()) {
                    mediaViewModel.getDetail(newDetailModel.getMediaCode());
                }
                convertNewsDetailModelToNewsModel(newEntity, newDetailModel);
                //快訊相關
                toolsFragment = (BaseDetailFragment) ARouter.getInstance().
                        build("/tools/detail/fgt").
                        withSerializable("param", newEntity).
                        navigation();
                // The tools fragment receives newEntity as "param" and is added to fl_content
                // through the activity's fragment manager. If routing returns null, no fragment is
                // added.
                if (null != toolsFragment)
                    getActivity().getSupportFragmentManager().
                            beginTransaction().
                            add(R.id.fl_content, toolsFragment)
                            .commit();
                // Rendering uses the HTML built from the detail's content, source, author and CSS
                // URL.
                loadWebView(getHtmlStringWithContent(newDetailModel));
                binding.flContent.setVisibility(View.VISIBLE);

                //界面相关
                binding.tvTitle.setText(newDetailModel.getTitle());
                binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);

                ResourcePreloadUtil.getPreload().getContentTypeface();
                // Shows a "来源" label when the detail has a source and hides it when the source is
                // empty.
                if (!TextUtils.isEmpty(newDetailModel.getSource())) {
                    binding.tvSource.setVisibility(View.VISIBLE);
                    binding.tvSource.setText("来源: " + newDetailModel.getSource());
                } else {
                    binding.tvSource.setVisibility(View.GONE);
                }
                binding.tvSource.setVisibility(View.GONE);
                //熱評推薦新聞
                binding.getViewModel().getNewsRecommendDetail(newDetailModel);

            }
        });
        // Ads go in at index 0 as one divider row followed by one type 998 row per ad, so they sit
        // above related news and hot comments whenever they arrive. For example, two ads add three
        // rows at the top, and a null or empty list adds nothing.
        adViewModel.adListEvent.observe(this, adModels -> {
            if (adModels != null && adModels.size() > 0) {
                List<NewsModel> newsModels = new ArrayList<>();
                NewsModel tagType = new NewsModel(1000);
                newsModels.add(tagType);
                for (AdModel adModel : adModels) {
                    NewsModel item = new NewsModel(998);
                    item.setAdModel(adModel);
                    newsModels.add(item);
                }
                mList.addAll(0, newsModels);
                mAdapter.notifyDataSetChanged();
            }
        });
        // The hot-comment request starts here even when there are no recommendations, which keeps
        // hot comments after related news. A non-empty reply adds a divider, an "about_news" title
        // row and the items.
        viewModel.mRecommendEvent.observe(this, newsModels -> {
            Logger.d("接收数据相关新闻");
            binding.getViewModel().getHotDiscussDetail(newEntity.getId());
            if (newsModels != null && !newsModels.isEmpty()) {
                mList.add(new NewsModel(1000));
                NewsModel newsModel = new NewsModel(1001);
                newsModel.setTitle(getString(R.string.about_news));
                mList.add(newsModel);
                mList.addAll(newsModels);
                mAdapter.notifyDataSetChanged();
            }
        });

        // Adds hot comments in the same divider, title and items pattern. These rows carry the
        // CommentData that the like and reply handlers read.
        viewModel.mHotDisscussEvent.observe(this, newsModels -> {
            Logger.d("接收热评");
            if (newsModels != null && !newsModels.isEmpty()) {
                mList.add(new NewsModel(1000));
                NewsModel newsModel = new NewsModel(1001);
                newsModel.setTitle(getString(R.string.about_hot_discurss));
                mList.add(newsModel);
                mList.addAll(newsModels);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private String getHtmlStringWithContent(NewsDetailModel article) {
        // Stays null when the article has no author, and showContent then receives a null name.
        String authorname = null;
        if (article.getAuthor() != null) {
            authorname = article.getAuthor().getName();
        }
        String htmlText = ResourcePreloadUtil.getPreload().showContent(
                article.getContent(),
                article.getSource(), authorname,
                article.getCssUrl());
        return htmlText;
    }

    class Js2JavaInterface {
        private Context context;
        private final String TAG = "JsUseJaveInterface";
        private String[] imageUrls;
        private NewsModel newsModel;

        /**
         * Leaves the context, the URL list and newsModel unset; loadWebView uses the two-argument
         * constructor instead.
         */
        public Js2JavaInterface() {
        }

        /**
         * js回調java
         * 给html界面js交互调用java界面用的类
         *
         * @param context   上下文
         * @param imageUrls webview上的所有图片url列表
         */
        public Js2JavaInterface(Context context, String[] imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
            // Builds a picture-type NewsModel with item type 2 and an empty id. Its thumbnails
            // hold the page's image URLs in order, and a null array leaves the gallery with no
            // images.
            newsModel = new NewsModel(2);
            newsModel.setId("");
            newsModel.setType(Constant.ArticleType.PICTURE);
            List<NewsImageModel> newsImageModelList = new ArrayList<>();
            newsModel.setThumbnails(newsImageModelList);

            if (imageUrls != null) {
                for (String item : imageUrls) {
                    NewsImageModel model = new NewsImageModel();
                    model.setImageUrl(item);
                    newsImageModelList.add(model);
                }
            }


        }

        @JavascriptInterface
        public void openImage(String img, int pos) {
            Logger.d("openImage : " + img);
            DetailUtils.getGalleryDetailActivity(newsModel, "detail", pos);
        }


        @JavascriptInterface
        public void jsToOcWithPrams(String prams) {
            // Logs the string sent by the page at error level.
            Log.e(TAG, "jsToOcWithPrams: " + prams);
            new Gson();

        }

    }


}
