package com.renlavik.android.logbook.ui.main.profile.user.useredit

import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.ProfileFragment
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.idle
import com.renlavik.android.logbook.ui.main.profile.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J34: edit my name from my profile page; the server stores it and the Profile tab shows it. */
@RunWith(RobolectricTestRunner::class)
class UserEditTest {

    @After fun end() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun editNameShowsOnProfile() {
        val main = signIn("Eve")
        main.findViewById<android.view.View>(R.id.btn_profile).performClick()
        idle()
        val nav = host(main).navController
        fun page() = host(main).childFragmentManager.primaryNavigationFragment!!
        (page() as ProfileFragment).binding!!.userClickArea.performClick()
        idle()
        nav.navigate(R.id.action_userFragment_to_userEditFragment)
        idle()
        val edit = ViewModelProvider(page())[UserEditViewModel::class.java]
        edit.firstName.value = "Eve"
        edit.lastName.value = "Diver"
        runBlocking { edit.patchUsers() }
        idle()
        nav.popBackStack(R.id.profileFragment, false)
        idle()
        assertEquals("Eve Diver", (page() as ProfileFragment).binding!!.userTitleText.text.toString())
    }
}
