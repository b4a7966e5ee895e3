/*
 * Wraps the device API. A form POST records a device event, and GETs read header and list info for
 * a model and firmware version. Two POSTs upload raw bytes, with model, firmware version and
 * length in the query string. Firmware update info comes back as an RxJava Single, while the other
 * calls are suspend functions.
 */
package com.renlavik.android.logbook.api.endpoint

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.model.dto.response.device.DeviceEventResponse
import com.renlavik.android.logbook.model.dto.response.device.FirmwareInfoResponse
import com.renlavik.android.logbook.model.dto.response.device.HeaderResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DeviceEndpoint {
    @FormUrlEncoded
    @POST("/api/v1/devices")
    suspend fun createEvent(@Field("model") model: String, @Field("serial_no") serialNo: String,
                            @Field("firmware_version") firmwareVer: String, @Field("event_type") eventType: String)
            : RxResponse<DeviceEventResponse>

    @GET("/api/v1/devices/headerInfo")
    suspend fun getHeaderInfo(@Query("model") model: String,
                       @Query("firmware_version") firmwareVer: String):
            RxResponse<HeaderResponse>

    @GET("/api/v1/devices/mylistInfo")
    suspend fun getMylistInfo(@Query("model") model: String): RxResponse<HeaderResponse>

    /**
     * data is sent as-is, with the media type the caller set on the RequestBody. length travels
     * separately as a query value, and Retrofit does not derive it from data.
     */
    @POST("/api/v1/devices/addDivelogs")
    suspend fun addLog(@Query("model") model: String, @Query("firmware_version") firmwareVer: String,
                @Query("length") length: Int, @Body data: RequestBody): RxResponse<FenveTixWrapperResponse>

    @POST("/api/v1/devices/parseHeader")
    suspend fun parseHeader(@Query("model") model: String, @Query("firmware_version") firmwareVer: String,
                     @Query("length") length: Int, @Body data: RequestBody): RxResponse<HeaderResponse>

    /**
     * The Single is cold: nothing is sent until subscription, and each new subscription sends the
     * request again.
     */
    @GET("/api/v1/devices/firmwareUpdate")
    fun getFirmwareInfo(@Query("model") model: String): Single<RxResponse<FirmwareInfoResponse>>
}
