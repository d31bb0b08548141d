/*
 * Immutable wrapper holding one LiveArticle under the name article.
 */
package com.obvofen.app_jp.model

data class LiveInfo (val article: LiveArticle)
