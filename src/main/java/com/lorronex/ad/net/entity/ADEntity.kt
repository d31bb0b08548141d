/*
 * Wraps one non-null list of ADSpace; it has no other fields.
 */
package com.lorronex.ad.net.entity

class ADEntity(
    var webMediaAdSpaces:List<ADSpace>,
)
