/*
 * Posts a reminder event for a user to the backend and yields the response's result, or null if
 * any exception occurs.
 */
package app.device

import api.response.CreateEventResponse

internal class SendEventContinuation(
    private val repository: DeviceRepository,
    private val userId: String,
    private val suffix: String,
    private val type: String,
    private val detail: String,
) {
    /**
     * 发送提醒事件到后端。
     *
     * 构造 `eventId` 为 `"${userId}-${suffix}"`，然后调用
     * [app.api.DevicesService.createEvent] 发送到服务器。
     *
     * @return 服务器返回的 [CreateEventResponse]，出现异常时返回 null
     */
    suspend fun sendEvent(): CreateEventResponse? =
        try {
            val accessToken = repository.authRepository.getAccessToken()
            val eventId = "$userId-$suffix"
            repository.devicesService.createEvent(accessToken, userId, eventId, type, detail).result
        } catch (_: Exception) {
            // Failures in the token fetch and in the request both end here, so a null result does
            // not tell which step failed.
            null
        }
}
