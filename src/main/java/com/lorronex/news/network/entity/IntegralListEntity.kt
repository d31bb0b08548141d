/*
 * Pairs today's point total with the list of point tasks.
 */
package com.lorronex.news.network.entity

class IntegralListEntity (var todayPoint:Int,var taskPoint: MutableList<IntegralItemEntity>)
