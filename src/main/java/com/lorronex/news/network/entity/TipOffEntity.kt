package com.lorronex.news.network.entity

/**
 * The answer to a report (举报). Callers only check that one came back.
 */
class TipOffEntity
