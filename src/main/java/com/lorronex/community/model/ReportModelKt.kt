@file:JvmName("ReportModelKt")

package com.lorronex.community.model

import com.lorronex.community.net.entiy.CommunityReasonsEntity

/**
 * Top-level mutable lists shared by every caller. They start empty until reassigned.
 */
var userReason: List<CommunityReasonsEntity> = ArrayList()
var postReason: List<CommunityReasonsEntity> = ArrayList()
