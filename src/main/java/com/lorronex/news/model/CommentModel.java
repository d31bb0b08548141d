package com.lorronex.news.model;

/**
 * A comment row of the comment page model (ToolsModelFactory.getCommentPageModel). No conversion
 * fills it yet, so it has no fields.
 */
public class CommentModel {
}
