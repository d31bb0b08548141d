/*
 * One page of JpColumnEntity items plus page number, size and range.
 */
package com.obvofen.app_jp.model

data class JpColumnModel(var current_page:Int,
                         var from:Int,
                         var per_page:Int,
                         var to:Int,
                         var data:List<JpColumnEntity>)
