package com.lorronex.community.viewmodel

/**
 * The community's request files name kt.common's RequestAction with one type argument (the
 * response, which is also the result unless a transformer says otherwise): this alias gives them
 * that form. Files that use the two-argument form import kt.common's class itself.
 */
typealias RequestAction<T> = com.lorronex.kt.common.http.request.RequestAction<T, T>
