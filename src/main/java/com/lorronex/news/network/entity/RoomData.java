/*
 * Holds a list of live entries, each carrying its own text fields and two attachment lists, all
 * exposed through plain getters and setters with no checks. Every class in the file implements
 * Serializable, so a whole RoomData object, with its entries and their attachments, can go through
 * Java serialization. Each entry also implements the multi-item interface of the
 * BaseRecyclerViewAdapterHelper library, but it reports the same item type for every entry.
 */
package com.lorronex.news.network.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the shape of the class;
 * adding, removing or renaming fields changes that value, and data written before such a change
 * then fails to deserialize with InvalidClassException. The same holds for both nested classes.
 */
public class RoomData implements Serializable {



    /**
     * The entry list is null until set. Java serialization of this object walks the list, so the
     * List implementation and every element must be serializable, or writing throws
     * NotSerializableException.
     */
    private List<LiveBean> live;

    public List<LiveBean> getLive() {
        return live;
    }

    public void setLive(List<LiveBean> live) {
        this.live = live;
    }

    /**
     * This is a static nested class, so an entry can be created with new RoomData.LiveBean()
     * without any RoomData instance, and it keeps no reference to an outer RoomData.
     */
    public static class LiveBean implements MultiItemEntity, Serializable {

        /**
         * Returns the constant 0 whatever the entry holds; no field affects it, so a multi-item
         * adapter maps every entry to the same item type.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        private String sysDeleteFlag;
        private String sysDocumentId;
        private String sysAuthors;
        private String sysAuthorsIsShow;
        private String sysTopic;
        private String sysAuthorid;
        private String createUserId;
        /**
         * Timestamps and counts such as createTimestamp, aWordCount and aCountFoot are kept as
         * text, so numeric use needs parsing, and a null value fails that parse.
         */
        private String createTimestamp;
        private String createAt;
        private String updateTimestamp;
        private String aRootId;
        private String aStatus;
        private String aContent;
        private String asourcetype;
        private String aWordCount;
        private String aIsSensitive;
        private String aCountFoot;
        /**
         * These are two lists of the same attachment type, held separately; each is null rather
         * than empty when never set, so check both before iterating.
         */
        private List<AttachmentBean> attachment;
        private List<AttachmentBean> attachment_video;

        public String getSysDocumentId() {
            return sysDocumentId;
        }

        public void setSysDocumentId(String sysDocumentId) {
            this.sysDocumentId = sysDocumentId;
        }

        public String getSysDeleteFlag() {
            return sysDeleteFlag;
        }

        public void setSysDeleteFlag(String sysDeleteFlag) {
            this.sysDeleteFlag = sysDeleteFlag;
        }

        public String getSysAuthors() {
            return sysAuthors;
        }

        public void setSysAuthors(String sysAuthors) {
            this.sysAuthors = sysAuthors;
        }

        public String getSysTopic() {
            return sysTopic;
        }

        public void setSysTopic(String sysTopic) {
            this.sysTopic = sysTopic;
        }

        public String getSysAuthorid() {
            return sysAuthorid;
        }

        public void setSysAuthorid(String sysAuthorid) {
            this.sysAuthorid = sysAuthorid;
        }

        /**
         * Getter names like getARootId capitalize the letter after get. JavaBeans introspection
         * keeps a name unchanged when its first two letters are capitals, so it reports this
         * property as ARootId rather than aRootId.
         */
        public String getARootId() {
            return aRootId;
        }

        public void setARootId(String aRootId) {
            this.aRootId = aRootId;
        }

        public String getAStatus() {
            return aStatus;
        }

        public void setAStatus(String aStatus) {
            this.aStatus = aStatus;
        }

        public String getAContent() {
            return aContent;
        }

        public void setAContent(String aContent) {
            this.aContent = aContent;
        }

        public String getAWordCount() {
            return aWordCount;
        }

        public void setAWordCount(String aWordCount) {
            this.aWordCount = aWordCount;
        }

        public String getAIsSensitive() {
            return aIsSensitive;
        }

