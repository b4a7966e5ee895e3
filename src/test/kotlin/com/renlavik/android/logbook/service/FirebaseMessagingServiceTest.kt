/*
 * Covers two push paths using the profile test helpers. The first test signs in Pam and signs up
 * Bob on the server. It feeds a ContactJoin message carrying Bob's id into
 * FirebaseMessagingService, then follows the single posted notification's content intent into
 * MainActivity, which must show Bob's user page. The second test signs up Ida, stores her session
 * and launches the app. It then waits until the server holds a push token for her.
 */
package com.renlavik.android.logbook.service

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.RemoteMessage
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.idleUntil
import com.renlavik.android.logbook.ui.main.profile.user.launch
import com.renlavik.android.logbook.ui.main.profile.user.signUp
import com.renlavik.android.logbook.ui.main.profile.user.storeSession
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.user.signedIn
import com.renlavik.android.logbook.ui.main.profile.start
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment
import com.renlavik.android.logbook.ui.main.profile.user.call
import com.renlavik.android.logbook.ui.main.profile.user.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A "ContactJoin" push posts a notification whose tap opens MainActivity on the new contact's user page. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {
    /**
     * A Koin context left running would make the next test's startKoin fail, so it is stopped
     * after every test.
     */
    @After fun end() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun pushOpensItsTarget() {
        signedIn("Pam")
        // Bob's numeric user_id is pulled out of the raw signup response; !! fails if the pattern
        // is not found.
        val bob = Regex("\"user_id\":\"(\\d+)").find(call("users/signup", "user_name=Bob&email=Bob@example.com&password=secret123"))!!.groupValues[1]
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("fcm")
            .addData("notification_type", "ContactJoin").addData("user_id", bob).setNotification("Bob", "Bob joined").build())
        val nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single() fails if the push posted no notification or more than one.
        val n = shadowOf(nm).allNotifications.single()
        assertEquals("Bob joined", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the intent held by the PendingIntent; starting it stands for the user's
        // tap.
        val main = start(shadowOf(n.contentIntent).savedIntent)
        settle()
        assertEquals(R.id.userFragment, host(main).navController.currentDestination!!.id)
        // Bob's name must appear in the fragment the tap navigated to.
        assertEquals("Bob", (host(main).childFragmentManager.primaryNavigationFragment as UserFragment).binding!!.nameText.text.toString())
    }

    /** When the main screen opens, the app's installation id reaches the server as the user's push token. */
    @Test
    fun pushTokenReachesServer() {
        val server = backend()
        try {
            val data = signUp("user_name=Ida&email=ida@example.com&password=Secret123")
            storeSession(data)
            launch()
            val uid = data.getAsJsonObject("user").get("user_id").asString
            // The token reaches the server asynchronously after launch, so the test waits for it.
            idleUntil { server.pushTokens(uid).isNotEmpty() }
            // Exactly one token is expected, and it must equal the installation id.
            assertEquals(listOf(FirebaseInstallations.getInstance().id.result), server.pushTokens(uid))
        } finally {
            server.stop()
        }
    }
}
