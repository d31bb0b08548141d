/*
 * Exposes the views of the feedback form as final fields: phone and text inputs, a count label, a
 * list and a submit button, all under an included top bar. It also holds one @Bindable
 * SettingLoginViewModel slot. The setter is abstract, and the getter returns the protected field,
 * which is null until something is stored. Static factories inflate R.layout.fragment_feedback or
 * bind an existing view through ViewDataBinding, using the default component unless one is given.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etText;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final LayoutBarBinding viewTopBar;
    /**
     * Read through getViewModel; writes go through the abstract setViewModel.
     */
    @Bindable
    protected SettingLoginViewModel mViewModel;
    /**
     * Views arrive already located and cast; storing them in final fields fixes them for the
     * binding's lifetime.
     */
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etPhone, EditText etText, RelativeLayout rl, RecyclerView rv, Button submit,
        TextView tvCount, TextView tvPhone, TextView tvQuestion, LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etText = etText;
        this.rl = rl;
        this.rv = rv;
        this.submit = submit;
        this.tvCount = tvCount;
        this.tvPhone = tvPhone;
        this.tvQuestion = tvQuestion;
        this.viewTopBar = viewTopBar;
    }

    public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

    @Nullable
    public SettingLoginViewModel getViewModel() {
        // Returns the last stored model, or null.
        return mViewModel;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Supplies the default component and delegates.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object component) {
        // Inflates R.layout.fragment_feedback; the view is added to root only when attachToParent
        // is true.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToParent, component);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached until the caller adds it.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
    }

    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return  bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view is the root of a fragment_feedback tree.
        return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
    }
}
