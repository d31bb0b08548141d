/*
 * Shows a certification badge on a nullable ImageView. It hides the view when the list is null or
 * empty or has neither known identity.
 */
package com.lorronex.community.utils

import android.widget.ImageView

import com.lorronex.community.R

import me.drarebex.utils.ktx.gone
import me.drarebex.utils.ktx.visible

fun ImageView?.setIdentifyIcon(identitiesInfo: List<String>? = null) {
    this ?: return
    when {
        // Agency is checked first, so a list holding both identities shows the agency icon.
        identitiesInfo.isNullOrEmpty().not() && identitiesInfo != null && (identitiesInfo.contains("agency_certification")) -> {
            visible()
            setImageResource(R.drawable.icon_agency_identify)
        }
        identitiesInfo.isNullOrEmpty().not() && identitiesInfo != null && (identitiesInfo.contains("professional_certification")) -> {
            visible()
            setImageResource(R.drawable.icon_profession_identify)
        }
        else -> gone()
    }
}
