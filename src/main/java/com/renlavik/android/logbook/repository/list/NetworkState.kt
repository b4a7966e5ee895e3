/*
 * Describes one paging request's state; the private constructor limits it to the shared LOADED and
 * LOADING values or an error with a message, which may be null.
 */
package com.renlavik.android.logbook.repository.list

/**
 * Network state for each paging request
 */
data class NetworkState private constructor(val status: Status, val msg: String? = null) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }
}
