/*
 * Concrete binding for fragment_about that shows the userName of userDataOF and of the first two
 * userList entries in three TextViews. A long dirty mask records what changed: setters, observable
 * callbacks routed through onFieldChange, and invalidateAll set bits, and executeBindings consumes
 * them. Each pass recomputes and writes only the views whose masks match. Observers for
 * userDataOF.userName and for userList items 0 and 1 occupy local fields 0 to 2. They are
 * re-registered whenever their branch is recomputed, so a replaced item stops driving the views.
 */
package com.lorronex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.common.BR;
import com.lorronex.common.R;
import com.lorronex.common.ui.UserData;
import com.lorronex.common.ui.UserDataOF;

import java.util.List;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 of the six-slot bindings array hold btn and txt_location, found by id;
        // slots 0 to 3 are the root and the three unnamed TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn, 4);
        sViewsWithIds.put(R.id.txt_location, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to flag
     * 7.
     */
    private long mDirtyFlags = -1L;
    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that was used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 belongs to every mask tested in executeBindings (0x89, 0xb2, 0xd4), so
                // one pass rebuilds all three texts.
                mDirtyFlags = 0x80L;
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
        // Unknown ids fall through and return false, which tells the caller this layout has no
        // such variable.
        if (BR.userDataOF == variableId) {
            setUserDataOF((com.lorronex.common.ui.UserDataOF) variable);
        }
        else if (BR.userList == variableId) {
            setUserList((java.util.List<com.lorronex.common.ui.UserData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDataOF(@Nullable UserDataOF UserDataOF) {
        this.mUserDataOF = UserDataOF;
        synchronized(this) {
            // 0x8 is only in mask 0x89, so a new userDataOF rewrites just the third TextView and
            // re-registers its userName observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userDataOF);
        super.requestRebind();
    }
    @Override
    public void setUserList(@Nullable List<UserData> userList) {
        this.mUserList = userList;
        synchronized(this) {
            // 0x10 lies in both 0xb2 and 0xd4, so a new list re-reads items 0 and 1 but leaves the
            // userDataOF text alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; any other id, or a change the
        // handlers ignore, returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserDataOFUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserListGetInt0((com.lorronex.common.ui.UserData) object, fieldId);
            case 2 :
                return onChangeUserListGetInt1((com.lorronex.common.ui.UserData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserDataOFUserName(androidx.databinding.ObservableField<java.lang.String> UserDataOFUserName, int fieldId) {
        // Only BR._all is handled, which ObservableField reports when its value is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserListGetInt0(com.lorronex.common.ui.UserData UserListGetInt0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserListGetInt1(com.lorronex.common.ui.UserData UserListGetInt1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // written set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorronex.common.ui.UserDataOF userDataOF = mUserDataOF;
        androidx.databinding.ObservableField<java.lang.String> userDataOFUserName = null;
        java.lang.String userDataOFUserNameGet = null;
        java.util.List<com.lorronex.common.ui.UserData> userList = mUserList;
        java.lang.String userListGetInt1UserName = null;
        java.lang.String userListGetInt0UserName = null;
        com.lorronex.common.ui.UserData userListGetInt0 = null;
        com.lorronex.common.ui.UserData userListGetInt1 = null;

        if ((dirtyFlags & 0x89L) != 0) {

                if (userDataOF != null) {
                    // read userDataOF.userName
                    userDataOFUserName = userDataOF.userName;
                }
                // When userDataOF or its userName is null, registering null drops the listener on
                // the field observed before.
                updateRegistration(0, userDataOFUserName);

                if (userDataOFUserName != null) {
                    // read userDataOF.userName.get()
                    userDataOFUserNameGet = userDataOFUserName.get();
                }
        }
        // 0xf6 is 0xb2 | 0xd4, a combined guard for the two list-item branches.
        if ((dirtyFlags & 0xf6L) != 0) {

            if ((dirtyFlags & 0xb2L) != 0) {

                    // The size checks keep the index inside the list: with one element, item 1
                    // stays null, its registration is dropped and the second TextView gets null
                    // text.
                    if (userList != null && userList.size() > 0) {
                        // read userList.get(0)
                        userListGetInt0 = userList.get(0);
                    }
                    updateRegistration(1, userListGetInt0);

                    if (userListGetInt0 != null) {
                        // read userList.get(0).userName
                        userListGetInt0UserName = userListGetInt0.getUserName();
                    }
            }
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (userList != null && userList.size() > 1) {
                        // read userList.get(1)
                        userListGetInt1 = userList.get(1);
                    }
                    updateRegistration(2, userListGetInt1);

                    if (userListGetInt1 != null) {
                        // read userList.get(1).userName
                        userListGetInt1UserName = userListGetInt1.getUserName();
                    }
            }
        }
        // Views are written only after every value is read, each under the same mask that guarded
        // its read, so a skipped branch never writes its still-null local.
        if ((dirtyFlags & 0xb2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userListGetInt0UserName);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userListGetInt1UserName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userDataOFUserNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userDataOF.userName
        flag 1 (0x2L): userList.get(0)
        flag 2 (0x4L): userList.get(1)
        flag 3 (0x8L): userDataOF
        flag 4 (0x10L): userList
        flag 5 (0x20L): userList.get(0).userName
        flag 6 (0x40L): userList.get(1).userName
        flag 7 (0x80L): null
    flag mapping end*/
}
