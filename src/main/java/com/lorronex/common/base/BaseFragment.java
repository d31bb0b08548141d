/*
 * Base fragment that inflates a data-binding layout once, binds a view model to it and reflects
 * the view model's load state in a LoadSir status view. On the first onViewCreated it resolves the
 * view model, from initViewModel or else from the class's generic type argument. It then binds the
 * view model and runs initData, initToolbar and initViewObservable in that order. Later view
 * creations reuse the cached root view and only rebind the view model. Subclasses supply the
 * layout id and the BR variable id, and may call setLoadSir and show or dismiss a blocking loading
 * dialog.
 */
package com.lorronex.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lorronex.common.R;
import com.lorronex.common.loadsir.EmptyCallback;
import com.lorronex.common.loadsir.ErrorCallback;
import com.lorronex.common.loadsir.NetWorkErrorCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IBaseView {
    protected VM viewModel;
    protected LoadService<View> mLoadService;
    private AlertDialog alertDialog;
    public V binding;
    /**
     * 当前Fragment绑定的视图布局
     */
    protected View lastView = null;
    protected Context mContext;

    /**
     * 页面是否初始化了
     */
    private boolean isNavigationViewInit = false;

    /**
     * BR variable id from initVariableId, kept so refreshLayout can rebind the same variable
     * later.
     */
    private int viewModelId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }


    /**
     * Because lastView survives onDestroyView, a fragment coming back from the back stack gets the
     * same root view rather than a new inflation; attachToParent is false because the fragment
     * manager adds the returned view itself.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 布局只创建一次，之后复用
        if (lastView == null) {
            binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
            binding.setLifecycleOwner(this);
            lastView = binding.getRoot();
        }
        return lastView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // 只在第一次回调时初始化
        if (!isNavigationViewInit) {
            super.onViewCreated(view, savedInstanceState);
            initViewDataBinding();
            initData();//实现该方法恢复数据填充数据
            initToolbar();
            initViewObservable();
        } else {
            refreshLayout();
        }
        // Set only after the branch, so any later onViewCreated on the reused root takes
        // refreshLayout and does not register the observers a second time.
        isNavigationViewInit = true;
    }

    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        // initViewModel returns null unless overridden, so by default the class comes from
        // reflection.
        if (viewModel == null) {
            // The direct superclass with its type arguments; index 1 is the VM slot, so a subclass
            // declared as extends BaseFragment<FragmentHomeBinding, HomeViewModel> yields
            // HomeViewModel, and a non-generic direct superclass falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // Binding the view model to the layout variable and adding it as a lifecycle observer lets
        // it receive this fragment's lifecycle events.
        binding.setVariable(viewModelId, viewModel);
        getLifecycle().addObserver(viewModel);
    }

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // A ViewModelProvider scoped to this fragment returns the instance it already holds for
        // the class, if any, so the view model outlives configuration changes.
        return new ViewModelProvider(this).get(cls);
    }

    /**
     * 注入绑定
     */
    public void refreshLayout() {
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    public void setLoadSir(View view) {
        // Until this is called, mLoadService stays null and the state observer leaves the view as
        // it is; tapping a status view calls onContentReload.
        mLoadService = LoadSir.getDefault().register(view, (Callback.OnReloadListener) v -> onContentReload());

    }

    @Override
    public void initData() {

    }

    @Override
    public void onContentReload() {

    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public VM initViewModel() {
        return null;
    }

    @Override
    public void initParam() {

    }


    /**
     * 初始化ToolBar
     */
    public void initToolbar() {

    }


    /**
     * 数据改变
     */
    public void initViewObservable() {
        // NoData, Error and NoNet each show their status view, and any other state shows the real
        // content.
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, stateEnum -> {
            if (mLoadService != null) {
                switch (stateEnum) {
                    case NoData:
                        mLoadService.showCallback(EmptyCallback.class);
                        break;
                    case Error:
                        mLoadService.showCallback(ErrorCallback.class);
                        break;
                    case NoNet:
                        mLoadService.showCallback(NetWorkErrorCallback.class);
                        break;
                    default:
                        mLoadService.showSuccess();
                        break;
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released, but lastView still holds the root view for reuse by the next
        // onCreateView.
        if (null != binding) binding.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showLoadingDialog() {
        // Dismissing first keeps at most one loading dialog from this fragment on screen.
        dismissLoadingDialog();
        alertDialog = new AlertDialog.Builder(mContext).create();
        // A ColorDrawable built with no color is transparent, so only the loading layout is
        // visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back and search keys, together with setCancelable(false), leaves
                // dismissLoadingDialog as the only way to close the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        alertDialog.show();
        // The content is set after show because an AlertDialog installs its own layout when first
        // shown, which would replace content set earlier.
        alertDialog.setContentView(R.layout.loading_alert);
        alertDialog.setCanceledOnTouchOutside(false);
    }

    public void dismissLoadingDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
