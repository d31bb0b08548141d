/*
 * Adds no members; all behaviour comes from BaseViewModel.
 */
package com.obvofen.app_jp.activity.viewmodel

import com.base.viewmodel.BaseViewModel

class WebViewViewModel : BaseViewModel()
