/*
 * IOException carrying the failed request and response bytes, either of which may be null.
 */
package com.renlavik.android.logbook.util.bluetooth.command

import java.io.IOException

class FailResponseException(val request: ByteArray?, val response: ByteArray?) :
    IOException("fail response (${response?.toHexString()}) for request (${request?.toHexString()})")
