/*
 * Vote submission payload holding an activity id, an initially empty list of ActVoteItemUpModel,
 * an extfield id, a signature and a device id.
 */
package com.lorronex.community.model

class ActVoteUpModel {
    var activityid: String = ""
    var votingObject: MutableList<ActVoteItemUpModel> = mutableListOf()
    var extfieldId: String = ""
    var signature: String = ""

    var deviceId: String = "DeviceUtils.getUniqueDeviceId()"
}
