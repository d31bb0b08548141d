/*
 * Builds and shows the app's share sheet for news items through one eagerly created shared
 * instance. The NewsModel entry point records a share points award and a share behaviour, converts
 * the item into a ShareInfoModel, and routes into the five-argument overload. The shorter
 * overloads also reach that overload, passing false for the flags they lack. It assembles the
 * target list and hands it to ShareDialogFactory, reacting itself only to the report entry. The
 * two view models are created on first use and kept in the instance for every later call.
 */
package com.lorronex.news.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.lorronex.common.model.ShareInfoModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.viewModel.StaticViewModel;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.IntegralViewModel;
import com.lorronex.share.Constant.ShareType;
import com.lorronex.share.ShareDialogFactory;
import com.lorronex.share.model.ShareItemModel;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogUtils {
    /**
     * Created at class load, so every caller shares this instance and, with it, the cached view
     * models below.
     */
    private static final ShareDialogUtils ITEM = new ShareDialogUtils();

    private ShareDialogUtils() {

    }

    public static ShareDialogUtils getITEM() {
        return ITEM;
    }

    private ShareInfoModel mShareInfoModel;
    /**
     * Both view models are built lazily from the first caller's Application and then reused,
     * whichever activity calls later.
     */
    private IntegralViewModel integralViewModel;
    private StaticViewModel staticViewModel;


    public void showShareDialog(Activity activity, NewsModel newsModel) {
        // Creation happens before the null check, so even a call that is rejected leaves both view
        // models set up.
        if (integralViewModel == null) {
            integralViewModel = new IntegralViewModel(activity.getApplication());
        }
        if (staticViewModel == null) {
            staticViewModel = new StaticViewModel(activity.getApplication());
        }
        if(newsModel==null||newsModel.getType()==null){
            ToastUtils.showShort("当前类型资源不可分享");
            return;
        }
        // Points and the share behaviour are recorded as the dialog opens, before the user picks
        // any target or cancels.
        integralViewModel.addIntegral(Constant.IntegralType.INTEGRAL_SHARE, newsModel.getId());
        staticViewModel.behavior(newsModel.getId(), newsModel.isOriginal(), com.lorronex.common.utils.Constant.Behavior.SHARE);
        // Only ACTIVITY drops the poster option; MANUSCRIPT and every other type get the same
        // flags, the report flag adding 举报.
        switch (newsModel.getType()) {
            case MANUSCRIPT:
                showShareDialog(activity, getShareInfoModelByNewsModel(newsModel), true, true, false);
                break;
            case ACTIVITY:
                showShareDialog(activity, getShareInfoModelByNewsModel(newsModel), false, true, false);
                break;
            default:
                showShareDialog(activity, getShareInfoModelByNewsModel(newsModel), true, true, false);
                break;
        }
    }

    public void showShareDialog(Activity activity, ShareInfoModel shareInfoModel, boolean isHaibao) {
        // Passes isReport as false, so no report entry is added.
        showShareDialog(activity, shareInfoModel, isHaibao, false);
    }

    public void showShareDialog(Activity activity, ShareInfoModel shareInfoModel, boolean isHaibao, boolean isReport) {
        // Passes isDeleted as false.
        showShareDialog(activity, shareInfoModel, isHaibao, isReport, false);
    }

    /**
     * Six fixed targets always appear in this order, then the poster entry when isHaibao is true
     * and the report entry when isReport is true.
     */
    public void showShareDialog(Activity activity, ShareInfoModel shareInfoModel, boolean isHaibao, boolean isReport, boolean isDeleted) {
        List<ShareItemModel> shareItems = new ArrayList<>();
        shareItems.add(new ShareItemModel(ShareType.WEIXIN, "微信", R.drawable.icon_weixin));
        shareItems.add(new ShareItemModel(ShareType.QENGYOUQUAN, "朋友圈", R.drawable.icon_pyq));
        shareItems.add(new ShareItemModel(ShareType.QQ, "QQ", R.drawable.icon_qq));
        shareItems.add(new ShareItemModel(ShareType.WEIBO, "微博", R.drawable.icon_weibo));
        shareItems.add(new ShareItemModel(ShareType.WEB, "浏览器", R.drawable.icon_web));
        shareItems.add(new ShareItemModel(ShareType.LINK, "复制链接", R.drawable.icon_copy));

        if (isHaibao) {
            shareItems.add(new ShareItemModel(ShareType.HAIBAO, "海报分享", R.drawable.icon_haibao));
        }
        if (isReport) {
            shareItems.add(new ShareItemModel(ShareType.REPORT, "举报", R.drawable.icon_report));
        }
        // The listener handles only REPORT, opening the report screen for a new NewsModel(1) and
        // then dismissing the dialog. Every other type falls to the empty default branch here.
        ShareDialogFactory.getITEM().showShareDialog(activity, shareInfoModel, "分享", shareItems, (type, iShareInfo, dialog, minimalistShareAdapter) -> {
            switch (type) {
                case REPORT:
                    DetailUtils.showReportActivity(new NewsModel(1));
                    dialog.dismiss();
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * 根据NewsModel生成ShareInfo
     */
    private ShareInfoModel getShareInfoModelByNewsModel(NewsModel newsModel) {
        ShareInfoModel shareInfoModel = new ShareInfoModel();
        String url = newsModel.getUrl();
        // ACTIVITY builds its URL from the preloaded activity URL. DYNAMIC always takes shareUrl,
        // even when it is empty. Any other type takes shareUrl only when it is non-empty and
        // otherwise keeps getUrl().
        if (newsModel.getType() == Constant.ArticleType.ACTIVITY) {
            // The id is appended with no separator, so the preloaded prefix must already end where
            // the id belongs; for id 42 the result is the prefix followed by "42&isShare=1".
            url = ResourcePreloadUtil.getPreload().getActivityUrl() + newsModel.getId() + "&isShare=1";
        } else if (newsModel.getType() == Constant.ArticleType.DYNAMIC) {
            url = newsModel.getShareUrl();
        } else if (!TextUtils.isEmpty(newsModel.getShareUrl())) {
            url = newsModel.getShareUrl();
        }
        shareInfoModel.setPublishDate(newsModel.getPublishTime());
        shareInfoModel.setId(newsModel.getId());
        shareInfoModel.setTitle(newsModel.getTitle());
        shareInfoModel.setShareUrl(url);
        // Thumbnails are copied in their original order, but only when present; a null or empty
        // list leaves the model's thumbnail unset.
        if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() > 0) {
            List<String> imageUrls = new ArrayList<>();
            for (NewsImageModel newsImageModel : newsModel.getThumbnails()) {
                imageUrls.add(newsImageModel.getImageUrl());
            }
            shareInfoModel.setThumbnail(imageUrls);
        }
        return shareInfoModel;
    }
}
