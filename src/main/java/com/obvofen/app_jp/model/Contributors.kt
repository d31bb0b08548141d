/*
 * Mutable holder of uuid, name and title; defaults allow a no-argument constructor.
 */
package com.obvofen.app_jp.model

class Contributors {
        var uuid: String = ""
        var name: String = ""
        var title: String = ""
    }
