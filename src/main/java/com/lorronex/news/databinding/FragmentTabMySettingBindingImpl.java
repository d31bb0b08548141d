/*
 * Concrete binding for the my-settings layout. The static table assigns 48 view ids the slots 1 to
 * 48, mapBindings fills a 49-element array from the inflated tree with the root ConstraintLayout
 * at slot 0, and the private constructor casts each slot to the type the parent constructor
 * declares, in parameter order. setVariable routes two variable ids to the two model setters,
 * which only store the value. A synchronized dirty-flag long starts with all bits set, is set to
 * 0x4 by invalidateAll and reset to zero by executeBindings; hasPendingBindings reports whether it
 * is non-zero.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentTabMySettingBindingImpl extends FragmentTabMySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example of the mapping: R.id.tv_user_name goes to slot 9, so the constructor casts
        // bindings[9] to TextView and it becomes tvUserName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_img1, 1);
        sViewsWithIds.put(R.id.rl_scan, 2);
        sViewsWithIds.put(R.id.iv_scan, 3);
        sViewsWithIds.put(R.id.my_message, 4);
        sViewsWithIds.put(R.id.rl_user, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.reUser, 7);
        sViewsWithIds.put(R.id.ll_username, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.tagList, 11);
        sViewsWithIds.put(R.id.tv_sign_in, 12);
        sViewsWithIds.put(R.id.ll_count, 13);
        sViewsWithIds.put(R.id.ll_comment, 14);
        sViewsWithIds.put(R.id.tvWorks, 15);
        sViewsWithIds.put(R.id.tvPraise, 16);
        sViewsWithIds.put(R.id.llFans, 17);
        sViewsWithIds.put(R.id.tvFans, 18);
        sViewsWithIds.put(R.id.ll_follow, 19);
        sViewsWithIds.put(R.id.tvAttention, 20);
        sViewsWithIds.put(R.id.ll_follow2, 21);
        sViewsWithIds.put(R.id.ll_collect, 22);
        sViewsWithIds.put(R.id.ll_history, 23);
        sViewsWithIds.put(R.id.cl_service, 24);
        sViewsWithIds.put(R.id.rl_service, 25);
        sViewsWithIds.put(R.id.ll_service_more, 26);
        sViewsWithIds.put(R.id.arrow_more, 27);
        sViewsWithIds.put(R.id.rlv_service, 28);
        sViewsWithIds.put(R.id.rl_add_media, 29);
        sViewsWithIds.put(R.id.banner, 30);
        sViewsWithIds.put(R.id.rl_font_size, 31);
        sViewsWithIds.put(R.id.tv_font_size, 32);
        sViewsWithIds.put(R.id.iv_font_size, 33);
        sViewsWithIds.put(R.id.rl_night, 34);
        sViewsWithIds.put(R.id.switch_night, 35);
        sViewsWithIds.put(R.id.rl_security, 36);
        sViewsWithIds.put(R.id.rl_clear_cache, 37);
        sViewsWithIds.put(R.id.tv_clear_cache, 38);
        sViewsWithIds.put(R.id.iv_clear_cache, 39);
        sViewsWithIds.put(R.id.rl_push, 40);
        sViewsWithIds.put(R.id.switch_push, 41);
        sViewsWithIds.put(R.id.rl_invitation_code, 42);
        sViewsWithIds.put(R.id.rl_about, 43);
        sViewsWithIds.put(R.id.rl_version_detection, 44);
        sViewsWithIds.put(R.id.tv_version_detection, 45);
        sViewsWithIds.put(R.id.iv_version_detection, 46);
        sViewsWithIds.put(R.id.rl_suggestions, 47);
        sViewsWithIds.put(R.id.ivBack, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTabMySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the 48 id slots plus slot 0 for the root; mapBindings uses the count to size the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentTabMySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count reserves no observer slots, which fits onFieldChange returning
        // false. Order follows the parent parameters: arrowMore is first and takes bindings[27]
        // because arrow_more was mapped to 27.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (com.youth.banner.Banner) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.Switch) bindings[35]
            , (android.widget.Switch) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the layout root, which has no entry in the id table; the parent declares no
        // field for it, so this class keeps it as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag stores this binding on root lets a later
        // lookup from that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first binding pass happens without
        // any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits, and any non-zero value keeps
                // hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for a later pass; it does not run it inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, the same monitor invalidateAll and executeBindings use, so the check sees
        // their latest write.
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
        // The ids are tested in turn, and an id matching neither returns false so the caller can
        // tell this layout declares no such variable.
        if (BR.downloadModel == variableId) {
            // A value of another type passed under this id fails the cast with ClassCastException.
            setDownloadModel((com.lorronex.common.viewModel.DownloadViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.SettingLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDownloadModel(@Nullable com.lorronex.common.viewModel.DownloadViewModel DownloadModel) {
        // Only the field is written: no dirty bit is set and no rebind is requested, so views are
        // untouched when the model changes.
        this.mDownloadModel = DownloadModel;
    }

    public void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel ViewModel) {
        // Same as setDownloadModel: it stores the model without scheduling any view update.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observed object is routed here, and returning
        // false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock ends the pending state; this layout has no
            // expressions to evaluate after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
