/*
 * Builds Glide request options that use one drawable as the placeholder, fallback and error image.
 */
package com.lorronex.kt.common.utils

import com.bumptech.glide.request.RequestOptions

fun defaultImageOptions(imageRes: Int): RequestOptions =
        RequestOptions().placeholder(imageRes)
                .fallback(imageRes)
                .error(imageRes)
