/*
 * Resolves Android data binding objects for the app's layouts, in both directions. getDataBinder
 * looks up a layout resource id in the static layoutIds table to get a number from 1 to 80, checks
 * that the inflated root view's tag equals the exact string expected for that layout, and then
 * builds the binding class tied to that number. getLayoutId goes the other way, from a tag string
 * to a resource id, through the map in InnerLayoutIdLookup, which is built on first use. Static
 * initializers fill both tables once, and the methods only read them after that. For an
 * unregistered layout the methods return null or 0 rather than failing. collectDependencies
 * supplies the base adapters mapper as the single other mapper.
 */
package com.renlavik.android.logbook;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.AuthBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.BaseViewBindingImpl;
import app.databinding.VellaVexBindingImpl;
import app.databinding.FragmentBrineNixBindingImpl;
import app.databinding.AlviNorBindingImpl;
import app.databinding.TidesBinding;
import app.databinding.ListSelectableMyListBinding;
import app.databinding.FragmentActivityDetailFreeDiveBinding;
import app.databinding.ActivityMapBindingImpl;
import app.databinding.FeedbackBindingImpl;
import app.databinding.MyListBindingImpl;
import app.databinding.TidesEditorBindingImpl;
import app.databinding.FilterPelsaLinBindingImpl;
import app.databinding.FreePoolDetailBindingImpl;
import app.databinding.ActivityPhotoBindingImpl;
import app.databinding.GarteVioBindingImpl;
import app.databinding.MyListEditorBindingImpl;
import app.databinding.UserProfileBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.RunDetailBindingImpl;
import app.databinding.ActivityShareBindingImpl;
import app.databinding.FiltersSportsBindingImpl;
import app.databinding.FragmentNotificationBinding;
import app.databinding.UserEditBindingImpl;
import app.databinding.BaseDialogBinding;
import app.databinding.ZalmeRexDetailBindingImpl;
import app.databinding.AddAppPelsaLinBindingImpl;
import app.databinding.ForgetBindingImpl;
import app.databinding.NotificationSettingBindingImpl;
import app.databinding.FenreNexBindingImpl;
import app.databinding.MapDisplayBindingImpl;
import app.databinding.RenriRexBindingImpl;
import app.databinding.AllDeviceBindingImpl;
import app.databinding.FragmentGoalsBinding;
import app.databinding.PairDeviceBindingImpl;
import app.databinding.WatchPersonalBindingImpl;
import app.databinding.ActivitiesBindingImpl;
import app.databinding.CertificationAddBindingImpl;
import app.databinding.GoalsSettingBindingImpl;
import app.databinding.PasswordBindingImpl;
import app.databinding.WatchfaceBindingImpl;
import app.databinding.ActivityAllDataBindingImpl;
import app.databinding.NorroTraBindingImpl;
import app.databinding.FragmentWelneVexBinding;
import app.databinding.CertificationDetailBindingImpl;
import app.databinding.HeartSummaryBinding;
import app.databinding.PersonalSettingsBindingImpl;
import app.databinding.WatchfaceEditorBindingImpl;
import app.databinding.BulkEditBindingImpl;
import app.databinding.SwimIndoorDetailBindingImpl;
import app.databinding.CertificationEditBindingImpl;
import app.databinding.EvnoTorBindingImpl;
import app.databinding.ProfileBindingImpl;
import app.databinding.WelcomeBindingImpl;
import app.databinding.ActivityCommentBindingImpl;
import app.databinding.ActivityPelsaLinBindingImpl;
import app.databinding.CertificationsBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.YourDeviceFragmentBindingImpl;
import app.databinding.FreeDiveCreateBindingImpl;
import app.databinding.FenvetixEditBindingImpl;
import app.databinding.FeedBindingImpl;
import app.databinding.PelsaLinSearchBinding;
import app.databinding.SignupBindingImpl;
import app.databinding.GpsInfoBinding;
import app.databinding.ScubaCreateBindingImpl;
import app.databinding.RoadlogEditBindingImpl;
import app.databinding.FeedSearchBindingImpl;
import app.databinding.PelsaLinBinding;
import app.databinding.SignupSubmitBindingImpl;
import app.databinding.SyncProgressBinding;
import app.databinding.EvtaVelBindingImpl;
import app.databinding.ObvelioEditBindingImpl;
import app.databinding.NormeLiaBindingImpl;
import app.databinding.LanvaRenBindingImpl;
import app.databinding.FragmentSummaryBinding;
import app.databinding.MyListItemBinding;
import app.databinding.WeldeVanDetailBindingImpl;

