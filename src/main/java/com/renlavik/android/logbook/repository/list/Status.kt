/*
 * Lists the three states a NetworkState can report for a request.
 */
package com.renlavik.android.logbook.repository.list

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
