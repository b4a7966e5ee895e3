/*
 * Gives typed access to the statistics block of a user profile, a LinearLayout holding six
 * numbered title and content text views plus unit text views for the second and fourth entries
 * only. Callers inflate the layout through either inflate overload or wrap an existing view with
 * bind. In both cases bind finds all fourteen children, and the constructor stores them in final
 * public fields. Code filling the block pairs fields by their number, so titleN labels contentNTV.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlavik.android.logbook.R;

public final class LayoutUserProfileStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * contentNTV pairs with titleNTV of the same number; among the pairs, only 2 and 4 also have a
   * unit view.
   */
  @NonNull
  public final TextView content1TV;

  @NonNull
  public final TextView content2TV;

  @NonNull
  public final TextView content3TV;

  @NonNull
  public final TextView content4TV;

  @NonNull
  public final TextView content5TV;

  @NonNull
  public final TextView content6TV;

  @NonNull
  public final TextView title1TV;

  @NonNull
  public final TextView title2TV;

  @NonNull
  public final TextView title3TV;

  @NonNull
  public final TextView title4TV;

  @NonNull
  public final TextView title5TV;

  @NonNull
  public final TextView title6TV;

  /**
   * Unit views exist for pairs 2 and 4 alone, so code writing units for other pairs has no field
   * to write to.
   */
  @NonNull
  public final TextView unit2TV;

  @NonNull
  public final TextView unit4TV;

  /**
   * Takes the root and fourteen views in the same order bind finds them: contents 1 to 6, titles 1
   * to 6, then units 2 and 4.
   */
  private LayoutUserProfileStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content1TV, @NonNull TextView content2TV, @NonNull TextView content3TV,
      @NonNull TextView content4TV, @NonNull TextView content5TV, @NonNull TextView content6TV,
      @NonNull TextView title1TV, @NonNull TextView title2TV, @NonNull TextView title3TV,
      @NonNull TextView title4TV, @NonNull TextView title5TV, @NonNull TextView title6TV,
      @NonNull TextView unit2TV, @NonNull TextView unit4TV) {
    this.rootView = rootView;
    this.content1TV = content1TV;
    this.content2TV = content2TV;
    this.content3TV = content3TV;
    this.content4TV = content4TV;
    this.content5TV = content5TV;
    this.content6TV = content6TV;
    this.title1TV = title1TV;
    this.title2TV = title2TV;
    this.title3TV = title3TV;
    this.title4TV = title4TV;
    this.title5TV = title5TV;
    this.title6TV = title6TV;
    this.unit2TV = unit2TV;
    this.unit4TV = unit4TV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached with no parent, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes layout params. The addView below
    // attaches when asked, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_profile_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so it names the view being looked for when a search
    // comes back null. Because contents are checked before titles and titles before units, if
    // content_3_tv and unit_2_tv are both missing, only content_3_tv is reported.
    missingId: {
      id = R.id.content_1_tv;
      TextView content1TV = ViewBindings.findChildViewById(rootView, id);
      if (content1TV == null) {
        break missingId;
      }

      id = R.id.content_2_tv;
      TextView content2TV = ViewBindings.findChildViewById(rootView, id);
      if (content2TV == null) {
        break missingId;
      }

      id = R.id.content_3_tv;
      TextView content3TV = ViewBindings.findChildViewById(rootView, id);
      if (content3TV == null) {
        break missingId;
      }

      id = R.id.content_4_tv;
      TextView content4TV = ViewBindings.findChildViewById(rootView, id);
      if (content4TV == null) {
        break missingId;
      }

      id = R.id.content_5_tv;
      TextView content5TV = ViewBindings.findChildViewById(rootView, id);
      if (content5TV == null) {
        break missingId;
      }

      id = R.id.content_6_tv;
      TextView content6TV = ViewBindings.findChildViewById(rootView, id);
      if (content6TV == null) {
        break missingId;
      }

      id = R.id.title_1_tv;
      TextView title1TV = ViewBindings.findChildViewById(rootView, id);
      if (title1TV == null) {
        break missingId;
      }

      id = R.id.title_2_tv;
      TextView title2TV = ViewBindings.findChildViewById(rootView, id);
      if (title2TV == null) {
        break missingId;
      }

      id = R.id.title_3_tv;
      TextView title3TV = ViewBindings.findChildViewById(rootView, id);
      if (title3TV == null) {
        break missingId;
      }

      id = R.id.title_4_tv;
      TextView title4TV = ViewBindings.findChildViewById(rootView, id);
      if (title4TV == null) {
        break missingId;
      }

      id = R.id.title_5_tv;
      TextView title5TV = ViewBindings.findChildViewById(rootView, id);
      if (title5TV == null) {
        break missingId;
      }

      id = R.id.title_6_tv;
      TextView title6TV = ViewBindings.findChildViewById(rootView, id);
      if (title6TV == null) {
        break missingId;
      }

      id = R.id.unit_2_tv;
      TextView unit2TV = ViewBindings.findChildViewById(rootView, id);
      if (unit2TV == null) {
        break missingId;
      }

      id = R.id.unit_4_tv;
      TextView unit4TV = ViewBindings.findChildViewById(rootView, id);
      if (unit4TV == null) {
        break missingId;
      }

      // Succeeds only when all fourteen views were found. The cast requires the layout's root
      // element to be a LinearLayout, or a ClassCastException is thrown.
      return new LayoutUserProfileStatisticsBinding((LinearLayout) rootView, content1TV,
          content2TV, content3TV, content4TV, content5TV, content6TV, title1TV, title2TV, title3TV,
          title4TV, title5TV, title6TV, unit2TV, unit4TV);
    }
    // Runs only after a break; getResourceName converts the id of the first missing view into a
    // readable name such as the app's content_3_tv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
