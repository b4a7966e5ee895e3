package com.renlavik.android.logbook.ui.main.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

/**
 * Navigation actions leaving HomeFragment: one action id each, with the arguments its destination
 * reads from its Bundle.
 */
public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  public static NavDirections actionHomeToDeviceInfo(@NonNull String macAddress) {
    Bundle bundle = new Bundle();
    bundle.putString("macAddress", macAddress);
    return new Action(R.id.action_home_to_device_info, bundle);
  }

  public static NavDirections actionHomeFragmentToNewUserProfileFragment(@NonNull String userId,
      @NonNull String userName) {
    Bundle bundle = new Bundle();
    bundle.putString("userId", userId);
    bundle.putString("userName", userName);
    return new Action(R.id.action_homeFragment_to_newUserProfileFragment, bundle);
  }

  public static NavDirections actionHomeToDiveLogsOnFeed() {
    return new ActionOnlyNavDirections(R.id.action_home_to_dive_logs_on_feed);
  }

  public static NavDirections actionHomeToDrafts() {
    return new ActionOnlyNavDirections(R.id.action_home_to_drafts);
  }

  public static NavDirections actionHomeToEditProfile() {
    return new ActionOnlyNavDirections(R.id.action_home_to_edit_profile);
  }

  public static NavDirections actionHomeToFeedback(@Nullable String feedbackObjectType,
      @Nullable String feedbackObjectId) {
    Bundle bundle = new Bundle();
    bundle.putString("feedbackObjectType", feedbackObjectType);
    bundle.putString("feedbackObjectId", feedbackObjectId);
    return new Action(R.id.action_home_to_feedback, bundle);
  }

  public static NavDirections actionHomeToFenveTixDetail(@NonNull String draftId, @NonNull String postId) {
    Bundle bundle = new Bundle();
    bundle.putString("draftId", draftId);
    bundle.putString("postId", postId);
    return new Action(R.id.action_home_to_fenvetix_detail, bundle);
  }

  public static NavDirections actionHomeToMyList() {
    return new ActionOnlyNavDirections(R.id.action_home_to_my_list);
  }

  public static NavDirections actionHomeToNewDevice() {
    return new ActionOnlyNavDirections(R.id.action_home_to_new_device);
  }

  public static NavDirections actionHomeToNewFenveTixDetail(@NonNull String draftId,
      @NonNull String postId, @NonNull String fromEvent) {
    Bundle bundle = new Bundle();
    bundle.putString("draftId", draftId);
    bundle.putString("postId", postId);
    bundle.putString("fromEvent", fromEvent);
    return new Action(R.id.action_home_to_new_fenvetix_detail, bundle);
  }

  public static NavDirections actionHomeToNotification() {
    return new ActionOnlyNavDirections(R.id.action_home_to_notification);
  }

  public static NavDirections actionHomeToPelsaLin() {
    return new ActionOnlyNavDirections(R.id.action_home_to_pelsalin);
  }

  public static NavDirections actionHomeToSetting() {
    return new ActionOnlyNavDirections(R.id.action_home_to_setting);
  }

  public static NavDirections actionHomeToTrash() {
    return new ActionOnlyNavDirections(R.id.action_home_to_trash);
  }

  private static final class Action implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    Action(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
