/*
 * Declares an empty fragment subclass carrying the FragmentScope annotation and Injectable marker.
 */
package com.renlavik.android.logbook.ui.main.home

import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment

@FragmentScope
class ExploreFragment : BaseFragment(), Injectable
