/*
 * Wraps a single mutable liveUrl passed in at construction.
 */
package com.obvofen.app_jp.model

class LiveEntity constructor(var liveUrl:String)
