/*
 * Maps the Android layout resources of this module to their data-binding classes, and maps them
 * back again. A layout resource id is first turned into a local number from 1 to 65 through a
 * static sparse table. getDataBinder splits that number into blocks of fifty and hands it to one
 * of two switch helpers, which check the root view's tag string and construct the matching
 * binding. getLayoutId performs the reverse step from a tag string to a resource id, and
 * convertBrIdToString turns a BR field id into its name. collectDependencies returns five further
 * mappers, and the lookup tables are filled in static initializers and only read afterwards by
 * this class.
 */
package com.lorronex.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.databinding.ActivityCircleNoticeBindingImpl;
import com.lorronex.community.databinding.ActivityCircleUserDetailBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityCirclePublicBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityCommentBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityDetailBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityMemberBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityPostDetailBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityPostImagePublicBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityPostPublicBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityPostSignUpPublicBindingImpl;
import com.lorronex.community.databinding.ActivityCommunityPostTextPublicBindingImpl;
import com.lorronex.community.databinding.ActivityCommunitySearchBindingImpl;
import com.lorronex.community.databinding.ActivityCommunitySignUpBindingImpl;
import com.lorronex.community.databinding.ActivityMyCommunmityBindingImpl;
import com.lorronex.community.databinding.ActivityPreviewMediaBindingImpl;
import com.lorronex.community.databinding.ActivitySearchCircleBindingImpl;
import com.lorronex.community.databinding.ActivitySelectCommunityBindingImpl;
import com.lorronex.community.databinding.ActivityTopicDetailBindingImpl;
import com.lorronex.community.databinding.ActivityTopicSquareBindingImpl;
import com.lorronex.community.databinding.CommonDialogAddBankBindingImpl;
import com.lorronex.community.databinding.CommonDialogClosableBindingImpl;
import com.lorronex.community.databinding.CommonDialogConfirmBindingImpl;
import com.lorronex.community.databinding.CommonDialogCrashConfirmBindingImpl;
import com.lorronex.community.databinding.CommonDialogInputBindingImpl;
import com.lorronex.community.databinding.CommonDialogLeaderMessageWriteHintBindingImpl;
import com.lorronex.community.databinding.CommonDialogNormalConfirmBindingImpl;
import com.lorronex.community.databinding.CommonLiveVideoDialogConfirmBindingImpl;
import com.lorronex.community.databinding.DialogCommunityShareBindingImpl;
import com.lorronex.community.databinding.FragmentActivityListBindingImpl;
import com.lorronex.community.databinding.FragmentAllCommunityBindingImpl;
import com.lorronex.community.databinding.FragmentCircleTypeListBindingImpl;
import com.lorronex.community.databinding.FragmentCollectListBindingImpl;
import com.lorronex.community.databinding.FragmentCommunityBindingImpl;
import com.lorronex.community.databinding.FragmentCommunityDetailListBindingImpl;
import com.lorronex.community.databinding.FragmentCommunitySearchCommonBindingImpl;
import com.lorronex.community.databinding.FragmentCommunitySearchHotBindingImpl;
import com.lorronex.community.databinding.FragmentFollowCircleBindingImpl;
import com.lorronex.community.databinding.FragmentMessageBindingImpl;
import com.lorronex.community.databinding.FragmentMineArticleBindingImpl;
import com.lorronex.community.databinding.FragmentMyCommunityBindingImpl;
import com.lorronex.community.databinding.FragmentMyFollowCommunityBindingImpl;
import com.lorronex.community.databinding.FragmentMyProduceBindingImpl;
import com.lorronex.community.databinding.FragmentResultUserBindingImpl;
import com.lorronex.community.databinding.FragmentSelectFragmentBindingImpl;
import com.lorronex.community.databinding.FragmentSelectTopicFragmentBindingImpl;
import com.lorronex.community.databinding.FragmentSquareActivityBindingImpl;
import com.lorronex.community.databinding.FragmentSquareMoreActivityBindingImpl;
import com.lorronex.community.databinding.FragmentTopicListBindingImpl;
import com.lorronex.community.databinding.ItemCommunitSearchHistoryBindingImpl;
import com.lorronex.community.databinding.ItemCommunityBannerBindingImpl;
import com.lorronex.community.databinding.ItemCommunityHomePostBindingImpl;
import com.lorronex.community.databinding.ItemCommunityHomePostUnpassBindingImpl;
import com.lorronex.community.databinding.ItemCommunityHomePostVideoBindingImpl;
import com.lorronex.community.databinding.ItemMainTopTextBindingImpl;
import com.lorronex.community.databinding.ItemRcvPhotoImgBindingImpl;
import com.lorronex.community.databinding.ItemRcvVoteTextImageBindingImpl;
import com.lorronex.community.databinding.ItemSearchHistoryBindingImpl;
import com.lorronex.community.databinding.ItemSearchHistoryDelBindingImpl;
import com.lorronex.community.databinding.LayoutCommunityAuthorBindingImpl;
import com.lorronex.community.databinding.LayoutCommunityHomeTopBindingImpl;
import com.lorronex.community.databinding.LayoutPostAuthorBindingImpl;
import com.lorronex.community.databinding.ViewFollowNumBindingImpl;
import com.lorronex.community.databinding.ViewFollowNumHorizontalBindingImpl;
import com.lorronex.community.databinding.ViewFollowNumMeinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can ask it for bindings by
 * layout id. The class keeps no instance state, so every instance answers the same way, and all
 * lookups go through the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 65 with no gaps, one per layout, in the same order as the
   * lookup entries and switch cases below. Zero is never assigned, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder treats 0 as no match. A layout given the number
   * 0 would therefore be unreachable.
   */
  private static final int LAYOUT_ACTIVITYCIRCLENOTICE = 1;

  private static final int LAYOUT_ACTIVITYCIRCLEUSERDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOMMUNITY = 3;

  private static final int LAYOUT_ACTIVITYCOMMUNITYCIRCLEPUBLIC = 4;

  private static final int LAYOUT_ACTIVITYCOMMUNITYCOMMENT = 5;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMEMBER = 7;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTIMAGEPUBLIC = 9;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTPUBLIC = 10;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTSIGNUPPUBLIC = 11;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTTEXTPUBLIC = 12;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSIGNUP = 14;

  private static final int LAYOUT_ACTIVITYMYCOMMUNMITY = 15;

  private static final int LAYOUT_ACTIVITYPREVIEWMEDIA = 16;

  private static final int LAYOUT_ACTIVITYSEARCHCIRCLE = 17;

  private static final int LAYOUT_ACTIVITYSELECTCOMMUNITY = 18;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 19;

  private static final int LAYOUT_ACTIVITYTOPICSQUARE = 20;

  private static final int LAYOUT_COMMONDIALOGADDBANK = 21;

  private static final int LAYOUT_COMMONDIALOGCLOSABLE = 22;

  private static final int LAYOUT_COMMONDIALOGCONFIRM = 23;

  private static final int LAYOUT_COMMONDIALOGCRASHCONFIRM = 24;

  private static final int LAYOUT_COMMONDIALOGINPUT = 25;

  private static final int LAYOUT_COMMONDIALOGLEADERMESSAGEWRITEHINT = 26;

  private static final int LAYOUT_COMMONDIALOGNORMALCONFIRM = 27;

  private static final int LAYOUT_COMMONLIVEVIDEODIALOGCONFIRM = 28;

  private static final int LAYOUT_DIALOGCOMMUNITYSHARE = 29;

  private static final int LAYOUT_FRAGMENTACTIVITYLIST = 30;

  private static final int LAYOUT_FRAGMENTALLCOMMUNITY = 31;

  private static final int LAYOUT_FRAGMENTCIRCLETYPELIST = 32;

  private static final int LAYOUT_FRAGMENTCOLLECTLIST = 33;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 34;

  private static final int LAYOUT_FRAGMENTCOMMUNITYDETAILLIST = 35;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSEARCHCOMMON = 36;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSEARCHHOT = 37;

  private static final int LAYOUT_FRAGMENTFOLLOWCIRCLE = 38;

  private static final int LAYOUT_FRAGMENTMESSAGE = 39;

  private static final int LAYOUT_FRAGMENTMINEARTICLE = 40;

  private static final int LAYOUT_FRAGMENTMYCOMMUNITY = 41;

  private static final int LAYOUT_FRAGMENTMYFOLLOWCOMMUNITY = 42;

  private static final int LAYOUT_FRAGMENTMYPRODUCE = 43;

  private static final int LAYOUT_FRAGMENTRESULTUSER = 44;

  private static final int LAYOUT_FRAGMENTSELECTFRAGMENT = 45;

  private static final int LAYOUT_FRAGMENTSELECTTOPICFRAGMENT = 46;

  private static final int LAYOUT_FRAGMENTSQUAREACTIVITY = 47;

  private static final int LAYOUT_FRAGMENTSQUAREMOREACTIVITY = 48;

  private static final int LAYOUT_FRAGMENTTOPICLIST = 49;

  /**
   * Fifty is the last number in the first block, since (50 - 1) / 50 = 0, so this layout is the
   * final case handled by internalGetViewDataBinding0. Inserting a constant before this point
   * shifts every later number and can move a layout across the block boundary. The cases in both
   * helpers must then be kept in step with the new numbers.
   */
  private static final int LAYOUT_ITEMCOMMUNITSEARCHHISTORY = 50;

  /**
   * Fifty-one opens the second block, since (51 - 1) / 50 = 1. This layout and every later one up
   * to 65 are built by internalGetViewDataBinding1 rather than by the first helper.
   */
  private static final int LAYOUT_ITEMCOMMUNITYBANNER = 51;

  private static final int LAYOUT_ITEMCOMMUNITYHOMEPOST = 52;

  private static final int LAYOUT_ITEMCOMMUNITYHOMEPOSTUNPASS = 53;

  private static final int LAYOUT_ITEMCOMMUNITYHOMEPOSTVIDEO = 54;

  private static final int LAYOUT_ITEMMAINTOPTEXT = 55;

  private static final int LAYOUT_ITEMRCVPHOTOIMG = 56;

  private static final int LAYOUT_ITEMRCVVOTETEXTIMAGE = 57;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 58;

  private static final int LAYOUT_ITEMSEARCHHISTORYDEL = 59;

  private static final int LAYOUT_LAYOUTCOMMUNITYAUTHOR = 60;

  private static final int LAYOUT_LAYOUTCOMMUNITYHOMETOP = 61;

  private static final int LAYOUT_LAYOUTPOSTAUTHOR = 62;

  private static final int LAYOUT_VIEWFOLLOWNUM = 63;

  private static final int LAYOUT_VIEWFOLLOWNUMHORIZONTAL = 64;

  /**
   * Sixty-five is the highest number, and the capacities passed to the lookup tables match this
   * count. A number of 101 or more would give a block index of 2, which the switch in
   * getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_VIEWFOLLOWNUMMEIN = 65;

  /**
   * Maps an R.layout resource id, whose value the build assigns, to the local number above. A
   * sparse int array suits keys that are large and scattered. The initial capacity of 65 equals
   * the number of entries put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Filled once when the class is initialised, before any getDataBinder call on it can run. Each
    // put pairs a resource id with its local number. If two puts used the same key, the later one
    // would overwrite the earlier, so each layout needs its own distinct resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_notice, LAYOUT_ACTIVITYCIRCLENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_user_detail, LAYOUT_ACTIVITYCIRCLEUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community, LAYOUT_ACTIVITYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_circle_public, LAYOUT_ACTIVITYCOMMUNITYCIRCLEPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_comment, LAYOUT_ACTIVITYCOMMUNITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_detail, LAYOUT_ACTIVITYCOMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_member, LAYOUT_ACTIVITYCOMMUNITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_post_detail, LAYOUT_ACTIVITYCOMMUNITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_post_image_public, LAYOUT_ACTIVITYCOMMUNITYPOSTIMAGEPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_post_public, LAYOUT_ACTIVITYCOMMUNITYPOSTPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_post_sign_up_public, LAYOUT_ACTIVITYCOMMUNITYPOSTSIGNUPPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_post_text_public, LAYOUT_ACTIVITYCOMMUNITYPOSTTEXTPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_search, LAYOUT_ACTIVITYCOMMUNITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_sign_up, LAYOUT_ACTIVITYCOMMUNITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_communmity, LAYOUT_ACTIVITYMYCOMMUNMITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_media, LAYOUT_ACTIVITYPREVIEWMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_circle, LAYOUT_ACTIVITYSEARCHCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_community, LAYOUT_ACTIVITYSELECTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_square, LAYOUT_ACTIVITYTOPICSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_add_bank, LAYOUT_COMMONDIALOGADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_closable, LAYOUT_COMMONDIALOGCLOSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_confirm, LAYOUT_COMMONDIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_crash_confirm, LAYOUT_COMMONDIALOGCRASHCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_input, LAYOUT_COMMONDIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_leader_message_write_hint, LAYOUT_COMMONDIALOGLEADERMESSAGEWRITEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_normal_confirm, LAYOUT_COMMONDIALOGNORMALCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_live_video_dialog_confirm, LAYOUT_COMMONLIVEVIDEODIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_community_share, LAYOUT_DIALOGCOMMUNITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_list, LAYOUT_FRAGMENTACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_community, LAYOUT_FRAGMENTALLCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_type_list, LAYOUT_FRAGMENTCIRCLETYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_list, LAYOUT_FRAGMENTCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_detail_list, LAYOUT_FRAGMENTCOMMUNITYDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_search_common, LAYOUT_FRAGMENTCOMMUNITYSEARCHCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_search_hot, LAYOUT_FRAGMENTCOMMUNITYSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_circle, LAYOUT_FRAGMENTFOLLOWCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_article, LAYOUT_FRAGMENTMINEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_community, LAYOUT_FRAGMENTMYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_follow_community, LAYOUT_FRAGMENTMYFOLLOWCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_produce, LAYOUT_FRAGMENTMYPRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_user, LAYOUT_FRAGMENTRESULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_fragment, LAYOUT_FRAGMENTSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_topic_fragment, LAYOUT_FRAGMENTSELECTTOPICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square_activity, LAYOUT_FRAGMENTSQUAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square_more_activity, LAYOUT_FRAGMENTSQUAREMOREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_list, LAYOUT_FRAGMENTTOPICLIST);
    // Entry for local number 50, the last id that getDataBinder routes to the first helper. The
    // next entry, 51, is the first one routed to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_communit_search_history, LAYOUT_ITEMCOMMUNITSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_banner, LAYOUT_ITEMCOMMUNITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_home_post, LAYOUT_ITEMCOMMUNITYHOMEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_home_post_unpass, LAYOUT_ITEMCOMMUNITYHOMEPOSTUNPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_home_post_video, LAYOUT_ITEMCOMMUNITYHOMEPOSTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_top_text, LAYOUT_ITEMMAINTOPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_photo_img, LAYOUT_ITEMRCVPHOTOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_vote_text_image, LAYOUT_ITEMRCVVOTETEXTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history_del, LAYOUT_ITEMSEARCHHISTORYDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_author, LAYOUT_LAYOUTCOMMUNITYAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_home_top, LAYOUT_LAYOUTCOMMUNITYHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_author, LAYOUT_LAYOUTPOSTAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_follow_num, LAYOUT_VIEWFOLLOWNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_follow_num_horizontal, LAYOUT_VIEWFOLLOWNUMHORIZONTAL);
    // Final entry, local number 65. After this block the table holds 65 pairs and is read only by
    // the two getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_follow_num_mein, LAYOUT_VIEWFOLLOWNUMMEIN);
  }

  /**
   * Builds the binding for a single inflated root view. It converts the resource id to a local
   * number, rejects a root that has no tag, picks a helper by block of fifty and lets that helper
   * compare the tag with the expected string. For a layout not listed here it returns null, which
   * tells the caller this mapper has no binding for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown resource id, such as a layout from another module, yields 0 here, because
    // SparseIntArray.get falls back to 0 when the key is absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module. This method therefore
      // never requires views of other layouts to carry a tag.
      final Object tag = view.getTag();
      // A root without a tag cannot be matched against the expected layout string, so this case is
      // a hard failure rather than a null result. The RuntimeException propagates to whoever asked
      // for the binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the local numbers into blocks of fifty, one helper per block. For example, id 1
      // gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1 and id 65 gives
      // 64 / 50 = 1. The two cases below thus cover every number from 1 to 65.
      int maxIndex = (localizedLayoutId-1)/50;
      // There is no default branch. A block index other than 0 or 1 falls out of the switch and
      // reaches the final return null.
      switch(maxIndex) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id and for any block index the switch does not handle. No
    // exception is thrown in either case.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case checks that the root view's tag equals the layout
   * path with the suffix _0, then constructs the matching binding class from the component and the
   * view. A tag that differs is an error for that layout, not a fallthrough to another case.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCIRCLENOTICE: {
        // The string literal is the receiver of equals. A tag that is not a String, or that holds
        // different text, simply compares false and leads to the exception below rather than to a
        // ClassCastException.
        if ("layout/activity_circle_notice_0".equals(tag)) {
          return new ActivityCircleNoticeBindingImpl(bindingComponent, view);
        }
        // The message embeds the received tag through string concatenation, so its toString
        // appears in the error. A tag naming a different layout, or the same layout with a
        // different numeric suffix, lands here.
        throw new IllegalArgumentException("The tag for activity_circle_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEUSERDETAIL: {
        if ("layout/activity_circle_user_detail_0".equals(tag)) {
          return new ActivityCircleUserDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITY: {
        if ("layout/activity_community_0".equals(tag)) {
          return new ActivityCommunityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYCIRCLEPUBLIC: {
        if ("layout/activity_community_circle_public_0".equals(tag)) {
          return new ActivityCommunityCirclePublicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_circle_public is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYCOMMENT: {
        if ("layout/activity_community_comment_0".equals(tag)) {
          return new ActivityCommunityCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYDETAIL: {
        if ("layout/activity_community_detail_0".equals(tag)) {
          return new ActivityCommunityDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYMEMBER: {
        if ("layout/activity_community_member_0".equals(tag)) {
          return new ActivityCommunityMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYPOSTDETAIL: {
        if ("layout/activity_community_post_detail_0".equals(tag)) {
          return new ActivityCommunityPostDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYPOSTIMAGEPUBLIC: {
        if ("layout/activity_community_post_image_public_0".equals(tag)) {
          return new ActivityCommunityPostImagePublicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_image_public is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYPOSTPUBLIC: {
        if ("layout/activity_community_post_public_0".equals(tag)) {
          return new ActivityCommunityPostPublicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_public is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYPOSTSIGNUPPUBLIC: {
        if ("layout/activity_community_post_sign_up_public_0".equals(tag)) {
          return new ActivityCommunityPostSignUpPublicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_sign_up_public is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYPOSTTEXTPUBLIC: {
        if ("layout/activity_community_post_text_public_0".equals(tag)) {
          return new ActivityCommunityPostTextPublicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_text_public is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYSEARCH: {
        if ("layout/activity_community_search_0".equals(tag)) {
          return new ActivityCommunitySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYSIGNUP: {
        if ("layout/activity_community_sign_up_0".equals(tag)) {
          return new ActivityCommunitySignUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOMMUNMITY: {
        if ("layout/activity_my_communmity_0".equals(tag)) {
          return new ActivityMyCommunmityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_communmity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWMEDIA: {
        if ("layout/activity_preview_media_0".equals(tag)) {
          return new ActivityPreviewMediaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCIRCLE: {
        if ("layout/activity_search_circle_0".equals(tag)) {
          return new ActivitySearchCircleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOMMUNITY: {
        if ("layout/activity_select_community_0".equals(tag)) {
          return new ActivitySelectCommunityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDETAIL: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new ActivityTopicDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICSQUARE: {
        if ("layout/activity_topic_square_0".equals(tag)) {
          return new ActivityTopicSquareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_square is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGADDBANK: {
        if ("layout/common_dialog_add_bank_0".equals(tag)) {
          return new CommonDialogAddBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_add_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCLOSABLE: {
        if ("layout/common_dialog_closable_0".equals(tag)) {
          return new CommonDialogClosableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_closable is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCONFIRM: {
        if ("layout/common_dialog_confirm_0".equals(tag)) {
          return new CommonDialogConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGCRASHCONFIRM: {
        if ("layout/common_dialog_crash_confirm_0".equals(tag)) {
          return new CommonDialogCrashConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_crash_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGINPUT: {
        if ("layout/common_dialog_input_0".equals(tag)) {
          return new CommonDialogInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_input is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGLEADERMESSAGEWRITEHINT: {
        if ("layout/common_dialog_leader_message_write_hint_0".equals(tag)) {
          return new CommonDialogLeaderMessageWriteHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_leader_message_write_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGNORMALCONFIRM: {
        if ("layout/common_dialog_normal_confirm_0".equals(tag)) {
          return new CommonDialogNormalConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_normal_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLIVEVIDEODIALOGCONFIRM: {
        if ("layout/common_live_video_dialog_confirm_0".equals(tag)) {
          return new CommonLiveVideoDialogConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_live_video_dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMUNITYSHARE: {
        if ("layout/dialog_community_share_0".equals(tag)) {
          return new DialogCommunityShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_community_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITYLIST: {
        if ("layout/fragment_activity_list_0".equals(tag)) {
          return new FragmentActivityListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCOMMUNITY: {
        if ("layout/fragment_all_community_0".equals(tag)) {
          return new FragmentAllCommunityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLETYPELIST: {
        if ("layout/fragment_circle_type_list_0".equals(tag)) {
          return new FragmentCircleTypeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTLIST: {
        if ("layout/fragment_collect_list_0".equals(tag)) {
          return new FragmentCollectListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYDETAILLIST: {
        if ("layout/fragment_community_detail_list_0".equals(tag)) {
          return new FragmentCommunityDetailListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYSEARCHCOMMON: {
        if ("layout/fragment_community_search_common_0".equals(tag)) {
          return new FragmentCommunitySearchCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_search_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYSEARCHHOT: {
        if ("layout/fragment_community_search_hot_0".equals(tag)) {
          return new FragmentCommunitySearchHotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWCIRCLE: {
        if ("layout/fragment_follow_circle_0".equals(tag)) {
          return new FragmentFollowCircleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEARTICLE: {
        if ("layout/fragment_mine_article_0".equals(tag)) {
          return new FragmentMineArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOMMUNITY: {
        if ("layout/fragment_my_community_0".equals(tag)) {
          return new FragmentMyCommunityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFOLLOWCOMMUNITY: {
        if ("layout/fragment_my_follow_community_0".equals(tag)) {
          return new FragmentMyFollowCommunityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_follow_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPRODUCE: {
        if ("layout/fragment_my_produce_0".equals(tag)) {
          return new FragmentMyProduceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_produce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTUSER: {
        if ("layout/fragment_result_user_0".equals(tag)) {
          return new FragmentResultUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFRAGMENT: {
        if ("layout/fragment_select_fragment_0".equals(tag)) {
          return new FragmentSelectFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTOPICFRAGMENT: {
        if ("layout/fragment_select_topic_fragment_0".equals(tag)) {
          return new FragmentSelectTopicFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_topic_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUAREACTIVITY: {
        if ("layout/fragment_square_activity_0".equals(tag)) {
          return new FragmentSquareActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUAREMOREACTIVITY: {
        if ("layout/fragment_square_more_activity_0".equals(tag)) {
          return new FragmentSquareMoreActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_more_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICLIST: {
        if ("layout/fragment_topic_list_0".equals(tag)) {
          return new FragmentTopicListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
      }
      // Local number 50 is the last case in this helper. The next number, 51, is handled only in
      // internalGetViewDataBinding1, so moving a case between helpers without changing the block
      // arithmetic would make that case unreachable.
      case  LAYOUT_ITEMCOMMUNITSEARCHHISTORY: {
        if ("layout/item_communit_search_history_0".equals(tag)) {
          return new ItemCommunitSearchHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_communit_search_history is invalid. Received: " + tag);
      }
    }
    // Returned only when the local number has no case in this switch. That cannot happen for the
    // block-0 numbers 1 to 50 that getDataBinder passes in.
    return null;
  }

  /**
   * Performs the same tag check and construction as internalGetViewDataBinding0, for local numbers
   * 51 to 65. getDataBinder calls it only when (id - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51, the first case of the second block. Its tag string follows the same rule
      // as the first helper: the layout path plus _0.
      case  LAYOUT_ITEMCOMMUNITYBANNER: {
        if ("layout/item_community_banner_0".equals(tag)) {
          return new ItemCommunityBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_community_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYHOMEPOST: {
        if ("layout/item_community_home_post_0".equals(tag)) {
          return new ItemCommunityHomePostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_community_home_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYHOMEPOSTUNPASS: {
        if ("layout/item_community_home_post_unpass_0".equals(tag)) {
          return new ItemCommunityHomePostUnpassBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_community_home_post_unpass is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYHOMEPOSTVIDEO: {
        if ("layout/item_community_home_post_video_0".equals(tag)) {
          return new ItemCommunityHomePostVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_community_home_post_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTOPTEXT: {
        if ("layout/item_main_top_text_0".equals(tag)) {
          return new ItemMainTopTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_main_top_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCVPHOTOIMG: {
        if ("layout/item_rcv_photo_img_0".equals(tag)) {
          return new ItemRcvPhotoImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rcv_photo_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCVVOTETEXTIMAGE: {
        if ("layout/item_rcv_vote_text_image_0".equals(tag)) {
          return new ItemRcvVoteTextImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rcv_vote_text_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORYDEL: {
        if ("layout/item_search_history_del_0".equals(tag)) {
          return new ItemSearchHistoryDelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history_del is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYAUTHOR: {
        if ("layout/layout_community_author_0".equals(tag)) {
          return new LayoutCommunityAuthorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_author is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYHOMETOP: {
        if ("layout/layout_community_home_top_0".equals(tag)) {
          return new LayoutCommunityHomeTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_home_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTAUTHOR: {
        if ("layout/layout_post_author_0".equals(tag)) {
          return new LayoutPostAuthorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_author is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOLLOWNUM: {
        if ("layout/view_follow_num_0".equals(tag)) {
          return new ViewFollowNumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_follow_num is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOLLOWNUMHORIZONTAL: {
        if ("layout/view_follow_num_horizontal_0".equals(tag)) {
          return new ViewFollowNumHorizontalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_follow_num_horizontal is invalid. Received: " + tag);
      }
      // Local number 65, the highest defined, closes the second block. Numbers 66 to 100 would
      // also map to this helper but have no case, so they would return null.
      case  LAYOUT_VIEWFOLLOWNUMMEIN: {
        if ("layout/view_follow_num_mein_0".equals(tag)) {
          return new ViewFollowNumMeinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_follow_num_mein is invalid. Received: " + tag);
      }
    }
    // Returned only for a block-1 number that has no case here. getDataBinder never passes one,
    // since the lookup table yields at most 65.
    return null;
  }

  /**
   * Overload for a layout whose root consists of several views. It validates its input the same
   * way as the single-view version but constructs no binding for any layout in this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array cannot supply a tag, so the method returns null before any lookup.
    // This check also keeps views[0] below from failing with an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so the result is null for known and unknown layout
    // ids alike.
    return null;
  }

  /**
   * Reverse mapping from a root view tag, in the same layout path plus _0 form used above, to the
   * R.layout resource id. Returns 0 when the tag is null or is not one of the 65 known strings,
   * which callers can read as no layout in this module.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before InnerLayoutIdLookup is touched. A null tag therefore neither
    // triggers that class's static initialisation nor reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block. The 65-entry map is thus built lazily, on the first non-null lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an absent key. Mapping that null to 0 avoids the
    // NullPointerException that unboxing a null Integer into the int result would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id back into its field name; for example, BR.vm becomes the text vm. An id
   * not in InnerBrLookup yields null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below. A new list and new mapper instances are
    // created on every call, so callers may keep or change the returned list without affecting
    // later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper comes first, followed by the mappers of four other
    // packages. None of them is consulted by this class's own lookups, which use only the tables
    // in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorronex.common.DataBinderMapperImpl());
    result.add(new com.lorronex.coremodel.DataBinderMapperImpl());
    result.add(new com.lorronex.kt.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR-id-to-name table used by convertBrIdToString. Because it is a separate static
   * nested class, its table is built on the first use of sKeys rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 equals the seven entries put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // BR._all is the id the data-binding library uses for every bindable property at once, and
      // its name is stored like any other entry. The remaining entries pair each BR field with its
      // own name.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.postModel, "postModel");
      sKeys.put(BR.userDataOF, "userDataOF");
      sKeys.put(BR.userId, "userId");
      sKeys.put(BR.userList, "userList");
      sKeys.put(BR.userName, "userName");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId. Each key here must equal, character for
   * character, the literal that the matching switch case compares against. Otherwise getLayoutId
   * and getDataBinder would disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 65 gives one slot per layout. HashMap resizes once its load factor is passed, so
     * the initial size is a starting point, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Keys are the layout path followed by _0, and values are the resource ids from R.layout
      // rather than the local numbers. The result of getLayoutId can therefore be passed straight
      // to getDataBinder as its layoutId argument.
      sKeys.put("layout/activity_circle_notice_0", R.layout.activity_circle_notice);
      sKeys.put("layout/activity_circle_user_detail_0", R.layout.activity_circle_user_detail);
      sKeys.put("layout/activity_community_0", R.layout.activity_community);
      sKeys.put("layout/activity_community_circle_public_0", R.layout.activity_community_circle_public);
      sKeys.put("layout/activity_community_comment_0", R.layout.activity_community_comment);
      sKeys.put("layout/activity_community_detail_0", R.layout.activity_community_detail);
      sKeys.put("layout/activity_community_member_0", R.layout.activity_community_member);
      sKeys.put("layout/activity_community_post_detail_0", R.layout.activity_community_post_detail);
      sKeys.put("layout/activity_community_post_image_public_0", R.layout.activity_community_post_image_public);
      sKeys.put("layout/activity_community_post_public_0", R.layout.activity_community_post_public);
      sKeys.put("layout/activity_community_post_sign_up_public_0", R.layout.activity_community_post_sign_up_public);
      sKeys.put("layout/activity_community_post_text_public_0", R.layout.activity_community_post_text_public);
      sKeys.put("layout/activity_community_search_0", R.layout.activity_community_search);
      sKeys.put("layout/activity_community_sign_up_0", R.layout.activity_community_sign_up);
      sKeys.put("layout/activity_my_communmity_0", R.layout.activity_my_communmity);
      sKeys.put("layout/activity_preview_media_0", R.layout.activity_preview_media);
      sKeys.put("layout/activity_search_circle_0", R.layout.activity_search_circle);
      sKeys.put("layout/activity_select_community_0", R.layout.activity_select_community);
      sKeys.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
      sKeys.put("layout/activity_topic_square_0", R.layout.activity_topic_square);
      sKeys.put("layout/common_dialog_add_bank_0", R.layout.common_dialog_add_bank);
      sKeys.put("layout/common_dialog_closable_0", R.layout.common_dialog_closable);
      sKeys.put("layout/common_dialog_confirm_0", R.layout.common_dialog_confirm);
      sKeys.put("layout/common_dialog_crash_confirm_0", R.layout.common_dialog_crash_confirm);
      sKeys.put("layout/common_dialog_input_0", R.layout.common_dialog_input);
      sKeys.put("layout/common_dialog_leader_message_write_hint_0", R.layout.common_dialog_leader_message_write_hint);
      sKeys.put("layout/common_dialog_normal_confirm_0", R.layout.common_dialog_normal_confirm);
      sKeys.put("layout/common_live_video_dialog_confirm_0", R.layout.common_live_video_dialog_confirm);
      sKeys.put("layout/dialog_community_share_0", R.layout.dialog_community_share);
      sKeys.put("layout/fragment_activity_list_0", R.layout.fragment_activity_list);
      sKeys.put("layout/fragment_all_community_0", R.layout.fragment_all_community);
      sKeys.put("layout/fragment_circle_type_list_0", R.layout.fragment_circle_type_list);
      sKeys.put("layout/fragment_collect_list_0", R.layout.fragment_collect_list);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_community_detail_list_0", R.layout.fragment_community_detail_list);
      sKeys.put("layout/fragment_community_search_common_0", R.layout.fragment_community_search_common);
      sKeys.put("layout/fragment_community_search_hot_0", R.layout.fragment_community_search_hot);
      sKeys.put("layout/fragment_follow_circle_0", R.layout.fragment_follow_circle);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_article_0", R.layout.fragment_mine_article);
      sKeys.put("layout/fragment_my_community_0", R.layout.fragment_my_community);
      sKeys.put("layout/fragment_my_follow_community_0", R.layout.fragment_my_follow_community);
      sKeys.put("layout/fragment_my_produce_0", R.layout.fragment_my_produce);
      sKeys.put("layout/fragment_result_user_0", R.layout.fragment_result_user);
      sKeys.put("layout/fragment_select_fragment_0", R.layout.fragment_select_fragment);
      sKeys.put("layout/fragment_select_topic_fragment_0", R.layout.fragment_select_topic_fragment);
      sKeys.put("layout/fragment_square_activity_0", R.layout.fragment_square_activity);
      sKeys.put("layout/fragment_square_more_activity_0", R.layout.fragment_square_more_activity);
      sKeys.put("layout/fragment_topic_list_0", R.layout.fragment_topic_list);
      sKeys.put("layout/item_communit_search_history_0", R.layout.item_communit_search_history);
      sKeys.put("layout/item_community_banner_0", R.layout.item_community_banner);
      sKeys.put("layout/item_community_home_post_0", R.layout.item_community_home_post);
      sKeys.put("layout/item_community_home_post_unpass_0", R.layout.item_community_home_post_unpass);
      sKeys.put("layout/item_community_home_post_video_0", R.layout.item_community_home_post_video);
      sKeys.put("layout/item_main_top_text_0", R.layout.item_main_top_text);
      sKeys.put("layout/item_rcv_photo_img_0", R.layout.item_rcv_photo_img);
      sKeys.put("layout/item_rcv_vote_text_image_0", R.layout.item_rcv_vote_text_image);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_history_del_0", R.layout.item_search_history_del);
      sKeys.put("layout/layout_community_author_0", R.layout.layout_community_author);
      sKeys.put("layout/layout_community_home_top_0", R.layout.layout_community_home_top);
      sKeys.put("layout/layout_post_author_0", R.layout.layout_post_author);
      sKeys.put("layout/view_follow_num_0", R.layout.view_follow_num);
      sKeys.put("layout/view_follow_num_horizontal_0", R.layout.view_follow_num_horizontal);
      // Last of the 65 entries. A layout added to this module needs a line here as well as a
      // constant, an INTERNAL_LAYOUT_ID_LOOKUP entry and a switch case, or one of the lookups will
      // miss it.
      sKeys.put("layout/view_follow_num_mein_0", R.layout.view_follow_num_mein);
    }
  }
}
