/*
 * Backs a BaseUser from nullable constructor values and turns each missing name, profile URL or
 * certification id into an empty string, so readers of the interface never get null; only id is
 * required.
 */
package com.renlavik.android.logbook.model.database.dao

import com.renlavik.android.logbook.model.vo.BaseUser

class BaseUserImpl(
    override val id: String,
    private val _userName: String? = null,
    private val _profileUrl: String? = null,
    private val _certificationId: String? = null
) : BaseUser {
    override val userName: String
        get() = this._userName ?: ""

    override val profileUrl: String
        get() = this._profileUrl ?: ""

    override val certificationId: String
        get() = this._certificationId ?: ""
}
