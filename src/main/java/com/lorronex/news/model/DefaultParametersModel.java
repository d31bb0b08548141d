/*
 * Serializable wrapper around a single list of FriendModel.SubjectParamModel entries, null until
 * set, stored without copying or checks.
 */
package com.lorronex.news.model;

import java.io.Serializable;
import java.util.List;

public class DefaultParametersModel implements Serializable {
    /**
     * 默认关注数据
     */
    private List<FriendModel.SubjectParamModel> content;

    public List<FriendModel.SubjectParamModel> getContent() {
        return content;
    }

    public void setContent(List<FriendModel.SubjectParamModel> content) {
        this.content = content;
    }
}
