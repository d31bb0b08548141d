/*
 * Converts server response entities (stories, home blocks, ads, comments, columns, media, users,
 * favourites and sign-in statistics) into the app's display models, mostly NewsModel lists wrapped
 * in NewsPageModel with page numbers copied across. Story lists flow through
 * getNewsModelByNewsStoryEntity, which normalises the article type with getType, picks a layout
 * item type from the cover style or style card, and then fills fields in setAttribEntity, which
 * can recurse into a story's link-target list. Home blocks become banner or top containers and are
 * merged ahead of plain stories. Follow flags are read from the local StateDatabaseFactory under
 * the preloaded user id, not from the response. Conversion keeps no per-call state in the factory,
 * so an instance from getFactory and one from getNewsModelFactory behave the same.
 */
package com.lorronex.news.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.StringUtils;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.Constant;
import com.lorronex.news.Constant.ArticleType;
import com.lorronex.news.Constant.StyleType;
import com.lorronex.news.model.AuthorModel;
import com.lorronex.news.model.CollectModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.model.SpecialModel;
import com.lorronex.news.network.entity.AdsData;
import com.lorronex.news.network.entity.CollectEntity;
import com.lorronex.news.network.entity.ColumnData;
import com.lorronex.news.network.entity.CommentEntity;
import com.lorronex.news.network.entity.CommentPageEntity;
import com.lorronex.news.network.entity.FollowMediaEntity;
import com.lorronex.news.network.entity.LoginData;
import com.lorronex.news.network.entity.MediaCategoryEntity;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.network.entity.NewsBlocksEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.network.entity.PageFollowMedia;
import com.lorronex.news.network.entity.PageMediaEntity;
import com.lorronex.news.network.entity.SearchPage;
import com.lorronex.news.network.entity.SignData;
import com.lorronex.news.network.entity.SpecialChildrenEntity;
import com.lorronex.news.network.entity.SpecialEntity;
import com.lorronex.news.network.entity.StyleCardItem;
import com.lorronex.news.network.entity.UserListEntity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * @ClassName: NewsModelFactory
 * @Description: 新闻model 解析处理
 */
public class NewsModelFactory {

    /**
     * Lazily created shared instance; set only inside getFactory's locked block.
     */
    private static NewsModelFactory instance = null;
    /**
     * TAG doubles as the monitor that getFactory synchronizes on while creating the shared
     * instance.
     */
    private static String TAG = "NewsModelFactory";

    /**
     * Private so instances come only from getNewsModelFactory or getFactory.
     */
    private NewsModelFactory() {

    }

    /**
     * Returns a new factory on every call, unlike getFactory. The conversion methods use no
     * instance fields, so a fresh instance converts exactly like the shared one.
     */
    public static NewsModelFactory getNewsModelFactory() {

        return new NewsModelFactory();
    }


    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * passed the first test from each building an instance.
     */
    public static NewsModelFactory getFactory() {
        if (instance == null) {
            synchronized (TAG) {
                if (instance == null) {
                    instance = new NewsModelFactory();
                }
            }
        }
        return instance;
    }


    /**
     * 媒体中心详情页面 的 数据返回
     *
     * @param mainData
     * @return
     */
    public NewsPageModel<List<NewsModel>> getNewsPageModelByMediaNews(List<NewsStoryEntity> mainData
    ) {
        // Converts a flat media-centre story list, letting each story's cover style choose its
        // layout (pageType 0). A null list gives a page with no data. Stories whose article type
        // has no layout are dropped, and data is set only when at least one story survives, so an
        // all-dropped list leaves data unset rather than empty.
        Logger.d("新闻列表页面返回");
        NewsPageModel<List<NewsModel>> newss = new NewsPageModel<>();
        if (mainData == null) {
            return newss;
        }
        // Collects converted stories in response order.
        List<NewsModel> newsModels5 = new ArrayList<>();
        if (!mainData.isEmpty()) {
            for (NewsStoryEntity newsStoryEntity : mainData) {
                NewsModel newsModel = getNewsModelByNewsStoryEntity(newsStoryEntity, 0);
                if (newsModel != null) {
                    newsModels5.add(newsModel);
                }
            }
        }

        // Leaves data unset on an empty result so callers see the same state as for null input.
        if (!newsModels5.isEmpty()) {
            newss.setData(newsModels5);
        }
        return newss;

    }


    /**
     * 首页所有组装模块
     *
     * @param mainData
     * @return
     */

    public NewsPageModel<List<NewsModel>> getNewsPageModelByNewsMainData(NewsMainData mainData
    ) {
        // Builds the home feed: block containers (banner, top) come first, then plain stories in
        // server order. Data stays unset when both parts produce nothing; no page numbers are
        // copied here.
        Logger.d("新闻列表页面返回");
        NewsPageModel<List<NewsModel>> newss = new NewsPageModel<>();
        if (mainData == null) {
            return newss;
        }
        //先获取  数据
        List<NewsModel> allList = new ArrayList<>();
        if (mainData.getBlocks() != null && !mainData.getBlocks().isEmpty()) {
            // getNewsModelByBlocks returns null rather than an empty list when there are no
            // blocks, hence the null test before merging.
            List<NewsModel> temp = getNewsModelByBlocks(mainData);
            if (temp != null && !temp.isEmpty()) {
                allList.addAll(temp);
            }
        }
        if (mainData.getStoryList() != null && !mainData.getStoryList().isEmpty()) {
            // A pageType of 0 lets every story's own cover style pick its layout.
            List<NewsModel> list = getOnlyNewsListByNewsMainData(mainData, 0);
            if (list != null && !list.isEmpty()) {
                allList.addAll(list);
            }
        }
        if (!allList.isEmpty()) {
            newss.setData(allList);
        }
        return newss;


    }

    /**
     * 组装服务端数据
     *
     * @param mainData
     * @return
     */
    public List<NewsModel> getNewsModelByBlocks(NewsMainData mainData) {


        // Returns null for null input or a missing or empty block list, otherwise a list that may
        // still be empty when no block produced a container. Callers must test for null.
        List<NewsModel> newsModels = null;

        if (mainData != null) {
            List<NewsBlocksEntity> newsBlocksEntityList = mainData.getBlocks();
            // Creating the list only when blocks exist is what makes the null return carry the
            // no-blocks case.
            newsModels = newsBlocksEntityList == null || newsBlocksEntityList
                    .isEmpty() ? null : new ArrayList<NewsModel>();
            NewsModel newsModel = null;
            if (newsModels != null) {
                for (NewsBlocksEntity newsBlocksEntity : newsBlocksEntityList) {
                    newsModel = getNewsModelByBlock(newsBlocksEntity);
                    if (newsModel != null) {
                        //横向模块新加 扁平化处理 list数据
                        if (newsModel.getItemType() == 1000) {
                            if (newsModel.getListEntity() != null && !newsModel.getListEntity()
                                    .isEmpty()) {
                                newsModels.addAll(newsModel.getListEntity());
                            }
                        } else
                            newsModels.add(newsModel);
                    }
                }
            }
        }

        return newsModels;
    }

    /**
     * 组装纯     新闻te list
     *
     * @param mainData
     * @return
     */
    public NewsPageModel<List<NewsModel>> getOnlyNewsPageModel(NewsMainData mainData,
                                                               int pageType
    ) {
        // Unlike the other page builders, data is set even when no story converts, so it becomes
        // an empty list instead of staying unset. A positive pageType forces that item type on
        // every story.
        Logger.d("新闻列表页面返回");
        NewsPageModel<List<NewsModel>> newss = new NewsPageModel<>();
        if (mainData == null) {
            return newss;
        }
        newss.setData(getOnlyNewsListByNewsMainData(mainData, pageType));
        return newss;
    }


    /**
     * 组装list数据
     *
     * @param mainData
     * @return
     */
    public List<NewsModel> getOnlyNewsListByNewsMainData(NewsMainData mainData, int pageType) {

        // Returns a non-null list for any input, including null, and skips stories whose article
        // type has no layout.
        List<NewsModel> newsModels = new ArrayList<>();
        if (mainData != null) {
            List<NewsStoryEntity> storyList = mainData.getStoryList();
            if (null != mainData && null != mainData.getStoryList() && storyList != null
                    && !storyList
                    .isEmpty()) {
                for (NewsStoryEntity newsStoryEntity : storyList) {
                    // pageType is passed down unchanged; a positive value replaces the cover-style
                    // layout with that item type.
                    NewsModel newsModel = getNewsModelByNewsStoryEntity(newsStoryEntity, pageType);
                    if (newsModel != null) {
                        newsModels.add(newsModel);
                    }
                }
            }

        }
        return newsModels;
    }


