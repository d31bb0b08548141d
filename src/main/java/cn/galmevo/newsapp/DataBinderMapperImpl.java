/*
 * Maps this module's layouts to their binding classes. A view's layout resource id is first turned
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, and then the view's root tag
 * picks the binding class to construct. The reverse lookups turn a tag string back into a layout
 * id and a BR id into a name. collectDependencies hands over the mappers of two other modules, so
 * lookups this one cannot answer can be tried there.
 */
package cn.galmevo.newsapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galmevo.newsapp.databinding.ActivityTabBindingImpl;
import cn.galmevo.newsapp.databinding.ActivityWelcomeBindingImpl;
import cn.galmevo.newsapp.databinding.FragmentTabAffairsBindingImpl;
import cn.galmevo.newsapp.databinding.FragmentTabServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's mapper: its own layouts, then the news mapper, which brings in the others.
 * TabServiceFragment's page is app_fragment_tab_service: news's ServiceTabFragment binds fragment_tab_service.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYTAB = 1;

  private static final int LAYOUT_ACTIVITYWELCOME = 2;

  private static final int LAYOUT_FRAGMENTTABAFFAIRS = 3;

  private static final int LAYOUT_APPFRAGMENTTABSERVICE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_affairs, LAYOUT_FRAGMENTTABAFFAIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_tab_service, LAYOUT_APPFRAGMENTTABSERVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module, get returns 0, the check fails and the method returns
    // null, which leaves the id for another mapper to answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a bound layout carries a tag of the form layout/<name>_0; a view without a tag
      // cannot be matched to a layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTAB: {
          // The tag must match exactly. A view given with the activity_tab id but carrying some
          // other tag is rejected with IllegalArgumentException rather than bound to the wrong
          // class.
          if ("layout/activity_tab_0".equals(tag)) {
            return new ActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABAFFAIRS: {
          if ("layout/fragment_tab_affairs_0".equals(tag)) {
            return new FragmentTabAffairsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_affairs is invalid. Received: " + tag);
        }
        // Here the layout name and the class name differ: app_fragment_tab_service is built as
        // FragmentTabServiceBindingImpl.
        case  LAYOUT_APPFRAGMENTTABSERVICE: {
          if ("layout/app_fragment_tab_service_0".equals(tag)) {
            return new FragmentTabServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_tab_service is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form returns null for every layout in this module.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value the id lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 6 and 13 have names here. Any other id, for example postModel (7), gets null
    // from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added; they are returned in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.lorronex.news.DataBinderMapperImpl());
    result.add(new com.lorronex.community.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tables sit in nested classes, so each is built only on the first use of its lookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(6, "onNavigationItemSelectedListener");
      sKeys.put(13, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_tab_0", R.layout.activity_tab);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_tab_affairs_0", R.layout.fragment_tab_affairs);
      sKeys.put("layout/app_fragment_tab_service_0", R.layout.app_fragment_tab_service);
    }
  }
}
