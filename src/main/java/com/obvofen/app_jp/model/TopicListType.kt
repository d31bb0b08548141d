/*
 * Enum with two values, TOPIC and POST, naming a list kind.
 */
package com.obvofen.app_jp.model

enum class TopicListType {
    TOPIC, POST
}
