package com.obvofen.app_jp.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * One page of a post's comments. The service sends {"content": [...], "pages": n}; the detail
 * screen reads the page as the comments themselves (adds them to its list) and asks `pages`
 * whether more follow, so the model iterates over its content and carries the page count beside
 * it. It is an Iterable, not a Collection, so that Gson reads it with the adapter below instead of
 * as a JSON array.
 */
@JsonAdapter(PostCommentModel.Adapter::class)
class PostCommentModel(
    val content: MutableList<PostCommentEntity> = ArrayList(),
    var pages: Int = 0
) : Iterable<PostCommentEntity> by content {

    /** Reads and writes the object form, not an array. */
    class Adapter : TypeAdapter<PostCommentModel>() {
        /**
         * A separate Gson instance: settings of the Gson that reads the model do not apply to the
         * comment entities.
         */
        private val gson = Gson()
        private val listType = object : TypeToken<MutableList<PostCommentEntity>>() {}.type

        override fun write(out: JsonWriter, value: PostCommentModel?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            out.name("content")
            // Writes the list with its element type, so each entity is serialized as a
            // PostCommentEntity.
            gson.toJson(value.content, listType, out)
            out.name("pages").value(value.pages.toLong())
            out.endObject()
        }

        override fun read(reader: JsonReader): PostCommentModel? {
            // A JSON null gives a null model, not an empty page.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var content: MutableList<PostCommentEntity> = ArrayList()
            var pages = 0
            reader.beginObject()
            while (reader.hasNext()) {
                // Unknown keys are skipped. Missing keys keep the defaults of empty content and
                // pages 0, so a bare {} reads as an empty last page.
                when (reader.nextName()) {
                    "content" -> content =
                        gson.fromJson<MutableList<PostCommentEntity>>(reader, listType) ?: ArrayList()
                    "pages" -> pages = reader.nextInt()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return PostCommentModel(content, pages)
        }
    }
}
