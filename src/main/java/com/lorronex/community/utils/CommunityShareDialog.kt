/*
 * Shows a full-width dialog with share targets and, unless justShare is set, post actions chosen
 * by the constructor flags. The init block inflates and binds the layout. initView then sets the
 * header text, view visibility and selection state from the flags and postModel, and attaches the
 * click handlers. Each action view reports its ShareEnum through mInterface and then dismisses the
 * dialog, while the cancel image only dismisses. The flags are read only while initView runs, so
 * changing them later has no visible effect unless initView is called again.
 */
package com.lorronex.community.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lorronex.community.R
import com.lorronex.community.databinding.DialogCommunityShareBinding
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.utils.share.ShareEnum
import com.lorronex.kt.common.ext.gone
import com.lorronex.kt.common.ext.visible
import me.drarebex.utils.ktx.onDebouncedClick

/**
 * 文章分享、更多 dialog
 */
class CommunityShareDialog constructor(
    context: Context,
    themeResId: Int,
    var mInterface: (ShareEnum) -> Unit,
    var showFontSize: Boolean = false,
    var isMine: Boolean = false,
    var justShare: Boolean = false, //只是分享，没有其他操作
    var isManager: Boolean = false, //是否具有管理权限
    var showEdit: Boolean = false, //显示帖子编辑功能
    var postModel: CommunityPostModel? = null
) : Dialog(context, themeResId) {


    /**
     * Assigned only when DataBindingUtil.bind returns non-null; otherwise the property stays
     * uninitialized and the first access in initView throws.
     */
    private lateinit var binding: DialogCommunityShareBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_community_share, null)
        DataBindingUtil.bind<DialogCommunityShareBinding>(view)?.also {
            binding = it
        }
        setContentView(view)
        // Stretches the window to full screen width and lets its height wrap the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Runs after the constructor properties are assigned, so all flags and postModel already
        // hold their passed values here.
        initView()
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        // The header shows one of two fixed strings, depending on justShare.
        binding.textview.text = if (justShare) "\u5206\u4eab\u5230" else "\u66f4\u591a"
        // In share-only mode none of the visibility changes below run, so those views keep
        // whatever visibility the layout gives them.
        if (!justShare) {
            if (showFontSize) binding.tvFontSize.visible() else binding.tvFontSize.gone()
            // Managers get topping and refining even when postModel is null; in that case their
            // text and selection are left as the layout defines them.
            if (isManager) {
                postModel?.also {
                    // The pin and essence labels follow the post's top and good flags.
                    if (it.top) {
                        binding.tvTopping.isSelected = true
                        binding.tvTopping.text = "\u53d6\u6d88\u7f6e\u9876"
                    } else {
                        binding.tvTopping.isSelected = false
                        binding.tvTopping.text = "\u7f6e\u9876"
                    }
                    if (it.good) {
                        binding.tvRefining.isSelected = true
                        binding.tvRefining.text = "\u53d6\u6d88\u52a0\u7cbe"
                    } else {
                        binding.tvRefining.isSelected = false
                        binding.tvRefining.text = "\u52a0\u7cbe"
                    }
                }
                binding.tvTopping.visible()
                binding.tvRefining.visible()
            }
            // Other users' posts get the complaint entry, and the user's own posts get edit and
            // delete. For example, isMine=true, isManager=true, showEdit=false shows only
            // tvCommunityDelete. With showEdit=true it shows tvCommunityModify, linearlayout3 and
            // tvCommunityDelete2 instead.
            if (!isMine) binding.tvComplaint.visible()
            else if (isManager) {
                if (showEdit) {
                    binding.tvCommunityModify.visible()
                    binding.linearlayout3.visible()
                    binding.tvCommunityDelete2.visible()
                } else binding.tvCommunityDelete.visible()
            } else {
                if (showEdit) binding.tvCommunityModify.visible()
                binding.tvCommunityDelete.visible()
            }
        }
        // Handlers are attached to every view, whether or not it was made visible above, and each
        // one uses a debounced click.
        binding.tvComplaint.onDebouncedClick {
            mInterface.invoke(ShareEnum.COMPLAINT)
            dismiss()
        }
        binding.tvWechat.onDebouncedClick {
            mInterface.invoke(ShareEnum.WECHAT)
            dismiss()
        }
        binding.tvWechatCircle.onDebouncedClick {
            mInterface.invoke(ShareEnum.WECHAT_CIRCLE)
            dismiss()
        }
        binding.tvSina.onDebouncedClick {
            mInterface.invoke(ShareEnum.WEIBO)
            dismiss()
        }
        binding.tvQQ.onDebouncedClick {
            mInterface.invoke(ShareEnum.QQ)
            dismiss()
        }
        binding.tvDingding.onDebouncedClick {
            mInterface.invoke(ShareEnum.DINGDING)
            dismiss()
        }
        binding.tvCopy.onDebouncedClick {
            mInterface.invoke(ShareEnum.COPY)
            dismiss()
        }
        binding.tvFontSize.onDebouncedClick {
            mInterface.invoke(ShareEnum.FONT_SIZE)
            dismiss()
        }
        binding.imgCancel.onDebouncedClick {
            dismiss()
        }
        binding.tvTopping.onDebouncedClick {
            mInterface.invoke(ShareEnum.TOPPING)
            dismiss()
        }
        binding.tvRefining.onDebouncedClick {
            mInterface.invoke(ShareEnum.REFINING)
            dismiss()
        }
        binding.tvCommunityModify.onDebouncedClick {
            mInterface.invoke(ShareEnum.EDIT)
            dismiss()
        }
        // Both edit views report EDIT and both delete views report DELETE, so the callback cannot
        // tell which of the pair was tapped.
        binding.tvCommunityModify2.onDebouncedClick {
            mInterface.invoke(ShareEnum.EDIT)
            dismiss()
        }
        binding.tvCommunityDelete.onDebouncedClick {
            mInterface.invoke(ShareEnum.DELETE)
            dismiss()
        }
        binding.tvCommunityDelete2.onDebouncedClick {
            mInterface.invoke(ShareEnum.DELETE)
            dismiss()
        }
    }
}
