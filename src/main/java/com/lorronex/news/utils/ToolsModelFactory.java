/*
 * Converts like and comment network entities into news models through one lazily created instance.
 * The like mappers build a NewsLikeModel either from a server count or as a bare removal marker.
 * The page mapper wraps the comment paging numbers around whatever list getCommentModel produces.
 */
package com.lorronex.news.utils;

import com.lorronex.news.model.CommentModel;
import com.lorronex.news.model.NewsLikeModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.entity.CommentPageEntity;
import com.lorronex.news.network.entity.NewsLikeEntity;

import java.util.List;

public class ToolsModelFactory {
    private static String TAG = "ToolsModelFactory";
    private static ToolsModelFactory instance;

    private ToolsModelFactory() {
    }

    /**
     * Creates the instance on the first call, locking on the TAG string; later calls skip the
     * lock.
     */
    public static ToolsModelFactory getFactory() {
        if (instance == null) {
            synchronized (TAG) {
                if (instance == null) {
                    instance = new ToolsModelFactory();
                }
            }
        }
        return instance;
    }

    /**
     * The like state comes from the caller, not from the entity; a null entity gives null.
     */
    public NewsLikeModel getLikeModel(NewsLikeEntity entity, boolean isLike) {
        NewsLikeModel likeModel = null;
        if (entity != null) {
            likeModel = new NewsLikeModel();
            likeModel.setLike(isLike);
            likeModel.setArticleId(entity.getItemId());
            likeModel.setCount(entity.getCount());
            likeModel.setChannelId(entity.getChannelId());
        }
        return likeModel;
    }

    /**
     * Only the id and like=false are set; count and channel stay at the model's defaults.
     */
    public NewsLikeModel getRemoveLikeModel(String id) {
        NewsLikeModel likeModel = new NewsLikeModel();
        likeModel.setArticleId(id);
        likeModel.setLike(false);
        return likeModel;
    }

    /**
     * 返回评论页面
     */
    public NewsPageModel<List<CommentModel>> getCommentPageModel(CommentPageEntity pageEntity) {
        // Always returns a page model. A null entity leaves paging and data unset, and data is set
        // only when getCommentModel yields a list.
        NewsPageModel<List<CommentModel>> pageModel = new NewsPageModel<>();
        if (pageEntity != null) {
            List<CommentModel> models = getCommentModel(pageEntity);
            pageModel.setCurrentPage(pageEntity.getNumber());
            pageModel.setTotalPage(pageEntity.getTotalPages());
            if (models != null) {
                pageModel.setData(models);
            }
        }
        return pageModel;
    }

    /**
     * 评论列表转换，目前始终返回 null
     */
    public List<CommentModel> getCommentModel(CommentPageEntity pageEntity) {
        return null;
    }


}
