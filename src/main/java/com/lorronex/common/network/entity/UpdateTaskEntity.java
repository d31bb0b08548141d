package com.lorronex.common.network.entity;

import java.io.Serializable;

/**
 * A part upload task as the server creates it: its uuid and the number of parts the file is to be
 * sent in.
 */
public class UpdateTaskEntity implements Serializable {
    private String uuid;
    /**
     * Number of parts to send; 0 when the answer lacks it.
     */
    private int partCount;

    public String getUuid() {
        return uuid;
    }

    public int getPartCount() {
        return partCount;
    }
}
