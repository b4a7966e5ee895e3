/*
 * Holds the editor's arguments and rebuilds them from a Bundle, where an absent myListId becomes
 * -1 and an absent myListName becomes null.
 */
package app.ui.mylisteditor

import android.os.Bundle

data class MyListEditorFragmentArgs(
    val myListId: Long = -1,
    val myListName: String? = null
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyListEditorFragmentArgs {
            // Set before reading so the bundle unparcels with this class's loader.
            bundle.setClassLoader(MyListEditorFragmentArgs::class.java.classLoader)
            val myListId = if (bundle.containsKey("myListId")) bundle.getLong("myListId") else -1L
            val myListName = if (bundle.containsKey("myListName")) bundle.getString("myListName") else null
            return MyListEditorFragmentArgs(myListId, myListName)
        }
    }
}
