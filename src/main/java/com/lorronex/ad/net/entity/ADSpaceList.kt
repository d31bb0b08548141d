/*
 * Groups ad items under one space, giving both its id and object.
 */
package com.lorronex.ad.net.entity

class ADSpaceList(
    var webAdSpaceId:String,
    var webAdSpace: ADSpace,
    var adItems:List<ADItem>
) {
}
