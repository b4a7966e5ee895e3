/*
 * Callback interface whose single method is handed a UserFragment.
 */
package app.profile.user;

import com.renlavik.android.logbook.ui.main.profile.user.UserFragment;

public interface UserFragmentCallback {
	void onBindUser(UserFragment userFragment);
}
