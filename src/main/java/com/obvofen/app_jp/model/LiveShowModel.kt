/*
 * Pairs an ArticleModel with an Extnum value, both reassignable.
 */
package com.obvofen.app_jp.model

data class LiveShowModel(var articleModel: ArticleModel ,var liveShowData: Extnum)
