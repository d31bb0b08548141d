/*
 * Holds the community module's shared constants, and writes and reads server-delivered common
 * parameters through RxDataStoreUtil. The numeric code groups and route paths are plain values.
 * CommonParamType pairs each parameter key with a built-in default in detailValue. saveCommonParam
 * stores an incoming CommonParamModel under its paramKey, as an Int for count and limit keys and
 * as raw text otherwise. The four getters read a value back by enum entry, passing detailValue as
 * the fallback. Each getter serves only its own group of entries and returns -1, an empty string
 * or an empty list for the rest, so an entry's save branch and its getter must be kept in step.
 */
package com.lorronex.community

import com.lorronex.community.model.CommonParamModel
import com.lorronex.coremodel.utils.RxDataStoreUtil

/**
 * Acts as a namespace: its nested objects, enums and companion functions carry all the content,
 * and nothing reads instance state.
 */
class Constant {
    object HttpStatusCode {
        const val HTTP_STATUS_SUCCESS_CODE = 200
    }

    /**
     * ALL through ACTIVITY run from 0x2000 to 0x2006, a range that no other group here uses.
     */
    object ActivityListType {
        const val ALL = 0x2000
        const val FOLLOW = 0x2001
        const val START = 0x2002
        const val JOIN = 0x2003
        const val MINE = 0x2004
        const val SEARCH = 0x2005
        const val ACTIVITY = 0x2006
    }

    /**
     * Each path equals the matching RouterPath fragment constant, so a route change must be made
     * in both places.
     */
    enum class ShowFragment(val path: String) {
        SELECT_CIRCLE_FRAGMENT("/selectCircle/public/frg"),
        SELECT_TOPIC_FRAGMENT("/selectTopic/public/frg"),
        SQUARE_ACTIVITY_MORE_FRAGMENT("/squareActivityMore/public/frg"),
        MY_ACTIVITY_FRAGMENT("/myActivity/public/frg"),
        CIRCLE_TYPE_LIST_FRAGMENT("/circleTypeList/public/frg"),
    }

    /**
     * FROM_HOME and FROM_CREATE_POST share 0x1001 and 0x1002 with ListType.POST and
     * ListType.CIRCLE, so a code only has meaning together with the group it came from.
     */
    object TopicSqureFrom {
        const val FROM_HOME = 0x1001
        const val FROM_CREATE_POST = 0x1002
    }

    object ListType {
        const val POST = 0x1001
        const val CIRCLE = 0x1002
        const val TOPIC = 0x1003
        const val USER = 0x1004
        const val ACTIVITY = 0x1005
        const val HOT_POST = 0x1006
        const val HOT_CIRCLE = 0x1007
    }

    /**
     * COLLECTED is 0x4004 and POST_CENTER is 0x4005 despite their order here, so compare by
     * constant, never by position.
     */
    object ProduceType {
        const val ARTICLE = 0x4001
        const val POST = 0x4002
        const val LIKED = 0x4003
        const val POST_CENTER = 0x4005
        const val COLLECTED = 0x4004
        const val COLLECTED_TOPIC = 0x4006
    }

    object ListDataType {
        const val POST_BY_USER = 0x1010
        const val COLLECT_TOPIC = 0x1011
    }

