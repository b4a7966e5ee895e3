package com.renlavik.android.logbook.model.vo

import xlet.android.librares.kotlin.utils.network.BearerCredential

/**
 * Bearer token; expires and issuedAt are Long timestamps whose unit the type does not fix.
 */
interface Token : BearerCredential {
    val uid: String
    val expires: Long
    val issuedAt: Long
}
