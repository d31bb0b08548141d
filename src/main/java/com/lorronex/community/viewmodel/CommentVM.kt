/*
 * Empty view model whose behaviour comes entirely from BaseViewModel.
 */
package com.lorronex.community.viewmodel

import android.app.Application

import com.lorronex.kt.common.viewmodel.BaseViewModel

class CommentVM constructor(application: Application) : BaseViewModel(application) {

}
