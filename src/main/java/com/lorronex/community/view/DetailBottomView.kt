/*
 * Builds a detail-screen bottom bar from view_detail_bottom and forwards taps on its collection,
 * like, comment and share controls to the optional mInterface listener. Lookup happens in init, so
 * the lateinit views exist before setNumbers or setCheckStatus can be called, and both setters
 * treat negative arguments as no change.
 */
package com.lorronex.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorronex.community.R
import com.lorronex.community.utils.returnCommentLikeIcon
import com.lorronex.kt.common.ext.getCommentText
import com.lorronex.kt.common.ext.invisible
import com.lorronex.kt.common.ext.visible
import me.drarebex.utils.ktx.onDebouncedClick

open class DetailBottomView(context: Context?, attrs: AttributeSet?) : LinearLayout(context,attrs) {
    // 我的收藏
    lateinit var collectionCb: MyCheckBox
    // 点赞
    lateinit var likeCb: ImageView

    // 评论输入框
    lateinit var commentText: TextView
    // 评论
    lateinit var commentImage: ImageView
    // 分享
    lateinit var shareImage: ImageView

    //评论和点赞的数量
    lateinit var commentNumber: TextView
    lateinit var likeNumber: TextView

    // 事件返回
    public var mInterface: DetailBottomViewInterface? = null

    /**
     * initView is open and runs from the constructor, so an override runs before subclass property
     * initializers and must not rely on subclass fields.
     */
    init { initView() }

    open fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_detail_bottom, this, true)

        collectionCb = findViewById(R.id.cb_collection)

        likeCb = findViewById(R.id.cb_like)
        likeCb.setImageResource(returnCommentLikeIcon())

        commentImage = findViewById(R.id.img_comment)

        commentText = findViewById(R.id.tv_comment)

        shareImage = findViewById(R.id.img_share)

        commentNumber = findViewById(R.id.tv_comment_number)
        likeNumber = findViewById(R.id.tv_like_number)
        // Zero for both hides the two counters until real counts are supplied.
        setNumbers(0, 0)

        //评论列表-评论
        commentText.onDebouncedClick{ mInterface?.onClickCommentText() }

        //收藏
        collectionCb.onDebouncedClick { mInterface?.onClickCollection() }

        //评论列表-点赞
        likeCb.setOnClickListener {
            // Unlike the other controls, this listener has no debounce, so every tap reaches
            // onClickLike.
            mInterface?.onClickLike()
        }
        //评论列表-评论
        commentImage.onDebouncedClick{ mInterface?.onClickCommentImage() }
        //评论列表-分享
        shareImage.onDebouncedClick{ mInterface?.onClickShare() }
    }

    /**
     * 设置数字 评论/点赞
     */
    fun setNumbers(commentNum: Int = -1, likeNum: Int = -1){
        // A default of -1 skips a counter and 0 hides it; setNumbers(likeNum = 3) leaves the
        // comment count alone and shows 3 formatted by getCommentText.
        if (commentNum >= 0) {
            if (commentNum == 0) {
                commentNumber.invisible()
            }else {
                commentNumber.visible()
                commentNumber.text = commentNum.getCommentText()
            }
        }

        if (likeNum >= 0) {
            if (likeNum == 0) {
                likeNumber.invisible()
            }else {
                likeNumber.visible()
                likeNumber.text = likeNum.getCommentText()
            }
        }
    }

    /**
     * 设置点赞和收藏样式
     */
    fun setCheckStatus(isLike: Int = -1, isCollection: Int = -1){
        // Negative means no change, 1 selects, and any other non-negative value clears, so
        // setCheckStatus(isCollection = 0) unchecks collection and leaves like unchanged.
        if (isLike >= 0) {
            likeCb.isSelected = isLike == 1
        }
        if (isCollection >= 0) {
            collectionCb.isChecked = isCollection == 1
        }
    }

    /**
     * Callbacks the host implements and assigns to mInterface; while mInterface is null, every tap
     * is ignored.
     */
    interface DetailBottomViewInterface {
        /**
         * 点击收藏
         */
        fun onClickCollection()

        /**
         * 点击点赞
         */
        fun onClickLike()

        /**
         * 点击评论图标
         */
        fun onClickCommentImage()

        /**
         * 点击评论text
         */
        fun onClickCommentText()

        /**
         * 点击分享
         */
        fun onClickShare()
    }
}
