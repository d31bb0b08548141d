/*
 * Watches the comment input and recolours the send button. It uses blue_common while the field
 * holds any text and blue_common_4c when it is empty, so the button's look follows the input as it
 * changes.
 */
package com.obvofen.app_jp.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obvofen.app_jp.R

class CommentTextWatcher(
    private val editText: EditText,
    private val sendBtn: TextView,
    private val activity: PostDetailActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Reads the EditText's own length rather than s, so the colour matches what the field
        // holds after each edit. For example, deleting the last character gives length 0 and
        // switches to blue_common_4c.
        if (editText.length() > 0) {
            sendBtn.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.blue_common
                )
            )
        } else {
            sendBtn.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.blue_common_4c
                )
            )
        }
    }

    /**
     * Only afterTextChanged reacts; TextWatcher requires this and onTextChanged, so both are left
     * empty.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
