package com.lorronex.news.network.entity

/**
 * A page of the publishers the user follows.
 */
class PageFollowMedia : PageEntity<FollowMediaEntity>()
