package com.lorronex.community.model

import java.io.Serializable

/** A post pinned to the top of a circle. */
class Tops : Serializable {
    /**
     * Both fields default to empty strings, so neither needs a null check.
     */
    var uuid = ""
    var title = ""
}
