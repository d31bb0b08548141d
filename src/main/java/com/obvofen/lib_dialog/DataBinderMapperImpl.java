/*
 * Maps data-binding variable ids to their names for this module, while resolving no layouts of its
 * own: both getDataBinder overloads return null and getLayoutId returns 0 for every input. Name
 * lookups go through the InnerBrLookup table, and collectDependencies hands the binding library
 * the base-adapters mapper to consult alongside this one.
 */
package com.obvofen.lib_dialog;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0..14 has no entry in the table, so the result is null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 15 matches the fifteen entries below, which are keyed by the contiguous ids
     * 0 through 14.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "commModel");
      sKeys.put(2, "downloadModel");
      sKeys.put(3, "followVM");
      sKeys.put(4, "ingeralViewModel");
      sKeys.put(5, "locationModel");
      sKeys.put(6, "onNavigationItemSelectedListener");
      sKeys.put(7, "postModel");
      sKeys.put(8, "userDataOF");
      sKeys.put(9, "userId");
      sKeys.put(10, "userList");
      sKeys.put(11, "userName");
      sKeys.put(12, "vModel");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "vm");
    }
  }
}
