/*
 * User extended with a non-null list of certification detail responses.
 */
package com.renlavik.android.logbook.model.vo

import com.renlavik.android.logbook.model.dto.response.user.CertificationDetailResponse

interface FullUser : User {
    val certificationDetails: List<CertificationDetailResponse>
}
