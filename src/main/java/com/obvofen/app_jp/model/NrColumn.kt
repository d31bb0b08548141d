/*
 * Mutable data holder for a column record. Every field is a public var with a non-null default
 * (empty string, false or 0), so a bare NrColumn() contains no nulls and callers fill fields one
 * at a time. It holds no logic.
 */
package com.obvofen.app_jp.model

class NrColumn {
    /**
     * 创建时间
     */
    var created: String = ""
    /**
     * 创建者登录名
     */
    var createdBy: String = ""
    /**
     * 最近一次修改时间
     */
    var updated: String = ""
    /**
     * 修改者登录名
     */
    var updatedBy: String = ""

    /**
     * Empty until set; nothing here generates or checks it.
     */
    var uuid: String = ""
    /**
     * Inferred as Boolean from the false default, like the other untyped flags below.
     */
    var deleted = false
    /**
     * 栏目名称
     */
    var name: String = ""
    /**
     * 栏目编码
     */
    var code: String = ""

    /**
     * 栏目层级
     */
    var level: Int = 0

    /**
     * 0: 栏目列表
     * 1: 栏目组
     */
    var type: Int = 0

    /**
     * 是否有第三方栏目
     */
    var thirdParty = false

    /**
     * 允许的文章类型,英文逗号分隔
     */
    var allowStoryTypes: String = ""
    /**
     * 图集排序规则  1: 后台设定   2: 编辑自行上传图片设定
     */
    var contentShowType: Int = 0

    /**
     * 栏目模版
     */
    var columnTemplateUuid: String = ""
    /**
     * Set separately from columnTemplateUuid; the class does not keep the two in sync.
     */
    var columnTemplateName: String = ""
    var coverImageUrl: String = ""
    var contentTemplateFile: String = ""
    var columnTemplateFile: String = ""
    var contentTemplateUuid: String = ""
    var contentTemplateName: String = ""
    /**
     * 站点
     */
    var channelId: String = ""

    /**
     * 自定义文章排序
     */
    var customStorySort: Boolean = false
    var iconUrl: String = ""
    var aggregationId: String = ""
    /**
     * 是否禁用
     */
    var disabled = false
    /**
     * 所有上级栏目名称
     */
    var fullName: String = ""
    var url: String = ""

    /**
     * 是否启用缓存
     */
    var cacheEnabled = false
    /**
     * 是否允许推送
     */
    var canPush = false
    /**
     * 是否可取消订阅
     */
    var unsubscribeable = false
    /**
     * 是否已下线
     */
    var offline = false
    /**
     * 是否禁止分享
     */
    var unshared = false
    /**
     * 是否登录后可看
     */
    var loginToRead = false
    /**
     * 是否付费后可看
     */
    var payToRead = false

    /**
     * 排序
     */
    var displayOrder: Int = 0

    /**
     * Separate from displayOrder; both start at 0 and nothing here relates them.
     */
    var position: Int = 0

    var displayCount: Int = 0

    /**
     * A count stored by callers, not derived from any list in this class.
     */
    var storySortListSize: Int = 0


}
