/*
 * Passes the given AppResult unchanged to the supplied cache-saving callback.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.viewmodel.raw.AppResult

fun collectPostSaveCache(mSaveCache:(originData:AppResult) -> Unit,
                         mData:AppResult){
    mSaveCache.invoke(mData)
}
