/*
 * Shows an exception as a ConfirmDialog with a fixed error title and a single OK button. The
 * message is the exception's own, with its code appended for the two coded exception types. After
 * dismissal, one specific StringCodeException raised over a MainActivity wipes the stored
 * credentials and sends the user to AuthActivity in a fresh task. The owner activity captured in
 * init is what that dismissal check relies on.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.device.PreferencesStore
import app.errors.IntCodeException
import app.errors.StringCodeException
import app.ui.listeners2.ActionClickListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.auth.AuthActivity
import com.renlavik.android.logbook.ui.main.MainActivity

class ErrorDialog(context: ContextWrapper, private val exception: Exception) :
    ConfirmDialog(context) {

    companion object {
        private const val DEFAULT_CODE = 0
    }

    init {
        if (context is Activity) {
            // ownerActivity is set only when the context is an Activity. With any other context,
            // the MainActivity branch in dismiss can never match.
            ownerActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first so the views exist before the setters below overwrite the
        // defaults.
        super.onCreate(savedInstanceState)

        setTitleText(context.getString(R.string.lbl_common_error))

        // For coded exceptions the text gains a second line: message "Failed" with code 42 reads
        // "Failed\ncode: 42". Other exceptions show their message as is, which may be null.
        setContent(
            when (exception) {
                is IntCodeException -> "${exception.message}\ncode: ${exception.code}"
                is StringCodeException -> "${exception.message}\ncode: ${exception.code}"
                else -> exception.message
            }
        )
        setLeftVisibility(View.GONE)
        setRightText(context.getString(R.string.btn_common_ok))
        rightClickListener = ActionClickListener(3, this)
    }

    override fun dismiss() {
        super.dismiss()
        // Branches are tested in order and the first two return early. The last branch therefore
        // runs only for a StringCodeException with that code.
        when {
            exception !is StringCodeException -> return
            // this error code clears the stored credentials and returns to the login screen
            exception.code != "1000158" -> return
            ownerActivity is MainActivity -> {
                // This opens the "<package>_preferences" file in private mode.
                val preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
                val store = PreferencesStore(preferences)
                store.accessToken = ""
                store.userId = ""
                store.email = ""

                val intent = Intent(context, AuthActivity::class.java).apply {
                    // CLEAR_TASK with NEW_TASK removes the existing task, so back navigation
                    // cannot return to the main screen.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                ownerActivity?.startActivity(intent)
            }
        }
    }
}
