/*
 * Resolves binding classes for this module's only bound layout, fragment_about. getDataBinder
 * checks the root view's tag before it constructs FragmentAboutBindingImpl. Two nested tables
 * answer the reverse lookups, tag to layout id and BR id to variable name. collectDependencies
 * returns the mappers of three other modules as dependencies.
 */
package com.lorronex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.common.databinding.FragmentAboutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local codes start at 1 and 0 means "not
   * this module's layout".
   */
  private static final int LAYOUT_FRAGMENTABOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorronex.common.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A bound layout with an untagged root throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTABOUT: {
          // The tag must match exactly; any other tag throws with the received value in the
          // message.
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The switch below has no cases, so even a known id with a tagged first view returns null,
    // while an untagged first view throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorronex.coremodel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds 15 entries, one per BR constant from 0 to 14.
   */
  private static class InnerBrLookup {
    /**
     * Each id of BR with its name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.commModel, "commModel");
      sKeys.put(BR.downloadModel, "downloadModel");
      sKeys.put(BR.followVM, "followVM");
      sKeys.put(BR.ingeralViewModel, "ingeralViewModel");
      sKeys.put(BR.locationModel, "locationModel");
      sKeys.put(BR.onNavigationItemSelectedListener, "onNavigationItemSelectedListener");
      sKeys.put(BR.postModel, "postModel");
      sKeys.put(BR.userDataOF, "userDataOF");
      sKeys.put(BR.userId, "userId");
      sKeys.put(BR.userList, "userList");
      sKeys.put(BR.userName, "userName");
      sKeys.put(BR.vModel, "vModel");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * The inverse of the tag check in getDataBinder: the one accepted tag maps back to
   * R.layout.fragment_about.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_about_0", com.lorronex.common.R.layout.fragment_about);
    }
  }
}
