/*
 * IOException carrying a numeric code and a raw message, joined as "code: message".
 */
package com.renlavik.android.logbook.api

import java.io.IOException

class ApiException(val code: Int, val _message: String) : IOException("$code: $_message")
