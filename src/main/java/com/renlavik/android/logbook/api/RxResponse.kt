package com.renlavik.android.logbook.api

import com.google.gson.annotations.SerializedName

// Define an RxResponse model class
open class RxResponse<T>(
    @SerializedName("code") val code: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("response") val response: T? = null
)
