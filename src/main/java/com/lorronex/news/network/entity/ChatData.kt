package com.lorronex.news.network.entity

/**
 * The live chat of a live story (v3/api/live_info). Callers only pass it on.
 */
class ChatData
