/*
 * A horizontal bottom bar for a comment or detail screen. It reads a `cbv_color` attribute at
 * construction, inflates a black or white layout, binds the like, collection, comment and share
 * controls, and forwards their clicks to an optional `DetailBottomViewInterface`. Counts and like
 * or collection states are pushed in from outside through `setNumbers` and `setCheckStatus`.
 */
package com.obvofen.app_jp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obvofen.app_jp.R
import com.obvofen.app_jp.util.getCommentText
import com.obvofen.app_jp.util.invisible
import com.obvofen.app_jp.util.onDebouncedClick
import com.obvofen.app_jp.util.visible

/**
 * @description 评论的bottomview
 */
open class CommentBottomView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var color: String = "black"
    private lateinit var collectionCb: JpCheckBox
    lateinit var likeCb: ImageView

    lateinit var commentImage: ImageView
    lateinit var commentText: TextView
    lateinit var shareImage: ImageView

    lateinit var commentNumber: TextView
    lateinit var likeNumber: TextView


    var mInterface: DetailBottomViewInterface? = null

    init {
        val typedArray =
            context!!.obtainStyledAttributes(attrs, R.styleable.CommentBottomView)
        // The `cbv_color` attribute must be set in XML, because a missing value makes the non-null
        // assertion throw during construction.
        color = typedArray.getString(R.styleable.CommentBottomView_cbv_color)!!
        typedArray.recycle()
        initView()
    }

    open fun initView() {
        // Only "black" and "white" inflate a layout; any other value inflates nothing, leaving the
        // lookups below with no views to find.
        if (color == "black") {
            LayoutInflater.from(context).inflate(R.layout.view_detail_bottom_jp, this, true)
        } else if (color == "white") {
            LayoutInflater.from(context).inflate(R.layout.view_detail_bottom_white_jp, this, true)
        }
        collectionCb = findViewById(R.id.cb_jpcollection)
        likeCb = findViewById(R.id.cb_like)
        likeCb.setImageResource(R.drawable.seletor_detail_bottom_like)
        commentImage = findViewById(R.id.img_comment)
        commentText = findViewById(R.id.tv_comment)
        shareImage = findViewById(R.id.img_share)
        commentNumber = findViewById(R.id.tv_comment_number)
        likeNumber = findViewById(R.id.tv_like_number)

        // The bounds are fixed at 50x50 pixels because `setCompoundDrawables` draws the drawable
        // at whatever bounds it already has.
        val icon = resources.getDrawable(R.drawable.detail_comment_input_icon, null).apply {
            setBounds(
                0, 0, 50, 50
            )
        }
        commentText.setCompoundDrawables(icon, null, null, null)
        // Passing zeros hides both counts until real numbers arrive.
        setNumbers(0, 0)

        // Clicks that occur before `mInterface` is assigned are silently dropped.
        commentText.onDebouncedClick {
            mInterface?.onClickCommentText()
        }
        collectionCb.onDebouncedClick {
            mInterface?.onClickCollection()
        }

        // Like uses a plain listener, so every tap reaches `onClickLike`, while the other controls
        // go through `onDebouncedClick`.
        likeCb.setOnClickListener {
            mInterface?.onClickLike()
        }

        commentImage.onDebouncedClick {
            mInterface?.onClickCommentImage()
        }

        shareImage.onDebouncedClick {
            mInterface?.onClickShare()
        }
    }


    fun getCollectButton() = collectionCb

    fun getShareButton() = shareImage

    // A negative count leaves that number unchanged; zero hides it
    fun setNumbers(commentNum: Int = -1, likeNum: Int = -1) {
        // For example, `setNumbers(5)` shows the comment count formatted by `getCommentText(5)`
        // and leaves the like count as it was, since `likeNum` defaults to -1.
        if (commentNum >= 0) {
            if (commentNum == 0) {
                commentNumber.invisible()
            } else {
                commentNumber.visible()
                commentNumber.text = getCommentText(commentNum)
            }
        }
        if (likeNum >= 0) {
            if (likeNum == 0) {
                likeNumber.invisible()
            } else {
                likeNumber.visible()
                likeNumber.text = getCommentText(likeNum)
            }
        }
    }

    fun setCheckStatus(isLike: Boolean, isCollection: Boolean) {
        // Like is an `ImageView` whose selector drawable follows `isSelected`; collection uses its
        // checked state instead.
        likeCb.isSelected = isLike
        collectionCb.isChecked = isCollection
    }


    /**
     * Implemented by the host screen to react to taps on the five controls.
     */
    interface DetailBottomViewInterface {
        fun onClickCollection()

        fun onClickLike()

        fun onClickCommentImage()

        fun onClickCommentText()

        fun onClickShare()
    }
}
