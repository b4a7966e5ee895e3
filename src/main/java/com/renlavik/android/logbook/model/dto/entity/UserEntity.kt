/*
 * Holds a user record whose optional fields live in nullable backing properties and are exposed
 * through non-null User properties. Each getter returns a default when its backing field is null,
 * and each setter writes straight through. Factories build an entity from a FullUser, from a
 * BaseUser, or with every field at its default.
 */
package com.renlavik.android.logbook.model.dto.entity

import com.renlavik.android.logbook.model.vo.BaseUser
import com.renlavik.android.logbook.model.vo.FullUser
import com.renlavik.android.logbook.model.vo.User
import com.renlavik.android.logbook.model.vo.UserGender
import com.renlavik.android.logbook.model.vo.UserRole
import com.renlavik.android.logbook.model.vo.UserStatus

/**
 * Every constructor parameter has a default, so UserEntity() with no arguments is valid; apart
 * from id and emailVerified, each field stays null until it is set or copied.
 */
data class UserEntity(
    override val id: String = "",
    var _userName: String? = null,
    var _profileUrl: String? = null,
    var _status: UserStatus? = null,
    var _role: UserRole? = null,
    var _firstName: String? = null,
    var _lastName: String? = null,
    var _gender: UserGender? = null,
    var _birthday: String? = null,
    var _identity: String? = null,
    var _countryCode: String? = null,
    var _city: String? = null,
    var _zip: String? = null,
    var _address: String? = null,
    override var emailVerified: Boolean = false,
    var _about: String? = null,
    var _certificationId: String? = null,
    var _certifications: List<String>? = null
) : User {
    /**
     * Reading a null backing field returns an empty string without storing it, so _userName stays
     * null until the setter runs; the string properties below follow the same pattern.
     */
    override var userName: String
        get() = _userName ?: ""
        set(value) { _userName = value }

    override var profileUrl: String
        get() = _profileUrl ?: ""
        set(value) { _profileUrl = value }

    /**
     * A null status reads as UserStatus.Active, so an entity from newEmptyInstance reports Active.
     */
    override var status: UserStatus
        get() = _status ?: UserStatus.Active
        set(value) { _status = value }

    /**
     * A null role reads as UserRole.Normal, and gender below falls back to
     * UserGender.NotSpecified.
     */
    override var role: UserRole
        get() = _role ?: UserRole.Normal
        set(value) { _role = value }

    override var firstName: String
        get() = _firstName ?: ""
        set(value) { _firstName = value }

    override var lastName: String
        get() = _lastName ?: ""
        set(value) { _lastName = value }

    override var gender: UserGender
        get() = _gender ?: UserGender.NotSpecified
        set(value) { _gender = value }

    override var birthday: String
        get() = _birthday ?: ""
        set(value) { _birthday = value }

    override var identity: String
        get() = _identity ?: ""
        set(value) { _identity = value }

    override var countryCode: String
        get() = _countryCode ?: ""
        set(value) { _countryCode = value }

    override var city: String
        get() = _city ?: ""
        set(value) { _city = value }

    override var zip: String
        get() = _zip ?: ""
        set(value) { _zip = value }

    override var address: String
        get() = _address ?: ""
        set(value) { _address = value }

    override var about: String
        get() = _about ?: ""
        set(value) { _about = value }

    override var certificationId: String
        get() = _certificationId ?: ""
        set(value) { _certificationId = value }

    /**
     * Each read of a null field returns a fresh empty list; the setter stores the given list
     * reference itself.
     */
    override var certifications: List<String>
        get() = _certifications ?: listOf()
        set(value) { _certifications = value }

    companion object {
        /**
         * Copies every constructor field from a FullUser: id, emailVerified and all sixteen
         * nullable backing fields.
         */
        fun newInstance(user: FullUser): UserEntity = UserEntity(
            id = user.id, _userName = user.userName, _profileUrl = user.profileUrl, _status = user.status,
            _role = user.role, _firstName = user.firstName, _lastName = user.lastName, _gender = user.gender,
            _birthday = user.birthday, _identity = user.identity, _countryCode = user.countryCode,
            _city = user.city, _zip = user.zip, _address = user.address, emailVerified = user.emailVerified,
            _about = user.about, _certificationId = user.certificationId, _certifications = user.certifications
        )

        fun newEmptyInstance(): UserEntity = UserEntity()

        /**
         * Copies only id, userName, profileUrl and certificationId, so the remaining fields stay
         * null and read back as their defaults, and emailVerified is false.
         */
        fun newInstance(baseUser: BaseUser): UserEntity = UserEntity(
            id = baseUser.id, _userName = baseUser.userName, _profileUrl = baseUser.profileUrl,
            _certificationId = baseUser.certificationId
        )
    }
}
