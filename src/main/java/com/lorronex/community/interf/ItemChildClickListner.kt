/*
 * Callback for a click on a child view, given the view and the position.
 */
package com.lorronex.community.interf

import android.view.View

interface ItemChildClickListner {
    fun onItemChildClicked(view:View,pos:Int)
}
