/*
 * Concrete binding for the live detail layout, built from a 20-entry slot array. A static table
 * maps each view id to a slot, the included top bar takes slot 1, and the constructor hands those
 * slots to the parent's view fields. A 64-bit dirty mask records pending work: invalidateAll sets
 * it and asks for a rebind, and executeBindings clears it and then runs the top bar's own
 * bindings. hasPendingBindings checks both this mask and the top bar. The top bar is also the only
 * observed local field, so its change reports arrive in onFieldChange as slot 0.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentLiveDetailLayoutBindingImpl extends FragmentLiveDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for the same 20 slots passed to mapBindings; the include is declared under slot 0,
        // the root, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {R.layout.layout_bar});
        // Maps view ids to slots 2 to 19; slot 0 is the root and slot 1 the included bar, so
        // neither is listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_play_layout, 2);
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.live_notice, 5);
        sViewsWithIds.put(R.id.video_layout_sum, 6);
        sViewsWithIds.put(R.id.iv_sum, 7);
        sViewsWithIds.put(R.id.item_sum, 8);
        sViewsWithIds.put(R.id.live_source_ll, 9);
        sViewsWithIds.put(R.id.live_source_rv, 10);
        sViewsWithIds.put(R.id.rl_type, 11);
        sViewsWithIds.put(R.id.iv_type, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.rl_footer, 14);
        sViewsWithIds.put(R.id.iv_footer_type, 15);
        sViewsWithIds.put(R.id.tv_footer_type, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.news_pager, 18);
        sViewsWithIds.put(R.id.fl_content, 19);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLiveDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns one array entry per slot, which the private
        // constructor then spreads into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLiveDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, for the top bar. The casts
        // follow the parent's parameter order, not slot order; for example, slot 19 becomes
        // flContent and slot 0 the root headLayout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.lorronex.news.databinding.LayoutBarBinding) bindings[1]
            );
        this.headLayout.setTag(null);
        // Marks this binding as the container of the top bar, so a rebind that the top bar
        // requests is routed through this binding.
        setContainedBinding(this.viewTopBar);
        // Stores this binding as the root view's tag, which lets a later bind on the same view
        // find it.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first bind pass.
        invalidateAll();
    }

    /**
     * Bit 0x4 stands for a full refresh. The top bar is invalidated too, because this binding
     * reaches the bar's views only through executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        viewTopBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any bit is set here or the top bar has pending work. Right after
     * invalidateAll the mask is 0x4, so this stays true until executeBindings runs.
     */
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.CompoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference that getViewModel returns.
     */
    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.CompoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the owner down so that the included top bar follows the same lifecycle as this
     * layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the top bar; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTopBar((com.lorronex.news.databinding.LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; a single-property change
     * returns false and leaves the mask as it is.
     */
    private boolean onChangeViewTopBar(com.lorronex.news.databinding.LayoutBarBinding ViewTopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask under the lock before the top bar binds, so a change flagged during the
     * bar's pass leaves a nonzero mask behind. The bar's pass is the only work done here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTopBar);
    }
}
