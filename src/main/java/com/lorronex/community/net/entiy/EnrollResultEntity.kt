package com.lorronex.community.net.entiy

import java.io.Serializable

/** The sign-ups of an activity, each with the values of its fields. */
class EnrollResultEntity : Serializable {
    /**
     * May be null rather than empty; check it before iterating.
     */
    var data: List<EnrollUserEntity>? = null
}

/** One sign-up: the values that the user gave for the activity's fields. */
class EnrollUserEntity : Serializable {
    var uuid: String = ""
    var userId: String = ""
    var tactivityUserExtfield: List<EnrollFieldEntity> = ArrayList()
}

/** One field's value; typeCode 1 is the name, 3 the phone number, 13 an image. */
class EnrollFieldEntity : Serializable {
    /**
     * A string: compare with "1", "3" or "13" as text, not as numbers.
     */
    var typeCode: String = ""
    var extfieldVal: String = ""
}
