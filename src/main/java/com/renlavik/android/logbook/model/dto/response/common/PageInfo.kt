/*
 * Gson-mapped paging cursor, where hasNextPage and lastEndCursor turn a null or missing JSON field
 * into false and an empty string.
 */
package com.renlavik.android.logbook.model.dto.response.common

import com.google.gson.annotations.SerializedName

data class PageInfo(@SerializedName("has_next_page") var has_next_page: Boolean? = false,
                    @SerializedName("end_cursor") var end_cursor: String? = null) {

    fun hasNextPage(): Boolean = has_next_page ?: false

    val lastEndCursor: String get() = end_cursor ?: ""
}
