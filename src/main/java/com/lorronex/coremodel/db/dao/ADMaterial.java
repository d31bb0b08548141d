package com.lorronex.coremodel.db.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class ADMaterial {
    @Id(autoincrement = true)
    private Long id;
    private String materialId;
    private String url;
    private String md5;
    private String fileName;
    @Generated(hash = 276146306)
    public ADMaterial(Long id, String materialId, String url, String md5, String fileName) {
        this.id = id;
        this.materialId = materialId;
        this.url = url;
        this.md5 = md5;
        this.fileName = fileName;
    }
    @Generated(hash = 1041696194)
    public ADMaterial() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getMaterialId() {
        return this.materialId;
    }
    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }
    public String getUrl() {
        return this.url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getMd5() {
        return this.md5;
    }
    public void setMd5(String md5) {
        this.md5 = md5;
    }
    public String getFileName() {
        return this.fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Two materials are equal when md5, materialId and url are equal (id and fileName are not
     * compared), so that a material already stored is found by List.contains.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ADMaterial that = (ADMaterial) o;
        return (md5 == null ? that.md5 == null : md5.equals(that.md5))
                && (materialId == null ? that.materialId == null : materialId.equals(that.materialId))
                && (url == null ? that.url == null : url.equals(that.url));
    }

    @Override
    public int hashCode() {
        int result = md5 != null ? md5.hashCode() : 0;
        result = 31 * result + (materialId != null ? materialId.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }
}
