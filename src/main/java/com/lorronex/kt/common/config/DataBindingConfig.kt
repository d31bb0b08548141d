/*
 * Holds a layout id, an optional view-model variable id defaulting to 0, and extra binding values
 * keyed by variable id.
 */
package com.lorronex.kt.common.config

import android.util.SparseArray

data class DataBindingConfig(
    var layout: Int,
    var vmVariableId: Int = 0,
) {

    private val bindingParams = SparseArray<Any>()

    fun addBindingParam(variableId: Int, objects: Any): DataBindingConfig {
        // The first value for an id wins: adding id 5 twice keeps the first object.
        if (bindingParams[variableId] == null) {
            bindingParams.put(variableId, objects)
        }
        return this
    }

    fun getBindingParams(): SparseArray<Any> {
        return bindingParams
    }

}
