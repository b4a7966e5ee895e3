/*
 * Registers a content provider holding one JPEG from the cache folder, grants image-read
 * permissions and drives the real picker. The first test opens a seeded dive's edit screen and
 * taps the photo list's add cell. It replays the captured pick intent into GalleryEngine, chooses
 * the album and the photo, and feeds the result back to MainActivity. It then polls the backend
 * for the dive's media path and compares the bytes fetched there with the file's. The second test
 * gives the photo a null album.
 */
package com.renlavik.android.logbook.util.gallery.ui

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailJourney
import com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba.RenriRexFragment
import com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditFragment
import gallery.select.AlbumSelectFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.net.URL

/** A dive's edit screen (from its detail) adds a photo picked in the phone's gallery; it goes up through the S3 stand-in, is saved with the dive, and its address serves it. */
@RunWith(RobolectricTestRunner::class)
class GalleryEngineTest {

    /** The phone's MediaStore holding one picture. */
    class Phone(private val photo: File, private val album: String? = "Camera") : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the same single row under the caller's projection, whatever the URI,
         * selection or sort. MatrixCursor.addRow needs as many values as there are columns, so the
         * app's projection must have exactly these ten columns in this order.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(p)
            .apply { addRow(arrayOf(1, album, photo.path, photo.name, 1L, "image/jpeg", 4, 4, photo.length(), 0L)) }
        override fun getType(u: Uri): String? = null
        /**
         * Inserts give null, and deletes and updates touch zero rows, so nothing the app writes is
         * kept.
         */
        override fun insert(u: Uri, v: ContentValues?): Uri? = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun attachGalleryPhotoToDive() {
        val app = RuntimeEnvironment.getApplication()
        val bytes = byteArrayOf(-1, -40, -1, -32, 7, 1, 8)
        val photo = File(app.cacheDir, "reef.jpg").apply { writeBytes(bytes) }
        // Claims the media authority, so every query the picker makes there reaches Phone.
        ShadowContentResolver.registerProviderInternal("media", Phone(photo))
        // READ_MEDIA_IMAGES is checked on Android 13 and later, READ_EXTERNAL_STORAGE before that;
        // granting both covers either SDK level.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = DetailJourney.signedIn()
        val dive = DetailJourney.post("divelogs/new", """{"activity_type":"scuba","max_depth":1200}""").get("fenvetix_id").asString
        (DetailJourney.open(main, dive) as RenriRexFragment).binding!!.btnAction3.performClick()
        val edit = DetailJourney.until { DetailJourney.host(main).childFragmentManager.primaryNavigationFragment?.childFragmentManager
            ?.fragments?.firstNotNullOfOrNull { f -> f.childFragmentManager.fragments.firstOrNull { it is FenvetixEditFragment && it.view != null } } as? FenvetixEditFragment }
        val photos = edit.binding!!.listEquipment
        DetailJourney.until { photos.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.btn_add).performClick()
        val pick = DetailJourney.until { shadowOf(main).nextStartedActivityForResult }
        // Robolectric records the started intent without launching it, so the picker is built here
        // from that same intent.
        val gallery = Robolectric.buildActivity(GalleryEngine::class.java, pick.intent).setup().get()
        gallery.textAlbumName.performClick() // the album list, then the phone's "Camera" album
        DetailJourney.until { gallery.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.listAlbum) }
            ?.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        // The title is read only once the album list fragment has gone, so the assertion sees the
        // title set after the choice.
        assertEquals("Camera", DetailJourney.until { gallery.textAlbumName.text.takeIf { gallery.supportFragmentManager.fragments.none { it is AlbumSelectFragment } } })
        val grid = gallery.findViewById<RecyclerView>(R.id.list)
        DetailJourney.until { grid.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        gallery.buttonFinish.performClick()
        // The result is delivered under the original request intent, so Robolectric matches it to
        // the request made from the add cell.
        shadowOf(main).receiveResult(pick.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        DetailJourney.until { photos.adapter!!.itemCount.takeIf { it == 2 } } // the add cell and the photo
        val token = main.getSharedPreferences(main.packageName + "_preferences", 0).getString("token", "")
        // Each chain gives null until the server's copy of the dive has a non-empty medias array,
        // so polling continues until the upload is saved.
        val url = DetailJourney.until {
            (URL("https://localhost:8443/api/v1/divelogs/fenvetix/$dive").openConnection().apply { setRequestProperty("Authorization", "Bearer $token") })
                .getInputStream().reader().readText().let { JsonParser.parseString(it).asJsonObject["data"].asJsonObject["fenvetix"].asJsonObject["medias"] }
                ?.takeIf { it.isJsonArray && it.asJsonArray.size() > 0 }?.asJsonArray?.get(0)?.asJsonObject?.get("media_path")?.asString
        }
        // runCatching turns a failed fetch into null, so the download is retried until it
        // succeeds. The bytes must then match the written file exactly.
        assertArrayEquals(bytes, DetailJourney.until { runCatching { URL(url).readBytes() }.getOrNull() })
    }

    /** A picture at the storage root has no album name (null bucket); the album list still shows it. */
    @Test
    fun listsAPhotoWithoutAnAlbumName() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "root.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        ShadowContentResolver.registerProviderInternal("media", Phone(photo, null))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val gallery = Robolectric.buildActivity(GalleryEngine::class.java).setup().get()
        gallery.textAlbumName.performClick()
        val albums = DetailJourney.until { gallery.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.listAlbum) }
            ?.takeIf { it.adapter!!.itemCount > 0 } }
        assertEquals(2, albums.adapter!!.itemCount) // all media, and the root folder's album
    }
}
