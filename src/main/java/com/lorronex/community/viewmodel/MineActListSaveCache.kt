/*
 * Defers a save callback, passing the stored result to it when run is called.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

internal class MineActListSaveCache(private val function: (AppResult<Any?>) -> Unit, private val result: AppResult<Any?>) {

    fun run() {
        function(result)
    }
}
