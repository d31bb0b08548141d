/*
 * Extends PageEntity typed to NewsActEntity and adds three more lists of the same element type,
 * each read and written separately; each list is null until set, and none is derived from the
 * others.
 */
package com.lorronex.news.network.entity;

import java.util.List;

public class PageActEntity extends PageEntity<NewsActEntity> {

    private List<NewsActEntity> onBefore;
    private List<NewsActEntity> onGoing;
    private List<NewsActEntity> onEnd;

    public List<NewsActEntity> getOnBefore() {
        return onBefore;
    }

    public void setOnBefore(List<NewsActEntity> onBefore) {
        this.onBefore = onBefore;
    }

    public List<NewsActEntity> getOnGoing() {
        return onGoing;
    }

    public void setOnGoing(List<NewsActEntity> onGoing) {
        this.onGoing = onGoing;
    }

    public List<NewsActEntity> getOnEnd() {
        return onEnd;
    }

    public void setOnEnd(List<NewsActEntity> onEnd) {
        this.onEnd = onEnd;
    }
}
