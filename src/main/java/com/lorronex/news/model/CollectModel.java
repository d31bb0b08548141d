package com.lorronex.news.model;

/**
 * What a favourite keeps of its article so the favourites list can show it without loading the
 * article: sent to the server as JSON in "jsonUrl" and read back from CollectEntity.jsonUrl with
 * Gson, so the field names are the JSON names.
 */
public class CollectModel {

    /**
     * Gson writes and reads these field names as the JSON keys, so renaming a field leaves
     * favourites already stored without that value.
     */
    private String storyType;
    private String contentType;
    /**
     * The cover style id as text, e.g. "1".
     */
    private String coverStyle;
    private String source;
    private String publishTime;
    /**
     * A stored JSON without "original" reads back as false, and absent strings read back as null.
     */
    private boolean original;

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getCoverStyle() {
        return coverStyle;
    }

    public void setCoverStyle(String coverStyle) {
        this.coverStyle = coverStyle;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }
}
