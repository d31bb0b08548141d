/*
 * Picks the typed binding class to build for a layout and root view of this module, and answers
 * the reverse lookups the androidx data binding runtime asks of a DataBinderMapper. getDataBinder
 * turns a layout value into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against one expected "layout/<name>_0" string, and constructs the matching
 * *BindingImpl. getLayoutId goes the other way, from such a tag string back to the layout value,
 * through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. collectDependencies
 * returns the other mappers to consult as well. All tables are static and filled once in static
 * initializers, so instances hold no state of their own.
 */
package com.obvofen.app_jp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvofen.app_jp.databinding.ActivityAskDetailBindingImpl;
import com.obvofen.app_jp.databinding.ActivityGalleryBindingImpl;
import com.obvofen.app_jp.databinding.ActivityLiveShowBindingImpl;
import com.obvofen.app_jp.databinding.ActivityLiveShowDetailBindingImpl;
import com.obvofen.app_jp.databinding.ActivityMoreTopicBindingImpl;
import com.obvofen.app_jp.databinding.ActivityPhotoviewBindingImpl;
import com.obvofen.app_jp.databinding.ActivityPostDetailBindingImpl;
import com.obvofen.app_jp.databinding.ActivityPostListBindingImpl;
import com.obvofen.app_jp.databinding.ActivityPublishPostBindingImpl;
import com.obvofen.app_jp.databinding.ActivitySetPasswordBindingImpl;
import com.obvofen.app_jp.databinding.ActivitySlowLiveBindingImpl;
import com.obvofen.app_jp.databinding.ActivityUserDetailBindingImpl;
import com.obvofen.app_jp.databinding.ActivityWebviewBindingImpl;
import com.obvofen.app_jp.databinding.AdapterAskDetailHeaderBindingImpl;
import com.obvofen.app_jp.databinding.AdapterServiceBindingImpl;
import com.obvofen.app_jp.databinding.AdapterServicesBindingImpl;
import com.obvofen.app_jp.databinding.DialogCommentBindingImpl;
import com.obvofen.app_jp.databinding.DialogShareBindingImpl;
import com.obvofen.app_jp.databinding.FragmentAskListBindingImpl;
import com.obvofen.app_jp.databinding.FragmentObvofenMediaBindingImpl;
import com.obvofen.app_jp.databinding.FragmentLiveNewsListBindingImpl;
import com.obvofen.app_jp.databinding.FragmentServicesBindingImpl;
import com.obvofen.app_jp.databinding.FragmentSlowLiveBindingImpl;
import com.obvofen.app_jp.databinding.FragmentTopicBindingImpl;
import com.obvofen.app_jp.databinding.HeaderTopTopicBindingImpl;
import com.obvofen.app_jp.databinding.ItemPostListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means keeping four places in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
 * Without the lookup put, getDataBinder returns null for that layout, and without the tag entry,
 * getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants run from 1 to 26 with no gaps and start at 1 rather than 0, because
   * SparseIntArray.get returns 0 for a key it does not hold and getDataBinder reads 0 as a layout
   * that is not in this module. Each value must stay distinct, since Java rejects duplicate case
   * labels and each value selects exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYASKDETAIL = 1;

  private static final int LAYOUT_ACTIVITYGALLERY = 2;

  private static final int LAYOUT_ACTIVITYLIVESHOW = 3;

  private static final int LAYOUT_ACTIVITYLIVESHOWDETAIL = 4;

  private static final int LAYOUT_ACTIVITYMORETOPIC = 5;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 6;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPOSTLIST = 8;

  private static final int LAYOUT_ACTIVITYPUBLISHPOST = 9;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYSLOWLIVE = 11;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 12;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 13;

  private static final int LAYOUT_ADAPTERASKDETAILHEADER = 14;

  private static final int LAYOUT_ADAPTERSERVICE = 15;

  private static final int LAYOUT_ADAPTERSERVICES = 16;

  private static final int LAYOUT_DIALOGCOMMENT = 17;

  private static final int LAYOUT_DIALOGSHARE = 18;

  private static final int LAYOUT_FRAGMENTASKLIST = 19;

  private static final int LAYOUT_FRAGMENTJINPUMEDIA = 20;

  private static final int LAYOUT_FRAGMENTLIVENEWSLIST = 21;

  private static final int LAYOUT_FRAGMENTSERVICES = 22;

  private static final int LAYOUT_FRAGMENTSLOWLIVE = 23;

  private static final int LAYOUT_FRAGMENTTOPIC = 24;

  private static final int LAYOUT_HEADERTOPTOPIC = 25;

  private static final int LAYOUT_ITEMPOSTLIST = 26;

  /**
   * Maps R.layout values to the LAYOUT_ constants above; the initial capacity of 26 equals the
   * number of puts, so the arrays do not have to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_detail, LAYOUT_ACTIVITYASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_show, LAYOUT_ACTIVITYLIVESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_show_detail, LAYOUT_ACTIVITYLIVESHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_topic, LAYOUT_ACTIVITYMORETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photoview, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_list, LAYOUT_ACTIVITYPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_post, LAYOUT_ACTIVITYPUBLISHPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slow_live, LAYOUT_ACTIVITYSLOWLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ask_detail_header, LAYOUT_ADAPTERASKDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service, LAYOUT_ADAPTERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_services, LAYOUT_ADAPTERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_list, LAYOUT_FRAGMENTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obvofen_media, LAYOUT_FRAGMENTJINPUMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_news_list, LAYOUT_FRAGMENTLIVENEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slow_live, LAYOUT_FRAGMENTSLOWLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_top_topic, LAYOUT_HEADERTOPTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_list, LAYOUT_ITEMPOSTLIST);
  }

  /**
   * Builds the binding for a single-root layout. It returns a new *BindingImpl when the layout is
   * known and the tag matches. It returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
   * It throws when the layout is known but the root view's tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, the SparseIntArray default, which skips the whole block
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a layout of this module whose root view carries
      // no tag fails hard instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals, so a tag of another type,
      // such as an Integer, also fails. Worked case: layoutId R.layout.dialog_share gives 18,
      // which selects LAYOUT_DIALOGSHARE. A tag of "layout/dialog_share_0" then returns a new
      // DialogShareBindingImpl built on this component and view. A tag of
      // "layout/dialog_comment_0" instead throws IllegalArgumentException naming dialog_share and
      // the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASKDETAIL: {
          if("layout/activity_ask_detail_0".equals(tag)) {
            return new ActivityAskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESHOW: {
          if("layout/activity_live_show_0".equals(tag)) {
            return new ActivityLiveShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESHOWDETAIL: {
          if("layout/activity_live_show_detail_0".equals(tag)) {
            return new ActivityLiveShowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_show_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORETOPIC: {
          if("layout/activity_more_topic_0".equals(tag)) {
            return new ActivityMoreTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          if("layout/activity_photoview_0".equals(tag)) {
            return new ActivityPhotoviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photoview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAIL: {
          if("layout/activity_post_detail_0".equals(tag)) {
            return new ActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTLIST: {
          if("layout/activity_post_list_0".equals(tag)) {
            return new ActivityPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHPOST: {
          if("layout/activity_publish_post_0".equals(tag)) {
            return new ActivityPublishPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLOWLIVE: {
          if("layout/activity_slow_live_0".equals(tag)) {
            return new ActivitySlowLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slow_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAIL: {
          if("layout/activity_user_detail_0".equals(tag)) {
            return new ActivityUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERASKDETAILHEADER: {
          if("layout/adapter_ask_detail_header_0".equals(tag)) {
            return new AdapterAskDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ask_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVICE: {
          if("layout/adapter_service_0".equals(tag)) {
            return new AdapterServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVICES: {
          if("layout/adapter_services_0".equals(tag)) {
            return new AdapterServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_services is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASKLIST: {
          if("layout/fragment_ask_list_0".equals(tag)) {
            return new FragmentAskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ask_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJINPUMEDIA: {
          if("layout/fragment_obvofen_media_0".equals(tag)) {
            return new FragmentObvofenMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obvofen_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVENEWSLIST: {
          if("layout/fragment_live_news_list_0".equals(tag)) {
            return new FragmentLiveNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICES: {
          if("layout/fragment_services_0".equals(tag)) {
            return new FragmentServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLOWLIVE: {
          if("layout/fragment_slow_live_0".equals(tag)) {
            return new FragmentSlowLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slow_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPIC: {
          if("layout/fragment_topic_0".equals(tag)) {
            return new FragmentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTOPTOPIC: {
          if("layout/header_top_topic_0".equals(tag)) {
            return new HeaderTopTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_top_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTLIST: {
          if("layout/item_post_list_0".equals(tag)) {
            return new ItemPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case for the
    // 26 stored values either returns or throws.
    return null;
  }

  /**
   * Form that takes several root views. It returns null for a null or empty array; otherwise it
   * runs the same lookup and tag check on views[0] and then returns null, because no case table is
   * consulted on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check guards the views[0] read below against an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: an unknown layout gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; a missing tag on a known layout throws just as it
      // does in the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag string such as
   * "layout/item_post_list_0" into R.layout.item_post_list. Null and unknown tags both give 0
   * rather than an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // before the value is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a BR id, or null when the id is not one of the five keys in
   * InnerBrLookup, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, and each of the six mappers in it is newly constructed, so no
   * instance is shared between calls. The list keeps the order of the adds, with the androidx
   * base-adapters mapper first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.obvofen.lib_base.DataBinderMapperImpl());
    result.add(new com.obvofen.lib_dialog.DataBinderMapperImpl());
    result.add(new com.lorronex.common.DataBinderMapperImpl());
    result.add(new com.lorronex.coremodel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the JVM builds the BR name table only when sKeys is first used, through
   * convertBrIdToString, and not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR ids and values are the matching field names; the capacity of 5 equals the five
     * puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // BR._all is registered alongside the four user fields, so convertBrIdToString(BR._all)
      // returns "_all".
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.userDataOF, "userDataOF");
      sKeys.put(BR.userId, "userId");
      sKeys.put(BR.userList, "userList");
      sKeys.put(BR.userName, "userName");
    }
  }

  /**
   * Holder for the tag-to-layout table behind getLayoutId. Like InnerBrLookup, it is initialized
   * on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string that one case in getDataBinder accepts, and each value is
     * the R.layout value that leads to that case. So passing the result of getLayoutId(tag) to
     * getDataBinder, for a view carrying that tag, builds the same binding class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Holds 26 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A repeated key would
      // replace the earlier value without any error, as HashMap.put does.
      sKeys.put("layout/activity_ask_detail_0", com.obvofen.app_jp.R.layout.activity_ask_detail);
      sKeys.put("layout/activity_gallery_0", com.obvofen.app_jp.R.layout.activity_gallery);
      sKeys.put("layout/activity_live_show_0", com.obvofen.app_jp.R.layout.activity_live_show);
      sKeys.put("layout/activity_live_show_detail_0", com.obvofen.app_jp.R.layout.activity_live_show_detail);
      sKeys.put("layout/activity_more_topic_0", com.obvofen.app_jp.R.layout.activity_more_topic);
      sKeys.put("layout/activity_photoview_0", com.obvofen.app_jp.R.layout.activity_photoview);
      sKeys.put("layout/activity_post_detail_0", com.obvofen.app_jp.R.layout.activity_post_detail);
      sKeys.put("layout/activity_post_list_0", com.obvofen.app_jp.R.layout.activity_post_list);
      sKeys.put("layout/activity_publish_post_0", com.obvofen.app_jp.R.layout.activity_publish_post);
      sKeys.put("layout/activity_set_password_0", com.obvofen.app_jp.R.layout.activity_set_password);
      sKeys.put("layout/activity_slow_live_0", com.obvofen.app_jp.R.layout.activity_slow_live);
      sKeys.put("layout/activity_user_detail_0", com.obvofen.app_jp.R.layout.activity_user_detail);
      sKeys.put("layout/activity_webview_0", com.obvofen.app_jp.R.layout.activity_webview);
      sKeys.put("layout/adapter_ask_detail_header_0", com.obvofen.app_jp.R.layout.adapter_ask_detail_header);
      sKeys.put("layout/adapter_service_0", com.obvofen.app_jp.R.layout.adapter_service);
      sKeys.put("layout/adapter_services_0", com.obvofen.app_jp.R.layout.adapter_services);
      sKeys.put("layout/dialog_comment_0", com.obvofen.app_jp.R.layout.dialog_comment);
      sKeys.put("layout/dialog_share_0", com.obvofen.app_jp.R.layout.dialog_share);
      sKeys.put("layout/fragment_ask_list_0", com.obvofen.app_jp.R.layout.fragment_ask_list);
      sKeys.put("layout/fragment_obvofen_media_0", com.obvofen.app_jp.R.layout.fragment_obvofen_media);
      sKeys.put("layout/fragment_live_news_list_0", com.obvofen.app_jp.R.layout.fragment_live_news_list);
      sKeys.put("layout/fragment_services_0", com.obvofen.app_jp.R.layout.fragment_services);
      sKeys.put("layout/fragment_slow_live_0", com.obvofen.app_jp.R.layout.fragment_slow_live);
      sKeys.put("layout/fragment_topic_0", com.obvofen.app_jp.R.layout.fragment_topic);
      sKeys.put("layout/header_top_topic_0", com.obvofen.app_jp.R.layout.header_top_topic);
      sKeys.put("layout/item_post_list_0", com.obvofen.app_jp.R.layout.item_post_list);
    }
  }
}
