/*
 * A Serializable share body carrying the user id and the channel, both empty by default.
 */
package com.lorronex.community.net.entiy

import java.io.Serializable

class UpShareEntity(var loginUserId: String = "", var channel: String = "") : Serializable
