/*
 * Holds one sign entry as four mutable constructor properties: date, isSign, point and week.
 */
package com.lorronex.news.network.entity

class SignItemEntity(
    var date: String,
    var isSign: Boolean,
    var point: Int,
    var week: Int
)
