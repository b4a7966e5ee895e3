/*
 * Walks the app by touch through its first screens and asserts after each one that the shown
 * controls are usable. firstScreensAreUsable drives the route with tap and type, and each of these
 * ends in settle, so the activity field always holds the screen the app has moved to. check then
 * audits every window. It judges each control by its box in window coordinates, by reached, which
 * replays hit-testing from the root, and by scrolls, which excuses views inside a scrolling or
 * paging container. Faults from one screen are gathered and asserted together.
 */
package com.renlavik.android.logbook

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.renlavik.android.logbook.ui.main.profile.user.backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The first screens on a phone of 360 by 740 dp, walked by touch from the start: welcome, log in, forgotten password,
 * sign-up, then each tab and the screens its rows open. On every screen each shown control (a clickable view or a
 * field) has a size, lies on the screen (or in a scrolling view) and takes a touch at its middle, itself or through a
 * tap area laid exactly on it; no word is cut off by the view it lies in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    /**
     * Replaced by settle whenever the app starts another activity; every helper reads the current
     * screen from here.
     */
    private lateinit var activity: Activity

    @Test
    fun firstScreensAreUsable() {
        // The server is stopped in the finally block, so a failing check does not leave it
        // running.
        val server = backend()
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
            settle()
            check("welcome")
            tap("Log in"); check("log in")
            tap("Forgot password?"); check("forgotten password")
            // The two Backs leave the forgotten-password screen and then log in, returning to
            // welcome, where Create account is shown.
            tap("Back"); tap("Back")
            tap("Create account"); check("sign-up name")
            type("Name", "Ann"); tap("Next"); check("sign-up account")
            type("Email", "ann@example.com"); type("Password", "Secret123"); tap("Sign up")
            // Sign-up must end on MainActivity, which is reached only through settle following the
            // started activity.
            assertEquals("MainActivity", activity.javaClass.simpleName)
            check("notification question")
            tap("No")
            // each tab, and the screens that its rows open
            for ((tab, rows) in listOf("Summary" to listOf("My watch", "All devices", "Goals", "Heart rate"), "Feed" to emptyList(),
                    "Activities" to emptyList(), "Profile" to listOf("Notifications", "My dive sites", "Feedback", "Settings"))) {
                tap(tab); check(tab)
                // After each row, back and settle return to the tab, so the next row can be found
                // there.
                for (row in rows) { tap(row); check(row); activity.onBackPressed(); settle() }
            }
        } finally {
            server.stop()
        }
    }

    /** The windows a user sees: the activity, then the dialogs over it. */
    private fun windows() = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /**
     * Children are searched last to first, so of overlapping matches the one drawn on top is
     * found.
     */
    private fun first(v: View, p: (View) -> Boolean): View? =
        if (p(v)) v else (v as? ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).firstNotNullOfOrNull { first(g.getChildAt(it), p) } }

    /** The shown view with [text], or with the hint [text] when [hint], on the topmost window. */
    private fun find(text: String, hint: Boolean = false): View = windows().reversed().firstNotNullOfOrNull { w ->
        first(w) { v -> v.isShown && (if (hint) ((v as? TextInputLayout)?.hint ?: (v as? EditText)?.hint)?.toString() == text
            else (v as? TextView)?.text?.toString()?.trim() == text) }
    } ?: error("no view shows ${if (hint) "the hint " else ""}$text")

    /** A finger on the middle of the view showing [text]. */
    private fun tap(text: String) = touch(find(text))

    private fun touch(v: View) {
        // The touch goes to the exact middle of the box: a field at (16, 200) sized 328 by 56 is
        // touched at (180, 228).
        val box = box(v)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, box.exactCenterX(), box.exactCenterY(), 0))
        settle()
    }

    /** A tap on the field with [hint], then typing [text] into it. */
    private fun type(hint: String, text: String) {
        // The hint may sit on a TextInputLayout, so the EditText inside it is the view touched and
        // filled; the cast fails the test when there is none.
        val field = find(hint, hint = true).let { first(it) { v -> v is EditText } } as EditText
        // The field is touched as a user would touch it, and only then is its text set directly.
        touch(field)
        field.setText(text)
    }

    /**
     * The box is in window coordinates, the same ones that touch dispatches and that check
     * compares with each root's size.
     */
    private fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The view that a touch at (x, y) reaches first: the topmost clickable or scrolling view there. */
    private fun reached(v: View, x: Int, y: Int): View? {
        // Rect.contains counts left and top as inside and right and bottom as outside, as a view's
        // own hit test does.
        if (!v.isShown || !box(v).contains(x, y)) return null
        // The last child, drawn on top, is asked first, and the first child that claims the point
        // wins.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) reached(v.getChildAt(i), x, y)?.let { return it }
        // A view that takes no touch returns null so its parent may claim the point. Scroll views
        // count because they take drags over children that do not.
        return v.takeIf { it.isClickable || it.isLongClickable || it is ScrollView || it is NestedScrollView }
    }

    /**
     * Only ancestors are tested, so a scrolling view is not excused by itself.
     */
    private fun scrolls(v: View) = generateSequence(v.parent as? View) { it.parent as? View }.any { it is ScrollView || it is NestedScrollView || it is RecyclerView || it is ViewPager }

    private fun check(screen: String) {
        val faults = mutableListOf<String>()
        for (root in windows()) {
            // Each window is judged against its own root size, so a dialog is checked inside its
            // own bounds.
            val window = Rect(0, 0, root.width, root.height)
            fun walk(v: View) {
                if (!v.isShown) return
                if (v.isClickable || v is EditText) {
                    val box = box(v)
                    // A control is named by its id entry, else by its text, else by its class
                    // name, and that name is what the fault lines print.
                    val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault((v as? TextView)?.text ?: v.javaClass.simpleName)
                    // The probe sits at the box's integer centre: a view 1 px wide at x 10 is
                    // probed at x 10.
                    val hit = reached(root, box.centerX(), box.centerY())
                    // Only the first matching fault is recorded for each view, so an empty box is
                    // not also tested for position or touch.
                    when {
                        box.isEmpty -> faults += "$screen: $name is ${v.width}x${v.height} px"
                        !window.contains(box) -> if (!scrolls(v)) faults += "$screen: $name lies off the screen at $box"
                        // the view itself, a view in it, or a tap area laid exactly on it (the row's own action)
                        generateSequence(hit) { it.parent as? View }.none { it === v } && hit?.let(::box) != box -> faults += "$screen: a touch on $name reaches $hit"
                    }
                }
                // a word that its parent cuts off
                if (v is TextView && v.text.isNotEmpty() && (v.parent as? ViewGroup)?.let { p -> !box(p).contains(box(v)) && p.clipChildren && !scrolls(v) } == true)
                    // A text is faulted only when its box spills past its parent's, the parent
                    // clips its children, and no scrolling ancestor could bring the rest into
                    // view.
                    faults += "$screen: ${v.text} is cut off at ${box(v)} in ${box(v.parent as View)}"
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
        }
        assertEquals(emptyList<String>(), faults)
    }

    /** Runs the main looper about 2 s and follows the activity that the app starts. */
    private fun settle() = repeat(20) {
        // idleFor runs main-thread work that falls due within 100 ms, and the sleep lets the
        // server's threads answer between rounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
        // Intents without a component, such as system requests, are consumed and dropped; an
        // explicit one becomes the new activity.
        shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }?.let {
            activity = Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it).setup().get()
        }
    }
}
