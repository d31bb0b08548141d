/*
 * Reports a point change: the point amount, the ponintAdd flag and a message text.
 */
package com.lorronex.news.network.entity

class IntegralUpdate (
    var point:Int ,//积分
    var ponintAdd:Boolean ,
    var pointMessage:String
)
