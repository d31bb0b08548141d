/*
 * Defines three tab id constants valued one, two and three.
 */
package com.lorronex.community.fragment

const val TAB_PUBLISH = 0x0001
const val TAB_LIKES = 0x0002
const val TAB_STARS = 0x0003
