package app.api;

import app.dive.entity.User;
import navigationEvent.ResultFlow;

/**
 * saveUser writes, observeUser returns a ResultFlow, and getUser is a one-off read.
 */
public interface UserDao
{
    void saveUser(User user);

    ResultFlow observeUser(String s);

    User getUser(String s);
}
