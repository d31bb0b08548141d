package com.lorronex.coremodel.db.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class State {
    @Id(autoincrement = true)
    private Long id;
    private String moduleId;
    private int state;
    @Generated(hash = 1159263304)
    public State(Long id, String moduleId, int state) {
        this.id = id;
        this.moduleId = moduleId;
        this.state = state;
    }
    @Generated(hash = 1543113081)
    public State() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getModuleId() {
        return this.moduleId;
    }
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
    public int getState() {
        return this.state;
    }
    public void setState(int state) {
        this.state = state;
    }
}
