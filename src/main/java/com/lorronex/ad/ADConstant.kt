/*
 * Nests three enums whose constants each carry the string form they stand for.
 */
package com.lorronex.ad

class ADConstant {
    enum class AdType(var value: String) {
        PHOTO("photo"), VIDEO("video")
    }

    enum class ADFileType(var value: String) {
        PNG("png"), JPG("jpg"), JPEG("jpeg"), WEBP("webp"), MP4("mp4"), M3U8("m3u8")
    }
    /**
     * Pairs each code, equal to the constant name, with a display label.
     */
    enum class AdSpaceType(var typeCode:String, var typeName:String){
        GPA("GPA","引导页广告"),
        PUA("PUA","弹窗广告"),
        IFA("IFA","信息流广告"),
        FLA("FLA","浮动广告"),
        DPA("DPA","详情页广告"),
        BAA("BAA","横幅广告")
    }

}
