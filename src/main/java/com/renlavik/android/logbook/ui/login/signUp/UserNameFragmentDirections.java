/*
 * Provides the navigation action from the user-name screen to the account screen, carrying one
 * required "user_name" string. The static factory and setUserName both reject null, and the name
 * is kept in a raw HashMap. getArguments copies it into a Bundle under the key that
 * AccountFragmentArgs.fromBundle reads. Equality, hash and toString combine the name with the
 * fixed action id.
 */
package com.renlavik.android.logbook.ui.login.signUp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

import java.util.HashMap;

public class UserNameFragmentDirections {
  private UserNameFragmentDirections() {
  }

  @NonNull
  public static ActionUserNameFragmentToAccountFragment actionUserNameFragmentToAccountFragment(
      @NonNull String userName) {
    return new ActionUserNameFragmentToAccountFragment(userName);
  }

  public static class ActionUserNameFragmentToAccountFragment implements NavDirections {
    private final HashMap arguments = new HashMap();
    @SuppressWarnings("unchecked")
    private ActionUserNameFragmentToAccountFragment(@NonNull String userName) {
      // Runtime guard behind @NonNull, which is not enforced at runtime. A null throws
      // IllegalArgumentException here, not later when AccountFragmentArgs.fromBundle reads the
      // arguments.
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"user_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_name", userName);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUserNameFragmentToAccountFragment setUserName(@NonNull String userName) {
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"user_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_name", userName);
      // Mutates and returns this same action rather than a copy, so calls can chain.
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every construction path sets the key, so this branch always runs. For example, "pilot1"
      // becomes the bundle entry user_name="pilot1".
      if (arguments.containsKey("user_name")) {
        String userName = (String) arguments.get("user_name");
        __result.putString("user_name", userName);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserName() {
      return (String) arguments.get("user_name");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUserNameFragmentToAccountFragment that = (ActionUserNameFragmentToAccountFragment) object;
      if (arguments.containsKey("user_name") != that.arguments.containsKey("user_name")) {
        return false;
      }
      if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
        return false;
      }
      // The action id is a constant, so this check never differs between two instances of this
      // class, and equality rests on the user name.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
      // The hash is (31 + nameHash) * 31 + actionId. For example, a null name gives 961 +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUserNameFragmentToAccountFragment(actionId=" + getActionId() + "){"
          + "userName=" + getUserName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_userNameFragment_to_accountFragment;
    }
  }
}
