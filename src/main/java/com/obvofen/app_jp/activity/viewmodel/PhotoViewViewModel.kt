/*
 * Declares a ViewModel that adds nothing to BaseViewModel.
 */
package com.obvofen.app_jp.activity.viewmodel

import com.base.viewmodel.BaseViewModel

class PhotoViewViewModel : BaseViewModel() {

 }
