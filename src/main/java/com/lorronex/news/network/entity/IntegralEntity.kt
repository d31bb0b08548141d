package com.lorronex.news.network.entity

/**
 * 摇摇一摇
 */
class IntegralEntity (
    var point:Int,
    var ponintAdd:Boolean
)
