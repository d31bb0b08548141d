/*
 * Implements the detail binding over thirteen slots: ID lookups for ten views, the root
 * ConstraintLayout at 0, a ConsecutiveScrollerLayout at 1 and the included bar at 3. setVariable
 * routes the two known variable ids to setters that only store the model, and executeBindings
 * reads neither model. All binding work therefore belongs to the included bar, driven by a
 * synchronized dirty mask that is set in invalidateAll and on whole-object bar changes.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

public class FragmentDetailLayoutBindingImpl extends FragmentDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: root 0, scroller 1, media layout 2, bar 3, then IDs at 4 to 12. The same 13
        // goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The bar is placed at slot 3, so bindings[3] is a LayoutBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {3},
            new int[] {R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_layout, 2);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.story_id, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_source, 9);
        sViewsWithIds.put(R.id.wv_content, 10);
        sViewsWithIds.put(R.id.recycle_view, 11);
        sViewsWithIds.put(R.id.fl_content, 12);
    }
    private long mDirtyFlags = -1L;

    public FragmentDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. For example,
        // recycle_view's slot 11 is the sixth argument.
        super(bindingComponent, root, 1
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.lorronex.news.databinding.LayoutBarBinding) bindings[3]
            , (android.webkit.WebView) bindings[10]
            );
        // Clears the tags of slots 1 and 0 once mapping is done.
        this.contentLayout.setTag(null);
        this.headLayout.setTag(null);
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x8 instead of ORing, so a pending 0x1 from the bar
                // is dropped before the bar is invalidated directly.
                mDirtyFlags = 0x8L;
        }
        viewTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only commModel and viewModel are known. The value is cast to the expected type, so an
        // object of another type throws ClassCastException.
        if (BR.commModel == variableId) {
            setCommModel((com.lorronex.news.viewmodel.ToolsNewsViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.CompoDetailViewModel) variable);
        }
        else {
            // Unknown ids return false, which signals that the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommModel(@Nullable ToolsNewsViewModel CommModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so no view
        // changes as a result of this call.
        this.mCommModel = CommModel;
    }
    @Override
    public void setViewModel(@Nullable CompoDetailViewModel ViewModel) {
        // Stores the reference only, the same as setCommModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included bar.
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTopBar((com.lorronex.news.databinding.LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(com.lorronex.news.databinding.LayoutBarBinding ViewTopBar, int fieldId) {
        // Only BR._all from the bar sets bit 0x1; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the bar rebinds, so changes that arrive in the meantime set fresh
            // bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTopBar);
    }
}