    /**
     * 搜索页面 相应
     *
     * @param mainData
     * @return
     */
    public NewsPageModel<List<NewsModel>> getSearchNewsPageModel(SearchPage mainData
    ) {
        // Search results arrive under content rather than storyList and are converted with
        // cover-style layouts. Only the total page count is copied, and it is copied even when no
        // story converts; the current page is not set.
        Logger.d("新闻列表页面返回");
        NewsPageModel<List<NewsModel>> newss = new NewsPageModel<>();
        if (mainData == null) {
            return newss;
        }
        List<NewsModel> newsModels = new ArrayList<>();
        List<NewsStoryEntity> storyList = mainData.getContent();
        if (null != mainData && null != mainData.getContent() && storyList != null && !storyList
                .isEmpty()) {
            for (NewsStoryEntity newsStoryEntity : storyList) {
                NewsModel newsModel = getNewsModelByNewsStoryEntity(newsStoryEntity, 0);
                if (newsModel != null) {
                    newsModels.add(newsModel);
                }
            }
        }
        if (!newsModels.isEmpty()) {
            newss.setData(newsModels);
        }
        // totalPages is taken from the search page itself, so paging stops correctly even when
        // every result on this page was dropped.
        newss.setTotalPage(mainData.getTotalPages());
        return newss;
    }

    /**
     * Moves one ad, chosen with probability proportional to its integer weight, to position 0 by
     * swapping it with the current first ad; the others keep their places. For weights 2, 3, 5 the
     * sum is 10: step 0 draws 1..10 and picks ad 0 on 1..2, else the sum drops to 8; step 1 draws
     * 1..8 and picks ad 1 on 1..3, else the sum drops to 5; step 2 draws 1..5 and always picks ad
     * 2. This gives 2/10, 3/10 and 5/10. Weights are parsed from strings, so a non-numeric weight
     * throws.
     */
    private void getRandomAD(List<AdsData.AdsItem> ads) {
        int weight = 0;//权重和
        for (AdsData.AdsItem item : ads) {
            weight = weight + Integer.valueOf(item.getWeight());
        }
        //随机数 策略 取随机出来的为第1位
        int randomRet = 0;             //随机数
        int index = 0;                 //中签者下标
        int size = ads.size();
        for (int j = 0; j < size; j++) {
            // floor(random * weight + 1) yields an integer from 1 to the remaining weight sum
            // inclusive.
            randomRet = (int) Math.floor(Math.random() * weight + 1);
            if (Integer.valueOf(ads.get(j).getWeight()) >= randomRet) {
                index = j;
                break;
            } else {
                // Removing the rejected ad's weight makes each later draw conditional on the
                // earlier rejections, which is what keeps the overall odds proportional.
                weight -= Integer.valueOf(ads.get(j).getWeight());
            }
        }
        // When the winner is already at index 0 the swap changes nothing.
        Collections.swap(ads, index, 0);
    }

    /**
     * 首页广告位
     *
     * @param adses
     * @return
     */
    public List<NewsModel> getNewsModelByADS(List<AdsData> adses, boolean isRandom) {

        // Pools the ad items of every group into one list, optionally rotates a weighted-random
        // winner to the front, and turns each item into a layout-1 NewsModel. The result is never
        // null; empty input gives an empty list.
        List<NewsModel> newsModels = new ArrayList<>();
        if (adses != null && !adses.isEmpty()) {
            List<AdsData.AdsItem> res = new ArrayList<>();
            for (AdsData ads : adses) {
                // Groups that are null or have an empty ad list contribute nothing to the pool.
                if (ads != null && !ads.getAds().isEmpty()) {
                    res.addAll(ads.getAds());
                }
            }
            //轮询广告 随机轮播逻辑
            if (isRandom && !res.isEmpty()) {
                getRandomAD(res);
            }
            for (AdsData.AdsItem adse : res) {
                NewsModel newsModel = new NewsModel(1);
                // Link types map as follows: column opens a column whose id is the link url;
                // normal, personalpage and detail open the link url as an H5 page; article uses
                // the link url as the article id with manuscript type; activity opens the link url
                // as an activity. An unknown link type sets no id, url or type, only the shared
                // fields below.
                if ("column".equals(adse.getAdLinkType())) {
                    newsModel.setId(adse.getId());
                    NewsColumnModel columnModel = new NewsColumnModel();
                    columnModel.setId(adse.getLinkUrl());
                    newsModel.setColumEntity(columnModel);
                } else if ("normal".equals(adse.getAdLinkType())) {
                    newsModel.setId(adse.getId());
                    newsModel.setUrl(adse.getLinkUrl());
                    newsModel.setType(Constant.ArticleType.H5);
                } else if ("article".equals(adse.getAdLinkType())) {
                    newsModel.setId(adse.getLinkUrl());
                    newsModel.setType(Constant.ArticleType.MANUSCRIPT);
                } else if ("activity".equals(adse.getAdLinkType())) {
                    newsModel.setId(adse.getId());
                    newsModel.setUrl(adse.getLinkUrl());
                    newsModel.setType(Constant.ArticleType.ACTIVITY);
                } else if ("personalpage".equals(adse.getAdLinkType())) {
                    newsModel.setId(adse.getId());
                    newsModel.setUrl(adse.getLinkUrl());
                    newsModel.setType(Constant.ArticleType.H5);
                } else if ("detail".equals(adse.getAdLinkType())) {
                    newsModel.setId(adse.getId());
                    newsModel.setUrl(adse.getLinkUrl());
                    newsModel.setType(Constant.ArticleType.H5);
                }
                // The ad's content field serves both as the single thumbnail image url and, below,
                // as the description.
                if (!TextUtils.isEmpty(adse.getContent())) {
                    List<NewsImageModel> thumbnails = new ArrayList<>();
                    NewsImageModel newsImage = new NewsImageModel();
                    newsImage.setImageUrl(adse.getContent());
                    thumbnails.add(newsImage);
                    newsModel.setThumbnails(thumbnails);
                }
                newsModel.setTitle(adse.getName());
                newsModel.setDescription(adse.getContent());
                // The ad's own adId is carried in the posterShare field.
                newsModel.setPosterShare(adse.getAdId());
                newsModels.add(newsModel);
            }
        }
        return newsModels;
    }


    /**
     * 用户对象解析
     *
     * @param data
     * @return
     */
    public UserInfoModel userInfoModel(LoginData.UserInfo data) {
        // Null input yields an empty model rather than null. Sex 0 maps to 女 and any other value
        // to 男. The QQ, WeChat and Weibo code and name fields are each filled from the matching
        // name value, and both grade and level name come from level_name.
        UserInfoModel userInfoModel = new UserInfoModel();
        if (data != null) {
            userInfoModel.setId(data.getId());
            userInfoModel.setName(data.getName());
            userInfoModel.setNickName(data.getNickName());
            userInfoModel.setUserName(data.getRelname());
            userInfoModel.setIcon(data.getHead());
            userInfoModel.setLeveName(data.getLevel_name());
            userInfoModel.setScoreNow(data.getScoreNow());
            userInfoModel.setEmail(data.getEmail());
            userInfoModel.setAddress(data.getAddress());
            userInfoModel.setReporterID(data.getReporterID());
            userInfoModel.setSax((data.getSex() == 0) ? "女" : "男");
            userInfoModel.setBirthday(data.getBirthday());
            userInfoModel.setMobile(data.getMobile());
            userInfoModel.setQqCode(data.getQqName());
            userInfoModel.setQqName(data.getQqName());
            userInfoModel.setWechatCode(data.getWechatName());
            userInfoModel.setWechatName(data.getWechatName());
            userInfoModel.setWeiboCode(data.getWeiboName());
            userInfoModel.setWeiboName(data.getWeiboName());
            userInfoModel.setGrade(data.getLevel_name());
            userInfoModel.setIntroduction(data.getIntroduction());
            userInfoModel.setMyCode(data.getMyCode());
            // The tag list is set only when labels exist, so a user without labels keeps whatever
            // default the model has.
            if (data.getLable() != null && !data.getLable().isEmpty()) {
                List<UserInfoModel.TagModel> tegs = new ArrayList<>(data.getLable().size());
                for (LoginData.LableModel item : data.getLable()) {
                    UserInfoModel.TagModel tagModel = new UserInfoModel.TagModel();
                    tagModel.setId(item.getId());
                    tagModel.setName(item.getLablename());
                    tagModel.setUrl(item.getIconpath());
                    tegs.add(tagModel);
                }
                userInfoModel.setTagList(tegs);
            }
        }
        return userInfoModel;
    }

