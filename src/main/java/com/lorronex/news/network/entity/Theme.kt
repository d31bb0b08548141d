/*
 * Wraps one mutable Int; the only constructor always replaces its 0 default.
 */
package com.lorronex.news.network.entity

class Theme{
    var theme = 0

    constructor(theme: Int) {
        this.theme = theme
    }


}
