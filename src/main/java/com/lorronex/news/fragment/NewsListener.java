/*
 * Callbacks for actions on a hot comment: liking it, replying to it, liking a reply and opening
 * all of its replies.
 */
package com.lorronex.news.fragment;

import com.lorronex.news.network.entity.CommentEntity;

public  interface NewsListener {
    void hotCommentLike(CommentEntity commentEntity);

    void hotCommentReply(CommentEntity commentEntity);

    void hotCommentReplyLike(CommentEntity commentEntity);

    void checkAllReply(CommentEntity commentEntity);
}