/**
 * Maps layout resource ids to binding instances, and layout tags back to resource ids. Each layout
 * has three entries that must agree: its number in layoutIds, its case in getDataBinder, and its tag
 * string in both getDataBinder and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 80 matches the number of registered layouts. Ids run 1 to 80 without gaps, and
   * getDataBinder's case labels and block split rely on that range.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(80);

  static {
    // Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
    // mean "not a layout of this mapper". Adding a layout means giving it the next number and a
    // matching case in getDataBinder.
    layoutIds.put(R.layout.activity_auth, 1);
    // Values here are small numbers used only inside this class, while keys are the resource ids
    // assigned outside it, so getDataBinder can switch on the constants 1 to 80. For example,
    // R.layout.activity_main becomes 2, and case 2 builds ActivityMainBinding.
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.activity_splash, 3);
    layoutIds.put(R.layout.dialog_base_bottom_sheet, 4);
    layoutIds.put(R.layout.dialog_map_display, 5);
    layoutIds.put(R.layout.fragment_activities, 6);
    layoutIds.put(R.layout.fragment_activity_all_data, 7);
    layoutIds.put(R.layout.fragment_activity_bulk_edit, 8);
    layoutIds.put(R.layout.fragment_activity_comment, 9);
    layoutIds.put(R.layout.fragment_activity_create_free_dive, 10);
    layoutIds.put(R.layout.fragment_activity_create_scuba, 11);
    layoutIds.put(R.layout.fragment_activity_detail_bike, 12);
    layoutIds.put(R.layout.fragment_activity_detail_bike_indoor, 13);
    layoutIds.put(R.layout.fragment_activity_detail_board, 14);
    layoutIds.put(R.layout.fragment_activity_detail_free_dive, 15);
    layoutIds.put(R.layout.fragment_activity_detail_free_pool, 16);
    layoutIds.put(R.layout.fragment_activity_detail_run, 17);
    layoutIds.put(R.layout.fragment_activity_detail_run_indoor, 18);
    layoutIds.put(R.layout.fragment_activity_detail_scuba, 19);
    layoutIds.put(R.layout.fragment_activity_detail_ski, 20);
    layoutIds.put(R.layout.fragment_activity_detail_swim, 21);
    layoutIds.put(R.layout.fragment_activity_detail_swim_indoor, 22);
    layoutIds.put(R.layout.fragment_activity_dive_site, 23);
    layoutIds.put(R.layout.fragment_activity_edit_fenvetix, 24);
    layoutIds.put(R.layout.fragment_activity_edit_roadlog, 25);
    layoutIds.put(R.layout.fragment_activity_edit_obvelio, 26);
    layoutIds.put(R.layout.fragment_activity_laps, 27);
    layoutIds.put(R.layout.fragment_activity_map, 28);
    layoutIds.put(R.layout.fragment_activity_photo, 29);
    layoutIds.put(R.layout.fragment_activity_share, 30);
    layoutIds.put(R.layout.fragment_add_app_dive_site, 31);
    layoutIds.put(R.layout.fragment_all_device, 32);
    layoutIds.put(R.layout.fragment_certification_add, 33);
    layoutIds.put(R.layout.fragment_certification_detail, 34);
    layoutIds.put(R.layout.fragment_certification_edit, 35);
    layoutIds.put(R.layout.fragment_certifications, 36);
    layoutIds.put(R.layout.fragment_feed, 37);
    layoutIds.put(R.layout.fragment_feed_search, 38);
    layoutIds.put(R.layout.fragment_feed_search_result, 39);
    layoutIds.put(R.layout.fragment_feed_single, 40);
    layoutIds.put(R.layout.fragment_feedback, 41);
    layoutIds.put(R.layout.fragment_filters_diving, 42);
    layoutIds.put(R.layout.fragment_filters_sports, 43);
    layoutIds.put(R.layout.fragment_forget, 44);
    layoutIds.put(R.layout.fragment_goals, 45);
    layoutIds.put(R.layout.fragment_goals_setting, 46);
    layoutIds.put(R.layout.fragment_heart, 47);
    layoutIds.put(R.layout.fragment_heart_rate_zones, 48);
    layoutIds.put(R.layout.fragment_login, 49);
    // fragment_map_picker takes 50, the last number that block 0 holds, since (50 - 1) / 50 = 0 in
    // getDataBinder.
    layoutIds.put(R.layout.fragment_map_picker, 50);
    // fragment_my_dive_site takes 51, the first number of block 1, since (51 - 1) / 50 = 1. Moving
    // a layout across this boundary means moving its case into the other inner switch.
    layoutIds.put(R.layout.fragment_my_dive_site, 51);
    layoutIds.put(R.layout.fragment_my_dive_site_detail, 52);
    layoutIds.put(R.layout.fragment_my_dive_site_map, 53);
    layoutIds.put(R.layout.fragment_my_list, 54);
    layoutIds.put(R.layout.fragment_my_list_editor, 55);
    layoutIds.put(R.layout.fragment_notification, 56);
    layoutIds.put(R.layout.fragment_notification_setting, 57);
    layoutIds.put(R.layout.fragment_pair_device, 58);
    layoutIds.put(R.layout.fragment_password, 59);
    layoutIds.put(R.layout.fragment_personal, 60);
    layoutIds.put(R.layout.fragment_profile, 61);
    layoutIds.put(R.layout.fragment_settings, 62);
    layoutIds.put(R.layout.fragment_signup, 63);
    layoutIds.put(R.layout.fragment_signup_submit, 64);
    layoutIds.put(R.layout.fragment_summary, 65);
    layoutIds.put(R.layout.fragment_tides, 66);
    layoutIds.put(R.layout.fragment_tides_editor, 67);
    layoutIds.put(R.layout.fragment_user, 68);
    layoutIds.put(R.layout.fragment_user_edit, 69);
    layoutIds.put(R.layout.fragment_watch_notification, 70);
    layoutIds.put(R.layout.fragment_watch_personal, 71);
    layoutIds.put(R.layout.fragment_watchface, 72);
    layoutIds.put(R.layout.fragment_watchface_editor, 73);
    layoutIds.put(R.layout.fragment_welcome, 74);
    layoutIds.put(R.layout.fragment_your_device, 75);
    layoutIds.put(R.layout.include_dive_gps, 76);
    layoutIds.put(R.layout.layout_my_list_sync_progress, 77);
    layoutIds.put(R.layout.list_my_list, 78);
    layoutIds.put(R.layout.list_selectable_my_list, 79);
    // 80 is the highest number and matches the capacity given above. SparseIntArray grows past its
    // initial capacity, so an 81st layout still fits. It would fall in block 1, as (81 - 1) / 50 =
    // 1; block 2 starts only at 101.
    layoutIds.put(R.layout.view_filters_dive_site_dialog, 80);
  }

  /**
   * Returns the mappers this one depends on. The list holds exactly one, the mapper from the
   * androidx base adapters package, so a capacity of 1 avoids any regrowth.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh dependency mapper is created on every call; this class does not keep the instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. It turns the resource id into its
   * number, requires the view's tag to equal that layout's exact tag string, and constructs the
   * binding class chosen by the case, passing view and component. It returns null for layouts not
   * in layoutIds. It throws for a registered layout whose root has no tag or a different one.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get binary-searches the sorted resource ids and gives 0 when layoutId was
    // never put. For example, R.layout.fragment_feed gives 37, and an unrelated id gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only registered layouts go further, and the tag of any other view is never read. A foreign
    // view with no tag therefore falls through to null instead of throwing.
    if (localizedLayoutId > 0) {
      // The root view's tag identifies which layout was inflated. It is compared against string
      // literals below, never cast.
      Object tag = view.getTag();
      if (tag == null) {
        // A missing tag on a registered layout raises an exception rather than returning null.
        // That keeps it apart from the null that means "unknown layout".
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Worked split: number 37 gives (37 - 1) / 50 = 0 and goes to the first inner switch, while
      // 62 gives 61 / 50 = 1 and goes to the second. Subtracting 1 first keeps 50 in block 0 and
      // puts 51 in block 1.
      switch(block) {
        case  0: {
          // Each number from 1 to 50 has a case below, and each case either returns a new binding
          // or throws. Control therefore leaves from inside the matching case.
          switch(localizedLayoutId) {
            // Each case repeats one pattern. The literal's equals is called with the tag, so a tag
            // of a non-String type simply fails the test, with no ClassCastException. On a match,
            // view and component go straight to the binding's constructor.
            case  1: {
              if ("layout/activity_auth_0".equals(tag)) {
                // A new binding object is made on every call, and nothing here caches it per view.
                return new AuthBinding(view, component);
              }
              // String concatenation calls the tag's toString, so the error shows the value
              // actually found on the view. The tag is known to be non-null at this point.
              throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
            }
            case  2: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // The tag literal here is the same string put for activity_splash in
            // InnerLayoutIdLookup. So getLayoutId on "layout/activity_splash_0", followed by
            // getDataBinder with the returned id, lands in this case.
            case  3: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new SplashBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  4: {
              if ("layout/dialog_base_bottom_sheet_0".equals(tag)) {
                return new BaseDialogBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_base_bottom_sheet is invalid. Received: " + tag);
            }
            case  5: {
              if ("layout/dialog_map_display_0".equals(tag)) {
                return new MapDisplayBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_map_display is invalid. Received: " + tag);
            }
            case  6: {
              if ("layout/fragment_activities_0".equals(tag)) {
                return new ActivitiesBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activities is invalid. Received: " + tag);
            }
            case  7: {
              if ("layout/fragment_activity_all_data_0".equals(tag)) {
                return new ActivityAllDataBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_all_data is invalid. Received: " + tag);
            }
            case  8: {
              if ("layout/fragment_activity_bulk_edit_0".equals(tag)) {
                return new BulkEditBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_bulk_edit is invalid. Received: " + tag);
            }
            case  9: {
              if ("layout/fragment_activity_comment_0".equals(tag)) {
                return new ActivityCommentBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_comment is invalid. Received: " + tag);
            }
            case  10: {
              if ("layout/fragment_activity_create_free_dive_0".equals(tag)) {
                return new FreeDiveCreateBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_create_free_dive is invalid. Received: " + tag);
            }
            case  11: {
              if ("layout/fragment_activity_create_scuba_0".equals(tag)) {
                return new ScubaCreateBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_create_scuba is invalid. Received: " + tag);
            }
            case  12: {
              if ("layout/fragment_activity_detail_bike_0".equals(tag)) {
                return new EvtaVelBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_detail_bike is invalid. Received: " + tag);
            }
            case  13: {
              if ("layout/fragment_activity_detail_bike_indoor_0".equals(tag)) {
                return new WeldeVanDetailBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_detail_bike_indoor is invalid. Received: " + tag);
            }
            // If fragment_activity_detail_board is renamed, three things must change together: the
            // tag literal here, its put in layoutIds and its pair in InnerLayoutIdLookup.
            // Otherwise this case throws for every inflated view of that layout.
            case  14: {
              if ("layout/fragment_activity_detail_board_0".equals(tag)) {
                return new BaseViewBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_detail_board is invalid. Received: " + tag);
            }
            case  15: {
              if ("layout/fragment_activity_detail_free_dive_0".equals(tag)) {
                return new FragmentActivityDetailFreeDiveBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_detail_free_dive is invalid. Received: " + tag);
            }
            case  16: {
              if ("layout/fragment_activity_detail_free_pool_0".equals(tag)) {
                return new FreePoolDetailBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_detail_free_pool is invalid. Received: " + tag);
            }
            case  17: {
              if ("layout/fragment_activity_detail_run_0".equals(tag)) {
                return new RunDetailBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_detail_run is invalid. Received: " + tag);
            }
            case  18: {
              if ("layout/fragment_activity_detail_run_indoor_0".equals(tag)) {
                return new ZalmeRexDetailBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_detail_run_indoor is invalid. Received: " + tag);
            }
            case  19: {
              if ("layout/fragment_activity_detail_scuba_0".equals(tag)) {
                return new RenriRexBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_detail_scuba is invalid. Received: " + tag);
            }
            case  20: {
              if ("layout/fragment_activity_detail_ski_0".equals(tag)) {
                return new NorroTraBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_detail_ski is invalid. Received: " + tag);
            }
            case  21: {
              if ("layout/fragment_activity_detail_swim_0".equals(tag)) {
                return new FragmentWelneVexBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_detail_swim is invalid. Received: " + tag);
            }
            case  22: {
              if ("layout/fragment_activity_detail_swim_indoor_0".equals(tag)) {
                return new SwimIndoorDetailBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_detail_swim_indoor is invalid. Received: " + tag);
            }
            case  23: {
              if ("layout/fragment_activity_dive_site_0".equals(tag)) {
                return new ActivityPelsaLinBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_dive_site is invalid. Received: " + tag);
            }
            case  24: {
              if ("layout/fragment_activity_edit_fenvetix_0".equals(tag)) {
                return new FenvetixEditBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_edit_fenvetix is invalid. Received: " + tag);
            }
            case  25: {
              if ("layout/fragment_activity_edit_roadlog_0".equals(tag)) {
                return new RoadlogEditBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_edit_roadlog is invalid. Received: " + tag);
            }
            case  26: {
              if ("layout/fragment_activity_edit_obvelio_0".equals(tag)) {
                return new ObvelioEditBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_edit_obvelio is invalid. Received: " + tag);
            }
            case  27: {
              if ("layout/fragment_activity_laps_0".equals(tag)) {
                return new VellaVexBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_laps is invalid. Received: " + tag);
            }
            case  28: {
              if ("layout/fragment_activity_map_0".equals(tag)) {
                return new ActivityMapBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_map is invalid. Received: " + tag);
            }
            case  29: {
              if ("layout/fragment_activity_photo_0".equals(tag)) {
                return new ActivityPhotoBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_photo is invalid. Received: " + tag);
            }
            case  30: {
              if ("layout/fragment_activity_share_0".equals(tag)) {
                return new ActivityShareBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_activity_share is invalid. Received: " + tag);
            }
            case  31: {
              if ("layout/fragment_add_app_dive_site_0".equals(tag)) {
                return new AddAppPelsaLinBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_add_app_dive_site is invalid. Received: " + tag);
            }
            case  32: {
              if ("layout/fragment_all_device_0".equals(tag)) {
                return new AllDeviceBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_all_device is invalid. Received: " + tag);
            }
            case  33: {
              if ("layout/fragment_certification_add_0".equals(tag)) {
                return new CertificationAddBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_certification_add is invalid. Received: " + tag);
            }
            case  34: {
              if ("layout/fragment_certification_detail_0".equals(tag)) {
                return new CertificationDetailBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_certification_detail is invalid. Received: " + tag);
            }
            case  35: {
              if ("layout/fragment_certification_edit_0".equals(tag)) {
                return new CertificationEditBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_certification_edit is invalid. Received: " + tag);
            }
            case  36: {
              if ("layout/fragment_certifications_0".equals(tag)) {
                return new CertificationsBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_certifications is invalid. Received: " + tag);
            }
            case  37: {
              if ("layout/fragment_feed_0".equals(tag)) {
                return new FeedBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
            }
            case  38: {
              if ("layout/fragment_feed_search_0".equals(tag)) {
                return new FeedSearchBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_feed_search is invalid. Received: " + tag);
            }
            case  39: {
              if ("layout/fragment_feed_search_result_0".equals(tag)) {
                return new NormeLiaBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_feed_search_result is invalid. Received: " + tag);
            }
            case  40: {
              if ("layout/fragment_feed_single_0".equals(tag)) {
                return new FragmentBrineNixBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_feed_single is invalid. Received: " + tag);
            }
            case  41: {
              if ("layout/fragment_feedback_0".equals(tag)) {
                return new FeedbackBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            }
            case  42: {
              if ("layout/fragment_filters_diving_0".equals(tag)) {
                return new GarteVioBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_filters_diving is invalid. Received: " + tag);
            }
            case  43: {
              if ("layout/fragment_filters_sports_0".equals(tag)) {
                return new FiltersSportsBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_filters_sports is invalid. Received: " + tag);
            }
            case  44: {
              if ("layout/fragment_forget_0".equals(tag)) {
                return new ForgetBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_forget is invalid. Received: " + tag);
            }
            case  45: {
              if ("layout/fragment_goals_0".equals(tag)) {
                return new FragmentGoalsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_goals is invalid. Received: " + tag);
            }
            case  46: {
              if ("layout/fragment_goals_setting_0".equals(tag)) {
                return new GoalsSettingBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_goals_setting is invalid. Received: " + tag);
            }
            case  47: {
              if ("layout/fragment_heart_0".equals(tag)) {
                return new HeartSummaryBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_heart is invalid. Received: " + tag);
            }
            case  48: {
              if ("layout/fragment_heart_rate_zones_0".equals(tag)) {
                return new EvnoTorBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_heart_rate_zones is invalid. Received: " + tag);
            }
            case  49: {
              if ("layout/fragment_login_0".equals(tag)) {
                return new LoginBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            // Case 50 is the last one block 0 can reach. A case numbered 51 placed in this inner
            // switch would never run, because block 0 only receives 1 to 50.
            case  50: {
              if ("layout/fragment_map_picker_0".equals(tag)) {
                // The binding class is fixed per case and does not follow the layout name. Here
                // fragment_map_picker builds PelsaLinSearchBinding.
                return new PelsaLinSearchBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_map_picker is invalid. Received: " + tag);
            }
          }
          // For any value stored in layoutIds this break is never reached, because each number
          // from 1 to 50 has a case above that returns or throws.
          break;
        }
        // Block 1 serves numbers 51 to 100. Only 51 to 80 are registered, so the cases stop at 80.
        case  1: {
          switch(localizedLayoutId) {
            // First case of block 1, matching the 51 given to fragment_my_dive_site in layoutIds.
            case  51: {
              if ("layout/fragment_my_dive_site_0".equals(tag)) {
                return new PelsaLinBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_my_dive_site is invalid. Received: " + tag);
            }
            case  52: {
              if ("layout/fragment_my_dive_site_detail_0".equals(tag)) {
                return new LanvaRenBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_my_dive_site_detail is invalid. Received: " + tag);
            }
            case  53: {
              if ("layout/fragment_my_dive_site_map_0".equals(tag)) {
                return new AlviNorBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_my_dive_site_map is invalid. Received: " + tag);
            }
            case  54: {
              if ("layout/fragment_my_list_0".equals(tag)) {
                return new MyListBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_my_list is invalid. Received: " + tag);
            }
            case  55: {
              if ("layout/fragment_my_list_editor_0".equals(tag)) {
                return new MyListEditorBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_my_list_editor is invalid. Received: " + tag);
            }
            case  56: {
              if ("layout/fragment_notification_0".equals(tag)) {
                return new FragmentNotificationBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
            }
            case  57: {
              if ("layout/fragment_notification_setting_0".equals(tag)) {
                return new NotificationSettingBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
            }
            case  58: {
              if ("layout/fragment_pair_device_0".equals(tag)) {
                return new PairDeviceBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_pair_device is invalid. Received: " + tag);
            }
            case  59: {
              if ("layout/fragment_password_0".equals(tag)) {
                return new PasswordBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
            }
            case  60: {
              if ("layout/fragment_personal_0".equals(tag)) {
                return new PersonalSettingsBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
            }
            case  61: {
              if ("layout/fragment_profile_0".equals(tag)) {
                return new ProfileBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case  62: {
              if ("layout/fragment_settings_0".equals(tag)) {
                return new SettingsBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            case  63: {
              if ("layout/fragment_signup_0".equals(tag)) {
                return new SignupBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
            }
            case  64: {
              if ("layout/fragment_signup_submit_0".equals(tag)) {
                return new SignupSubmitBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_signup_submit is invalid. Received: " + tag);
            }
            case  65: {
              if ("layout/fragment_summary_0".equals(tag)) {
                return new FragmentSummaryBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
            }
            case  66: {
              if ("layout/fragment_tides_0".equals(tag)) {
                return new TidesBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_tides is invalid. Received: " + tag);
            }
            case  67: {
              if ("layout/fragment_tides_editor_0".equals(tag)) {
                return new TidesEditorBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_tides_editor is invalid. Received: " + tag);
            }
            case  68: {
              if ("layout/fragment_user_0".equals(tag)) {
                return new UserProfileBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
            }
            case  69: {
              if ("layout/fragment_user_edit_0".equals(tag)) {
                return new UserEditBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_user_edit is invalid. Received: " + tag);
            }
            case  70: {
              if ("layout/fragment_watch_notification_0".equals(tag)) {
                return new FenreNexBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_watch_notification is invalid. Received: " + tag);
            }
            case  71: {
              if ("layout/fragment_watch_personal_0".equals(tag)) {
                return new WatchPersonalBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_watch_personal is invalid. Received: " + tag);
            }
            case  72: {
              if ("layout/fragment_watchface_0".equals(tag)) {
                return new WatchfaceBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_watchface is invalid. Received: " + tag);
            }
            case  73: {
              if ("layout/fragment_watchface_editor_0".equals(tag)) {
                return new WatchfaceEditorBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_watchface_editor is invalid. Received: " + tag);
            }
            case  74: {
              if ("layout/fragment_welcome_0".equals(tag)) {
                return new WelcomeBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
            }
            case  75: {
              if ("layout/fragment_your_device_0".equals(tag)) {
                return new YourDeviceFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_your_device is invalid. Received: " + tag);
            }
            // include_dive_gps goes through the same exact tag check as the other layouts, so its
            // root view must also carry its own tag string.
            case  76: {
              if ("layout/include_dive_gps_0".equals(tag)) {
                return new GpsInfoBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for include_dive_gps is invalid. Received: " + tag);
            }
            case  77: {
              if ("layout/layout_my_list_sync_progress_0".equals(tag)) {
                return new SyncProgressBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_my_list_sync_progress is invalid. Received: " + tag);
            }
            case  78: {
              if ("layout/list_my_list_0".equals(tag)) {
                return new MyListItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for list_my_list is invalid. Received: " + tag);
            }
            case  79: {
              if ("layout/list_selectable_my_list_0".equals(tag)) {
                return new ListSelectableMyListBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for list_selectable_my_list is invalid. Received: " + tag);
            }
            // Last case. Its number 80 is also the value in the final put of layoutIds and the
            // capacity of both tables.
            case  80: {
              if ("layout/view_filters_dive_site_dialog_0".equals(tag)) {
                return new FilterPelsaLinBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for view_filters_dive_site_dialog is invalid. Received: " + tag);
            }
          }
          // As with block 0, every number from 51 to 80 returns or throws above, so registered ids
          // never reach this break.
          break;
        }
      }
    }
    // Reached only for a layoutId with no entry in layoutIds, where the lookup gave 0 and the
    // whole dispatch was skipped.
    return null;
  }

  /**
   * Handles a layout given as several root views. It only checks that the first view has a tag
   * when the layout is registered, and it returns null whenever it does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The three tests run left to right and stop early. An empty array never reads views[0], so no
    // index error occurs, and an unregistered id never reads the tag. Example: a registered id
    // with an untagged views[0] throws, while the same id with a tagged views[0] returns null.
    if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id, the reverse of the tag check in getDataBinder.
   * It returns 0 for a null or unknown tag. Android never uses 0 as a resource id, so callers can
   * read 0 as "not found".
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts null as a key and would return null here, which gives 0 anyway. The early
    // return skips touching InnerLayoutIdLookup, so a null tag does not trigger building its
    // table.
    if (tag == null) {
      return 0;
    }
    // Keys must be the exact strings getDataBinder compares against, including the "layout/" prefix and "_0"
    // suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only when tmpVal is non-null; unboxing null would throw
    // NullPointerException. Example: "layout/fragment_feed_0" yields R.layout.fragment_feed, while
    // "layout/fragment_feed" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No data binding variable names are kept, so every id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. It is a nested class, so the table is built on
   * first use of InnerLayoutIdLookup rather than when the outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 80 gives 128 buckets and a
     * resize threshold of 96, so the 80 entries load without a resize. Keys are full tag strings,
     * and values are R.layout ids, not the 1 to 80 numbers held in layoutIds.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    // Maps each layout tag to its layout resource id.
    static {
      // putTags takes its arguments in the order id, map, tag, and then id, tag pairs, so the
      // first id comes before the map. Swapping an id with a tag would not compile because the
      // types differ. Swapping two ids with each other would compile and silently map tags to the
      // wrong layouts.
      putTags(R.layout.activity_auth, sKeys, "layout/activity_auth_0", R.layout.activity_main, "layout/activity_main_0",
          R.layout.activity_splash, "layout/activity_splash_0", R.layout.dialog_base_bottom_sheet,
          "layout/dialog_base_bottom_sheet_0");
      putTags(R.layout.dialog_map_display, sKeys, "layout/dialog_map_display_0", R.layout.fragment_activities,
          "layout/fragment_activities_0", R.layout.fragment_activity_all_data,
          "layout/fragment_activity_all_data_0", R.layout.fragment_activity_bulk_edit,
          "layout/fragment_activity_bulk_edit_0");
      putTags(R.layout.fragment_activity_comment, sKeys, "layout/fragment_activity_comment_0",
          R.layout.fragment_activity_create_free_dive, "layout/fragment_activity_create_free_dive_0",
          R.layout.fragment_activity_create_scuba, "layout/fragment_activity_create_scuba_0",
          R.layout.fragment_activity_detail_bike, "layout/fragment_activity_detail_bike_0");
      putTags(R.layout.fragment_activity_detail_bike_indoor, sKeys, "layout/fragment_activity_detail_bike_indoor_0",
          R.layout.fragment_activity_detail_board, "layout/fragment_activity_detail_board_0",
          R.layout.fragment_activity_detail_free_dive, "layout/fragment_activity_detail_free_dive_0",
          R.layout.fragment_activity_detail_free_pool, "layout/fragment_activity_detail_free_pool_0");
      // The calls follow the layoutIds numbering in groups of four. This one covers numbers 17 to
      // 20, from fragment_activity_detail_run to fragment_activity_detail_ski.
      putTags(R.layout.fragment_activity_detail_run, sKeys, "layout/fragment_activity_detail_run_0",
          R.layout.fragment_activity_detail_run_indoor, "layout/fragment_activity_detail_run_indoor_0",
          R.layout.fragment_activity_detail_scuba, "layout/fragment_activity_detail_scuba_0",
          R.layout.fragment_activity_detail_ski, "layout/fragment_activity_detail_ski_0");
      putTags(R.layout.fragment_activity_detail_swim, sKeys, "layout/fragment_activity_detail_swim_0",
          R.layout.fragment_activity_detail_swim_indoor, "layout/fragment_activity_detail_swim_indoor_0",
          R.layout.fragment_activity_dive_site, "layout/fragment_activity_dive_site_0",
          R.layout.fragment_activity_edit_fenvetix, "layout/fragment_activity_edit_fenvetix_0");
      putTags(R.layout.fragment_activity_edit_roadlog, sKeys, "layout/fragment_activity_edit_roadlog_0",
          R.layout.fragment_activity_edit_obvelio, "layout/fragment_activity_edit_obvelio_0",
          R.layout.fragment_activity_laps, "layout/fragment_activity_laps_0", R.layout.fragment_activity_map,
          "layout/fragment_activity_map_0");
      putTags(R.layout.fragment_activity_photo, sKeys, "layout/fragment_activity_photo_0",
          R.layout.fragment_activity_share, "layout/fragment_activity_share_0",
          R.layout.fragment_add_app_dive_site, "layout/fragment_add_app_dive_site_0",
          R.layout.fragment_all_device, "layout/fragment_all_device_0");
      putTags(R.layout.fragment_certification_add, sKeys, "layout/fragment_certification_add_0",
          R.layout.fragment_certification_detail, "layout/fragment_certification_detail_0",
          R.layout.fragment_certification_edit, "layout/fragment_certification_edit_0",
          R.layout.fragment_certifications, "layout/fragment_certifications_0");
      putTags(R.layout.fragment_feed, sKeys, "layout/fragment_feed_0", R.layout.fragment_feed_search,
          "layout/fragment_feed_search_0", R.layout.fragment_feed_search_result,
          "layout/fragment_feed_search_result_0", R.layout.fragment_feed_single,
          "layout/fragment_feed_single_0");
      putTags(R.layout.fragment_feedback, sKeys, "layout/fragment_feedback_0", R.layout.fragment_filters_diving,
          "layout/fragment_filters_diving_0", R.layout.fragment_filters_sports,
          "layout/fragment_filters_sports_0", R.layout.fragment_forget, "layout/fragment_forget_0");
      putTags(R.layout.fragment_goals, sKeys, "layout/fragment_goals_0", R.layout.fragment_goals_setting,
          "layout/fragment_goals_setting_0", R.layout.fragment_heart, "layout/fragment_heart_0",
          R.layout.fragment_heart_rate_zones, "layout/fragment_heart_rate_zones_0");
      // This group straddles the block split in getDataBinder: fragment_login and
      // fragment_map_picker are 49 and 50, and the two dive site layouts are 51 and 52. The
      // grouping in fours has no tie to that split.
      putTags(R.layout.fragment_login, sKeys, "layout/fragment_login_0", R.layout.fragment_map_picker,
          "layout/fragment_map_picker_0", R.layout.fragment_my_dive_site, "layout/fragment_my_dive_site_0",
          R.layout.fragment_my_dive_site_detail, "layout/fragment_my_dive_site_detail_0");
      putTags(R.layout.fragment_my_dive_site_map, sKeys, "layout/fragment_my_dive_site_map_0",
          R.layout.fragment_my_list, "layout/fragment_my_list_0", R.layout.fragment_my_list_editor,
          "layout/fragment_my_list_editor_0", R.layout.fragment_notification,
          "layout/fragment_notification_0");
      putTags(R.layout.fragment_notification_setting, sKeys, "layout/fragment_notification_setting_0",
          R.layout.fragment_pair_device, "layout/fragment_pair_device_0", R.layout.fragment_password,
          "layout/fragment_password_0", R.layout.fragment_personal, "layout/fragment_personal_0");
      putTags(R.layout.fragment_profile, sKeys, "layout/fragment_profile_0", R.layout.fragment_settings,
          "layout/fragment_settings_0", R.layout.fragment_signup, "layout/fragment_signup_0",
          R.layout.fragment_signup_submit, "layout/fragment_signup_submit_0");
      putTags(R.layout.fragment_summary, sKeys, "layout/fragment_summary_0", R.layout.fragment_tides,
          "layout/fragment_tides_0", R.layout.fragment_tides_editor, "layout/fragment_tides_editor_0",
          R.layout.fragment_user, "layout/fragment_user_0");
      putTags(R.layout.fragment_user_edit, sKeys, "layout/fragment_user_edit_0", R.layout.fragment_watch_notification,
          "layout/fragment_watch_notification_0", R.layout.fragment_watch_personal,
          "layout/fragment_watch_personal_0", R.layout.fragment_watchface, "layout/fragment_watchface_0");
      putTags(R.layout.fragment_watchface_editor, sKeys, "layout/fragment_watchface_editor_0",
          R.layout.fragment_welcome, "layout/fragment_welcome_0", R.layout.fragment_your_device,
          "layout/fragment_your_device_0", R.layout.include_dive_gps, "layout/include_dive_gps_0");
      // Final group: 20 calls of four give the 80 entries. A put with a tag already present
      // replaces the earlier id, so a duplicated tag would leave fewer than 80 keys.
      putTags(R.layout.layout_my_list_sync_progress, sKeys, "layout/layout_my_list_sync_progress_0",
          R.layout.list_my_list, "layout/list_my_list_0", R.layout.list_selectable_my_list,
          "layout/list_selectable_my_list_0", R.layout.view_filters_dive_site_dialog,
          "layout/view_filters_dive_site_dialog_0");
    }
    /**
     * Puts four tag and layout id pairs into map.
     */
    private static void putTags(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2,
        int id3, String tag3, int id4, String tag4) {
      // The ids are autoboxed to Integer on each put. The four puts are independent, so their
      // order matters only if two tags are equal, and then the later one wins.
      map.put(tag1, id1);
      map.put(tag2, id2);
      map.put(tag3, id3);
      map.put(tag4, id4);
    }
  }
}
