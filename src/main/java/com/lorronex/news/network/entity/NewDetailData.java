/*
 * Models a detail response as nested data holders: the outer object carries one article, and that
 * article carries a list of attachments and one author record. All three nested types are inner
 * classes, not static ones, so each instance is tied to an enclosing outer object and cannot be
 * created on its own with a plain new. The article also implements the multi-item interface of the
 * BaseRecyclerViewAdapterHelper library, so a multi-layout list adapter can take an article and
 * ask it which item type it is. Beyond that, every member is a plain field with a getter and
 * setter, with no checks or conversions.
 */
package com.lorronex.news.network.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NewDetailData {

    /**
     * The single article is null until setArticle is called, so callers reading getArticle must
     * handle null.
     */
    private ActiclDetailData article;

    public ActiclDetailData getArticle() {
        return article;
    }

    public void setArticle(ActiclDetailData article) {
        this.article = article;
    }


    /**
     * Article payload. Because it is an inner class, code outside the outer object must write
     * outer.new ActiclDetailData(t) to create one, and each instance holds a reference to that
     * outer object. It declares no no-argument constructor, only the one taking an item type.
     */
    public class ActiclDetailData implements MultiItemEntity {
        private String id;
        private String title;
        private String column_name;
        private String aColumnID;
        /**
         * This content type value is kept apart from itemType: setType changes only this field, so
         * an article built with new ActiclDetailData(2) and then given setType(5) still reports
         * item type 2 to the adapter.
         */
        private int type;
        private String top;
        private String created_at;
        private String template;
        private String aIsBigPic;
        /**
         * The attachment list stays null, not empty, when it is never set, so iterate over it only
         * after a null check.
         */
        private List<AttachData> attachment;
        private String sysAuthorId;
        private String source;

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it are visible
         * through this article.
         */
        public List<AttachData> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachData> attachment) {
            this.attachment = attachment;
        }

        /**
         * Reads video_url, a field declared further down; Java lets methods use fields that are
         * declared later in the class body.
         */
        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        private String tag;
        private String aPicSmall3ratio2;
        /**
         * pic0 through pic4 are five independent string slots, each null until set; the class
         * offers no way to read them as one list.
         */
        private String pic0;
        private String pic1;
        private String pic2;
        private String pic3;
        private String pic4;
        private String subtitle;
        private String content;
        private String aCopyright;
        private String sysDisTopic;
        private String aAbstract;
        private String aEditor;
        /**
         * Video dimensions are kept as text, so any layout math must parse them to numbers first,
         * and a null or non-numeric value fails that parse.
         */
        private String video_width;
        private String video_height;
        private String apicshare;
        /**
         * Flags held as int default to 0 when never set, while flags held as String, such as
         * ischarge and isprise, default to null; checks on them must match each field's type.
         */
        private int ishear;
        private String hearurl;
        private String ischarge;
        private int ismobile;
        private String isprise;
        private String liveshow;
        private int livestatus;
        private String liveHeadUrl;
        private String aCountDiscuss;
        private String video_css;
        private String aIsAddAd;
        private String shareUrl;
        /**
         * The author record is null when never set, and in that case getAuthor().getAuthor_name()
         * throws NullPointerException.
         */
        private AuthorData author;
        /**
         * is_praise (an int) and isprise (a String) are separate fields with separate accessors,
         * and writing one never updates the other.
         */
        private int is_praise;
        private int is_collect;
        private String cssfileurl;
        private String video_url;
        private int video_child_column;
        /**
         * This is the layout key returned by getItemType; its initial value of 0 is always
         * overwritten by the constructor, which is the only one declared.
         */
        private int itemType = 0;


        /**
         * Stores the given value as the adapter item type only; it does not set the type field or
         * any other field, so all content fields start as null or 0.
         */
        public ActiclDetailData(int type) {
            this.itemType = type;

        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The name getaIsAddAd keeps the field's lowercase first letter after get, so JavaBeans
         * introspection and this class agree on the property name aIsAddAd.
         */
        public String getaIsAddAd() {
            return aIsAddAd;
        }

        public void setaIsAddAd(String aIsAddAd) {
            this.aIsAddAd = aIsAddAd;
        }
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getaColumnID() {
            return aColumnID;
        }

        public void setaColumnID(String aColumnID) {
            this.aColumnID = aColumnID;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getTemplate() {
            return template;
        }

        public void setTemplate(String template) {
            this.template = template;
        }

        public String getaIsBigPic() {
            return aIsBigPic;
        }

        public void setaIsBigPic(String aIsBigPic) {
            this.aIsBigPic = aIsBigPic;
        }

        public String getSysAuthorId() {
            return sysAuthorId;
        }

        public void setSysAuthorId(String sysAuthorId) {
            this.sysAuthorId = sysAuthorId;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getaPicSmall3ratio2() {
            return aPicSmall3ratio2;
        }

        public void setaPicSmall3ratio2(String aPicSmall3ratio2) {
            this.aPicSmall3ratio2 = aPicSmall3ratio2;
        }

        public String getPic0() {
            return pic0;
        }

        public void setPic0(String pic0) {
            this.pic0 = pic0;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getPic2() {
            return pic2;
        }

        public void setPic2(String pic2) {
            this.pic2 = pic2;
        }

        public String getPic3() {
            return pic3;
        }

        public void setPic3(String pic3) {
            this.pic3 = pic3;
        }

        public String getPic4() {
            return pic4;
        }

        public void setPic4(String pic4) {
            this.pic4 = pic4;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getaCopyright() {
            return aCopyright;
        }

        public void setaCopyright(String aCopyright) {
            this.aCopyright = aCopyright;
        }

        public String getSysDisTopic() {
            return sysDisTopic;
        }

        public void setSysDisTopic(String sysDisTopic) {
            this.sysDisTopic = sysDisTopic;
        }

        public String getaAbstract() {
            return aAbstract;
        }

        public void setaAbstract(String aAbstract) {
            this.aAbstract = aAbstract;
        }

        public String getaEditor() {
            return aEditor;
        }

        public void setaEditor(String aEditor) {
            this.aEditor = aEditor;
        }

        public String getVideo_width() {
            return video_width;
        }

        public void setVideo_width(String video_width) {
            this.video_width = video_width;
        }

        public String getVideo_height() {
            return video_height;
        }

        public void setVideo_height(String video_height) {
            this.video_height = video_height;
        }

        public String getApicshare() {
            return apicshare;
        }

        public void setApicshare(String apicshare) {
            this.apicshare = apicshare;
        }

        public int getIshear() {
            return ishear;
        }

        public void setIshear(int ishear) {
            this.ishear = ishear;
        }

        public String getHearurl() {
            return hearurl;
        }

        public void setHearurl(String hearurl) {
            this.hearurl = hearurl;
        }

        public String getIscharge() {
            return ischarge;
        }

        public void setIscharge(String ischarge) {
            this.ischarge = ischarge;
        }

        public int getIsmobile() {
            return ismobile;
        }

        public void setIsmobile(int ismobile) {
            this.ismobile = ismobile;
        }

        public String getIsprise() {
            return isprise;
        }

        public void setIsprise(String isprise) {
            this.isprise = isprise;
        }

        public String getLiveshow() {
            return liveshow;
        }

        public void setLiveshow(String liveshow) {
            this.liveshow = liveshow;
        }

        public int getLivestatus() {
            return livestatus;
        }

        public void setLivestatus(int livestatus) {
            this.livestatus = livestatus;
        }

        public String getLiveHeadUrl() {
            return liveHeadUrl;
        }

        public void setLiveHeadUrl(String liveHeadUrl) {
            this.liveHeadUrl = liveHeadUrl;
        }

        public String getColumn_name() {
            return column_name;
        }

        public void setColumn_name(String column_name) {
            this.column_name = column_name;
        }

        public int getVideo_child_column() {
            return video_child_column;
        }

        public void setVideo_child_column(int video_child_column) {
            this.video_child_column = video_child_column;
        }

        public String getaCountDiscuss() {
            return aCountDiscuss;
        }

        public void setaCountDiscuss(String aCountDiscuss) {
            this.aCountDiscuss = aCountDiscuss;
        }

        public String getVideo_css() {
            return video_css;
        }

        public void setVideo_css(String video_css) {
            this.video_css = video_css;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public AuthorData getAuthor() {
            return author;
        }

        public void setAuthor(AuthorData author) {
            this.author = author;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }
        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        /**
         * Satisfies MultiItemEntity; the value is fixed at construction because itemType has no
         * setter.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public String getCssfileurl() {
            return cssfileurl;
        }

        public void setCssfileurl(String cssfileurl) {
            this.cssfileurl = cssfileurl;
        }
    }


    /**
     * A single attachment entry with four string fields; like the article, it is an inner class,
     * so building one needs an enclosing outer instance.
     */
    public class AttachData{

        private String attContent;
        private String attPath;
        /**
         * content is a separate field from attContent, and each has its own accessor.
         */
        private String content;
        private String attPathUrl;
        public String getAttContent() {
            return attContent;
        }

        public void setAttContent(String attContent) {
            this.attContent = attContent;
        }

        public String getAttPath() {
            return attPath;
        }

        public void setAttPath(String attPath) {
            this.attPath = attPath;
        }

        public String getAttPathUrl() {
            return attPathUrl;
        }

        public void setAttPathUrl(String attPathUrl) {
            this.attPathUrl = attPathUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Author details attached to an article; this is also an inner class.
     */
    public class AuthorData{

        private String author_avatar;
        private String author_name;
        /**
         * This is a primitive boolean, so it reads false when never set, which cannot be told
         * apart from an explicit false.
         */
        private boolean author_subscibed;
        /**
         * It is kept as a String rather than a boolean, so testing it means comparing text, and it
         * is null when never set.
         */
        private String isOpenReporterSpace;

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public String getIsOpenReporterSpace() {
            return isOpenReporterSpace;
        }

        public void setIsOpenReporterSpace(String isOpenReporterSpace) {
            this.isOpenReporterSpace = isOpenReporterSpace;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean, which follows the JavaBeans
         * getter naming rule.
         */
        public boolean isAuthor_subscibed() {
            return author_subscibed;
        }

        public void setAuthor_subscibed(boolean author_subscibed) {
            this.author_subscibed = author_subscibed;
        }
    }
}
