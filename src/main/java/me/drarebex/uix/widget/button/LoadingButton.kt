package me.drarebex.uix.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import me.drarebex.uix.widget.databinding.UixLoadingButtonBinding
import me.drarebex.utils.ktx.gone
import me.drarebex.utils.ktx.visible

/**
 * A button that can show a progress bar beside its text while its action runs. While it is
 * loading it is disabled, so it takes no further clicks. The text comes from android:text.
 */
class LoadingButton : FrameLayout {

    private lateinit var binding: UixLoadingButtonBinding

    /** Whether the progress bar shows; setting it also disables or enables the button. */
    var isLoading: Boolean = false
        set(value) {
            field = value
            if (value) binding.pb.visible() else binding.pb.gone()
            // Goes through the setEnabled override below, so the inner views follow.
            isEnabled = !value
        }

    constructor(context: Context) : super(context) {
        initialise(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialise(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialise(context, attrs)
    }

    private fun initialise(context: Context, attrs: AttributeSet?) {
        // attachToRoot true: the layout's views become children of this FrameLayout.
        binding = UixLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        // Null when android:text is absent; styled text is kept.
        binding.text.text = a.getText(0)
        a.recycle()
        isClickable = true
        // Runs the setter, so the bar starts hidden and the button enabled.
        isLoading = false
    }

    /** Set the button text. */
    fun setText(text: CharSequence?) {
        binding.text.text = text
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner views take the state too, so that their state-list colours follow.
        if (::binding.isInitialized) {
            binding.llBtn.isEnabled = enabled
            binding.text.isEnabled = enabled
        }
    }
}
