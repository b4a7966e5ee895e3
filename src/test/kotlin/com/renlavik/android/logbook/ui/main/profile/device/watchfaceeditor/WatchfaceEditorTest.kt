/*
 * Tests the editor of custom face 8. sendsAPhotoFace writes a 400 by 260 red PNG to the cache and
 * sets WatchNav.answer so the document picker returns its file URI and the crop screen runs as a
 * real UCropActivity. It then checks the last message the watch received with type 2030 carries
 * face 8, and that the image at 0x02080000 starts with red. optionsEnabledWhenIdle checks that
 * menu items 2 to 4 are enabled once the editor is idle.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.databinding.WatchfaceBinding
import app.databinding.WatchfaceEditorBinding
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import com.renlavik.android.logbook.ui.main.profile.device.watchface.WatchfaceFragment
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A photo picked and cropped on the editor of a custom face is sent to the watch as that face's image. */
@RunWith(RobolectricTestRunner::class)
class WatchfaceEditorTest {
    @Test
    fun sendsAPhotoFace() {
        val f = WatchNav.open { it.itemWatchFace } as WatchfaceFragment
        // The image is drawn with AWT and ImageIO on the JVM where the test runs, then saved as
        // PNG.
        val photo = File(f.requireContext().cacheDir, "photo.png").apply {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(400, 260, java.awt.image.BufferedImage.TYPE_INT_RGB).apply { graphics.apply { color = java.awt.Color.RED; fillRect(0, 0, 400, 260) } }, "png", this)
        }
        // Bluetooth requests never reach answer, since idleUntil handles them first.
        WatchNav.answer = { i ->
            if (i.action == Intent.ACTION_OPEN_DOCUMENT) Activity.RESULT_OK to Intent().setData(Uri.fromFile(photo))
            else Robolectric.buildActivity(UCropActivity::class.java, i).setup().get().let {
                it.findViewById<android.view.View>(android.R.id.button1).performClick()
                shadowOf(it).resultCode to shadowOf(it).resultIntent
            }
        }
        // The list holds 10 faces once loaded; the custom face is then found by its position, 8.
        WatchNav.idleUntil { f.adapter.items?.size == 10 }
        WatchNav.row(WatchNav.field<WatchfaceBinding>(f, "binding").watchfaceList, f.adapter.items!!.indexOfFirst { it.position == 8 }).performClick()
        WatchNav.idleUntil { WatchNav.screen() is WatchfaceEditorFragment }
        val e = WatchNav.screen() as WatchfaceEditorFragment
        // The editor of a custom face starts with selectedType 0 and must not be busy before the
        // image option is tapped.
        WatchNav.idleUntil { e.viewModel!!.selectedType.value == 0 && e.viewModel!!.isBusy.value == false }
        WatchNav.field<WatchfaceEditorBinding>(e, "binding").menuItem1.performClick()
        // Copies received while holding the watch's monitor, then takes the last message whose
        // first little-endian short is 2030.
        val done = { synchronized(WatchNav.watch) { WatchNav.watch.received.toList() }.lastOrNull { ByteBuffer.wrap(it).order(ByteOrder.LITTLE_ENDIAN).getShort(0).toInt() == 2030 } }
        WatchNav.idleUntil { done() != null }
        // The int at byte 4 of that message must be the face position, 8.
        assertEquals(8, ByteBuffer.wrap(done()!!).order(ByteOrder.LITTLE_ENDIAN).getInt(4))
        // the photo's red pixels (0x30 in the watch's 2-bit colours) follow the image's 16-byte header
        assertEquals(0x30, WatchNav.watch.read(0x02080000 + 16, 1)[0].toInt())
    }

    /** Once the editor is idle its battery, dive-mode and image options can be used (they were enabled only while busy). */
    @Test
    fun optionsEnabledWhenIdle() {
        val f = WatchNav.open { it.itemWatchFace } as WatchfaceFragment
        WatchNav.idleUntil { f.adapter.items?.size == 10 }
        WatchNav.row(WatchNav.field<WatchfaceBinding>(f, "binding").watchfaceList, f.adapter.items!!.indexOfFirst { it.position == 8 }).performClick()
        WatchNav.idleUntil { WatchNav.screen() is WatchfaceEditorFragment }
        val e = WatchNav.screen() as WatchfaceEditorFragment
        WatchNav.idleUntil { e.viewModel!!.selectedType.value == 0 && e.viewModel!!.isBusy.value == false }
        val b = WatchNav.field<WatchfaceEditorBinding>(e, "binding")
        // Pending bindings must run first, so that isEnabled shows the view model's idle state.
        WatchNav.idleUntil { !b.hasPendingBindings() }
        assertEquals(listOf(true, true, true), listOf(b.menuItem2.isEnabled, b.menuItem3.isEnabled, b.menuItem4.isEnabled))
    }
}
