/*
 * Loads the services list once, when initData runs, and shows it in a vertical RecyclerView.
 * initData shows the loading view and asks the view model for the services. The result comes back
 * through servicesLiveData. On success the list is stored and copied into the adapter, and on
 * completion the loading view is hidden.
 */
package com.obvofen.app_jp.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorronex.kt.common.config.DataBindingConfig
import com.base.fragment.BaseFragment
import com.obvofen.app_jp.R
import com.obvofen.app_jp.adapter.ServicesAdapter
import com.obvofen.app_jp.databinding.FragmentServicesBinding
import com.obvofen.app_jp.decoration.ServicesDecoration
import com.obvofen.app_jp.fragment.viewmodel.ServicesViewModel
import com.obvofen.app_jp.model.ServicesModel
import com.lorronex.common.utils.Utils

class ServicesFragment : BaseFragment<ServicesViewModel, FragmentServicesBinding>() {

    lateinit var servicesAdapter: ServicesAdapter

    private var mData: List<ServicesModel> = ArrayList<ServicesModel>()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_services)
    }

    override fun initView(view: View) {
        servicesAdapter = ServicesAdapter(R.layout.adapter_services)

        // 8 dp is converted to pixels before it reaches the decoration, so the spacing it draws
        // scales with screen density.
        mBinding!!.rvServicesList.addItemDecoration(
            ServicesDecoration(
                Utils.dp2px(
                    context,
                    8f
                )
            )
        )
        mBinding!!.rvServicesList.layoutManager = LinearLayoutManager(context)
        mBinding!!.rvServicesList.adapter = servicesAdapter

    }

    override fun initData() {
        showLoading()
        mViewModel!!.getServices()
    }

    override fun initViewObservable() {

        mViewModel!!.servicesLiveData.observeState(this) {
            onSuccess {

                mData = it
                // toMutableList gives the adapter its own new list, so changes the adapter makes
                // do not reach mData.
                servicesAdapter.setNewData(mData.toMutableList())
            }

            onFailed {

            }

            onComplete {

                // This pairs with showLoading in initData, and it runs whether the request
                // succeeded or not.
                hideLoading()
            }

            onEmpty {

            }

            onException {


            }
        }
    }

}
