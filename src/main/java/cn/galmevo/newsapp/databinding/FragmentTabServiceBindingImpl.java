/*
 * Concrete binding for app_fragment_tab_service. It maps the tree into eight slots, passes seven
 * of them to the parent as views and tracks pending work with the single full-invalidation bit
 * 0x2. The TabServiceViewModel variable is stored but not pushed to any view.
 */
package cn.galmevo.newsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galmevo.newsapp.BR;
import cn.galmevo.newsapp.R;

public class FragmentTabServiceBindingImpl extends FragmentTabServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are jianbian 1, head_img1 2, btn_search 3, iv_search 4, tv_publish 5,
    // tab_layout 6 and news_pager 7; the root RelativeLayout is slot 0.
    sViewsWithIds.put(R.id.jianbian, 1);
    sViewsWithIds.put(R.id.head_img1, 2);
    sViewsWithIds.put(R.id.btn_search, 3);
    sViewsWithIds.put(R.id.iv_search, 4);
    sViewsWithIds.put(R.id.tv_publish, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
    sViewsWithIds.put(R.id.news_pager, 7);
  }

  public FragmentTabServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the root plus the seven views found by id. Every index read in the
    // private constructor is below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentTabServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the widget types in the layout. For example, slot 7 is cast to
    // ViewPager2, so any other widget under news_pager fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts BR.viewModel (13) only; callers get false for any other id.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorronex.news.viewmodel.TabServiceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorronex.news.viewmodel.TabServiceViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the bits under the lock is all that executeBindings does in this class.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
