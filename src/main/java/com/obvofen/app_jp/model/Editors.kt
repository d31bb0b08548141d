/*
 * Mutable holder pairing a uuid with a name, both starting as empty strings.
 */
package com.obvofen.app_jp.model

class Editors {
    var uuid = ""
    var name = ""
}
