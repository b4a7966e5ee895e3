/*
 * Builds the stored user entity by copying the server user's fields one to one. Only the id gets a
 * fallback. The server's pairedM2 value lands in the entity's paired field.
 */
package app.auth

import app.dive.data.User
import app.dive.entity.User as UserEntity

/**
 * The user the server sends (login, sign-up, social login) as the stored `user` row. A missing id
 * takes the empty row's id.
 */
fun User.mapToSettings(): UserEntity {
    // Named arguments pair the fields by name, so argument order does not matter. A new server
    // field is not stored until it is listed here.
    return UserEntity(
        userId = this.userId ?: UserEntity.EMPTY.userId,
        userName = this.userName,
        status = this.status,
        role = this.role,
        profileImagePath = this.profileImagePath,
        firstName = this.firstName,
        lastName = this.lastName,
        gender = this.gender,
        birthday = this.birthday,
        identity = this.identity,
        countryCode = this.countryCode,
        city = this.city,
        zip = this.zip,
        address = this.address,
        emailVerified = this.emailVerified,
        height = this.height,
        weight = this.weight,
        about = this.about,
        certifications = this.certifications,
        certificationId = this.certificationId,
        certificationDetails = this.certificationDetails,
        paired = this.pairedM2
    )
}
