/*
 * An IOException with no message or cause, told apart only by its type.
 */
package com.renlavik.android.logbook.util.bluetooth.manager

import java.io.IOException

class ReachRetryMaxTimeException : IOException()
