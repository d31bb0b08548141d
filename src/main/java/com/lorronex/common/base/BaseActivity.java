package com.lorronex.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base for data-binding activities, the counterpart of BaseFragment. onCreate runs initParam, then
 * binds the layout and the view model (VM, the second type argument, when initViewModel returns
 * null), then initData and initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IBaseView {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam runs before the layout is bound, so it cannot touch binding or viewModel yet.
        initParam();
        initViewDataBinding(savedInstanceState);
        initData();
        initViewObservable();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // With a lifecycle owner, LiveData bound in the layout updates the views only while this
        // activity is active.
        binding.setLifecycleOwner(this);
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // Index 1 is VM; a subclass without type arguments gets a plain BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // viewModelId must be a variable of this layout; otherwise setVariable does nothing and
        // the layout stays unbound.
        binding.setVariable(viewModelId, viewModel);
        // Lets the view model receive this activity's lifecycle events through onStateChanged.
        getLifecycle().addObserver(viewModel);
    }

    /**
     * The view model of cls scoped to activity, created on first use and kept across
     * configuration changes.
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel; null lets the base create VM.
     */
    public VM initViewModel() {
        return null;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onContentReload() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Detaches the binding from the views and the lifecycle owner as the activity goes
            // away.
            binding.unbind();
        }
    }
}
