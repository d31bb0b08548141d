/*
 * Opens the detail screen for one news item, passed as a Serializable NewsModel under "param" with
 * an optional "type" string. initParam reports the view to MiniCi and adds the item to the local
 * read-history table when no row with the same story id exists. It then awards reading points,
 * posts a read behaviour, saves the model through DatabaseFactory, and picks a detail fragment
 * route from the article type to show in R.id.content. An item with no type, or a type that falls
 * to the default case, closes the activity. Activity results go to the current fragment and to
 * UMeng, and a back press returns the launching intent as the result.
 */
package com.lorronex.news.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvofen.lib_minici.MiniCi;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.viewModel.StaticViewModel;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.News;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.ActivityNewsDetailsBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DatabaseFactory;
import com.lorronex.news.viewmodel.IntegralViewModel;
import com.lorronex.news.viewmodel.NewsDetailsViewModel;
import com.lorronex.view.NightStatusView;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

@Route(path = "/news/detail/act")
public class ActivityNewsDetails extends BaseActivity<ActivityNewsDetailsBinding, NewsDetailsViewModel> {

    /**
     * Intent and fragment-argument key for the NewsModel; the same key is reused when building
     * every detail fragment.
     */
    public static final String PARAM_KEY = "param";
    public static final String PARAM_TYPE = "type";
    /**
     * Passed to setResult on back press as the result code, not as a request code.
     */
    public static final int REQ_CODE = 21845;

    /**
     * Detail fragment currently shown; it is kept so activity results can be passed on to it, and
     * it stays null when no fragment was created.
     */
    private Fragment currentFgt;

    protected NewsModel newsModel;

    /**
     * Defaults to an empty string so the short-video route always receives a non-null type.
     */
    protected String type = "";

