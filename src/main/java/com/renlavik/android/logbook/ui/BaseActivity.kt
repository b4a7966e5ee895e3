/*
 * Common abstract base for activities; it adds nothing to AppCompatActivity yet.
 */
package com.renlavik.android.logbook.ui

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity()
