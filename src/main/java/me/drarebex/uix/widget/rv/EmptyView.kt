package me.drarebex.uix.widget.rv

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import me.drarebex.uix.widget.databinding.UixLayoutEmptyViewBinding
import me.drarebex.utils.ktx.gone
import me.drarebex.utils.ktx.visible

/**
 * The state view of a list: either a loading state (a progress bar, or an image when one is set,
 * and a text) or an empty state (an image, a title and a detail text).
 */
class EmptyView : FrameLayout {

    private lateinit var binding: UixLayoutEmptyViewBinding

    constructor(context: Context) : super(context) {
        initialise(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialise(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialise(context)
    }

    private fun initialise(context: Context) {
        // Inflating with this view as the root attaches the inflated views to this frame.
        binding = UixLayoutEmptyViewBinding.inflate(LayoutInflater.from(context), this)
        // A new view starts in the empty state.
        showEmpty()
    }

    /** Show the loading state. */
    fun showLoading() {
        // The two states exclude each other: showing one always hides the other.
        binding.llEmpty.gone()
        binding.llLoading.visible()
    }

    /** Show the empty state. */
    fun showEmpty() {
        binding.llLoading.gone()
        binding.llEmpty.visible()
    }

    fun setLoadingText(text: CharSequence?) {
        binding.tvLoading.text = text
    }

    /**
     * Set an image to show while loading in place of the progress bar; null brings the progress
     * bar back.
     */
    fun setLoadingImage(drawable: Drawable?) {
        // The image is set before the swap, so it is already in place when it becomes visible.
        binding.ivLoading.setImageDrawable(drawable)
        // The image and the progress bar swap: exactly one of them shows in the loading state.
        if (drawable == null) {
            binding.ivLoading.gone()
            binding.pb.visible()
        } else {
            binding.pb.gone()
            binding.ivLoading.visible()
        }
    }

    fun setEmptyImage(drawable: Drawable?) {
        binding.ivEmpty.setImageDrawable(drawable)
    }

    fun setEmptyTitle(title: CharSequence?) {
        binding.tvEmptyTitle.text = title
    }

    fun setEmptyDetail(detail: CharSequence?) {
        binding.tvEmptyDetail.text = detail
    }
}
