package com.network.entity

/**
 * code 400 的返回：BaseRepository 把服务器的 msg 放在这里，作为成功数据交给调用者
 */
data class SpecailEntity(val msg: String) : java.io.Serializable
