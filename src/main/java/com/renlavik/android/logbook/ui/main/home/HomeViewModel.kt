/*
 * Holds one Boolean LiveData with no starting value. HomeFragment reads that as not loading until
 * a page sets it.
 */
package com.renlavik.android.logbook.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * State shared by the home screen and the pages under it: the pages (the connected device screen
 * and its dialogs) raise bottomLoading while a long device task runs, and HomeFragment shows its
 * bottom progress bar meanwhile.
 */
class HomeViewModel @Inject constructor() : ViewModel() {

    val bottomLoading = MutableLiveData<Boolean>()
}
