/*
 * Extension properties that look up row views by id each time they are read and keep nothing, so
 * code that reads one often may want to hold the result itself.
 */
package kotlinx.android.synthetic.main.row_user_profile_certification.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.renlavik.android.logbook.R

// The view accessors the kotlin-android-extensions compiler plugin generates for the views of
// row_user_profile_certification (its included layout_certification). The plugin is not available
// to this Maven build (Kotlin dropped it), so they are written here the way it resolves them: a
// findViewById on the receiver view.

val View.certificationRelativeLayout: RelativeLayout get() = findViewById(R.id.certificationRelativeLayout)

/**
 * Like the other properties here, this searches only the receiver and its descendants, so it must
 * be called on the row view or one of its ancestors, not on a sibling.
 */
val View.bgV: View get() = findViewById(R.id.bgV)

val View.orgTV: AppCompatTextView get() = findViewById(R.id.orgTV)

val View.certificationTV: AppCompatTextView get() = findViewById(R.id.certificationTV)

val View.identityIV: ImageView get() = findViewById(R.id.identityIV)

val View.identityBackIV: ImageView get() = findViewById(R.id.identityBackIV)
