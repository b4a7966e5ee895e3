package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * The user's profile as the server sends it (login, `/users/{id}`) and takes it back
 * (`PATCH /users/{id}`); LiveDataSwitcher maps it to the stored `user` row and back.
 */
data class User(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("user_name")
    val userName: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("profile_image_path")
    val profileImagePath: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("gender")
    val gender: Int? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("identity")
    val identity: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("zip")
    val zip: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("email_verified")
    val emailVerified: Boolean? = null,
    @SerializedName("height")
    val height: String? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("about")
    val about: String? = null,
    @SerializedName("certifications")
    val certifications: List<String?>? = null,
    @SerializedName("certification_id")
    val certificationId: String? = null,
    @SerializedName("certification_details")
    val certificationDetails: List<CertificationDetail>? = null,
    @SerializedName("paired_m2")
    val pairedM2: Boolean? = null
)
