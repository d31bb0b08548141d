package com.lorronex.community.net.entiy

import java.io.Serializable

class ReplyUpEntity(var content: String = "", var loginUserId: String = "", var toUserId: String? = null) : Serializable
