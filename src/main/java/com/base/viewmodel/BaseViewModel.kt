/*
 * Shared ViewModel base that keeps a private boolean flag, readable through getIss.
 */
package com.base.viewmodel

import androidx.lifecycle.ViewModel

open  class BaseViewModel:ViewModel() {

    private var iss = false
   fun getIss():Boolean = iss
}
