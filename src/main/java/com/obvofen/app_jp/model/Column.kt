package com.obvofen.app_jp.model

//当前文章所在的专栏
data class Column
    (
    val status:Int
) {
}
