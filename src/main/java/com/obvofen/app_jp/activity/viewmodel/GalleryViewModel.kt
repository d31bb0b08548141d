/*
 * Declares a view model adding nothing to BaseViewModel.
 */
package com.obvofen.app_jp.activity.viewmodel

import com.base.viewmodel.BaseViewModel

class GalleryViewModel : BaseViewModel() {
}
