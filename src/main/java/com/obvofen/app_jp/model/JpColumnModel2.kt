/*
 * Same page shape as JpColumnModel, but its items carry Boolean subscribed flags.
 */
package com.obvofen.app_jp.model

data class JpColumnModel2(var current_page:Int,
                          var from:Int,
                          var per_page:Int,
                          var to:Int,
                          var data:List<JpColumnEntity2>)
