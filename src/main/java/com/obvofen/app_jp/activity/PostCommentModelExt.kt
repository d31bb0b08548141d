package com.obvofen.app_jp.activity

import com.obvofen.app_jp.model.PostCommentModel

/** PostDetailActivity asks a page of comments whether it holds any, as of a list. */
internal fun PostCommentModel?.isNullOrEmpty(): Boolean = this == null || content.isEmpty()
