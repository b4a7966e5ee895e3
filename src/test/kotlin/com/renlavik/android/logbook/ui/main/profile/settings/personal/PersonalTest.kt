/*
 * Tests the personal-data screen with a watch installed through WatchRadio and connected before
 * the screen opens. openWithWatch grants the permissions and connects through the repository from
 * the Hilt component. It then opens the screen, accepts its Bluetooth request and waits for the
 * watch's height, so both tests start from the watch's values. The first test sets the view
 * model's two-way picker values and checks the saved user. The second test reads the rows'
 * formatted text.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.personal

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.ui.listeners.AppComponent
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsFragment
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsNav
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.joda.time.DateTime
import com.renlavik.android.logbook.ui.main.profile.user.tickUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.watch.Watch
import stubs.watch.WatchRadio

/** Settings -> personal reads the connected watch's body data; the edited birthday, gender, height and weight are stored by the server. */
@RunWith(RobolectricTestRunner::class)
class PersonalTest {
    /** Settings -> personal opened with the M2 stand-in (1990/06/15, male, 175 cm, 70 kg) connected, once its height has loaded. */
    private fun openWithWatch(email: String): PersonalFragment {
        // The permissions are granted on the application's shadow before launch, so checks made
        // during the connect and the screen start pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS")
        // an M2 watch (stand-in: 1990/06/15, male, 175 cm, 70 kg), connected as after pairing
        val watch = WatchRadio.install(Watch("M2-STANDIN", "C0:FF:EE:00:00:02"))
        val (main, settings) = SettingsNav.start(email)
        val repository = ((main.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).atmosRepositoryProvider.get()
        // The coroutine runs on the main dispatcher, which moves only while the main looper is
        // driven, hence the tickUntil on its completion.
        val connect = CoroutineScope(Dispatchers.Main).async { repository.connect(watch.address) }
        tickUntil { connect.isCompleted }
        (settings as SettingsFragment).binding!!.menuAccount.performClick(); SettingsNav.idle()
        // the screen asks to switch Bluetooth on; the user agrees
        val enable = shadowOf(main).nextStartedActivityForResult
        // Answering with the recorded request's own intent lets the activity match the result to
        // its request.
        shadowOf(main).receiveResult(enable.intent, Activity.RESULT_OK, null)
        val f = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as PersonalFragment
        // Values arrive from the watch over timed exchanges; a height of 175 is the sign that they
        // have loaded.
        tickUntil { f.viewModel!!.heightCmWhole.value == 175 }
        return f
    }

    @Test
    fun bodyDataFromWatchAndSaved() {
        val f = openWithWatch("pe@example.com")
        val vm = f.viewModel!!
        // The four values are compared as one list, so a mismatch shows all of them.
        assertEquals(listOf(DateTime(1990, 6, 15, 0, 0), 1, 175, 70), listOf(vm.birthdate.value, vm.genderId.value, vm.heightCmWhole.value, vm.weightKgWhole.value))
        val b = f.binding!!
        b.menuItem2.performClick() // female
        // the pickers' two-way values
        vm.birthdate.value = DateTime(1990, 5, 17, 0, 0)
        // The whole and tenths parts form one figure: 165 and 5 must be stored as "165.5", and 60
        // and 2 as "60.2".
        vm.heightCmWhole.value = 165; vm.heightCmTenths.value = 5
        vm.weightKgWhole.value = 60; vm.weightKgTenths.value = 2
        b.navigation.findViewById<View>(R.id.btn_right_1).performClick(); SettingsNav.idle()
        val u = vm.currentUser.value!!
        // The birthday is stored as year/month/day, so 17 May 1990 becomes "1990/05/17"; gender 2
        // follows the tap on menuItem2.
        assertEquals(listOf(2, "1990/05/17", "165.5", "60.2"), listOf(u.gender, u.birthday, u.height, u.weight))
    }

    /** The height and weight rows show the watch's 175 cm and 70 kg once they have loaded. */
    @Test
    fun heightAndWeightRowsShowLoadedValues() {
        val b = openWithWatch("pl@example.com").binding!!
        // One more idle lets the bound rows render values that are already in the view model.
        SettingsNav.idle()
        // Each whole value shows with one decimal and its unit, so 175 becomes "175.0 cm".
        assertEquals(listOf("175.0 cm", "70.0 kg"), listOf(b.menuItem4, b.menuItem6).map { it.findViewById<TextView>(R.id.tv_right).text.toString() })
    }
}
