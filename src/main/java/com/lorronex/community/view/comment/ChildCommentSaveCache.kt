/*
 * Holds a callback and one AppResult; execute passes that result to the callback.
 */
package com.lorronex.community.view.comment

import com.lorronex.community.viewmodel.raw.AppResult

class ChildCommentSaveCache(private val adapter: (AppResult) -> Unit,
                            private val result: AppResult) {

    fun execute() = adapter(result)

}
