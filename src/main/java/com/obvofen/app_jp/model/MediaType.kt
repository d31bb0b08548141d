package com.obvofen.app_jp.model

/**
 * Which media a new post carries: PublishPostActivity starts with pictures only.
 */
enum class MediaType {
    /**
     * A post carries one kind only; there is no mixed value.
     */
    ONLY_IMAGE, ONLY_VIDEO
}