    /**
     * 修正字段
     *
     * @param loginData
     * @return
     */
    public UserInfoModel userInfoModel(LoginData loginData) {

        // loginData itself must be non-null. A missing user_info still yields an empty model,
        // which then receives the token string when a token object is present.
        UserInfoModel userInfoModel = (loginData.getUser_info() != null) ? userInfoModel(loginData
                .getUser_info()) : new UserInfoModel();
        if (loginData.getToken() != null) {
            userInfoModel.setToken(loginData.getToken().getToken());
        }

        return userInfoModel;
    }

    /**
     * 专题轮播图对象解析
     *
     * @param data
     * @return
     */
    public SpecialModel getSpecialModel(SpecialEntity data) {
        // Null input gives an empty model. A special with no children gets one column pointing at
        // itself (its own uuid and name), so for non-null input the column list always has at
        // least one entry and is always set.
        SpecialModel model = new SpecialModel();
        if (null != data) {
            model.setId(data.getUuid());
            model.setTitle(data.getName());
            model.setHeadUrl(data.getCoverImageUrl());
            List<NewsColumnModel> columnModels = new ArrayList<>();
            if (data.getChildren() == null || data.getChildren().size() == 0) {
                NewsColumnModel temp = new NewsColumnModel();
                temp.setId(data.getUuid());
                temp.setTitle(data.getName());
                columnModels.add(temp);
            } else
                for (SpecialChildrenEntity entity : data.getChildren()) {
                    NewsColumnModel columnModel = new NewsColumnModel();
                    columnModel.setId(entity.getUuid());
                    columnModel.setTitle(entity.getName());
                    columnModels.add(columnModel);
                }
            if (!columnModels.isEmpty()) {
                model.setColumnModelList(columnModels);
            }
        }

        return model;
    }

    /**
     * 专题评论列表 重定向
     *
     * @param newsedMessageList
     * @param articleId
     * @return
     */
    public List<NewsModel> getNewsModelList2(List<CommentEntity> newsedMessageList,
                                             String articleId
    ) {
        // Returns null, not an empty list, for null or empty input. Each top-level comment becomes
        // an item of type 1003 carrying articleId, flagged as a reply target, with its direct
        // children flattened into its reply list. Null top-level entries are skipped.
        List<NewsModel> newses = null;
        if (newsedMessageList != null && newsedMessageList.size() > 0) {
            newses = new ArrayList<>(newsedMessageList.size());
            for (CommentEntity comment : newsedMessageList) {
                NewsModel mine = new NewsModel(1003);
                mine.setId(articleId);
                mine.setCommentData(getAutherModelByHotDiscussData2(comment));
                // The converter returns null only when the comment entry itself is null.
                if (mine.getCommentData() == null) {
                    continue;
                }
                mine.getCommentData().setReply(true);
                if (comment.getChild() != null && comment.getChild().size() > 0) {
                    List<CommentData> replyes = new ArrayList<>(comment.getChild().size());
                    for (CommentEntity replye : comment.getChild()) {
                        // Replies are copied flat; replies of replies are not read.
                        replyes.add(getAutherModelByHotDiscussData2(replye));
                    }
                    mine.getCommentData().setList(replyes);

                }
                newses.add(mine);
            }
        }
        return newses;
    }

    /**
     * 评论列表新增
     *
     * @param data
     */
    public NewsPageModel<List<NewsModel>> getDiscussList(CommentPageEntity data,
                                                         String id
    ) {
        // Page-wrapped version of getNewsModelList2 for comments under id. getContent must be
        // non-null when data is non-null. Data, current page and total pages are set only when
        // there is at least one comment, so an empty page leaves all three unset.
        NewsPageModel<List<NewsModel>> newss = new NewsPageModel<>();
        if (null != data && data.getContent().size() > 0) {
            List<NewsModel> newses = new ArrayList<>(data.getContent().size());
            for (CommentEntity comment : data.getContent()) {
                NewsModel newsModel = new NewsModel(1003);
                newsModel.setId(id);
                newsModel.setCommentData(getAutherModelByHotDiscussData2(comment));
                if (newsModel.getCommentData() == null) {
                    continue;
                }
                newsModel.getCommentData().setReply(true);
                if (comment.getChild() != null && comment.getChild().size() > 0) {
                    List<CommentData> replyes = new ArrayList<>(comment.getChild().size());
                    for (CommentEntity replye : comment.getChild()) {
                        replyes.add(getAutherModelByHotDiscussData2(replye));
                    }
                    newsModel.getCommentData().setList(replyes);
                }
                newses.add(newsModel);
            }
            newss.setData(newses);
            // getNumber supplies the current page index as the server reports it.
            newss.setCurrentPage(data.getNumber());
            newss.setTotalPage(data.getTotalPages());
        }
        return newss;
    }


    /**
     * 个人中心评论列表解析
     *
     * @param data
     */
    public NewsPageModel<List<NewsModel>> getNewsModelListByCommentPageEntity(String id,
                                                                              CommentPageEntity data
    ) {
        // Builds comments for the personal centre directly rather than through
        // getAutherModelByHotDiscussData2: no avatar, title or article id is copied, like state
        // comes from the reply-like fields, and the reply flag is false. Page numbers are copied
        // whenever data is non-null, but data becomes null when there are no comments.
        NewsModel newsModel;
        NewsPageModel<List<NewsModel>> newss = new NewsPageModel<>();
        List<NewsModel> newses = null;
        if (null != data && data.getContent() != null && data.getContent().size() > 0) {
            newses = new ArrayList<>(data.getContent().size());
            for (CommentEntity comment : data.getContent()) {
                newsModel = new NewsModel(1003);
                newsModel.setId(id);
                CommentData commentData = new CommentData();
                commentData.setId(comment.getUuid());
                commentData.setName(comment.getNickname());
                commentData.setContext(comment.getContent());
                commentData.setCreateTime(comment.getCreated());
                commentData.setPraise(comment.getReplyLikedFlag());//设置之前的点赞情况
                commentData.setCountPraise(comment.getReplyLikeCount());
                // isEmotion equal to 1 marks the comment as an emoji; any other value is plain
                // text.
                commentData.setEmoj(comment.getIsEmotion() == 1);
                commentData.setReply(false);
                newsModel.setCommentData(commentData);
                newses.add(newsModel);
            }
        }
        if (null != data) {
            newss.setCurrentPage(data.getNumber());
            newss.setTotalPage(data.getTotalPages());
        }
        newss.setData(newses);
        return newss;
    }



    /**
     * 私有简单转化 仅仅接受平铺的评论  不包含子评论
     *
     * @param hotd
     * @return
     */
    private CommentData getAutherModelByHotDiscussData2(CommentEntity hotd) {
        // Copies one comment's flat fields, with like state from the comment-like fields. Children
        // are not read here; callers attach them. Returns null for null input, and the list
        // builders use that to skip or keep entries.
        if (hotd != null) {
            CommentData newsModel = new CommentData();
            newsModel.setAvatar(hotd.getAvatar());
            newsModel.setId(hotd.getUuid());
            newsModel.setTitle(hotd.getTitle());
            newsModel.setArticleId(hotd.getArticleId());
            newsModel.setName(hotd.getNickname());
            newsModel.setContext(hotd.getContent());
            newsModel.setEmoj(hotd.getIsEmotion() == 1);
            newsModel.setCreateTime(hotd.getCreated());
            newsModel.setPraise(hotd.getCommentLikeFlag());
            newsModel.setCountPraise(hotd.getCommentLikeCount());
            return newsModel;
        }
        return null;
    }


