/*
 * Empty class with no members, so it carries no data, only a type.
 */
package com.obvofen.app_jp.model

class Category {

}
