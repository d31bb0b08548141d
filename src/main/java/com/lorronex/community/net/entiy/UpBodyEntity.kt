package com.lorronex.community.net.entiy

import java.io.Serializable

class UpBodyEntity(var loginUserId: String = "", var type: Int = 0) : Serializable {
    var itemId: String = ""
}
