package com.lorronex.community.model

import java.io.Serializable

/**
 * A circle's notice. Both fields default to empty strings rather than null.
 */
class Notice : Serializable {
    /**
     * Stays empty unless set, so callers check isEmpty rather than null.
     */
    var uuid = ""
    var content = ""
}
