/*
 * Holds one tag and its value, as used in ADItem.tags.
 */
package com.lorronex.ad.net.entity

class ADColumn(var tag:String, var value:String)