    private IntegralViewModel integralViewModel;//积分逻辑
    private StaticViewModel staticViewModel;//统计底部点赞，评论，收藏数量的

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_news_details;
    }

    @Override
    public int initVariableId() {
        return com.lorronex.news.BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();

        // Both view models are created only when still null, so calling initParam again reuses the
        // existing instances.
        if (integralViewModel == null) {
            integralViewModel = createViewModel(this, IntegralViewModel.class);
        }
        if (staticViewModel == null) {
            staticViewModel = createViewModel(this, StaticViewModel.class);
        }

        if (getIntent() != null) {
            // May be null if the extra is missing; the activity then closes before the type switch
            // below.
            newsModel = (NewsModel) getIntent().getSerializableExtra(PARAM_KEY);
            //miniCi上报
            reportMiniCi();

            if (getIntent().getStringExtra(PARAM_TYPE) != null) {
                type = getIntent().getStringExtra(PARAM_TYPE);
            }
            // History rows are written only for items whose id and title are both non-null and
            // non-empty.
            if (newsModel != null && newsModel.getId() != null && newsModel.getTitle() != null && !TextUtils.isEmpty(newsModel.getId()) && !TextUtils.isEmpty(newsModel.getTitle())) {
                // Loads every stored history row and scans it for one whose storyId equals the
                // item id; the first match stops the scan.
                List<News> list = DBHelper.Companion.getInstance().getDaoSession().getNewsDao().loadAll();
                boolean isHave = false;
                for (News news : list) {
                    if (news != null && !TextUtils.isEmpty(news.getStoryId()) && news.getStoryId().equals(newsModel.getId())) {
                        isHave = true;
                        break;
                    }
                }
                //如果不存在  就进行插入操作
                if (!isHave) {
                    // The new row is marked unchecked, copies source, time and title, and stores
                    // the type id and URL only when they are present.
                    News news = new News();
                    news.setStoryId(newsModel.getId());
                    news.setSource(newsModel.getSource());
                    news.setIsChecked(false);
                    news.setTime(newsModel.getTime());
                    news.setTitle(newsModel.getTitle());
                    if (newsModel.getType() != null) {
                        news.setType(newsModel.getType().getId());
                    }
                    if (!TextUtils.isEmpty(newsModel.getUrl())) {
                        news.setUrl(newsModel.getUrl());
                    }
                    //存储阅读时间
                    news.setReadTime(DateUtil.getStringCurrentDateTime());

                    //卡片类型不存入数据库
                    if (!Constant.ArticleType.STYLE_CARD.equals(newsModel.getType())) {
                        DBHelper.Companion.getInstance().getDaoSession().getNewsDao().insertOrReplace(news);
                    }
                }
            }
        }

        // Points and the read behaviour are sent on every open with a non-empty id, whether or not
        // a history row already existed.
        if (newsModel != null && !TextUtils.isEmpty(newsModel.getId())) {
            //上報阅读文章
            integralViewModel.addIntegral(Constant.IntegralType.INTEGRAL_READ_ARTICLE, newsModel.getId());

            //统计底部点赞，评论，收藏数量的
            staticViewModel.behavior(newsModel.getId(),newsModel.isOriginal(),com.lorronex.common.utils.Constant.Behavior.READ);
        }

        BaseDetailFragment detailFragment = null;

        DatabaseFactory.getITEM().save(newsModel);

        if (newsModel == null || newsModel.getType() == null) {
            this.finish();
            return;
        }

        // Most cases set status-bar styling and then build the fragment with the model under
        // PARAM_KEY. LIVE_VIDEO and MULTI_TITLE leave detailFragment null, so the activity stays
        // open with an empty container, while the default case finishes it.
        switch (newsModel.getType()) {

            case UNKNOWN://未知
            case MANUSCRIPT://转正文

                //转正文详情
                NightStatusView.with(this).statusBarColor(R.color.win_background).fitsSystemWindows(true).init(); //沉浸式代码
                detailFragment = (BaseDetailFragment) ARouter.getInstance().build("/compo/detail/fgt")
                        .withSerializable(PARAM_KEY, newsModel)
                        .navigation();
                break;


            case PICTURE://图集
            case GALLERY://图集
                NightStatusView.with(this).statusBarColor(R.color.black).fitsSystemWindows(true).init(); //沉浸式代码
                // The gallery also gets the launching intent's "position" (0 when absent) and
                // "from" extras, so it can open at a chosen image.
                detailFragment = (BaseDetailFragment) ARouter.getInstance().build("/gallery/detail/fgt")
                        .withSerializable(PARAM_KEY, newsModel)
                        .withInt("position", getIntent().getIntExtra("position", 0))
                        .withString("from", getIntent().getStringExtra("from"))
                        .navigation();
                break;

            //视频
            case VIDEO://视频
                NightStatusView.with(this).statusBarColor(R.color.win_background).fitsSystemWindows(true).init(); //沉浸式代码
                detailFragment = (BaseDetailFragment) ARouter.getInstance().build("/video/detail/fgt")
                        .withSerializable(PARAM_KEY, newsModel)
                        .navigation();

                break;

            //短视频
            case SHORT:
                NightStatusView.with(this)
                        .statusBarDarkFont(false)
                        .statusBarColor(R.color.black)
                        .init();

                // Short video is the only route that also receives the "type" string.
                detailFragment = (BaseDetailFragment) ARouter.getInstance().build("/shotVideo/detail/fgt")
                        .withString(PARAM_TYPE, type)
                        .withSerializable(PARAM_KEY, newsModel)
                        .navigation();
                break;

            case LIVE_VIDEO://视频直播
            case MULTI_TITLE://多标题
                break;

            case LIVE://直播
                detailFragment = (BaseDetailFragment) ARouter.getInstance().build("/live/detail/fgt")
                        .withSerializable(PARAM_KEY, newsModel)
                        .navigation();
                break;


            case SPECIAL://专题
                // Special topics apply NightStatusView without a colour or fitsSystemWindows
                // setting.
                NightStatusView.with(this).init(); //沉浸式代码

                detailFragment = (BaseDetailFragment) ARouter.getInstance().build("/special/detail/fgt")
                        .withSerializable(PARAM_KEY, newsModel)
                        .navigation();
                break;

            case ADVERTISEMENT://广告
            case LINK://链接
            case ACTIVITY://活动
            case H5://H5
                // WebView容器 详情
                NightStatusView.with(this).statusBarColor(R.color.win_background).fitsSystemWindows(true).init(); //沉浸式代码
                detailFragment = (BaseDetailFragment) ARouter.getInstance().build("/href/detail/fgt")
                        .withSerializable(PARAM_KEY, newsModel)
                        .navigation();
                break;

            case AUDIO://音频
                NightStatusView.with(this).fitsSystemWindows(false).init(); //沉浸式代码
                detailFragment = (BaseDetailFragment) ARouter.getInstance().build("/audio/detail/fgt")
                        .withSerializable(PARAM_KEY, newsModel)
                        .navigation();
                break;

            default://异常数据
                this.finish();
                break;
        }

        if (detailFragment != null) {
            currentFgt = detailFragment;
            this.getSupportFragmentManager().beginTransaction().replace(R.id.content, detailFragment).commit();
        }

    }

    /*******
     * miniCi上报
     */
    private void reportMiniCi() {
        // Reports only when the id, time, column entity and column id are all present; the title
        // is not checked. The event's user id falls back to an empty string when no user info has
        // been preloaded.
        if (newsModel != null && newsModel.getId() != null && newsModel.getTime() != null &&
                newsModel.getColumEntity() != null && newsModel.getColumEntity().getId() != null) {
            MiniCi.INSTANCE.postMiniCiReportItem(newsModel.getId(), newsModel.getColumEntity().getId(), newsModel.getTitle());

            MiniCi.INSTANCE.postMiniCiReportEvent(this, newsModel.getId(), ResourcePreloadUtil.getPreload().getUserInfoModel() != null ?
                    ResourcePreloadUtil.getPreload().getUserInfoModel().getId() : "", "view");


        }
    }


    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the launching
        // intent is still delivered back to the caller.
        setResult(REQ_CODE, getIntent());
        super.onBackPressed();

        // super.onBackPressed normally begins finishing the activity already;
        // the later finish call is then redundant.
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go first to the shown detail fragment, if any, and then to UMShareAPI.
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFgt != null) {
            currentFgt.onActivityResult(requestCode, resultCode, data);
        }
        //分享会用到
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