    object RouterPath {
        const val PUBLIC_POST_ATY = "/post/public/aty"
        const val PUBLIC_POST_TEXT_ATY = "/postText/public/aty"
        const val PUBLIC_POST_IMAGE_ATY = "/postImage/public/aty"
        const val PUBLIC_POST_SIGN_UP_ATY = "/postSignUp/public/aty"
        const val PUBLIC_CIRCLE_ATY = "/circle/public/aty"
        const val SIGN_UP_ATY = "/singUp/public/aty"
        const val SELECT_CIRCLE_FRAGMENT = "/selectCircle/public/frg"
        const val SELECT_TOPIC_FRAGMENT = "/selectTopic/public/frg"
        const val SQUARE_ACTIVITY_MORE_FRAGMENT = "/squareActivityMore/public/frg"
        const val MY_ACTIVITY_FRAGMENT = "/myActivity/public/frg"
        const val CIRCLE_TYPE_LIST_FRAGMENT = "/circleTypeList/public/frg"
    }
    /**
     * Each path equals the RouterPath activity constant of the same name, so the two must change
     * together.
     */
    enum class ShowWindow(val path: String){
        PUBLIC_POST_ATY("/post/public/aty"),
        PUBLIC_POST_TEXT_ATY("/postText/public/aty"),
        PUBLIC_POST_IMAGE_ATY("/postImage/public/aty"),
        PUBLIC_POST_SIGN_UP_ATY("/postSignUp/public/aty"),
        PUBLIC_CIRCLE_ATY("/circle/public/aty"),
        SIGN_UP_ATY("/singUp/public/aty"),
    }
    /**
     * Keys are plain strings, so the side that puts a value and the side that reads it must use
     * these same constants.
     */
    object ParameterType {
        const val REQUEST_CODE = "requestCode"
        const val MODEL = "model"
        const val MODEL_UUID = "model_uuid"
    }

    //注意，这里定义的key值一定要与参数模型中的paramKey相同
    enum class CommonParamType(val key: String, val type: Int, val detailValue: String) {
        /**
         * key is both the store key and the value matched against paramKey in saveCommonParam, and
         * detailValue is the fallback passed on every read. type is not read by this code. All six
         * entries with type 2 are read as "min-max" by getCommonParamRange, and all three with
         * type 1 are read as comma lists by getCommonParamAsString.
         */
        CIRCLE_NAME_WORD_NUM_RANGE("circle_name_word_num_range", 2, "3-10"),
        CIRCLE_DESC_MAX_WORD_NUM("circle_desc_max_word_num", 0, "100"),
        CIRCLE_NOTICE_CONTENT_MAX_WORD_NUM("circle_notice_content_max_word_num", 0, "200"),
        TOPIC_ALLOWED_MODIFICATION_TIME("topic_allowed_modification_time", 0, "31536000"),
        CIRCLE_MAX_TOP_NUM("circle_max_top_num", 0, "3"),
        TOPIC_UPLOAD_PIC_MAX_FILE_SIZE("topic_upload_pic_max_filesize", 0, "8192"),
        TOPIC_UPLOAD_PIC_FILETYPE("topic_upload_pic_filetype", 1, "jpg,jpeg,png,gif"),
        TOPIC_WITH_PIC_MAX_NUM("topic_with_pic_max_num", 0, "9"),
        TOPIC_UPLOAD_VIDEO_FILETYPE("topic_upload_video_filetype", 1, "mp4"),
        TOPIC_WITH_VIDEO_MAX_NUM("topic_with_video_max_num", 0, "1"),
        ENROLL_ACTIVITY_MAX_PERSON_NUM("enroll_activity_max_person_num", 0, "100"),
        TOPIC_WITH_VIDEO_DURATION("topic_with_video_duration", 2, "5-120"),
        TOPIC_WITH_VIDEO_RECORD_DURATION("topic_with_video_record_duration", 2, "5-120"),
        TOPIC_WITH_AUDIO_MAX_NUM("topic_with_audio_max_num", 0, "1"),
        TOPIC_CONTENT_MAX_WORD_NUM("topic_content_max_word_num", 0, "2000"),
        TOPIC_TITLE_WORD_NUM_RANGE("topic_title_word_num_range", 2, "5-20"),
        TOPIC_SUBJECT_MAX_COUNT("topic_subject_max_count", 0, "10"),
        COMMENT_CONTENT_MAX_WORD_NUM("comment_content_max_word_num", 0, "200"),
        REPLY_CONTENT_MAX_WORD_NUM("reply_content_max_word_num", 0, "200"),
        USER_REPLY_MAX_COUNT("user_reply_max_count", 0, "500"),
        USER_TOPIC_MAX_COUNT("user_topic_max_count", 0, "500"),
        USER_COMMENT_MAX_COUNT("user_comment_max_count", 0, "500"),
        SUBJECT_NAME_WORD_NUM_RANGE("subject_name_word_num_range", 2, "2-20"),
        /**
         * Stored as text even though its type is 0. getCommonParamString returns it as "true", and
         * getCommonParamAsString returns it as the one-item list ["true"].
         */
        SUBJECT_NAME_TRIM("subject_name_trim", 0, "true"),
        SUBJECT_NAME_INVALID_CHAR("subject_name_invalid_char", 1, "#,@,＠,＃"),
        SEARCH_TERM_PAGE_SIZE("search_term_page_size", 0, "2"),
        VOTE_ACTIVITY_PER_PERSON_PER_DAY_NUM_REANGE("vote_activity_per_person_per_day_num_range", 2, "1-10"),
        /**
         * The share templates keep a {uuid} placeholder, and nothing in this class substitutes it:
         * getCommonParamString hands back the template text as it is.
         */
        SHARE_PAGE_SUBJECT_URL_TEMPLATE("share_page_subject_url_template", 0, "https://static.sharepage.example/community-sharepage/index.html#/topic-share?subjectId={uuid}"),
        SHARE_PAGE_CIRCLE_URL_TEMPLATE("share_page_circle_url_template", 0, "https://static.sharepage.example/community-sharepage/index.html#/circle-share?circleId={uuid}"),
        SHARE_PAGE_TOPIC_URL_TEMPLATE("share_page_topic_url_template", 0, "https://static.sharepage.example/community-sharepage/index.html#/article-share?topicId={uuid}"),
        SHARE_PAGE_USER_URL_TEMPLATE("share_page_user_url_template", 0, "https://static.sharepage.example/community-sharepage/index.html#/user-share?userId={uuid}"),
        //创建圈子是否需要认证
        CREATE_CIRCLE_AUTHENTICATION("circle_create_need_certification",0,"true"),
        //发布内容是否需要认证
        CREATE_POST_AUTHENTICATION("topic_submit_need_certification",0,"true");
    }

