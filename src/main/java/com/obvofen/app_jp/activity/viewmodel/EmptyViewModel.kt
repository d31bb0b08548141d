/*
 * Declares a view model with no members beyond BaseViewModel.
 */
package com.obvofen.app_jp.activity.viewmodel

import com.base.viewmodel.BaseViewModel

class EmptyViewModel : BaseViewModel() {

}
