/*
 * Lists the three states a result can be tagged with: SUCCESS, ERROR or LOADING.
 */
package com.renlavik.android.logbook.util.livedata

enum class Status {
  SUCCESS,
  ERROR,
  LOADING
}
