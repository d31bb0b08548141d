package com.lorronex.news.network.entity

/**
 *
 * 描述:初始化数据
 */
class EmotionPackageInitEntity(var commentEmotionPackageIds: Array<String>){
}
