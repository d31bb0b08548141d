/*
 * Holds one integer count; the no-argument constructor leaves it at 0, and the other constructor
 * sets it directly.
 */
package com.lorronex.news.network.entity;

public class NewsZanCountEntity {

    private int parise_num;

    public NewsZanCountEntity() {

    }

    public NewsZanCountEntity(int parise_num) {

        this.parise_num = parise_num;
    }

    public int getParise_num() {
        return parise_num;
    }

    public void setParise_num(int parise_num) {
        this.parise_num = parise_num;
    }
}
