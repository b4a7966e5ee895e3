/*
 * Subclasses the Play services map fragment without adding any behaviour.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.widget

import com.google.android.gms.maps.SupportMapFragment

class DetailSupportMapFragment: SupportMapFragment()
