/*
 * Maps the user JSON that Gson reads onto the FullUser interface, and back again. Gson fills the
 * nullable private fields by their serialized names. Each overridden property reads one field and
 * turns a missing value into an empty string, an empty list, false or a default enum. The var
 * properties write straight into those fields, so edits change this instance in place. The
 * companion builds an instance from any User, and turns a response into the UserRelation the
 * database stores: the user entity plus one detail entity per certification detail.
 */
package com.renlavik.android.logbook.model.dto.response.user

import com.renlavik.android.logbook.model.vo.FullUser
import com.renlavik.android.logbook.model.vo.User
import com.renlavik.android.logbook.model.vo.UserGender
import com.renlavik.android.logbook.model.vo.UserRole
import com.renlavik.android.logbook.model.vo.UserStatus
import com.renlavik.android.logbook.model.vo.parseUserGender
import com.renlavik.android.logbook.model.vo.parseUserRole
import com.renlavik.android.logbook.model.vo.parseUserStatus
import com.google.gson.annotations.SerializedName
import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.entity.UserRelation

/**
 * Every constructor parameter defaults to null, so Gson and Kotlin callers may leave any field
 * out. The data class's equals, hashCode and copy work on these raw nullable values, not on the
 * defaulted properties.
 */
data class UserInfoResponse(
    @SerializedName("user_id") private val _id: String? = null,
    @SerializedName("user_name") private var _userName: String? = null,
    @SerializedName("profile_image_path") private var _profileUrl: String? = null,
    @SerializedName("status") private val _status: String? = null,
    @SerializedName("role") private val _role: String? = null,
    @SerializedName("first_name") private var _firstName: String? = null,
    @SerializedName("last_name") private var _lastName: String? = null,
    @SerializedName("gender") private var _gender: Int? = null,
    @SerializedName("birthday") private var _birthday: String? = null,
    @SerializedName("identity") private val _identity: String? = null,
    @SerializedName("country_code") private val _countryCode: String? = null,
    @SerializedName("city") private val _city: String? = null,
    @SerializedName("zip") private val _zip: String? = null,
    @SerializedName("address") private val _address: String? = null,
    @SerializedName("email_verified") private val _emailVerified: Boolean? = null,
    @SerializedName("about") private var _about: String? = null,
    @SerializedName("certification_id") private val _certificationId: String? = null,
    @SerializedName("certifications") private val _certifications: List<String>? = null,
    @SerializedName("certification_details") private val _certificationDetails: List<CertificationDetailResponse>? = null,
) : FullUser {
    /**
     * Reads as blank when the server sends no user_id. convertToUserEntity stamps this same id on
     * every certification detail entity.
     */
    override val id: String
        get() = _id.orEmpty()

    override var userName: String
        get() = _userName.orEmpty()
        set(value) {
            _userName = value
        }

    override var profileUrl: String
        get() = _profileUrl.orEmpty()
        set(value) {
            _profileUrl = value
        }

    /**
     * Whenever parseUserStatus returns null for the raw status, the status reads as Active.
     */
    override val status: UserStatus
        get() = parseUserStatus(_status) ?: UserStatus.Active

    /**
     * A missing role skips parsing. Both that case and a null from parseUserRole read as Normal.
     */
    override val role: UserRole
        get() = _role?.let { parseUserRole(it) } ?: UserRole.Normal

    override var firstName: String
        get() = _firstName.orEmpty()
        set(value) {
            _firstName = value
        }

    override var lastName: String
        get() = _lastName.orEmpty()
        set(value) {
            _lastName = value
        }

    /**
     * The setter stores the enum's raw value, so a later read goes back through parseUserGender. A
     * null result there reads as NotSpecified.
     */
    override var gender: UserGender
        get() = parseUserGender(_gender) ?: UserGender.NotSpecified
        set(value) {
            _gender = value.value
        }

    override var birthday: String
        get() = _birthday.orEmpty()
        set(value) {
            _birthday = value
        }

    override val identity: String
        get() = _identity.orEmpty()

    override val countryCode: String
        get() = _countryCode.orEmpty()

    override val city: String
        get() = _city.orEmpty()

    override val zip: String
        get() = _zip.orEmpty()

    override val address: String
        get() = _address.orEmpty()

    override var about: String
        get() = _about.orEmpty()
        set(value) {
            _about = value
        }

    override val certificationId: String
        get() = _certificationId.orEmpty()

    /**
     * A missing email_verified flag counts as not verified.
     */
    override val emailVerified: Boolean
        get() = _emailVerified ?: false

    override val certifications: List<String>
        get() = _certifications.orEmpty()

    override val certificationDetails: List<CertificationDetailResponse>
        get() = _certificationDetails.orEmpty()

    companion object {
        // Copies every User field except the certification details, which stay null and so read as
        // an empty list. Status, role and gender go in as raw values, so the getters parse them
        // again on each read.
        fun newInstance(
            fullUser: User,
        ) = UserInfoResponse(
            fullUser.id,
            fullUser.userName,
            fullUser.profileUrl,
            fullUser.status.value,
            fullUser.role.value,
            fullUser.firstName,
            fullUser.lastName,
            fullUser.gender.value,
            fullUser.birthday,
            fullUser.identity,
            fullUser.countryCode,
            fullUser.city,
            fullUser.zip,
            fullUser.address,
            fullUser.emailVerified,
            fullUser.about,
            fullUser.certificationId,
            fullUser.certifications,
        )

        /**
         * The user of a response with its certification details, as the database keeps them.
         */
        fun convertToUserEntity(response: UserInfoResponse): UserRelation = UserRelation(
            UserEntity.newInstance(response),
            response.certificationDetails.map { CertificationDetailEntity.newInstance(response.id, it) }
        )
    }
}
