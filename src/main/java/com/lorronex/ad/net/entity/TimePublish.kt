/*
 * One publishing window as start and end strings, left unparsed here.
 */
package com.lorronex.ad.net.entity

class TimePublish(
    var startTime:String,
    var endTime:String
) {
}
