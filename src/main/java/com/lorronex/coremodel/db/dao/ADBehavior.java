package com.lorronex.coremodel.db.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class ADBehavior {
    @Id(autoincrement = true)
    private Long id;
    private String recordType;
    private String requestId;
    private String webAdSpaceId;
    private String userId;
    private String startTime;
    private String version;
    private String applicationId;
    private String webAdItemNo;
    @Generated(hash = 283081725)
    public ADBehavior(Long id, String recordType, String requestId, String webAdSpaceId, String userId, String startTime, String version, String applicationId, String webAdItemNo) {
        this.id = id;
        this.recordType = recordType;
        this.requestId = requestId;
        this.webAdSpaceId = webAdSpaceId;
        this.userId = userId;
        this.startTime = startTime;
        this.version = version;
        this.applicationId = applicationId;
        this.webAdItemNo = webAdItemNo;
    }
    @Generated(hash = 519120290)
    public ADBehavior() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getRecordType() {
        return this.recordType;
    }
    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }
    public String getRequestId() {
        return this.requestId;
    }
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
    public String getWebAdSpaceId() {
        return this.webAdSpaceId;
    }
    public void setWebAdSpaceId(String webAdSpaceId) {
        this.webAdSpaceId = webAdSpaceId;
    }
    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getStartTime() {
        return this.startTime;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public String getVersion() {
        return this.version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    public String getApplicationId() {
        return this.applicationId;
    }
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }
    public String getWebAdItemNo() {
        return this.webAdItemNo;
    }
    public void setWebAdItemNo(String webAdItemNo) {
        this.webAdItemNo = webAdItemNo;
    }
}