        public void setAIsSensitive(String aIsSensitive) {
            this.aIsSensitive = aIsSensitive;
        }

        public String getACountFoot() {
            return aCountFoot;
        }

        public void setACountFoot(String aCountFoot) {
            this.aCountFoot = aCountFoot;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public String getCreateTimestamp() {
            return createTimestamp;
        }

        public void setCreateTimestamp(String createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public String getUpdateTimestamp() {
            return updateTimestamp;
        }

        public void setUpdateTimestamp(String updateTimestamp) {
            this.updateTimestamp = updateTimestamp;
        }

        public String getSysAuthorsIsShow() {
            return sysAuthorsIsShow;
        }

        public void setSysAuthorsIsShow(String sysAuthorsIsShow) {
            this.sysAuthorsIsShow = sysAuthorsIsShow;
        }

        public String getAsourcetype() {
            return asourcetype;
        }

        public void setAsourcetype(String asourcetype) {
            this.asourcetype = asourcetype;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by this
         * entry.
         */
        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachmentBean> attachment) {
            this.attachment = attachment;
        }

        public List<AttachmentBean> getAttachment_video() {
            return attachment_video;
        }

        public void setAttachment_video(List<AttachmentBean> attachment_video) {
            this.attachment_video = attachment_video;
        }

        /**
         * The attachment record is nested inside the entry class. It is also static, so it can be
         * built without a LiveBean, and it is Serializable, so it can be serialized as part of
         * one.
         */
        public static class AttachmentBean implements Serializable {

            private String attPath;
            private String sysDocumentId;
            private String attArticleId;
            private String sysDeleteFlag;
            /**
             * attType is a plain string, and no set of allowed values is enforced here; any value
             * passed to setAttType is stored as it is.
             */
            private String attType;
            /**
             * attPath, attPathUrl and attUrl are three separate string fields with their own
             * accessors, and setting one leaves the others unchanged.
             */
            private String attPathUrl;
            private String createUserId;
            private String createTimestamp;
            private String updateUserId;
            private String updateTimestamp;
            private String attUrl;
            /**
             * attOrder is text, so sorting by it as a string puts "10" before "9"; parse it to a
             * number to order attachments numerically.
             */
            private String attOrder;

            public String getSysDocumentId() {
                return sysDocumentId;
            }

            public void setSysDocumentId(String sysDocumentId) {
                this.sysDocumentId = sysDocumentId;
            }

            public String getSysDeleteFlag() {
                return sysDeleteFlag;
            }

            public void setSysDeleteFlag(String sysDeleteFlag) {
                this.sysDeleteFlag = sysDeleteFlag;
            }

            public String getAttArticleId() {
                return attArticleId;
            }

            public void setAttArticleId(String attArticleId) {
                this.attArticleId = attArticleId;
            }

            public String getAttType() {
                return attType;
            }

            public void setAttType(String attType) {
                this.attType = attType;
            }

            public String getAttPath() {
                return attPath;
            }

            public void setAttPath(String attPath) {
                this.attPath = attPath;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public String getCreateTimestamp() {
                return createTimestamp;
            }

            public void setCreateTimestamp(String createTimestamp) {
                this.createTimestamp = createTimestamp;
            }

            public String getUpdateUserId() {
                return updateUserId;
            }

            public void setUpdateUserId(String updateUserId) {
                this.updateUserId = updateUserId;
            }

            public String getUpdateTimestamp() {
                return updateTimestamp;
            }

            public void setUpdateTimestamp(String updateTimestamp) {
                this.updateTimestamp = updateTimestamp;
            }

            public String getAttUrl() {
                return attUrl;
            }

            public void setAttUrl(String attUrl) {
                this.attUrl = attUrl;
            }

            public String getAttOrder() {
                return attOrder;
            }

            public void setAttOrder(String attOrder) {
                this.attOrder = attOrder;
            }

            public String getAttPathUrl() {
                return attPathUrl;
            }

            public void setAttPathUrl(String attPathUrl) {
                this.attPathUrl = attPathUrl;
            }
        }
    }
}