    enum class RefreshStatus {
        REFRESH,
        LOADMORE,
        NO_MORE_DATA,
        EMPTY,
        ERROR,
    }

    enum class MediaType {
        ONLY_IMAGE, ONLY_VIDEO, ALL
    }

    companion object {
        /**
         * The when has no else branch, so a paramKey that matches no listed key is silently not
         * stored.
         */
        fun saveCommonParam(paramModel: CommonParamModel) {
            when (paramModel.paramKey) {
                CommonParamType.CIRCLE_NOTICE_CONTENT_MAX_WORD_NUM.key,
                CommonParamType.CIRCLE_DESC_MAX_WORD_NUM.key,
                CommonParamType.CIRCLE_MAX_TOP_NUM.key,
                CommonParamType.TOPIC_UPLOAD_PIC_MAX_FILE_SIZE.key,
                CommonParamType.TOPIC_WITH_PIC_MAX_NUM.key,
                CommonParamType.TOPIC_WITH_VIDEO_MAX_NUM.key,
                CommonParamType.ENROLL_ACTIVITY_MAX_PERSON_NUM.key,
                CommonParamType.TOPIC_WITH_AUDIO_MAX_NUM.key,
                CommonParamType.TOPIC_CONTENT_MAX_WORD_NUM.key,
                CommonParamType.TOPIC_SUBJECT_MAX_COUNT.key,
                CommonParamType.COMMENT_CONTENT_MAX_WORD_NUM.key,
                CommonParamType.REPLY_CONTENT_MAX_WORD_NUM.key,
                CommonParamType.USER_REPLY_MAX_COUNT.key,
                CommonParamType.USER_TOPIC_MAX_COUNT.key,
                CommonParamType.USER_COMMENT_MAX_COUNT.key,
                CommonParamType.SEARCH_TERM_PAGE_SIZE.key
                -> {
                    // paramValue.toInt() throws NumberFormatException for text such as "3.5", so a
                    // malformed value aborts the save instead of being stored. These keys are
                    // stored as Int because getCommonParamInt reads them with getInteger.
                    RxDataStoreUtil.rxDataStoreUtil
                        .put(paramModel.paramKey, paramModel.paramValue.toInt())
                }

                CommonParamType.TOPIC_UPLOAD_PIC_FILETYPE.key,
                CommonParamType.TOPIC_UPLOAD_VIDEO_FILETYPE.key,
                CommonParamType.SUBJECT_NAME_INVALID_CHAR.key,
                CommonParamType.SUBJECT_NAME_TRIM.key,
                CommonParamType.SHARE_PAGE_SUBJECT_URL_TEMPLATE.key,
                CommonParamType.SHARE_PAGE_CIRCLE_URL_TEMPLATE.key,
                CommonParamType.SHARE_PAGE_TOPIC_URL_TEMPLATE.key,
                CommonParamType.SHARE_PAGE_USER_URL_TEMPLATE.key,
                CommonParamType.CREATE_CIRCLE_AUTHENTICATION.key,
                CommonParamType.CREATE_POST_AUTHENTICATION.key,
                -> {
                    // Stored unchanged as text, including the comma lists and the "true" flags,
                    // which getCommonParamAsString and getCommonParamString read back.
                    RxDataStoreUtil.rxDataStoreUtil
                        .put(paramModel.paramKey, paramModel.paramValue)
                }

                CommonParamType.CIRCLE_NAME_WORD_NUM_RANGE.key,
                CommonParamType.TOPIC_WITH_VIDEO_DURATION.key,
                CommonParamType.TOPIC_WITH_VIDEO_RECORD_DURATION.key,
                CommonParamType.TOPIC_TITLE_WORD_NUM_RANGE.key,
                CommonParamType.SUBJECT_NAME_WORD_NUM_RANGE.key,
                CommonParamType.VOTE_ACTIVITY_PER_PERSON_PER_DAY_NUM_REANGE.key
                -> {
                    // Ranges stay as "min-max" text and are parsed into numbers only on read in
                    // getCommonParamRange, so a malformed range is accepted here and fails later.
                    RxDataStoreUtil.rxDataStoreUtil
                        .put(paramModel.paramKey, paramModel.paramValue)
                }
            }
        }

        /**
         * Reads the Int stored by saveCommonParam, with detailValue converted to Int as the
         * fallback; for CIRCLE_MAX_TOP_NUM that fallback is 3. Any entry outside the list, ranges
         * and strings included, yields -1 without touching the store, so -1 means the wrong getter
         * was used, not that -1 was stored.
         */
        fun getCommonParamInt(commonParamType: CommonParamType): Int {
            return when (commonParamType) {
                CommonParamType.CIRCLE_NOTICE_CONTENT_MAX_WORD_NUM,
                CommonParamType.CIRCLE_DESC_MAX_WORD_NUM,
                CommonParamType.CIRCLE_MAX_TOP_NUM,
                CommonParamType.TOPIC_UPLOAD_PIC_MAX_FILE_SIZE,
                CommonParamType.TOPIC_WITH_PIC_MAX_NUM,
                CommonParamType.TOPIC_WITH_VIDEO_MAX_NUM,
                CommonParamType.ENROLL_ACTIVITY_MAX_PERSON_NUM,
                CommonParamType.TOPIC_WITH_AUDIO_MAX_NUM,
                CommonParamType.TOPIC_SUBJECT_MAX_COUNT,
                CommonParamType.TOPIC_CONTENT_MAX_WORD_NUM,
                CommonParamType.COMMENT_CONTENT_MAX_WORD_NUM,
                CommonParamType.REPLY_CONTENT_MAX_WORD_NUM,
                CommonParamType.USER_REPLY_MAX_COUNT,
                CommonParamType.USER_TOPIC_MAX_COUNT,
                CommonParamType.USER_COMMENT_MAX_COUNT,
                CommonParamType.SEARCH_TERM_PAGE_SIZE -> {
                    RxDataStoreUtil.rxDataStoreUtil
                        .getInteger(commonParamType.key, commonParamType.detailValue.toInt())
                }

                else -> {
                    -1
                }
            }
        }

        /**
         * Splits the stored text on commas without trimming. The default "jpg,jpeg,png,gif" gives
         * four items, but "jpg, png" would give " png" with a leading space. A null read gives an
         * empty list, as do all entries outside the four listed.
         */
        fun getCommonParamAsString(commonParamType: CommonParamType): List<String> {
            return when (commonParamType) {
                CommonParamType.TOPIC_UPLOAD_PIC_FILETYPE,
                CommonParamType.TOPIC_UPLOAD_VIDEO_FILETYPE,
                CommonParamType.SUBJECT_NAME_INVALID_CHAR,
                CommonParamType.SUBJECT_NAME_TRIM -> {
                    val commonParamValue = RxDataStoreUtil.rxDataStoreUtil
                        .getString(commonParamType.key, commonParamType .detailValue)
                    commonParamValue?.split(",")?: mutableListOf()
                }
                else -> {
                    mutableListOf<String>()
                }
            }

        }

        /**
         * Returns the stored text, or detailValue as the fallback. A null read and any unlisted
         * entry both give an empty string. The authentication entries come back as text such as
         * "true", not as a Boolean, so callers must compare the string themselves.
         */
        fun getCommonParamString(commonParamType: CommonParamType):String {
            return when (commonParamType) {
                CommonParamType.SUBJECT_NAME_TRIM,
                CommonParamType.SHARE_PAGE_SUBJECT_URL_TEMPLATE,
                CommonParamType.SHARE_PAGE_CIRCLE_URL_TEMPLATE,
                CommonParamType.SHARE_PAGE_TOPIC_URL_TEMPLATE,
                CommonParamType.SHARE_PAGE_USER_URL_TEMPLATE,
                CommonParamType.CREATE_CIRCLE_AUTHENTICATION,
                CommonParamType.CREATE_POST_AUTHENTICATION -> {
                    RxDataStoreUtil.rxDataStoreUtil
                        .getString(commonParamType.key, commonParamType.detailValue)?: ""
                }
                else -> {
                    ""
                }
            }

        }
        /**
         * Parses "min-max" into a two-element list. For example, the TOPIC_TITLE_WORD_NUM_RANGE
         * default "5-20" gives [5, 20], and "3-10" for CIRCLE_NAME_WORD_NUM_RANGE gives [3, 10].
         * Unlisted entries give an empty list.
         */
        fun getCommonParamRange(commonParamType: CommonParamType): MutableList<Int> {
            return when (commonParamType) {
                CommonParamType.CIRCLE_NAME_WORD_NUM_RANGE,
                CommonParamType.TOPIC_WITH_VIDEO_DURATION,
                CommonParamType.TOPIC_WITH_VIDEO_RECORD_DURATION,
                CommonParamType.TOPIC_TITLE_WORD_NUM_RANGE,
                CommonParamType.SUBJECT_NAME_WORD_NUM_RANGE,
                CommonParamType.VOTE_ACTIVITY_PER_PERSON_PER_DAY_NUM_REANGE-> {
                    val commonParamValue = RxDataStoreUtil.rxDataStoreUtil
                        .getString(commonParamType.key, commonParamType.detailValue)
                    val result = mutableListOf<Int>()
                    // A null read falls to the elvis branch and yields an empty list rather than
                    // the default range, so callers should check the size before indexing.
                    commonParamValue?.let {
                        // 取值格式为 "最小值-最大值"
                        val resultString = commonParamValue.split("-")
                        result.add(resultString[0].toInt())
                        result.add(resultString[1].toInt())
                        result
                    }?: mutableListOf()
                }
                else -> {
                    mutableListOf<Int>()
                }
            }

        }
    }
}
