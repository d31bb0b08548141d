/*
 * Empty model type with no fields; instances carry no data.
 */
package com.obvofen.app_jp.model

class Properties {
}
