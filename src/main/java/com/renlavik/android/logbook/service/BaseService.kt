/*
 * Abstract Android Service base with no members; subclasses supply all behavior.
 */
package com.renlavik.android.logbook.service

import android.app.Service

abstract class BaseService : Service()
