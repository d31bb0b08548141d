/*
 * Resolves Android data-binding requests for this module's layouts by turning each layout resource
 * id into a small internal number, and using that number to pick the binding class to build for an
 * inflated view. getDataBinder looks the resource id up in INTERNAL_LAYOUT_ID_LOOKUP and rejects a
 * view without a tag. It then hands off to one of two switch methods, each covering fifty numbers,
 * which check the view's tag string before constructing the binding. getLayoutId answers the
 * reverse question from tag to layout, and convertBrIdToString maps binding ids to names; both use
 * tables that are built on first use. collectDependencies lists six further mappers, and the
 * numbering, lookup table, switch cases and tag strings must all stay in step.
 */
package com.lorronex.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.databinding.ActivityContainerDetailsBindingImpl;
import com.lorronex.news.databinding.ActivityFlyingCardDetailsBindingImpl;
import com.lorronex.news.databinding.ActivityNewsDetailsBindingImpl;
import com.lorronex.news.databinding.ActivityReportListBindingImpl;
import com.lorronex.news.databinding.ActivitySearchDetailsBindingImpl;
import com.lorronex.news.databinding.CommentButtonLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentAffairsBindingImpl;
import com.lorronex.news.databinding.FragmentAffairsListBindingImpl;
import com.lorronex.news.databinding.FragmentAudioDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentAudioRecommendListBindingImpl;
import com.lorronex.news.databinding.FragmentAudioShowListBindingImpl;
import com.lorronex.news.databinding.FragmentBusinessListBindingImpl;
import com.lorronex.news.databinding.FragmentCardReadBindingImpl;
import com.lorronex.news.databinding.FragmentCitySwitchListBindingImpl;
import com.lorronex.news.databinding.FragmentCollectBindingImpl;
import com.lorronex.news.databinding.FragmentColumnManagerLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentColumnManagerLayoutbakBindingImpl;
import com.lorronex.news.databinding.FragmentCommentAllBindingImpl;
import com.lorronex.news.databinding.FragmentCommentBindingImpl;
import com.lorronex.news.databinding.FragmentCommentChildBindingImpl;
import com.lorronex.news.databinding.FragmentDetailH5LayoutBindingImpl;
import com.lorronex.news.databinding.FragmentDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentFeedbackBindingImpl;
import com.lorronex.news.databinding.FragmentFlyingCardBindingImpl;
import com.lorronex.news.databinding.FragmentFollowBindingImpl;
import com.lorronex.news.databinding.FragmentGalleryDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentHistoryCollectionBindingImpl;
import com.lorronex.news.databinding.FragmentInviteCodeLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentLiveDetailAboutLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentLiveDetailChatLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentLiveDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentLiveDetailRoomLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentModifyPasswordBycodeBindingImpl;
import com.lorronex.news.databinding.FragmentMoreCategoriesLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentNewsActBindingImpl;
import com.lorronex.news.databinding.FragmentNewsCollectionBindingImpl;
import com.lorronex.news.databinding.FragmentNewsColumnBindingImpl;
import com.lorronex.news.databinding.FragmentNewsDoubleListBindingImpl;
import com.lorronex.news.databinding.FragmentNewsListBindingImpl;
import com.lorronex.news.databinding.FragmentNewsSearchBindingImpl;
import com.lorronex.news.databinding.FragmentNewsShortListBindingImpl;
import com.lorronex.news.databinding.FragmentNoSupportDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentNumberSearchBindingImpl;
import com.lorronex.news.databinding.FragmentPhotoDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentReadNewsPaperBindingImpl;
import com.lorronex.news.databinding.FragmentSearchActLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSearchLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSearchNumberLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentServiceBindingImpl;
import com.lorronex.news.databinding.FragmentSetTextSizeBindingImpl;
import com.lorronex.news.databinding.FragmentSettingAboutBindingImpl;
import com.lorronex.news.databinding.FragmentSettingBarBindingImpl;
import com.lorronex.news.databinding.FragmentSettingBingPhoneBindingImpl;
import com.lorronex.news.databinding.FragmentSettingCommentBindingImpl;
import com.lorronex.news.databinding.FragmentSettingFollowBindingImpl;
import com.lorronex.news.databinding.FragmentSettingFollowUserBindingImpl;
import com.lorronex.news.databinding.FragmentSettingLoginBindingImpl;
import com.lorronex.news.databinding.FragmentSettingMessageBindingImpl;
import com.lorronex.news.databinding.FragmentSettingUserInfoBindingImpl;
import com.lorronex.news.databinding.FragmentSettingUserSecurityBindingImpl;
import com.lorronex.news.databinding.FragmentShortVideoDetailItemLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentShortVideoDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSignBindingImpl;
import com.lorronex.news.databinding.FragmentSpecialDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSpecialListBindingImpl;
import com.lorronex.news.databinding.FragmentSubscribeLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSubscriptionChannelLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentTabGovernmentAffairsBindingImpl;
import com.lorronex.news.databinding.FragmentTabLocalBindingImpl;
import com.lorronex.news.databinding.FragmentTabMySettingBindingImpl;
import com.lorronex.news.databinding.FragmentTabServiceBindingImpl;
import com.lorronex.news.databinding.FragmentTabVideoBindingImpl;
import com.lorronex.news.databinding.FragmentToolsDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentTradeBindingImpl;
import com.lorronex.news.databinding.FragmentVideoDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentWebLiveBindingImpl;
import com.lorronex.news.databinding.FragmentWebViewLayoutBindingImpl;
import com.lorronex.news.databinding.ItemNumberTablayoutLayoutBindingImpl;
import com.lorronex.news.databinding.ItemServiceIconBindingImpl;
import com.lorronex.news.databinding.ItemServiceMoreBindingImpl;
import com.lorronex.news.databinding.ItemTablayoutLayoutBindingImpl;
import com.lorronex.news.databinding.LayoutBarBindingImpl;
import com.lorronex.news.databinding.LayoutBarBlackBindingImpl;
import com.lorronex.news.databinding.LayoutBarServiceBindingImpl;
import com.lorronex.news.databinding.LayoutNoDataCommentListBindingImpl;
import com.lorronex.news.databinding.LayoutServiceRowBindingImpl;
import com.lorronex.news.databinding.LoadingFollowNoDataBindingImpl;
import com.lorronex.news.databinding.LoadingNoDataListBindingImpl;
import com.lorronex.news.databinding.NewDetailItemShowBindingImpl;
import com.lorronex.news.databinding.NewsDatailItemChatBindingImpl;
import com.lorronex.news.databinding.NewsDatailItemHotDiscussBindingImpl;
import com.lorronex.news.databinding.NewsDatailItemReportBindingImpl;
import com.lorronex.news.databinding.NewsDetailItemRoomBindingImpl;
import com.lorronex.news.databinding.NewsListItemShrotVideoBindingImpl;
import com.lorronex.news.databinding.ServiceItemBindingImpl;
import com.lorronex.news.databinding.SignItemBindingImpl;
import com.lorronex.news.databinding.SignItemHeaderBindingImpl;
import com.lorronex.news.databinding.SubscribeSearchLayoutBindingImpl;
import com.lorronex.news.databinding.UserLoginPhoneCodeBindingImpl;
import com.lorronex.news.databinding.UserRegisterPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookups of the data-binding library's DataBinderMapper. Every table here is static
 * and filled once, so an instance carries no state of its own, and any number of instances read
 * the same data. The only per-call inputs are the component, the view or views, the layout id and
 * the view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 100 without gaps, one per layout, in the order of the layout
   * names. Zero is left unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts". A layout numbered 0 could
   * therefore never be reached.
   */
  private static final int LAYOUT_ACTIVITYCONTAINERDETAILS = 1;

  private static final int LAYOUT_ACTIVITYFLYINGCARDDETAILS = 2;

  private static final int LAYOUT_ACTIVITYNEWSDETAILS = 3;

  private static final int LAYOUT_ACTIVITYREPORTLIST = 4;

  private static final int LAYOUT_ACTIVITYSEARCHDETAILS = 5;

  private static final int LAYOUT_COMMENTBUTTONLAYOUT = 6;

  private static final int LAYOUT_FRAGMENTAFFAIRS = 7;

  private static final int LAYOUT_FRAGMENTAFFAIRSLIST = 8;

  private static final int LAYOUT_FRAGMENTAUDIODETAILLAYOUT = 9;

  private static final int LAYOUT_FRAGMENTAUDIORECOMMENDLIST = 10;

  private static final int LAYOUT_FRAGMENTAUDIOSHOWLIST = 11;

  private static final int LAYOUT_FRAGMENTBUSINESSLIST = 12;

  private static final int LAYOUT_FRAGMENTCARDREAD = 13;

  private static final int LAYOUT_FRAGMENTCITYSWITCHLIST = 14;

  private static final int LAYOUT_FRAGMENTCOLLECT = 15;

  private static final int LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUTBAK = 17;

  private static final int LAYOUT_FRAGMENTCOMMENT = 18;

  private static final int LAYOUT_FRAGMENTCOMMENTALL = 19;

  private static final int LAYOUT_FRAGMENTCOMMENTCHILD = 20;

  private static final int LAYOUT_FRAGMENTDETAILH5LAYOUT = 21;

  private static final int LAYOUT_FRAGMENTDETAILLAYOUT = 22;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 23;

  private static final int LAYOUT_FRAGMENTFLYINGCARD = 24;

  private static final int LAYOUT_FRAGMENTFOLLOW = 25;

  private static final int LAYOUT_FRAGMENTGALLERYDETAILLAYOUT = 26;

  private static final int LAYOUT_FRAGMENTHISTORYCOLLECTION = 27;

  private static final int LAYOUT_FRAGMENTINVITECODELAYOUT = 28;

  private static final int LAYOUT_FRAGMENTLIVEDETAILABOUTLAYOUT = 29;

  private static final int LAYOUT_FRAGMENTLIVEDETAILCHATLAYOUT = 30;

  private static final int LAYOUT_FRAGMENTLIVEDETAILLAYOUT = 31;

  private static final int LAYOUT_FRAGMENTLIVEDETAILROOMLAYOUT = 32;

  private static final int LAYOUT_FRAGMENTMODIFYPASSWORDBYCODE = 33;

  private static final int LAYOUT_FRAGMENTMORECATEGORIESLAYOUT = 34;

  private static final int LAYOUT_FRAGMENTNEWSACT = 35;

  private static final int LAYOUT_FRAGMENTNEWSCOLLECTION = 36;

  private static final int LAYOUT_FRAGMENTNEWSCOLUMN = 37;

  private static final int LAYOUT_FRAGMENTNEWSDOUBLELIST = 38;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 39;

  private static final int LAYOUT_FRAGMENTNEWSSEARCH = 40;

  private static final int LAYOUT_FRAGMENTNEWSSHORTLIST = 41;

  private static final int LAYOUT_FRAGMENTNOSUPPORTDETAILLAYOUT = 42;

  private static final int LAYOUT_FRAGMENTNUMBERSEARCH = 43;

  private static final int LAYOUT_FRAGMENTPHOTODETAILLAYOUT = 44;

  private static final int LAYOUT_FRAGMENTREADNEWSPAPER = 45;

  private static final int LAYOUT_FRAGMENTSEARCHACTLAYOUT = 46;

  private static final int LAYOUT_FRAGMENTSEARCHLAYOUT = 47;

  private static final int LAYOUT_FRAGMENTSEARCHNUMBERLAYOUT = 48;

  private static final int LAYOUT_FRAGMENTSERVICE = 49;

  /**
   * Fifty is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0. If
   * this layout were renumbered above 50 without moving its case to the other switch,
   * getDataBinder would return null for it.
   */
  private static final int LAYOUT_FRAGMENTSETTEXTSIZE = 50;

  /**
   * Fifty-one opens the second bucket: (51 - 1) / 50 is 1, so this number and every higher one is
   * served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSETTINGABOUT = 51;

  private static final int LAYOUT_FRAGMENTSETTINGBAR = 52;

  private static final int LAYOUT_FRAGMENTSETTINGBINGPHONE = 53;

  private static final int LAYOUT_FRAGMENTSETTINGCOMMENT = 54;

  private static final int LAYOUT_FRAGMENTSETTINGFOLLOW = 55;

  private static final int LAYOUT_FRAGMENTSETTINGFOLLOWUSER = 56;

  private static final int LAYOUT_FRAGMENTSETTINGLOGIN = 57;

  private static final int LAYOUT_FRAGMENTSETTINGMESSAGE = 58;

  private static final int LAYOUT_FRAGMENTSETTINGUSERINFO = 59;

  private static final int LAYOUT_FRAGMENTSETTINGUSERSECURITY = 60;

  private static final int LAYOUT_FRAGMENTSHORTVIDEODETAILITEMLAYOUT = 61;

  private static final int LAYOUT_FRAGMENTSHORTVIDEODETAILLAYOUT = 62;

  private static final int LAYOUT_FRAGMENTSIGN = 63;

  private static final int LAYOUT_FRAGMENTSPECIALDETAILLAYOUT = 64;

  private static final int LAYOUT_FRAGMENTSPECIALLIST = 65;

  private static final int LAYOUT_FRAGMENTSUBSCRIBELAYOUT = 66;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONCHANNELLAYOUT = 67;

  private static final int LAYOUT_FRAGMENTTABGOVERNMENTAFFAIRS = 68;

  private static final int LAYOUT_FRAGMENTTABLOCAL = 69;

  private static final int LAYOUT_FRAGMENTTABMYSETTING = 70;

  private static final int LAYOUT_FRAGMENTTABSERVICE = 71;

  private static final int LAYOUT_FRAGMENTTABVIDEO = 72;

  private static final int LAYOUT_FRAGMENTTOOLSDETAILLAYOUT = 73;

  private static final int LAYOUT_FRAGMENTTRADE = 74;

  private static final int LAYOUT_FRAGMENTVIDEODETAILLAYOUT = 75;

  private static final int LAYOUT_FRAGMENTWEBLIVE = 76;

  private static final int LAYOUT_FRAGMENTWEBVIEWLAYOUT = 77;

  private static final int LAYOUT_ITEMNUMBERTABLAYOUTLAYOUT = 78;

  private static final int LAYOUT_ITEMSERVICEICON = 79;

  private static final int LAYOUT_ITEMSERVICEMORE = 80;

  private static final int LAYOUT_ITEMTABLAYOUTLAYOUT = 81;

  private static final int LAYOUT_LAYOUTBAR = 82;

  private static final int LAYOUT_LAYOUTBARBLACK = 83;

  private static final int LAYOUT_LAYOUTBARSERVICE = 84;

  private static final int LAYOUT_LAYOUTNODATACOMMENTLIST = 85;

  private static final int LAYOUT_LAYOUTSERVICEROW = 86;

  private static final int LAYOUT_LOADINGFOLLOWNODATA = 87;

  private static final int LAYOUT_LOADINGNODATALIST = 88;

  /**
   * new_detail_item_show sorts before the news_ names because '_' comes before 's'. That is why it
   * takes 89 and the news_datail_ layouts follow it.
   */
  private static final int LAYOUT_NEWDETAILITEMSHOW = 89;

  private static final int LAYOUT_NEWSDATAILITEMCHAT = 90;

  private static final int LAYOUT_NEWSDATAILITEMHOTDISCUSS = 91;

  private static final int LAYOUT_NEWSDATAILITEMREPORT = 92;

  private static final int LAYOUT_NEWSDETAILITEMROOM = 93;

  private static final int LAYOUT_NEWSLISTITEMSHROTVIDEO = 94;

  private static final int LAYOUT_SERVICEITEM = 95;

  private static final int LAYOUT_SIGNITEM = 96;

  private static final int LAYOUT_SIGNITEMHEADER = 97;

  private static final int LAYOUT_SUBSCRIBESEARCHLAYOUT = 98;

  private static final int LAYOUT_USERLOGINPHONECODE = 99;

  /**
   * The highest number in use. A new layout numbered 101 would compute (101 - 1) / 50 = 2, a
   * bucket getDataBinder has no case for. Adding it therefore also means adding a third switch
   * method and a case 2 in the dispatcher.
   */
  private static final int LAYOUT_USERREGISTERPHONE = 100;

  /**
   * Maps each R.layout id to its internal number, and the initial capacity of 100 matches the
   * hundred put calls below. The static block fills it when the class is initialised, before any
   * getDataBinder call can read it, and afterwards it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // Each line pairs a resource id with its matching constant. A layout left out of this block
    // fails getDataBinder's positive-number check and gets null instead of a binding. For example,
    // R.layout.activity_container_details maps to 1, and (1 - 1) / 50 = 0 sends it to the first
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_details, LAYOUT_ACTIVITYCONTAINERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flying_card_details, LAYOUT_ACTIVITYFLYINGCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_list, LAYOUT_ACTIVITYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_details, LAYOUT_ACTIVITYSEARCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_button_layout, LAYOUT_COMMENTBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_affairs, LAYOUT_FRAGMENTAFFAIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_affairs_list, LAYOUT_FRAGMENTAFFAIRSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_detail_layout, LAYOUT_FRAGMENTAUDIODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_recommend_list, LAYOUT_FRAGMENTAUDIORECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_show_list, LAYOUT_FRAGMENTAUDIOSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_list, LAYOUT_FRAGMENTBUSINESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_read, LAYOUT_FRAGMENTCARDREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_switch_list, LAYOUT_FRAGMENTCITYSWITCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_column_manager_layout, LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_column_manager_layoutbak, LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUTBAK);
    // fragment_comment (18) comes before fragment_comment_all (19) because a name that is a prefix
    // of another sorts first. The numbers, these put lines and the switch cases all read in that
    // same order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_all, LAYOUT_FRAGMENTCOMMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_child, LAYOUT_FRAGMENTCOMMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_h5_layout, LAYOUT_FRAGMENTDETAILH5LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_layout, LAYOUT_FRAGMENTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flying_card, LAYOUT_FRAGMENTFLYINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_detail_layout, LAYOUT_FRAGMENTGALLERYDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_collection, LAYOUT_FRAGMENTHISTORYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_code_layout, LAYOUT_FRAGMENTINVITECODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail_about_layout, LAYOUT_FRAGMENTLIVEDETAILABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail_chat_layout, LAYOUT_FRAGMENTLIVEDETAILCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail_layout, LAYOUT_FRAGMENTLIVEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail_room_layout, LAYOUT_FRAGMENTLIVEDETAILROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_password_bycode, LAYOUT_FRAGMENTMODIFYPASSWORDBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_categories_layout, LAYOUT_FRAGMENTMORECATEGORIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_act, LAYOUT_FRAGMENTNEWSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_collection, LAYOUT_FRAGMENTNEWSCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_column, LAYOUT_FRAGMENTNEWSCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_double_list, LAYOUT_FRAGMENTNEWSDOUBLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_search, LAYOUT_FRAGMENTNEWSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_short_list, LAYOUT_FRAGMENTNEWSSHORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_support_detail_layout, LAYOUT_FRAGMENTNOSUPPORTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_number_search, LAYOUT_FRAGMENTNUMBERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_detail_layout, LAYOUT_FRAGMENTPHOTODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_news_paper, LAYOUT_FRAGMENTREADNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_act_layout, LAYOUT_FRAGMENTSEARCHACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_layout, LAYOUT_FRAGMENTSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_number_layout, LAYOUT_FRAGMENTSEARCHNUMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    // fragment_set_text_size maps to 50, the last entry served by the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_text_size, LAYOUT_FRAGMENTSETTEXTSIZE);
    // From here on the numbers are 51 and above, so these layouts resolve through
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_about, LAYOUT_FRAGMENTSETTINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_bar, LAYOUT_FRAGMENTSETTINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_bing_phone, LAYOUT_FRAGMENTSETTINGBINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_comment, LAYOUT_FRAGMENTSETTINGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_follow, LAYOUT_FRAGMENTSETTINGFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_follow_user, LAYOUT_FRAGMENTSETTINGFOLLOWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_login, LAYOUT_FRAGMENTSETTINGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_message, LAYOUT_FRAGMENTSETTINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_user_info, LAYOUT_FRAGMENTSETTINGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_user_security, LAYOUT_FRAGMENTSETTINGUSERSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_detail_item_layout, LAYOUT_FRAGMENTSHORTVIDEODETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_detail_layout, LAYOUT_FRAGMENTSHORTVIDEODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_detail_layout, LAYOUT_FRAGMENTSPECIALDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_list, LAYOUT_FRAGMENTSPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe_layout, LAYOUT_FRAGMENTSUBSCRIBELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_channel_layout, LAYOUT_FRAGMENTSUBSCRIPTIONCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_government_affairs, LAYOUT_FRAGMENTTABGOVERNMENTAFFAIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_local, LAYOUT_FRAGMENTTABLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_my_setting, LAYOUT_FRAGMENTTABMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_service, LAYOUT_FRAGMENTTABSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_video, LAYOUT_FRAGMENTTABVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_detail_layout, LAYOUT_FRAGMENTTOOLSDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade, LAYOUT_FRAGMENTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail_layout, LAYOUT_FRAGMENTVIDEODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_live, LAYOUT_FRAGMENTWEBLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view_layout, LAYOUT_FRAGMENTWEBVIEWLAYOUT);
    // The item_, layout_, loading_ and later names follow the fragment_ block in the same name
    // order and continue the count from 78.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_number_tablayout_layout, LAYOUT_ITEMNUMBERTABLAYOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_icon, LAYOUT_ITEMSERVICEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_more, LAYOUT_ITEMSERVICEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tablayout_layout, LAYOUT_ITEMTABLAYOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bar, LAYOUT_LAYOUTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bar_black, LAYOUT_LAYOUTBARBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bar_service, LAYOUT_LAYOUTBARSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data_comment_list, LAYOUT_LAYOUTNODATACOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_row, LAYOUT_LAYOUTSERVICEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_follow_no_data, LAYOUT_LOADINGFOLLOWNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_no_data_list, LAYOUT_LOADINGNODATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_detail_item_show, LAYOUT_NEWDETAILITEMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_datail_item_chat, LAYOUT_NEWSDATAILITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_datail_item_hot_discuss, LAYOUT_NEWSDATAILITEMHOTDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_datail_item_report, LAYOUT_NEWSDATAILITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_item_room, LAYOUT_NEWSDETAILITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item_shrot_video, LAYOUT_NEWSLISTITEMSHROTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item, LAYOUT_SERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_item, LAYOUT_SIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_item_header, LAYOUT_SIGNITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscribe_search_layout, LAYOUT_SUBSCRIBESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_login_phone_code, LAYOUT_USERLOGINPHONECODE);
    // The last entry, number 100. The table and the constants must each have exactly one row per
    // layout, or the dispatch and the tag checks no longer agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_register_phone, LAYOUT_USERREGISTERPHONE);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. For a known number it compares the view's tag
   * with the one string that layout is expected to carry. A match constructs the binding class
   * with the component and view, and any other tag throws IllegalArgumentException naming the
   * layout and the tag received. A number with no case here, including anything above 50, leaves
   * the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case block either returns a new binding or throws, so no case runs on into the next
    // one even though none has a break.
    switch(internalId) {
      // Example: internal number 1 comes from R.layout.activity_container_details. A view tagged
      // "layout/activity_container_details_0" gets an ActivityContainerDetailsBindingImpl, and any
      // other tag throws.
      case  LAYOUT_ACTIVITYCONTAINERDETAILS: {
        // The string literal is the receiver of equals, so a tag that is not a String simply fails
        // the comparison. A null tag never reaches this point, because getDataBinder throws on it
        // first.
        if ("layout/activity_container_details_0".equals(tag)) {
          return new ActivityContainerDetailsBindingImpl(component, view);
        }
        // The message concatenates the tag, so for a tag that is not a String its toString value
        // appears in the text.
        throw new IllegalArgumentException("The tag for activity_container_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLYINGCARDDETAILS: {
        if ("layout/activity_flying_card_details_0".equals(tag)) {
          return new ActivityFlyingCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flying_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAILS: {
        if ("layout/activity_news_details_0".equals(tag)) {
          return new ActivityNewsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTLIST: {
        if ("layout/activity_report_list_0".equals(tag)) {
          return new ActivityReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDETAILS: {
        if ("layout/activity_search_details_0".equals(tag)) {
          return new ActivitySearchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_details is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTBUTTONLAYOUT: {
        if ("layout/comment_button_layout_0".equals(tag)) {
          return new CommentButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_button_layout is invalid. Received: " + tag);
      }
      // The cases appear in numeric order, but the switch does not depend on that. What matters is
      // that each number from 1 to 50 has exactly one case here.
      case  LAYOUT_FRAGMENTAFFAIRS: {
        if ("layout/fragment_affairs_0".equals(tag)) {
          return new FragmentAffairsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_affairs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFFAIRSLIST: {
        if ("layout/fragment_affairs_list_0".equals(tag)) {
          return new FragmentAffairsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_affairs_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIODETAILLAYOUT: {
        if ("layout/fragment_audio_detail_layout_0".equals(tag)) {
          return new FragmentAudioDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIORECOMMENDLIST: {
        if ("layout/fragment_audio_recommend_list_0".equals(tag)) {
          return new FragmentAudioRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOSHOWLIST: {
        if ("layout/fragment_audio_show_list_0".equals(tag)) {
          return new FragmentAudioShowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_show_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSLIST: {
        if ("layout/fragment_business_list_0".equals(tag)) {
          return new FragmentBusinessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDREAD: {
        if ("layout/fragment_card_read_0".equals(tag)) {
          return new FragmentCardReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_read is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITYSWITCHLIST: {
        if ("layout/fragment_city_switch_list_0".equals(tag)) {
          return new FragmentCitySwitchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_switch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUT: {
        if ("layout/fragment_column_manager_layout_0".equals(tag)) {
          return new FragmentColumnManagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_column_manager_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUTBAK: {
        if ("layout/fragment_column_manager_layoutbak_0".equals(tag)) {
          return new FragmentColumnManagerLayoutbakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_column_manager_layoutbak is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENT: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTALL: {
        if ("layout/fragment_comment_all_0".equals(tag)) {
          return new FragmentCommentAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTCHILD: {
        if ("layout/fragment_comment_child_0".equals(tag)) {
          return new FragmentCommentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILH5LAYOUT: {
        if ("layout/fragment_detail_h5_layout_0".equals(tag)) {
          return new FragmentDetailH5LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_h5_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILLAYOUT: {
        if ("layout/fragment_detail_layout_0".equals(tag)) {
          return new FragmentDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLYINGCARD: {
        if ("layout/fragment_flying_card_0".equals(tag)) {
          return new FragmentFlyingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flying_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYDETAILLAYOUT: {
        if ("layout/fragment_gallery_detail_layout_0".equals(tag)) {
          return new FragmentGalleryDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYCOLLECTION: {
        if ("layout/fragment_history_collection_0".equals(tag)) {
          return new FragmentHistoryCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITECODELAYOUT: {
        if ("layout/fragment_invite_code_layout_0".equals(tag)) {
          return new FragmentInviteCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_code_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILABOUTLAYOUT: {
        if ("layout/fragment_live_detail_about_layout_0".equals(tag)) {
          return new FragmentLiveDetailAboutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail_about_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILCHATLAYOUT: {
        if ("layout/fragment_live_detail_chat_layout_0".equals(tag)) {
          return new FragmentLiveDetailChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail_chat_layout is invalid. Received: " + tag);
      }
      // The tag check is per layout. A view inflated from fragment_live_detail_about_layout but
      // passed with this layout's id still throws, because its tag names a different layout.
      case  LAYOUT_FRAGMENTLIVEDETAILLAYOUT: {
        if ("layout/fragment_live_detail_layout_0".equals(tag)) {
          return new FragmentLiveDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILROOMLAYOUT: {
        if ("layout/fragment_live_detail_room_layout_0".equals(tag)) {
          return new FragmentLiveDetailRoomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail_room_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODIFYPASSWORDBYCODE: {
        if ("layout/fragment_modify_password_bycode_0".equals(tag)) {
          return new FragmentModifyPasswordBycodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_password_bycode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORECATEGORIESLAYOUT: {
        if ("layout/fragment_more_categories_layout_0".equals(tag)) {
          return new FragmentMoreCategoriesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_categories_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSACT: {
        if ("layout/fragment_news_act_0".equals(tag)) {
          return new FragmentNewsActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSCOLLECTION: {
        if ("layout/fragment_news_collection_0".equals(tag)) {
          return new FragmentNewsCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSCOLUMN: {
        if ("layout/fragment_news_column_0".equals(tag)) {
          return new FragmentNewsColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_column is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDOUBLELIST: {
        if ("layout/fragment_news_double_list_0".equals(tag)) {
          return new FragmentNewsDoubleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_double_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSSEARCH: {
        if ("layout/fragment_news_search_0".equals(tag)) {
          return new FragmentNewsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSSHORTLIST: {
        if ("layout/fragment_news_short_list_0".equals(tag)) {
          return new FragmentNewsShortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_short_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOSUPPORTDETAILLAYOUT: {
        if ("layout/fragment_no_support_detail_layout_0".equals(tag)) {
          return new FragmentNoSupportDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_support_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNUMBERSEARCH: {
        if ("layout/fragment_number_search_0".equals(tag)) {
          return new FragmentNumberSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_number_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTODETAILLAYOUT: {
        if ("layout/fragment_photo_detail_layout_0".equals(tag)) {
          return new FragmentPhotoDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADNEWSPAPER: {
        if ("layout/fragment_read_news_paper_0".equals(tag)) {
          return new FragmentReadNewsPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_news_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHACTLAYOUT: {
        if ("layout/fragment_search_act_layout_0".equals(tag)) {
          return new FragmentSearchActLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_act_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLAYOUT: {
        if ("layout/fragment_search_layout_0".equals(tag)) {
          return new FragmentSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNUMBERLAYOUT: {
        if ("layout/fragment_search_number_layout_0".equals(tag)) {
          return new FragmentSearchNumberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_number_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      // Last case of this method, number 50, matching the upper bound of the dispatcher's bucket
      // 0.
      case  LAYOUT_FRAGMENTSETTEXTSIZE: {
        if ("layout/fragment_set_text_size_0".equals(tag)) {
          return new FragmentSetTextSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_text_size is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches, for example a number from 51 to 100 passed in directly.
    // getDataBinder returns this null unchanged.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0 for internal numbers 51 to 100, which
   * keeps each switch to fifty cases. The same rules hold: a matching tag yields a new binding, a
   * mismatched tag throws IllegalArgumentException, and an unknown number yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first one reached through bucket 1, since getDataBinder computes (51 - 1) /
      // 50 = 1 for it.
      case  LAYOUT_FRAGMENTSETTINGABOUT: {
        if ("layout/fragment_setting_about_0".equals(tag)) {
          return new FragmentSettingAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGBAR: {
        if ("layout/fragment_setting_bar_0".equals(tag)) {
          return new FragmentSettingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGBINGPHONE: {
        if ("layout/fragment_setting_bing_phone_0".equals(tag)) {
          return new FragmentSettingBingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_bing_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGCOMMENT: {
        if ("layout/fragment_setting_comment_0".equals(tag)) {
          return new FragmentSettingCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGFOLLOW: {
        if ("layout/fragment_setting_follow_0".equals(tag)) {
          return new FragmentSettingFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGFOLLOWUSER: {
        if ("layout/fragment_setting_follow_user_0".equals(tag)) {
          return new FragmentSettingFollowUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_follow_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGLOGIN: {
        if ("layout/fragment_setting_login_0".equals(tag)) {
          return new FragmentSettingLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGMESSAGE: {
        if ("layout/fragment_setting_message_0".equals(tag)) {
          return new FragmentSettingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGUSERINFO: {
        if ("layout/fragment_setting_user_info_0".equals(tag)) {
          return new FragmentSettingUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGUSERSECURITY: {
        if ("layout/fragment_setting_user_security_0".equals(tag)) {
          return new FragmentSettingUserSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_user_security is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTVIDEODETAILITEMLAYOUT: {
        if ("layout/fragment_short_video_detail_item_layout_0".equals(tag)) {
          return new FragmentShortVideoDetailItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_detail_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTVIDEODETAILLAYOUT: {
        if ("layout/fragment_short_video_detail_layout_0".equals(tag)) {
          return new FragmentShortVideoDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGN: {
        if ("layout/fragment_sign_0".equals(tag)) {
          return new FragmentSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALDETAILLAYOUT: {
        if ("layout/fragment_special_detail_layout_0".equals(tag)) {
          return new FragmentSpecialDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALLIST: {
        if ("layout/fragment_special_list_0".equals(tag)) {
          return new FragmentSpecialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIBELAYOUT: {
        if ("layout/fragment_subscribe_layout_0".equals(tag)) {
          return new FragmentSubscribeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONCHANNELLAYOUT: {
        if ("layout/fragment_subscription_channel_layout_0".equals(tag)) {
          return new FragmentSubscriptionChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABGOVERNMENTAFFAIRS: {
        if ("layout/fragment_tab_government_affairs_0".equals(tag)) {
          return new FragmentTabGovernmentAffairsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_government_affairs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLOCAL: {
        if ("layout/fragment_tab_local_0".equals(tag)) {
          return new FragmentTabLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_local is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABMYSETTING: {
        if ("layout/fragment_tab_my_setting_0".equals(tag)) {
          return new FragmentTabMySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_my_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABSERVICE: {
        if ("layout/fragment_tab_service_0".equals(tag)) {
          return new FragmentTabServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABVIDEO: {
        if ("layout/fragment_tab_video_0".equals(tag)) {
          return new FragmentTabVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLSDETAILLAYOUT: {
        if ("layout/fragment_tools_detail_layout_0".equals(tag)) {
          return new FragmentToolsDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRADE: {
        if ("layout/fragment_trade_0".equals(tag)) {
          return new FragmentTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAILLAYOUT: {
        if ("layout/fragment_video_detail_layout_0".equals(tag)) {
          return new FragmentVideoDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBLIVE: {
        if ("layout/fragment_web_live_0".equals(tag)) {
          return new FragmentWebLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEWLAYOUT: {
        if ("layout/fragment_web_view_layout_0".equals(tag)) {
          return new FragmentWebViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view_layout is invalid. Received: " + tag);
      }
      // Item layouts are bound exactly like screen layouts; only the tag string and the binding
      // class differ.
      case  LAYOUT_ITEMNUMBERTABLAYOUTLAYOUT: {
        if ("layout/item_number_tablayout_layout_0".equals(tag)) {
          return new ItemNumberTablayoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_number_tablayout_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEICON: {
        if ("layout/item_service_icon_0".equals(tag)) {
          return new ItemServiceIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEMORE: {
        if ("layout/item_service_more_0".equals(tag)) {
          return new ItemServiceMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLAYOUTLAYOUT: {
        if ("layout/item_tablayout_layout_0".equals(tag)) {
          return new ItemTablayoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tablayout_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBAR: {
        if ("layout/layout_bar_0".equals(tag)) {
          return new LayoutBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBARBLACK: {
        if ("layout/layout_bar_black_0".equals(tag)) {
          return new LayoutBarBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bar_black is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBARSERVICE: {
        if ("layout/layout_bar_service_0".equals(tag)) {
          return new LayoutBarServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bar_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNODATACOMMENTLIST: {
        if ("layout/layout_no_data_comment_list_0".equals(tag)) {
          return new LayoutNoDataCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_data_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICEROW: {
        if ("layout/layout_service_row_0".equals(tag)) {
          return new LayoutServiceRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGFOLLOWNODATA: {
        if ("layout/loading_follow_no_data_0".equals(tag)) {
          return new LoadingFollowNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_follow_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGNODATALIST: {
        if ("layout/loading_no_data_list_0".equals(tag)) {
          return new LoadingNoDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_no_data_list is invalid. Received: " + tag);
      }
      // The tag literal repeats the layout name exactly as the resource spells it. Renaming the
      // layout file therefore means changing this string, the InnerLayoutIdLookup key and the
      // R.layout reference together.
      case  LAYOUT_NEWDETAILITEMSHOW: {
        if ("layout/new_detail_item_show_0".equals(tag)) {
          return new NewDetailItemShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_detail_item_show is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDATAILITEMCHAT: {
        if ("layout/news_datail_item_chat_0".equals(tag)) {
          return new NewsDatailItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_datail_item_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDATAILITEMHOTDISCUSS: {
        if ("layout/news_datail_item_hot_discuss_0".equals(tag)) {
          return new NewsDatailItemHotDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_datail_item_hot_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDATAILITEMREPORT: {
        if ("layout/news_datail_item_report_0".equals(tag)) {
          return new NewsDatailItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_datail_item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDETAILITEMROOM: {
        if ("layout/news_detail_item_room_0".equals(tag)) {
          return new NewsDetailItemRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_detail_item_room is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSLISTITEMSHROTVIDEO: {
        if ("layout/news_list_item_shrot_video_0".equals(tag)) {
          return new NewsListItemShrotVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_item_shrot_video is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEM: {
        if ("layout/service_item_0".equals(tag)) {
          return new ServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item is invalid. Received: " + tag);
      }
      // sign_item and sign_item_header are separate layouts with separate tags. A view from one
      // passed with the other's id throws rather than being bound by the wrong class.
      case  LAYOUT_SIGNITEM: {
        if ("layout/sign_item_0".equals(tag)) {
          return new SignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNITEMHEADER: {
        if ("layout/sign_item_header_0".equals(tag)) {
          return new SignItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIBESEARCHLAYOUT: {
        if ("layout/subscribe_search_layout_0".equals(tag)) {
          return new SubscribeSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscribe_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLOGINPHONECODE: {
        if ("layout/user_login_phone_code_0".equals(tag)) {
          return new UserLoginPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_login_phone_code is invalid. Received: " + tag);
      }
      // Number 100, the last case; no number above it is dispatched here.
      case  LAYOUT_USERREGISTERPHONE: {
        if ("layout/user_register_phone_0".equals(tag)) {
          return new UserRegisterPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_register_phone is invalid. Received: " + tag);
      }
    }
    // Returned for any number with no case here, which includes numbers 1 to 50 if they are passed
    // in directly.
    return null;
  }

  /**
   * Single-view entry point, which goes from resource id to internal number to bucket to a
   * tag-checked constructor. It returns null for layouts this module does not list and throws
   * RuntimeException if the view has no tag. It can also throw IllegalArgumentException from the
   * bucket method when the tag belongs to a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table yields 0, the SparseIntArray default, rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 100 are stored, so a positive value means the layout belongs to this
    // module. Otherwise the method goes straight to returning null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views whose layouts are not in the
      // table are never asked for one.
      final Object tag = view.getTag();
      // Every binding case compares against a tag string, so a view without a tag cannot be
      // matched. Failing here gives one message for that situation instead of a per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1 to 100 into two buckets of fifty: numbers 1 to 50 give 0, and 51
      // to 100 give 1. For example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1.
      switch ((localizedLayoutId - 1) / 50) {
        // The internal number is passed on unchanged, so the bucket method switches on the same
        // constants used in the lookup table.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1 reaches the second switch. Any other bucket value falls out of this switch to
        // the null return below.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts missing from the table and for a bucket with no case.
    return null;
  }

  /**
   * Multi-view entry point, given several root views for one layout. It returns null for a null or
   * empty array. For a known layout it reads the first view's tag and throws if that tag is null.
   * Because its switch has no case labels, it then returns null for every layout in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table, and the same rule that a missing id gives 0, as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Uses the same bucket arithmetic as the single-view method, but no layout in this module
      // has a case here, so control always leaves the switch.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    // Both exits of this method return null.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through InnerLayoutIdLookup, returning 0 for a null
   * or unknown tag. For example, "layout/fragment_news_list_0" yields R.layout.fragment_news_list,
   * while "layout/fragment_news_list" without the suffix yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for a null tag. The map stores no null key, so a lookup would also end in 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The
    // hundred-entry map is therefore built on the first call here, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its name, for example BR.viewModel into "viewModel". An id not in the
   * table returns null, the SparseArray default, and the caller receives that null as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, touching InnerBrLookup.sKeys here is what first builds that table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of six other packages, which cover layouts and BR ids this mapper does not,
   * and creates a new instance of each on every call. The list's initial capacity of 6 matches the
   * six add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the data-binding library's own base adapters mapper; the rest come from
    // other packages this app references.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.obvofen.app_jp.DataBinderMapperImpl());
    result.add(new com.obvofen.lib_base.DataBinderMapperImpl());
    result.add(new com.lorronex.common.DataBinderMapperImpl());
    result.add(new com.lorronex.coremodel.DataBinderMapperImpl());
    // The returned list is a new ArrayList on each call, so a caller may change it without
    // affecting later calls.
    return result;
  }

  /**
   * Holds the BR id to name table used by convertBrIdToString. As a nested static class it is
   * initialised on the first use of sKeys, so the table is only built once a name is requested.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 11 matches the 11 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Each name is keyed by its id in BR.
      sKeys.put(BR._all, "_all");
      // The names keep the exact spelling of the BR fields, including userDataOF and vModel,
      // because convertBrIdToString returns them verbatim.
      sKeys.put(BR.commModel, "commModel");
      sKeys.put(BR.downloadModel, "downloadModel");
      sKeys.put(BR.followVM, "followVM");
      sKeys.put(BR.locationModel, "locationModel");
      sKeys.put(BR.userDataOF, "userDataOF");
      sKeys.put(BR.userId, "userId");
      sKeys.put(BR.userList, "userList");
      sKeys.put(BR.userName, "userName");
      sKeys.put(BR.vModel, "vModel");
      // Eleven puts in all, counting _all above. If two BR ids were equal, the later put would
      // replace the earlier name.
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * The inverse of the tag checks in the two switch methods: each tag string those methods accept
   * maps here to its R.layout id. Like InnerBrLookup, it is built on first access, which happens
   * in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One key per layout, 100 keys in all, each the layout path followed by "_0".
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Keys must be spelled exactly as the view tags are. getLayoutId does no trimming or case
      // folding, so any difference gives 0.
      sKeys.put("layout/activity_container_details_0", R.layout.activity_container_details);
      sKeys.put("layout/activity_flying_card_details_0", R.layout.activity_flying_card_details);
      sKeys.put("layout/activity_news_details_0", R.layout.activity_news_details);
      sKeys.put("layout/activity_report_list_0", R.layout.activity_report_list);
      sKeys.put("layout/activity_search_details_0", R.layout.activity_search_details);
      sKeys.put("layout/comment_button_layout_0", R.layout.comment_button_layout);
      sKeys.put("layout/fragment_affairs_0", R.layout.fragment_affairs);
      sKeys.put("layout/fragment_affairs_list_0", R.layout.fragment_affairs_list);
      sKeys.put("layout/fragment_audio_detail_layout_0", R.layout.fragment_audio_detail_layout);
      sKeys.put("layout/fragment_audio_recommend_list_0", R.layout.fragment_audio_recommend_list);
      sKeys.put("layout/fragment_audio_show_list_0", R.layout.fragment_audio_show_list);
      sKeys.put("layout/fragment_business_list_0", R.layout.fragment_business_list);
      sKeys.put("layout/fragment_card_read_0", R.layout.fragment_card_read);
      sKeys.put("layout/fragment_city_switch_list_0", R.layout.fragment_city_switch_list);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_column_manager_layout_0", R.layout.fragment_column_manager_layout);
      sKeys.put("layout/fragment_column_manager_layoutbak_0", R.layout.fragment_column_manager_layoutbak);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_comment_all_0", R.layout.fragment_comment_all);
      sKeys.put("layout/fragment_comment_child_0", R.layout.fragment_comment_child);
      sKeys.put("layout/fragment_detail_h5_layout_0", R.layout.fragment_detail_h5_layout);
      sKeys.put("layout/fragment_detail_layout_0", R.layout.fragment_detail_layout);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_flying_card_0", R.layout.fragment_flying_card);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_gallery_detail_layout_0", R.layout.fragment_gallery_detail_layout);
      sKeys.put("layout/fragment_history_collection_0", R.layout.fragment_history_collection);
      sKeys.put("layout/fragment_invite_code_layout_0", R.layout.fragment_invite_code_layout);
      sKeys.put("layout/fragment_live_detail_about_layout_0", R.layout.fragment_live_detail_about_layout);
      sKeys.put("layout/fragment_live_detail_chat_layout_0", R.layout.fragment_live_detail_chat_layout);
      sKeys.put("layout/fragment_live_detail_layout_0", R.layout.fragment_live_detail_layout);
      sKeys.put("layout/fragment_live_detail_room_layout_0", R.layout.fragment_live_detail_room_layout);
      sKeys.put("layout/fragment_modify_password_bycode_0", R.layout.fragment_modify_password_bycode);
      sKeys.put("layout/fragment_more_categories_layout_0", R.layout.fragment_more_categories_layout);
      sKeys.put("layout/fragment_news_act_0", R.layout.fragment_news_act);
      sKeys.put("layout/fragment_news_collection_0", R.layout.fragment_news_collection);
      sKeys.put("layout/fragment_news_column_0", R.layout.fragment_news_column);
      sKeys.put("layout/fragment_news_double_list_0", R.layout.fragment_news_double_list);
      sKeys.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      sKeys.put("layout/fragment_news_search_0", R.layout.fragment_news_search);
      sKeys.put("layout/fragment_news_short_list_0", R.layout.fragment_news_short_list);
      sKeys.put("layout/fragment_no_support_detail_layout_0", R.layout.fragment_no_support_detail_layout);
      sKeys.put("layout/fragment_number_search_0", R.layout.fragment_number_search);
      sKeys.put("layout/fragment_photo_detail_layout_0", R.layout.fragment_photo_detail_layout);
      sKeys.put("layout/fragment_read_news_paper_0", R.layout.fragment_read_news_paper);
      sKeys.put("layout/fragment_search_act_layout_0", R.layout.fragment_search_act_layout);
      sKeys.put("layout/fragment_search_layout_0", R.layout.fragment_search_layout);
      sKeys.put("layout/fragment_search_number_layout_0", R.layout.fragment_search_number_layout);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_set_text_size_0", R.layout.fragment_set_text_size);
      sKeys.put("layout/fragment_setting_about_0", R.layout.fragment_setting_about);
      sKeys.put("layout/fragment_setting_bar_0", R.layout.fragment_setting_bar);
      sKeys.put("layout/fragment_setting_bing_phone_0", R.layout.fragment_setting_bing_phone);
      sKeys.put("layout/fragment_setting_comment_0", R.layout.fragment_setting_comment);
      sKeys.put("layout/fragment_setting_follow_0", R.layout.fragment_setting_follow);
      sKeys.put("layout/fragment_setting_follow_user_0", R.layout.fragment_setting_follow_user);
      sKeys.put("layout/fragment_setting_login_0", R.layout.fragment_setting_login);
      sKeys.put("layout/fragment_setting_message_0", R.layout.fragment_setting_message);
      sKeys.put("layout/fragment_setting_user_info_0", R.layout.fragment_setting_user_info);
      sKeys.put("layout/fragment_setting_user_security_0", R.layout.fragment_setting_user_security);
      sKeys.put("layout/fragment_short_video_detail_item_layout_0", R.layout.fragment_short_video_detail_item_layout);
      sKeys.put("layout/fragment_short_video_detail_layout_0", R.layout.fragment_short_video_detail_layout);
      sKeys.put("layout/fragment_sign_0", R.layout.fragment_sign);
      sKeys.put("layout/fragment_special_detail_layout_0", R.layout.fragment_special_detail_layout);
      sKeys.put("layout/fragment_special_list_0", R.layout.fragment_special_list);
      sKeys.put("layout/fragment_subscribe_layout_0", R.layout.fragment_subscribe_layout);
      sKeys.put("layout/fragment_subscription_channel_layout_0", R.layout.fragment_subscription_channel_layout);
      sKeys.put("layout/fragment_tab_government_affairs_0", R.layout.fragment_tab_government_affairs);
      sKeys.put("layout/fragment_tab_local_0", R.layout.fragment_tab_local);
      sKeys.put("layout/fragment_tab_my_setting_0", R.layout.fragment_tab_my_setting);
      sKeys.put("layout/fragment_tab_service_0", R.layout.fragment_tab_service);
      sKeys.put("layout/fragment_tab_video_0", R.layout.fragment_tab_video);
      sKeys.put("layout/fragment_tools_detail_layout_0", R.layout.fragment_tools_detail_layout);
      sKeys.put("layout/fragment_trade_0", R.layout.fragment_trade);
      sKeys.put("layout/fragment_video_detail_layout_0", R.layout.fragment_video_detail_layout);
      sKeys.put("layout/fragment_web_live_0", R.layout.fragment_web_live);
      sKeys.put("layout/fragment_web_view_layout_0", R.layout.fragment_web_view_layout);
      sKeys.put("layout/item_number_tablayout_layout_0", R.layout.item_number_tablayout_layout);
      sKeys.put("layout/item_service_icon_0", R.layout.item_service_icon);
      sKeys.put("layout/item_service_more_0", R.layout.item_service_more);
      sKeys.put("layout/item_tablayout_layout_0", R.layout.item_tablayout_layout);
      sKeys.put("layout/layout_bar_0", R.layout.layout_bar);
      sKeys.put("layout/layout_bar_black_0", R.layout.layout_bar_black);
      sKeys.put("layout/layout_bar_service_0", R.layout.layout_bar_service);
      sKeys.put("layout/layout_no_data_comment_list_0", R.layout.layout_no_data_comment_list);
      sKeys.put("layout/layout_service_row_0", R.layout.layout_service_row);
      sKeys.put("layout/loading_follow_no_data_0", R.layout.loading_follow_no_data);
      sKeys.put("layout/loading_no_data_list_0", R.layout.loading_no_data_list);
      sKeys.put("layout/new_detail_item_show_0", R.layout.new_detail_item_show);
      sKeys.put("layout/news_datail_item_chat_0", R.layout.news_datail_item_chat);
      sKeys.put("layout/news_datail_item_hot_discuss_0", R.layout.news_datail_item_hot_discuss);
      sKeys.put("layout/news_datail_item_report_0", R.layout.news_datail_item_report);
      sKeys.put("layout/news_detail_item_room_0", R.layout.news_detail_item_room);
      sKeys.put("layout/news_list_item_shrot_video_0", R.layout.news_list_item_shrot_video);
      sKeys.put("layout/service_item_0", R.layout.service_item);
      sKeys.put("layout/sign_item_0", R.layout.sign_item);
      sKeys.put("layout/sign_item_header_0", R.layout.sign_item_header);
      sKeys.put("layout/subscribe_search_layout_0", R.layout.subscribe_search_layout);
      sKeys.put("layout/user_login_phone_code_0", R.layout.user_login_phone_code);
      // The last of the hundred entries, matching LAYOUT_USERREGISTERPHONE = 100 and the last case
      // of internalGetViewDataBinding1.
      sKeys.put("layout/user_register_phone_0", R.layout.user_register_phone);
    }
  }
}
