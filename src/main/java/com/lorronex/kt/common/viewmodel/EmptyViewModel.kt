/*
 * A BaseViewModel with nothing added, for screens that need only the base loading and status
 * state.
 */
package com.lorronex.kt.common.viewmodel

import android.app.Application

class EmptyViewModel(application: Application) : BaseViewModel(application)
