/*
 * Ties the activity_start layout to typed references: back and next image buttons, a finish
 * button, two recycler views, a PageIndicatorView, two step containers and two titles. inflate
 * builds the tree and passes it to bind, which looks up each child by id in order. The root
 * LinearLayout is stored twice, as the private root and as the public linearLayoutStart field. The
 * first child that is not found ends bind with a NullPointerException carrying that child's
 * resource name.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;
import com.rd.PageIndicatorView;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final RecyclerView languageRecyclerView;

  /**
   * Holds the same object as rootView, so getRoot() and this field return one LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayoutStart;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final TextView titleLanguage;

  @NonNull
  public final TextView titleVehicle;

  @NonNull
  public final RecyclerView vehicleRecyclerView;

  /**
   * Private so the only way in is bind; linearLayoutStart and rootView receive the same reference
   * there.
   */
  private ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull Button btnFinish, @NonNull RecyclerView languageRecyclerView,
      @NonNull LinearLayout linearLayoutStart, @NonNull ImageButton nextButton,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull LinearLayout step1,
      @NonNull LinearLayout step2, @NonNull TextView titleLanguage, @NonNull TextView titleVehicle,
      @NonNull RecyclerView vehicleRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnFinish = btnFinish;
    this.languageRecyclerView = languageRecyclerView;
    this.linearLayoutStart = linearLayoutStart;
    this.nextButton = nextButton;
    this.pageIndicatorView = pageIndicatorView;
    this.step1 = step1;
    this.step2 = step2;
    this.titleLanguage = titleLanguage;
    this.titleVehicle = titleVehicle;
    this.vehicleRecyclerView = vehicleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root itself, for example as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters; addView
    // then attaches the root when attachToParent is true, and a null parent would throw at that
    // call.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below, with its id in "id".
    int id;
    // Lookups run in field order. A null result breaks out with id still set, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      // No lookup is made here: findChildViewById searches only below rootView, so it could never
      // return the root, and the field is taken from the root by cast instead. This step leaves id
      // unchanged, so a later failure still reports the right view.
      LinearLayout linearLayoutStart = (LinearLayout) rootView;

      id = R.id.nextButton;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.step1;
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.titleLanguage;
      TextView titleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (titleLanguage == null) {
        break missingId;
      }

      id = R.id.titleVehicle;
      TextView titleVehicle = ViewBindings.findChildViewById(rootView, id);
      if (titleVehicle == null) {
        break missingId;
      }

      id = R.id.vehicleRecyclerView;
      RecyclerView vehicleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRecyclerView == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both the root and linearLayoutStart.
      return new ActivityStartBinding(linearLayoutStart, backButton, btnFinish, languageRecyclerView,
          linearLayoutStart, nextButton, pageIndicatorView, step1, step2, titleLanguage, titleVehicle,
          vehicleRecyclerView);
    }
    // If, say, step1 is found but step2 is not, id is R.id.step2 here and the message ends with
    // step2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