    /**
     * 新闻详情解析
     *
     * @param base
     * @return
     */
    public NewsDetailModel getNewsDetailModel(NewsStoryEntity base) {
        // Builds the detail page model. Null input gives an empty model. The order of steps
        // matters: the main image is first set from the covers, then for audio stories replaced by
        // the first cover image, and finally overwritten by any video's first frame. The media url
        // likewise comes from videos first and is replaced by a live url.
        NewsDetailModel newsModel = new NewsDetailModel();
        if (base != null) {
            base.getUrl();
            // A column with storyContent 2 marks a story published by a media account; its code is
            // kept so the detail page can link to it.
            if (base.getColumn() != null && 2 == base.getColumn()
                    .getStoryContent()) {
                newsModel.setMedia(true);
                newsModel.setMediaCode(base.getColumn().getCode());
            }
            newsModel.setId(base.getId());
            newsModel.setTitle(base.getTitle());
            // getType normalises LINK and SPECIAL by contentType before the detail type is stored.
            newsModel.setType(getType(base));
            newsModel.setContent(base.getContent());
            newsModel.setSource(base.getSource());
            // The raw publish time is parsed and then formatted for display.
            newsModel.setCreatedTime(DateUtil.getTimeFormatText(DateUtil.getDateTime(base
                    .getPublishTime())));
            newsModel.setShareUrl(base.getUrl());
            //设置标签
            if (base.getKeywords() != null && !base.getKeywords().isEmpty()) {
                // Keywords are joined with 、, for example ["a", "b", "c"] becomes "a、b、c". name is
                // null only before the first keyword, and the list is known to be non-empty here.
                StringBuffer name = null;
                for (String s : base.getKeywords()) {
                    if (name == null) {
                        name = new StringBuffer();
                    } else {
                        name.append("、");
                    }
                    name.append(s);
                }
                newsModel.setTag(name != null ? name.toString() : null);
            }
            newsModel.setaColumnID(newsModel.getaColumnID());
            newsModel.setChannelId(base.getChannelId());
            // The first cover's url, with a protocol-relative url made absolute; empty string when
            // there are no covers.
            newsModel.setImageUrl(getBigImageByNewsBaseData(base.getCovers()));
            if (null != base.getAuthors()) {
                AuthorModel authorModel = new AuthorModel();
                // Only the first author's name is kept.
                authorModel.setName(base.getAuthors().get(0).getName());
                newsModel.setAuthor(authorModel);
            }
            // Audio stories take the first cover image as the main image and build no gallery; all
            // other types turn every image into a gallery entry carrying its url, ratio, caption
            // and the story's author.
            if (newsModel.getType() == ArticleType.AUDIO) {
                if (base.getCoverImages() != null) {
                    for (NewsStoryEntity.CoverImage image : base.getCoverImages()) {
                        newsModel.setImageUrl(image.getUrl());
                        break;
                    }
                }
            } else if (base.getImages() != null) {
                List<NewsImageModel> imageModels = new ArrayList<>();
                for (NewsStoryEntity.CoverImage image : base.getImages()) {
                    NewsImageModel imageModel = new NewsImageModel();
                    imageModel.setImageUrl(image.getUrl());
                    imageModel.setProportion(image.getType());
                    imageModel.setContent(image.getComment());
                    imageModel.setAuthor(newsModel.getAuthor());
                    imageModels.add(imageModel);
                }
                newsModel.setImageModels(imageModels);
            }
            if (base.getVideos() != null && !base.getVideos().isEmpty()) {
                // Each pass overwrites the media url and image, so the last video wins.
                for (NewsStoryEntity.VideoEntity video : base.getVideos()) {
                    newsModel.setMediaUrl(video.getUrl());
                    newsModel.setImageUrl(video.getFirstFrameUrl());
                }
            }

            // Each audio file becomes a child entry for a playlist. A child without its own first
            // frame falls back to the first gallery image; since audio-type stories build no
            // gallery above, such children get no image in that case.
            if (base.getAudios() != null && !base.getAudios().isEmpty()) {
                List<NewsDetailModel> children = new ArrayList<>();
                for (NewsStoryEntity.AudioEntity audioEntity : base.getAudios()) {
                    NewsDetailModel temp = new NewsDetailModel();
                    temp.setTitle(audioEntity.getFilename());
                    temp.setMediaUrl(audioEntity.getUrl());
                    if (TextUtils.isEmpty(audioEntity.getFirstFrameUrl())) {
                        if (newsModel.getImageModels() != null && newsModel.getImageModels()
                                .size() > 0) {
                            temp.setImageUrl(newsModel.getImageModels().get(0).getImageUrl());
                        }
                    } else {
                        temp.setImageUrl(audioEntity.getFirstFrameUrl());
                    }
                    children.add(temp);
                }
                newsModel.setChildren(children);
            }

            // 设置直播url
            if ("LIVE".equals(base.getStoryType()) && base.getLive() != null) {
                newsModel.setMediaUrl(base.getLive().getLiveUrl());
            }
            //设置编辑推荐
            // The children of an audio story are its programmes, so its recommendations don't
            // replace them.
            if (newsModel.getChildren() == null && base.getEditorRecommends() != null && !base.getEditorRecommends().isEmpty()) {
                // Recommendation children carry only id, title and the link stored as shareUrl;
                // they have no media url or image.
                newsModel.setChildren(new ArrayList<NewsDetailModel>(base.getEditorRecommends()
                        .size()));
                for (NewsStoryEntity.EditorRecommendsEntity item : base.getEditorRecommends()) {
                    NewsDetailModel temp = new NewsDetailModel();
                    temp.setId(item.getId());
                    temp.setTitle(item.getTitle());
                    temp.setShareUrl(item.getUrl());
                    newsModel.getChildren().add(temp);
                }
            }
        }
        return newsModel;
    }


    /**
     * 菜单对象转换
     *
     * @param data
     * @return
     */
    public List<NewsColumnModel> getNewsColumModel(List<ColumnData> data) {
        // Returns null for null or empty input. Position maps to editing rights: 1 and 3 allow
        // hiding and moving, 2 and any unmatched value forbid both, and 9 marks the column hidden
        // and leaves both flags unset. The display order is stored as both a number and a string.
        List<NewsColumnModel> models = null;
        if (data != null && !data.isEmpty()) {

            for (ColumnData item : data) {
                // The list is created lazily on the first column, sized to the input.
                if (models == null)
                    models = new ArrayList<>(data.size());

                NewsColumnModel columnModel = new NewsColumnModel();
                columnModel.setCode(item.getCode());
                columnModel.setImageUrl(item.getCoverImageUrl());
                switch (item.getPosition()) {
                    case 1:
                        columnModel.setCanBeHide("1");
                        columnModel.setCanBeMove("1");
                        break;
                    case 2:
                        columnModel.setCanBeHide("0");
                        columnModel.setCanBeMove("0");
                        break;
                    case 3:
                        columnModel.setCanBeHide("1");
                        columnModel.setCanBeMove("1");
                        break;
                    case 9:
                        columnModel.setHide("HIDE");
                        break;
                    default:
                        columnModel.setCanBeHide("0");
                        columnModel.setCanBeMove("0");
                }
                columnModel.setId(item.getUuid());
                columnModel.setApporder(item.getDisplayOrder());
                columnModel.setOrder(String.valueOf(item.getDisplayOrder()));
                columnModel.setTitle(item.getName());
                columnModel.setType(String.valueOf(item.getType()));
                columnModel.setParentId(item.getParentId());
                // The locals and lawsRegulations columns carry child columns with id, name, parent
                // uuid, code as type and adcode as description; children are skipped when the
                // server sends none. locals is forced to show type 5 and lawsRegulations gets no
                // show type, while every other column takes the server's show type.
                if ("locals".equals(item.getCode())) {
                    columnModel.setContentShowType(5);
                    if (item.getChildren() != null) {
                        List<NewsColumnModel> childs = new ArrayList<>();
                        for (ColumnData columnData : item.getChildren()) {
                            NewsColumnModel temp = new NewsColumnModel();
                            temp.setId(columnData.getUuid());
                            temp.setTitle(columnData.getName());
                            temp.setParentId(item.getUuid());
                            temp.setType(columnData.getCode());
                            temp.setDescription(columnData.getAdcode());
                            childs.add(temp);
                        }
                        columnModel.setChildren(childs);
                    }

                } else if ("lawsRegulations".equals(item.getCode())) {
                    if (item.getChildren() != null) {
                        List<NewsColumnModel> childs = new ArrayList<>();
                        for (ColumnData columnData : item.getChildren()) {
                            NewsColumnModel temp = new NewsColumnModel();
                            temp.setId(columnData.getUuid());
                            temp.setTitle(columnData.getName());
                            temp.setParentId(item.getUuid());
                            temp.setType(columnData.getCode());
                            temp.setDescription(columnData.getAdcode());
                            childs.add(temp);
                        }
                        columnModel.setChildren(childs);
                    }
                } else {
                    columnModel.setContentShowType(item.getContentShowType());
                }

                models.add(columnModel);


            }
        }
        return models;
    }


