/*
 * Callback for an item click, given the clicked view and the position.
 */
package com.lorronex.community.interf

import android.view.View

interface ItemClickListner {
    fun onItemClicked(view:View,pos:Int)
}
