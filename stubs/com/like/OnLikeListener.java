/* Stand-in for com.like.OnLikeListener (LikeButton). */
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
