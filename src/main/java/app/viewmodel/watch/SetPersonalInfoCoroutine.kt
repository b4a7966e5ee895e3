package app.viewmodel.watch

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel
import api.dto.UserData
import entities.User
import formats.DateFormats
import mappers.toApiModel
import mappers.toModelUser
import network.ResponseUtils

/**
 * Sends the entered height, weight and birth date to the server and stores the returned user.
 * Unit system 1 is imperial: feet/inches and pounds are converted to centimetres and kilograms.
 */
suspend fun setPersonalInfoCoroutine(model: WatchPersonalViewModel) {
    val state = model.unitSystem.value
    // Any value other than 1, including null, is treated as metric.
    val isMetric = state != 1
    val heightCm = model.heightCm.value?.toFloat() ?: 0f
    val heightDecimal = model.heightCmDecimal.value?.toFloat() ?: 0f
    val height = if (isMetric) {
        // The decimal picker holds tenths, so 170 and 5 give 170.5 cm.
        heightCm + (heightDecimal / 10f)
    } else {
        ((model.heightFeet.value?.toFloat()
            ?: 0f) + ((model.heightInches.value?.toFloat() ?: 0f) / 12f)) * 0.3048f * 100
    }.toString()

    val weightKg = model.weightKg.value?.toFloat() ?: 0f
    val weightKgDecimal = model.weightKgDecimal.value?.toFloat() ?: 0f
    val weight = if (isMetric) {
        // The decimal picker holds tenths, so 70 and 3 give 70.3 kg.
        weightKg + (weightKgDecimal / 10f)
    } else {
        ((model.weightLbs.value?.toFloat()
            ?: 0f) + ((model.weightLbsDecimal.value?.toFloat() ?: 0f) / 10f)) * 0.45359236f
    }.toString()

    val authRepository = model.authRepository
    val accountId = authRepository.accountId
    val userId = authRepository.userId
    // With no stored user, an empty UserData is patched instead, so height, weight and birth date
    // are not sent.
    val userData = model.userDao.findUser(authRepository.userId)?.let { user ->
        val birthDate = model.birthDate.value
        user.toApiModel(
            birthDate = birthDate?.format(DateFormats.DATE),
            batteryLevel = model.batteryLevel.value,
            height = height,
            weight = weight
        )
    } ?: UserData()

    val response = model.usersService.patchUsers(
        accountId,
        userId,
        userData
    )

    // If the response carries no user, the stored user is kept.
    ResponseUtils.extractData(response, false)?.user?.toModelUser()?.let { user ->
        model.userDao.saveUser(user)
    }
}