    /**
     * 新闻用户  属性 组装
     *
     * @param base
     */
    private void setAttribEntity(NewsModel newsModel,
                                 NewsStoryEntity base
    ) {

        // Fills the fields shared by all story layouts. It can change what the caller already set:
        // the article type is re-derived from storyType, the id is replaced by a link-target uuid,
        // and the column entity can be replaced by a media column at the end. Story types outside
        // the switch keep the caller's type.
        newsModel.setId(base.getId());
        newsModel.setTitle(base.getTitle());
        // Keeps both the formatted display time and the raw publish time for sorting or later
        // formatting.
        newsModel.setTime(DateUtil.getTimeFormatText(DateUtil.getDateTime(base.getPublishTime())));
        newsModel.setPublishTime(base.getPublishTime());
        newsModel.setCoverStyle(base.getCoverStyle());
        newsModel.setOriginal(base.isOriginal());
        // A non-empty linkUrl takes precedence over the story's own url.
        if (!TextUtils.isEmpty(base.getLinkUrl())) {
            newsModel.setUrl(base.getLinkUrl());
        } else {
            newsModel.setUrl(base.getUrl());
        }
        newsModel.setSource(base.getSource());
        // Only the first author's name is used.
        if (null != base.getAuthors()) {
            AuthorModel authorModel = new AuthorModel();
            authorModel.setName(base.getAuthors().get(0).getName());
            newsModel.setAuthorModel(authorModel);
        }

        // A column entity is attached only when the column id is non-empty; the media-column block
        // at the end may replace it.
        if (!StringUtils.isEmpty(base.getColumnId())) {
            NewsColumnModel columnModel = new NewsColumnModel();
            columnModel.setId(base.getColumnId());
            columnModel.setTitle(base.getColumnName());
            newsModel.setColumEntity(columnModel);
        }

        // Maps storyType to article type: COMPO is a manuscript, PHOTO and GALLERY are pictures,
        // HREF is a special when contentType is "2" and an H5 page otherwise, and AUDIO and VIDEO
        // keep their names. For example HREF with contentType "2" becomes SPECIAL.
        switch (base.getStoryType()) {
            case "COMPO":
                newsModel.setType(Constant.ArticleType.MANUSCRIPT);
                break;
            case "PHOTO":
            case "GALLERY":
                newsModel.setType(Constant.ArticleType.PICTURE);
                break;
            case "HREF":
                if (null != base.getContentType()) {
                    switch (base.getContentType()) {
                        case "2":
                            newsModel.setType(Constant.ArticleType.SPECIAL);

                            break;
                        default:
                            newsModel.setType(Constant.ArticleType.H5);
                    }
                } else {
                    newsModel.setType(Constant.ArticleType.H5);
                }
                break;
            case "AUDIO":
                newsModel.setType(Constant.ArticleType.AUDIO);
                break;
            case "VIDEO":
                newsModel.setType(Constant.ArticleType.VIDEO);
                break;
        }

        // Only VIDEO stories get media fields: the first video's url, its first frame as cover,
        // and its formatted duration as the description.
        if (null != newsModel.getType()) {
            switch (newsModel.getType()) {
                case VIDEO:
                    if (base.getVideos() != null && !base.getVideos().isEmpty()) {
                        for (NewsStoryEntity.VideoEntity i : base.getVideos()) {
                            newsModel.setMediaUrl(i.getUrl());
                            newsModel.setMediaCoverImage(i.getFirstFrameUrl());
                            newsModel.setDescription(DateUtil.longTimeToStrTime(i.getDuration()));
                            break;
                        }
                    }
                    break;
            }


        }
        // covers are preferred; coverImages are read only when covers is null or empty. Each ratio
        // string such as "16:9" maps to an ImageRatioType and any other string to I_NULL. The raw
        // string is also kept as the proportion.
        if (base.getCovers() != null && !base.getCovers().isEmpty()) {
            List<NewsImageModel> imageModels = null;
            for (NewsStoryEntity.CoverImage image : base.getCovers()) {
                if (imageModels == null)
                    imageModels = new ArrayList<>();
                NewsImageModel temp = new NewsImageModel();
                // Placing default first does not matter in a Java switch: a matching case label
                // still wins.
                switch (image.getType()) {
                    default:
                        temp.setImageRatioType(Constant.ImageRatioType.I_NULL);
                        break;
                    case "1:1":
                        temp.setImageRatioType(Constant.ImageRatioType.I_1T1);
                        break;
                    case "2:1":
                        temp.setImageRatioType(Constant.ImageRatioType.I_2T1);
                        break;
                    case "3:1":
                        temp.setImageRatioType(Constant.ImageRatioType.I_3T1);
                        break;
                    case "3:2":
                        temp.setImageRatioType(Constant.ImageRatioType.I_3T2);
                        break;
                    case "4:1":
                        temp.setImageRatioType(Constant.ImageRatioType.I_4T1);
                        break;
                    case "4:3":
                        temp.setImageRatioType(Constant.ImageRatioType.I_4T3);
                        break;
                    case "16:9":
                        temp.setImageRatioType(Constant.ImageRatioType.I_16T9);
                        break;
                }
                temp.setImageUrl(image.getUrl());
                temp.setProportion(image.getType());
                imageModels.add(temp);
            }
            // The list is non-null whenever covers had at least one entry.
            if (imageModels != null)
                newsModel.setThumbnails(imageModels);
        } else if (base.getCoverImages() != null) {
            List<NewsImageModel> imageModels = null;
            for (NewsStoryEntity.CoverImage image : base.getCoverImages()) {
                if (imageModels == null)
                    imageModels = new ArrayList<>();
                NewsImageModel temp = new NewsImageModel();
                switch (image.getType()) {
                    default:
                        temp.setImageRatioType(Constant.ImageRatioType.I_NULL);
                        break;
                    case "1:1":
                        temp.setImageRatioType(Constant.ImageRatioType.I_1T1);
                        break;
                    case "2:1":
                        temp.setImageRatioType(Constant.ImageRatioType.I_2T1);
                        break;
                    case "3:1":
                        temp.setImageRatioType(Constant.ImageRatioType.I_3T1);
                        break;
                    case "3:2":
                        temp.setImageRatioType(Constant.ImageRatioType.I_3T2);
                        break;
                    case "4:1":
                        temp.setImageRatioType(Constant.ImageRatioType.I_4T1);
                        break;
                    case "4:3":
                        temp.setImageRatioType(Constant.ImageRatioType.I_4T3);
                        break;
                    case "16:9":
                        temp.setImageRatioType(Constant.ImageRatioType.I_16T9);
                        break;
                }
                temp.setImageUrl(image.getUrl());
                temp.setProportion(image.getType());
                imageModels.add(temp);
            }
            if (imageModels != null)
                newsModel.setThumbnails(imageModels);
        }


        // A link target's own story list is converted recursively into the child list. Children
        // use item type 9 when this model is type 9 (horizontal row); otherwise each child's cover
        // style picks its layout. The id is replaced by the target uuid even when the target has
        // no stories.
        if (base.getLinkTarget() != null) {
            if (null != base.getLinkTarget().getStoryList() && base.getLinkTarget().getStoryList()
                    .size() > 0) {
                List<NewsModel> newsModels = new ArrayList<>();
                for (NewsStoryEntity w : base.getLinkTarget().getStoryList()) {
                    newsModels.add(getNewsModelByNewsStoryEntity(w,
                            (9 == newsModel
                                    .getItemType()) ? 9 : 0));
                }
                newsModel.setListEntity(newsModels);
            }
            //特殊 id  设置为targetID
            newsModel.setId(base.getLinkTarget().getUuid());
        }
        // Style cards fill the child list. MEDIA_CARD items become follow entries of item type 23.
        // SIDESLIIP_CARD items share the parent's item type and one article type taken from the
        // card, with "SPECIAL" accepted as a fallback name.
        if (base.getStyleCard() != null) {
            if (StyleType.MEDIA_CARD.getDisplayType().equals(base.getStyleCard().getDisplayType
                    ())) {
                List<StyleCardItem> items = base.getStyleCard().getItems();
                List<NewsModel> temps = new ArrayList<>();
                for (StyleCardItem item : items) {
                    ArticleType type = ArticleType.getTypeByStoryType(item.getDataType());
                    NewsModel temp = new NewsModel(23);
                    // Items whose data type is unrecognised keep the default article type instead
                    // of being set to UNKNOWN.
                    if (ArticleType.UNKNOWN != type) {
                        temp.setType(type);
                    }
                    temp.setIconUrl(item.getImgUrl());
                    temp.setTitle(item.getName());
                    temp.setId(item.getUuid());
                    // The follow flag comes from the local state database for the current
                    // preloaded user and is stored as 1 for followed and 0 otherwise.
                    temp.setIsFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory
                            .ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId
                            (), item.getUuid(), StateDatabaseFactory.StateType.FOLLOW) ? 1 : 0);
                    Logger.d("列表刷新:" + temp.getTitle() + ":" + (temp.getIsFollow() == 1 ?
                            "已订阅" : "+订阅"));
                    temps.add(temp);
                }
                newsModel.setListEntity(temps);
            } else if (StyleType.SIDESLIIP_CARD.getDisplayType().equals(base.getStyleCard()
                    .getDisplayType())) {

                if (base.getStyleCard().getItems() != null) {
                    ArticleType type = ArticleType.getTypeByStoryType(base.getStyleCard()
                            .getItemType());
                    if (ArticleType.UNKNOWN == type && "SPECIAL".equalsIgnoreCase(base
                            .getStyleCard().getItemType())) {
                        type = ArticleType.SPECIAL;
                    }
                    List<NewsModel> temps = new ArrayList<>(base.getStyleCard().getItems().size
                            ());
                    for (StyleCardItem item : base.getStyleCard().getItems()) {
                        NewsModel temp = new NewsModel(newsModel.getItemType());
                        temp.setId(item.getUuid());
                        temp.setTitle(item.getName());
                        temp.setType(type);
                        NewsImageModel newsImageModel = new NewsImageModel();
                        // The thumbnail uses the cover image url, falling back to the img url.
                        // When neither is present the item gets no thumbnails.
                        if (!TextUtils.isEmpty(item.getCoverImageUrl())) {
                            newsImageModel.setImageUrl(item.getCoverImageUrl());
                        } else if (!TextUtils.isEmpty(item.getImgUrl())) {
                            newsImageModel.setImageUrl(item.getImgUrl());
                        }
                        if (!TextUtils.isEmpty(newsImageModel.getImageUrl())) {
                            List<NewsImageModel> newsImages = new ArrayList<>();
                            newsImages.add(newsImageModel);
                            temp.setThumbnails(newsImages);
                        }
                        temps.add(temp);
                    }
                    // An empty card leaves any child list set earlier, for example from a link
                    // target, in place.
                    if (!temps.isEmpty()) {
                        newsModel.setListEntity(temps);
                    }
                }
            }
        }

        // For a media account's story the column entity is replaced with type "2" and the column
        // code, so taps can open the media page instead of a normal column.
        if (base.getColumn() != null && 2 == base.getColumn()
                .getStoryContent()) {
            NewsColumnModel columnModel = new NewsColumnModel();
            columnModel.setId(base.getColumnId());
            columnModel.setType("2");
            columnModel.setCode(base.getColumn().getCode());
            columnModel.setTitle(base.getColumnName());
            newsModel.setColumEntity(columnModel);
        }

    }


    private String getBigImageByNewsBaseData(List<NewsStoryEntity.CoverImage> thumbnails) {
        String imageUrl = null;
        if (null != thumbnails && !thumbnails.isEmpty()) {
            boolean hasHttp = thumbnails.get(0).getUrl().startsWith("//");
            imageUrl = thumbnails.get(0).getUrl();
            if (hasHttp) {
                imageUrl = "http:".concat(imageUrl);
            }
        }
        return imageUrl == null ? "" : imageUrl;
    }

    /**
     * Chooses a layout item type and builds the model. For content types, cover style maps left
     * image to 1, big image to 3 (20 for specials), three images to 2, narrow to 6, special
     * horizontal to 9, and text or anything else to 5. Style cards map a media card to 22,
     * side-slip to 9 and any other to 5. Article types in neither group return null, which list
     * callers treat as "skip this story".
     */
    private NewsModel getNewsModelByNewsStoryEntity(NewsStoryEntity base,
                                                    int type
    ) {
        NewsModel newsModel = null;

        // Type normalisation happens first so the LINK and SPECIAL switch cases see the
        // contentType-adjusted value.
        ArticleType articleType = getType(base);
        switch (articleType) {
            case SPECIAL:
            case MANUSCRIPT:
            case PICTURE:
            case GALLERY:
            case LIVE:
            case AUDIO:
            case H5:
            case LINK:
            case VIDEO:
            case ADVERTISEMENT: {
                if (Constant.CoverStyle.LEFT_IMAGE.getCoverStyleId() == base
                        .getCoverStyle()) {//左文右图
                    newsModel = new NewsModel(1);
                } else if (Constant.CoverStyle.BIG_IMAGE.getCoverStyleId() == base
                        .getCoverStyle()) {
                    if (ArticleType.SPECIAL == articleType) {
                        newsModel = new NewsModel(20);
                    } else
                        newsModel = new NewsModel(3);
                } else if (Constant.CoverStyle.THREE_IMAGE.getCoverStyleId() == base
                        .getCoverStyle()) {
                    newsModel = new NewsModel(2);
                } else if (Constant.CoverStyle.NARROW_IMAGE.getCoverStyleId() == base
                        .getCoverStyle()) // 窄图
                {
                    newsModel = new NewsModel(6);
                } else if (Constant.CoverStyle.SPECIAL_HORIZONTAL.getCoverStyleId() == base
                        .getCoverStyle()) // 横排 特殊推荐
                {
                    newsModel = new NewsModel(9);
                } else if (Constant.CoverStyle.TEXT.getCoverStyleId() == base
                        .getCoverStyle()) // 无图
                {
                    newsModel = new NewsModel(5);
                } else {
                    newsModel = new NewsModel(5);
                }
            }
            break;
            case STYLE_CARD: {
                if (null != base.getStyleCard()) {
                    if (StyleType.MEDIA_CARD.getDisplayType().equals(base.getStyleCard()
                            .getDisplayType())) {
                        newsModel = new NewsModel(22);
                    } else if (StyleType.SIDESLIIP_CARD.getDisplayType()
                            .equals(base.getStyleCard().getDisplayType())) {
                        newsModel = new NewsModel(9);
                    } else {
                        newsModel = new NewsModel(5);
                    }
                } else {
                    newsModel = new NewsModel(5);
                }

            }
            break;

        }
        if (newsModel != null) {
            //设置模块类型
            if (type > 0) {
                // A positive type replaces the layout model with a fresh one of that item type.
                // Nothing has been set on the discarded model yet, so no data is lost.
                newsModel = new NewsModel(type);
            }
            newsModel.setType(articleType);
            // setAttribEntity runs after setType and may overwrite the article type from
            // storyType.
            setAttribEntity(newsModel, base);
        }

        return newsModel;
    }

    /**
     * Normalises the LINK and SPECIAL pair by contentType: "2" yields SPECIAL and anything else,
     * including null, yields LINK, whichever of the two the story type mapped to. Other types pass
     * through unchanged.
     */
    private ArticleType getType(NewsStoryEntity base) {
        ArticleType articleType = ArticleType.getTypeByStoryType(base.getStoryType());
        switch (articleType) {
            case LINK: {
                if ("2".equals(base.getContentType())) {
                    articleType = ArticleType.SPECIAL;
                } else {
                    articleType = ArticleType.LINK;
                }
            }
            break;
            case SPECIAL:
                if (!"2".equals(base.getContentType())) {
                    articleType = ArticleType.LINK;
                }
                break;
        }

        return articleType;
    }

    /**
     * 专题 和 典型
     *
     * @param base
     * @return
     */
    private NewsModel getNewsModelByBlock(NewsBlocksEntity base) {
        // Only BANNER and TOPPING blocks with stories produce a container: item type 1004 with id
        // articleBanner or 1005 with id articleTop, titled with the show type's name. Other show
        // types and empty blocks give null. Children use cover-style layouts, and dropped stories
        // are skipped.
        NewsModel newsModel = null;
        if (!(base.getStoryList() == null || base.getStoryList().isEmpty())) {
            switch (Constant.BlockContentShowType.getBlockContentShowType(base
                    .getContentShowType())) {
                case BANNER: {
                    newsModel = new NewsModel(1004);
                    newsModel.setId("articleBanner");
                    newsModel.setTitle(Constant.BlockContentShowType.BANNER.getTypeName());
                }
                break;
                case TOPPING: {
                    newsModel = new NewsModel(1005);
                    newsModel.setId("articleTop");
                    newsModel.setTitle(Constant.BlockContentShowType.TOPPING.getTypeName());
                }
                break;
            }
            if (newsModel != null) {
                List<NewsModel> temp = new ArrayList<>();
                // The list is attached before filling, so children are added through the model's
                // own list.
                newsModel.setListEntity(temp);
                for (NewsStoryEntity newsStoryEntity : base.getStoryList()) {
                    NewsModel item = getNewsModelByNewsStoryEntity(newsStoryEntity, 0);
                    if (item != null) {
                        newsModel.getListEntity().add(item);
                    }
                }
            }

        }

        return newsModel;
    }



    /**
     * 域名列表
     *
     * @param data
     * @return
     */
    public List<NewsModel> getMediaCategory(List<MediaCategoryEntity> data) {
        // Each media category becomes a text-layout (5) entry whose column entity carries the
        // category id and name. Returns an empty list, not null, for null or empty input.
        List<NewsModel> models = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (MediaCategoryEntity item : data) {
                NewsModel model = null;
                model = new NewsModel(5);
                model.setId(item.getUuid());
                NewsColumnModel temp = new NewsColumnModel();
                temp.setId(item.getUuid());
                temp.setTitle(item.getName());
                model.setColumEntity(temp);
                models.add(model);
            }

        }
        return models;
    }

    /**
     * 解析 域名下属列表详情
     *
     * @param data
     * @return
     */
    public NewsPageModel<List<NewsModel>> getMediaList(PageMediaEntity data) {
        // Page numbers are copied whenever data is non-null, even for an empty page, while data
        // itself is set only when at least one media converts.
        NewsPageModel<List<NewsModel>> newsPageModel = new NewsPageModel<>();
        NewsModel model = null;
        if (null != data) {
            List<NewsModel> list = new ArrayList<>();
            if (data.getContent() != null && !data.getContent().isEmpty()) {
                for (MediaEntity mediaEntity : data.getContent()) {
                    model = getNewsModel(mediaEntity);
                    list.add(model);
                }
            }
            newsPageModel.setCurrentPage(data.getNumber());
            newsPageModel.setTotalPage(data.getTotalPages());
            if (!list.isEmpty()) {
                newsPageModel.setData(list);
            }


        }
        return newsPageModel;

    }


    /**
     * 我的关注  我的粉丝
     *
     * @param data
     * @param mode 0, 我的关注  1 我的粉丝
     * @return
     */
    public NewsPageModel<List<NewsModel>> getMyFollowUsers(PageEntity<UserListEntity> data,
                                                           int mode
    ) {
        // mode 0 reads the followed user's fields and any other value reads the follower's fields.
        // Unlike getMediaList, page numbers are copied only when the page has content.
        NewsPageModel<List<NewsModel>> newsPageModel = new NewsPageModel<>();
        if (null != data) {
            List<NewsModel> list = new ArrayList<>();
            if (data.getContent() != null && !data.getContent().isEmpty()) {
                for (UserListEntity userListEntity : data.getContent()) {
                    list.add(getNewsByUser(userListEntity, mode));
                }
                newsPageModel.setCurrentPage(data.getNumber());
                newsPageModel.setTotalPage(data.getTotalPages());
            }
            if (!list.isEmpty()) {
                newsPageModel.setData(list);
            }
        }
        return newsPageModel;

    }

    /**
     * 关注 粉丝 转换设置 isfollow
     *
     * @param data
     * @param mode
     * @return
     */
    public NewsModel getNewsByUser(UserListEntity data, int mode) {
        // Builds a type-24 user entry. The follow flag is looked up in the local state database
        // under USER_FOLLOW for the current preloaded user and the listed user's id.
        NewsModel newsModel = new NewsModel(24);
        AuthorModel authorModel = new AuthorModel();
        if (mode == 0) {
            authorModel.setAuthorAvatar(data.getFollowUserHeadimg());
            authorModel.setId(data.getFollowUserId());
            authorModel.setName(data.getFollowUserNickname());
            authorModel.setContext(data.getFollowUserComment());
            authorModel.setFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory
                    .ModuleType.USER_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(),
                    data.getFollowUserId(), StateDatabaseFactory.StateType.FOLLOW));
            authorModel.setImageUrl(data.getFollowUserHeadimg());
        } else {
            authorModel.setAuthorAvatar(data.getUserHeadimg());
            authorModel.setId(data.getUserId());
            authorModel.setName(data.getUserNickname());
            authorModel.setContext(data.getUserComment());
            authorModel.setFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory
                    .ModuleType.USER_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(),
                    data.getUserId(), StateDatabaseFactory.StateType.FOLLOW));
            authorModel.setImageUrl(data.getFollowUserHeadimg());
        }
        newsModel.setAuthorModel(authorModel);


        return newsModel;
    }

    /**
     * 关注媒体列表
     *
     * @param data
     * @return
     */
    public NewsPageModel<List<NewsModel>> getFollowMediaList(PageFollowMedia data) {
        // Page numbers and data are set only when the page has followed media; an empty page
        // yields a model with neither.
        NewsPageModel<List<NewsModel>> newsPageModel = new NewsPageModel<>();
        if (null != data) {
            List<NewsModel> list = new ArrayList<>();
            if (data.getContent() != null && !data.getContent().isEmpty()) {
                for (FollowMediaEntity item : data.getContent()) {
                    list.add(getNewsModel(item));
                }
                newsPageModel.setCurrentPage(data.getNumber());
                newsPageModel.setTotalPage(data.getTotalPages());
            }
            if (!list.isEmpty()) {
                newsPageModel.setData(list);
            }
        }
        return newsPageModel;

    }

    /**
     * Wraps a followed publisher as a layout-1 item whose column entity holds id, code, name,
     * avatar and introduction. The follow flag comes from local state under MEDIA_FOLLOW.
     */
    public NewsModel getNewsModel(FollowMediaEntity base) {
        NewsModel newsModel = new NewsModel(1);
        NewsColumnModel columnModel = new NewsColumnModel();
        columnModel.setId(base.getPublisherId());
        columnModel.setCode(base.getPublisherCode());
        columnModel.setTitle(base.getPublisherName());
        //avatar
        columnModel.setImageUrl(base.getPublisherAvatar());
        columnModel.setDescription(base.getPublisherIntroduction());
        columnModel.setFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory
                .ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(),
                base.getPublisherId(), StateDatabaseFactory.StateType.FOLLOW));
        newsModel.setColumEntity(columnModel);

        return newsModel;
    }


    /**
     * 媒体中心 接口
     *
     * @param base
     * @return
     */
    public NewsModel getNewsModel(MediaEntity base) {
        // Wraps a media account as a layout-1 item. Avatar and profile are optional and skipped
        // when absent, and the follow flag is read from local state under MEDIA_FOLLOW.
        NewsModel newsModel = new NewsModel(1);
        NewsColumnModel columnModel = new NewsColumnModel();
        columnModel.setId(base.getUuid());
        columnModel.setTitle(base.getName());
        columnModel.setCode(base.getCode());
        if (base.getAvatar() != null) {
            columnModel.setImageUrl(base.getAvatar().getUrl());
        }
        if (base.getProfile() != null) {
            columnModel.setDescription(base.getProfile().getIntroduction());
        }
        columnModel.setFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory
                .ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), base
                .getUuid(), StateDatabaseFactory.StateType.FOLLOW));
        newsModel.setColumEntity(columnModel);

        return newsModel;
    }

    /**
     * 收藏解析
     *
     * @param data
     * @return
     */
    public NewsPageModel<List<NewsModel>> getCollectArticleList(PageEntity<CollectEntity> data) {
        // Each favourite stores a JSON string in jsonUrl that Gson parses into a CollectModel.
        // Entries with empty or unparseable JSON are skipped silently. The layout comes from the
        // cover style via getModelSelectByCoverStyle, thumbnails from a JSON array in coverUrl,
        // and the type from storyType plus contentType.
        Logger.d("新闻列表页面返回");
        NewsPageModel<List<NewsModel>> newss = new NewsPageModel<>();
        if (data == null) {
            return newss;
        }
        List<NewsModel> newsModels = new ArrayList<>();
        if (data.getContent() != null && !data.getContent().isEmpty()) {
            for (CollectEntity collectEntity : data.getContent()) {
                if (!TextUtils.isEmpty(collectEntity.getJsonUrl())) {
                    CollectModel collectModel = null;
                    try {
                        collectModel = new Gson().fromJson(collectEntity.getJsonUrl(), CollectModel
                                .class);
                    } catch (Exception ex) {
                        //json 解析有异常 exception
                    }
                    if (collectModel != null) {
                        // 205 is the fallback when the style is empty or not an integer; for
                        // example "abc" keeps 205.
                        int cover = 205;
                        //cover style  获取
                        if (!TextUtils.isEmpty(collectModel.getCoverStyle())) {
                            try {
                                cover = Integer.parseInt(collectModel.getCoverStyle());
                            } catch (Exception e) {
                                // 解析失败时保留默认值
                            }
                        }
                        // The raw style id is stored as coverStyle below, while the item type uses
                        // the mapped 20x layout value.
                        NewsModel item = new NewsModel(getModelSelectByCoverStyle(cover));
                        item.setId(collectEntity.getItemId());
                        if (TextUtils.isEmpty(collectEntity.getTitle())) {
                            item.setTitle("");
                        } else
                            item.setTitle(collectEntity.getTitle());
                        if (TextUtils.isEmpty(collectModel.getSource())) {
                            item.setSource("");
                        } else {
                            item.setSource(collectModel.getSource());
                        }

                        if (TextUtils.isEmpty(collectModel.getPublishTime())) {
                            item.setTime("");
                        } else {
                            item.setTime(DateUtil.getTimeFormatText(DateUtil.getDateTime
                                    (collectModel.getPublishTime())));
                            item.setPublishTime(collectModel.getPublishTime());
                        }
                        item.setOriginal(collectModel.isOriginal());
                        item.setCoverStyle(cover);
                        if (!TextUtils.isEmpty(collectEntity.getCoverUrl())) {
                            try {

                                // A cover JSON that fails to parse leaves the thumbnails unset but
                                // keeps the favourite.
                                List<NewsStoryEntity.CoverImage> images = new Gson().fromJson
                                        (collectEntity.getCoverUrl(),
                                                new TypeToken<List<NewsStoryEntity.CoverImage>>() {
                                }.getType());
                                List<NewsImageModel> tempImages = new ArrayList<>();
                                for (NewsStoryEntity.CoverImage coverImage : images
                                        ) {
                                    NewsImageModel newsImageModel = new NewsImageModel();
                                    newsImageModel.setImageUrl(coverImage.getUrl());
                                    tempImages.add(newsImageModel);
                                }
                                item.setThumbnails(tempImages);
                            } catch (Exception e) {
                                //covers 解析错误
                            }
                        }
                        //type
                        item.setType(ArticleType.getTypeByContextType(collectModel.getStoryType(),
                                collectModel.getContentType()));
                        // getModelSelectByCoverStyle only returns values from 201 to 206, so in
                        // effect this test drops favourites that lack an id or a resolvable type.
                        if (!TextUtils.isEmpty(item.getId()) && item.getType() != null && item
                                .getItemType() > 0) {
                            newsModels.add(item);
                        }

                    }
                }

            }
        }
        if (!newsModels.isEmpty()) {
            newss.setData(newsModels);
        }
        return newss;

    }

    /**
     * Maps a cover style id to a favourites layout: left image 201, three images 202, big image
     * 203, text 205, narrow 206. Any other id falls to 205.
     */
    private int getModelSelectByCoverStyle(int cover) {
        if (Constant.CoverStyle.LEFT_IMAGE.getCoverStyleId() == cover) {
            cover = 201;
        } else if (Constant.CoverStyle.THREE_IMAGE.getCoverStyleId() == cover) {
            cover = 202;
        } else if (Constant.CoverStyle.BIG_IMAGE.getCoverStyleId() == cover) {
            cover = 203;
        } else if (Constant.CoverStyle.TEXT.getCoverStyleId() == cover) {
            cover = 205;
        } else if (Constant.CoverStyle.NARROW_IMAGE.getCoverStyleId() == cover) {
            cover = 206;
        } else {
            cover = 205;
        }

        return cover;
    }


    /**
     * 解析
     *
     * @param base
     * @return
     */
    public SignData getSignModel(SignData base) {
        // Builds eight fixed rows in this order: 点赞, 评论, 收藏, 阅读, 发帖, 分享, 订阅, 发圈. Each row takes
        // score from the *_count field, times from the *_score field and sum from the *_times
        // field. The rows are stored on the same non-null SignData that is returned, replacing any
        // earlier items.
        ArrayList<SignData.SignItem> items = new ArrayList<>();
        SignData.SignItem praise = new SignData.SignItem();
        praise.setScore(base.getPraise_count());
        praise.setTimes(base.getPraise_score());
        praise.setSum(base.getPraise_times());
        praise.setName("点赞");
        SignData.SignItem discuss = new SignData.SignItem();
        discuss.setScore(base.getDiscuss_count());
        discuss.setTimes(base.getComment_score());
        discuss.setSum(base.getComment_times());
        discuss.setName("评论");
        SignData.SignItem collect = new SignData.SignItem();
        collect.setScore(base.getCollect_count());
        collect.setTimes(base.getCollect_score());
        collect.setSum(base.getCollect_times());
        collect.setName("收藏");
        SignData.SignItem read = new SignData.SignItem();
        read.setScore(base.getRead_count());
        read.setTimes(base.getRead_score());
        read.setSum(base.getRead_times());
        read.setName("阅读");
        SignData.SignItem forum = new SignData.SignItem();
        forum.setScore(base.getAnswer_count());
        forum.setTimes(base.getAnswer_score());
        forum.setSum(base.getAnswer_times());
        forum.setName("发帖");
        SignData.SignItem share = new SignData.SignItem();
        share.setScore(base.getShare_count());
        share.setTimes(base.getShare_score());
        share.setSum(base.getShare_times());
        share.setName("分享");
        SignData.SignItem follow = new SignData.SignItem();
        follow.setScore(base.getOrder_count());
        follow.setTimes(base.getSubscribe_score());
        follow.setSum(base.getSubscribe_times());
        follow.setName("订阅");
        SignData.SignItem tourney = new SignData.SignItem();
        tourney.setScore(base.getDynamic_count());
        tourney.setTimes(base.getDynamic_score());
        tourney.setSum(base.getDynamic_times());
        tourney.setName("发圈");
        items.add(praise);
        items.add(discuss);
        items.add(collect);
        items.add(read);
        items.add(forum);
        items.add(share);
        items.add(follow);
        items.add(tourney);
        base.setItems(items);
        return base;
    }


}
