package app.api;

import app.dive.entity.User;
import androidx.lifecycle.LiveData;

/**
 * saveUser writes, observeUser returns a LiveData, and getUser is a one-off read.
 */
public interface UserDao
{
    void saveUser(User user);

    LiveData<User> observeUser(String s);

    User getUser(String s);
}
