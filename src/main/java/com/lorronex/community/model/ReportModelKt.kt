/*
 * Two top-level mutable reason lists, one for users and one for posts, shared process-wide and
 * empty at start.
 */
@file:JvmName("ReportModelKt")

package com.lorronex.community.model

import com.lorronex.community.net.entiy.CommunityReasonsEntity

val userReason: MutableList<CommunityReasonsEntity> = ArrayList()
val postReason: MutableList<CommunityReasonsEntity> = ArrayList()
