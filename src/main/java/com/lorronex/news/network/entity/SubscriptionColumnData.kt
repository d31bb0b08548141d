package com.lorronex.news.network.entity

/**
 * The answer of the subscription column search (v3/api/jhh/columns/search). No caller reads it.
 */
class SubscriptionColumnData
