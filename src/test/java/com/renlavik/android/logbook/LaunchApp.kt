/*
 * Drives the app inside Robolectric from its launcher activity, runs a script of steps read from
 * the launch.steps system property, and reports every screen it reaches. launch starts the backend
 * replacement and, when asked, puts a watch on the air, then builds the launcher activity and
 * alternates each step with settle and show. settle runs the main looper and swaps in any activity
 * the app started, so the activity variable always holds the screen a user would see. find and
 * windows search that activity and its showing dialogs, topmost first. show prints the view tree
 * through dump and paints the activity and its dialogs into one PNG, numbered by shot.
 */
package com.renlavik.android.logbook

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Not a test (Surefire runs only *Test): starts the app as a phone would and shows each screen.
 *   mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 *   ... -Dlaunch.steps="click:Create account;type:Name=Ann;click:Next;type:Email=ann@example.com;type:Password=Secret123;click:Next;click:Profile"
 *   (click:<id or shown text>, type:<id or shown hint>=<text>, back; dialogs' views too)
 *   ... -Dlaunch.watch=M1-STANDIN   (puts the watch stand-in on the air)
 * Starts the backend replacement on port 8443 first, on a phone of 360 by 740 dp. Prints the visible views of the screen it lands on
 * and after each step (id or class, place and size in px, text), and saves target/screen-N.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class LaunchApp {
    /**
     * Counts screenshots across the run: launch writes screen-0.png, the first step writes
     * screen-1.png, and so on.
     */
    private var shot = 0

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // the backend replacement (stubs/server) on the port the app's api_host names, trusted by this JVM
        stubs.server.BackendServer.start(stubs.server.BackendServer.DEFAULT_PORT)
        // Both calls come before the activity is built, so the app's first requests at start-up
        // already find the server.
        stubs.server.BackendServer.installTrust()
        // -Dlaunch.watch=M1-STANDIN (or M2-...): the watch stand-in (stubs/watch) is on the air for the app's scans.
        System.getProperty("launch.watch")?.let {
            stubs.watch.WatchRadio.install(stubs.watch.Watch(it, "C0:FF:EE:00:00:01"))
            // as if the user had allowed the app's Bluetooth and location permissions
            shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS")
        }
        // The manifest's launcher activity, as a home screen would start it; a missing one fails
        // the run at once.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first settle.
        var activity: Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        activity = settle(activity)
        show(activity, "launch")
        // Steps are split on semicolons, trimmed, and blank ones dropped, so an absent property
        // runs no steps and only the launch screen is shown.
        for (step in System.getProperty("launch.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            // For type:Email=x the verb is type and arg is Email=x; for back, which has no colon,
            // the verb is the whole step and arg is empty.
            val verb = step.substringBefore(':')
            val arg = step.substringAfter(':', "")
            // A click climbs from the found view to its first clickable ancestor, so text inside a
            // row triggers the row. A type step finds the view by hint and writes into the first
            // EditText inside it, which reaches the inner field of a TextInputLayout, or else into
            // the view itself.
            when (verb) {
                // a view's own click, else that of the row or button it lies in, else a tap on it (an area above it takes it)
                "click" -> find(activity, arg).let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable }.let { if (it != null) it.performClick() else tap(v) } }
                "type" -> find(activity, arg.substringBefore('='), hint = true).let { (first(it) { v -> v is EditText } ?: it) as TextView }.text = arg.substringAfter('=')
                "back" -> activity.onBackPressed()
                else -> error("unknown step $step")
            }
            // Each step settles before printing, so a step that opens another activity reports and
            // photographs the new activity.
            activity = settle(activity)
            show(activity, step)
        }
    }

    /** The shown view named [name] on the topmost dialog or the activity: by its id, else by the text it shows (the hint, when [hint]). */
    private fun find(activity: Activity, name: String, hint: Boolean = false): View {
        // getIdentifier returns 0 for a name that is not an id, and the id != 0 test below keeps
        // that from matching views without an id.
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        // A text match trims the shown text and ignores case, so next finds a button showing Next.
        // A hint match is exact and prefers a TextInputLayout's hint over a TextView's own.
        val named = { v: View -> v.isShown && (id != 0 && v.id == id || if (hint) ((v as? TextInputLayout)?.hint ?: (v as? TextView)?.hint)?.toString() == name
            else (v as? TextView)?.text?.toString()?.trim().equals(name, ignoreCase = true)) }
        // Windows are searched from the last shown dialog down to the activity, so a dialog's view
        // wins over one of the same name behind it.
        return windows(activity).reversed().firstNotNullOfOrNull { first(it, named) } ?: error("no view with id or ${if (hint) "hint" else "text"} $name")
    }

    /** A finger on the middle of [v] (a text that no clickable view holds, under the area that takes its taps). */
    private fun tap(v: View) {
        // Coordinates come from the window, which matches the root view that receives the events:
        // a view at (40, 100) sized 200 by 48 is touched at (140, 124).
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        // Down and up share one timestamp, so the pair reads as an instant tap rather than a long
        // press.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
    }

    /**
     * Depth-first with children in order, returning a view before any of its descendants; null
     * when nothing in the subtree passes.
     */
    private fun first(v: View, p: (View) -> Boolean): View? =
        if (p(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), p) } }

    /** The activity's window, then the dialogs showing over it, the last shown last. */
    private fun windows(activity: Activity) = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /** Runs the main looper and follows the activities that the app starts. */
    private fun settle(start: Activity): Activity {
        var activity = start
        // about 3 s of the app's own time and the server's, following each activity started
        repeat(30) {
            // idleFor advances the looper's clock and runs what falls due, while the sleep gives
            // real threads, such as the server's, wall time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            // nextStartedActivity removes the intent it returns, so each started activity is
            // handled once, and at most one is handled per round.
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            // the user allows Bluetooth when the app asks; other system screens are left unanswered
            if (next.component == null) { if (next.action == BluetoothAdapter.ACTION_REQUEST_ENABLE) shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null); return@repeat }
            // From the next round on, the new activity is the one whose started intents are
            // followed.
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
        return activity
    }

    private fun show(activity: Activity, step: String) {
        val root = activity.window.decorView
        // Every window is dumped: the activity's first, then each showing dialog in the order
        // shown.
        println("=== ${activity.javaClass.simpleName} [$step]")
        windows(activity).forEach { dump(it, 1) }
        // Bitmap.createBitmap rejects a side of zero, so a root that is not yet laid out still
        // yields a 1 by 1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // the dialogs over it, each in the middle of the screen
        windows(activity).drop(1).forEach { w ->
            canvas.save()
            // A 1000 px wide bitmap under an 800 px dialog shifts the dialog by 100 px; save and
            // restore keep each dialog's offset from adding to the next.
            canvas.translate((bitmap.width - w.width) / 2f, (bitmap.height - w.height) / 2f)
            w.draw(canvas)
            canvas.restore()
        }
        // The path is relative to the working directory, and the counter rises before the write,
        // even if the write then fails.
        val out = File("target/screen-${shot++}.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot: ${out.absolutePath}")
    }

    private fun dump(v: View, depth: Int) {
        // A hidden view is skipped with all its children, so the listing holds only what a user
        // can see.
        if (!v.isShown) return
        // Views without an id print -, and ids whose name the resources cannot give, such as ones
        // generated at run time, print ?.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else "-"
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { ": $it" } ?: ""
        println("  ".repeat(depth) + "${v.javaClass.simpleName}#$id [${at[0]},${at[1]} ${v.width}x${v.height}]$text")
        // Each level down indents two more spaces.
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
