/*
 * Holds one tab bar entry's six fields as mutable constructor properties.
 */
package com.lorronex.news.network.entity

class TabBarItem(
    var id: String,
    var name: String,
    var icon: String,
    var type: String,
    var sort: Int,
    var sourceUrl: String
) {
}
