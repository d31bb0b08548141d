/*
 * Groups a Gobal, the mutable tab bar item list and a Theme.
 */
package com.lorronex.news.network.entity

class AppChannelEntity(var gobal: Gobal, var tabbar: MutableList<TabBarItem>,var theme:Theme)
