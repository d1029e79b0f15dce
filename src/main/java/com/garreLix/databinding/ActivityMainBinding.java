/*
 * Binds the activity_main layout to typed view references. inflate builds the view tree from
 * R.layout.activity_main, can attach it to a parent, and then passes the root to bind. bind looks
 * up each id below that root and stores each view in a final public field. It returns one holder
 * whose getRoot gives back the root as a LinearLayout. Seventy-four ids are required, and the
 * first one missing aborts binding with a NullPointerException that names it; eight are optional
 * and can leave their fields null.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view given to bind, held as a LinearLayout because bind casts it before constructing.
   * getRoot returns exactly this object and does not look it up again.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRequestCardView;

  @NonNull
  public final CardView buyCardView;

  @NonNull
  public final CardView drivingLicenceCardView;

  @NonNull
  public final RelativeLayout ehome;

  @NonNull
  public final RelativeLayout errorScreen;

  @NonNull
  public final TextView errorScreenMsg;

  @NonNull
  public final CardView examCardView;

  @NonNull
  public final ProgressBar examProgressBar;

  @NonNull
  public final TextView examProgressContentTextView;

  @NonNull
  public final ImageButton facebookImageButton;

  @NonNull
  public final ImageButton favoriteImageButton;

  @NonNull
  public final CardView ic1;

  /**
   * One of the eight optional views. bind stores whatever the lookup returns without a check, so
   * this field is null when the id is not under the root, and callers must test it first.
   */
  @Nullable
  public final CardView icsetting;

  @NonNull
  public final CardView icshare;

  @NonNull
  public final CardView icwn;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Optional like icsetting: it is assigned straight from an unchecked lookup, so it may be null.
   */
  @Nullable
  public final ImageView imageViewlis;

  @NonNull
  public final ImageView imageViewshaere;

  /**
   * May be null, because bind neither checks this view nor reports its absence.
   */
  @Nullable
  public final ImageView imageViewv;

  /**
   * May be null, for the same reason as imageViewv.
   */
  @Nullable
  public final ImageView imageViewvl;

  @NonNull
  public final ImageView imageViewwn;

  @NonNull
  public final ImageButton instagramImageButton;

  @NonNull
  public final CardView languageCardView;

  @NonNull
  public final LinearLayout lastExamsLinearLayout;

  @NonNull
  public final CardView lessonsCardView;

  @NonNull
  public final Button moreExamsButton;

  @NonNull
  public final TextView msgBuyCardView;

  @NonNull
  public final TextView msgRequestCardView;

  @NonNull
  public final TextView noExamsTextView;

  @NonNull
  public final CardView onAppointmentBookingCardView;

  @NonNull
  public final TextView priceBuyCardView;

  /**
   * The four numbered progress bars and the four numbered progress text views are separate
   * required ids, each looked up and checked on its own. The binding keeps no link between a bar
   * and the text view with the same number.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final TextView progressTextView1;

  @NonNull
  public final TextView progressTextView2;

  @NonNull
  public final TextView progressTextView3;

  @NonNull
  public final TextView progressTextView4;

  @NonNull
  public final CardView ratingCardView;

  @NonNull
  public final Button ratingCloseButton;

  @NonNull
  public final TextView ratingMsgTextView;

  @NonNull
  public final Button ratingNowButton;

  @NonNull
  public final CardView requestCardView;

  @NonNull
  public final TextView resultExamTextView;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final Button retryBtn;

  /**
   * Optional: null when the id is not found under the root, so any code that scrolls it must check
   * for null first.
   */
  @Nullable
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout shome;

  @NonNull
  public final CardView signsConstructionCardView;

  @NonNull
  public final CardView signsMandatoryCardView;

  @NonNull
  public final CardView signsPriorityCardView;

  @NonNull
  public final CardView signsProhibitoryCardView;

  @NonNull
  public final CardView signsPublicTransportCardView;

  @NonNull
  public final CardView signsRoadMarkingsCardView;

  @NonNull
  public final CardView signsSignalsCardView;

  @NonNull
  public final CardView signsSpecialRegulationsCardView;

  @NonNull
  public final CardView signsSymbolsCardView;

  @NonNull
  public final CardView signsWarningCardView;

  /**
   * The four SwitchMaterial fields are required. The binding sets no checked state or listener on
   * them, so their starting state is whatever the inflated layout gives them.
   */
  @NonNull
  public final SwitchMaterial switchAutoContinueExam;

  @NonNull
  public final SwitchMaterial switchAutoContinueTraining;

  @NonNull
  public final SwitchMaterial switchRepeatingQuestionExam;

  @NonNull
  public final SwitchMaterial switchalert;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final TextView textExamSettings;

  @NonNull
  public final TextView textTrainingSettings;

  /**
   * Optional text view that bind stores unchecked; null-check it before use.
   */
  @Nullable
  public final TextView textViewc1;

  /**
   * Optional as well: null whenever the id is absent from the inflated tree.
   */
  @Nullable
  public final TextView textlang;

  @NonNull
  public final TextView titleBuyCardView;

  @NonNull
  public final TextView titleRequestCardView;

  /**
   * Filled from R.id.title_signs, whose spelling differs from this field's name, so searching the
   * layout ids for the field name will not find it.
   */
  @NonNull
  public final TextView titleSigns;

  @NonNull
  public final CardView trafficLowsCardView;

  @NonNull
  public final CardView trafficRoadSafetyCardView;

  /**
   * Optional, unlike trafficRoadSafetyCardView just above, which is required. The two are looked
   * up independently, so finding one says nothing about the other.
   */
  @Nullable
  public final TextView trafficRoadSafetyTextView;

  @NonNull
  public final CardView trafficSignsCardView;

  @NonNull
  public final CardView trafficVehicleKnowledgeCardView;

  @NonNull
  public final CardView trainingCardView;

  @NonNull
  public final TextView trainingTextView;

  @NonNull
  public final ImageButton whatsappImageButton;

  /**
   * Private and purely positional: bind passes every view in declaration order. Many parameters
   * share a type (dozens of CardView and TextView), so swapping two of them would still compile
   * and silently bind the wrong views. Adding a view means adding a field, a parameter here, an
   * assignment below and an argument in bind, all in matching positions.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRequestCardView,
      @NonNull CardView buyCardView, @NonNull CardView drivingLicenceCardView,
      @NonNull RelativeLayout ehome, @NonNull RelativeLayout errorScreen,
      @NonNull TextView errorScreenMsg, @NonNull CardView examCardView,
      @NonNull ProgressBar examProgressBar, @NonNull TextView examProgressContentTextView,
      @NonNull ImageButton facebookImageButton, @NonNull ImageButton favoriteImageButton,
      @NonNull CardView ic1, @Nullable CardView icsetting, @NonNull CardView icshare,
      @NonNull CardView icwn, @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @Nullable ImageView imageViewlis,
      @NonNull ImageView imageViewshaere, @Nullable ImageView imageViewv,
      @Nullable ImageView imageViewvl, @NonNull ImageView imageViewwn,
      @NonNull ImageButton instagramImageButton, @NonNull CardView languageCardView,
      @NonNull LinearLayout lastExamsLinearLayout, @NonNull CardView lessonsCardView,
      @NonNull Button moreExamsButton, @NonNull TextView msgBuyCardView,
      @NonNull TextView msgRequestCardView, @NonNull TextView noExamsTextView,
      @NonNull CardView onAppointmentBookingCardView, @NonNull TextView priceBuyCardView,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4,
      @NonNull TextView progressTextView1, @NonNull TextView progressTextView2,
      @NonNull TextView progressTextView3, @NonNull TextView progressTextView4,
      @NonNull CardView ratingCardView, @NonNull Button ratingCloseButton,
      @NonNull TextView ratingMsgTextView, @NonNull Button ratingNowButton,
      @NonNull CardView requestCardView, @NonNull TextView resultExamTextView,
      @NonNull RecyclerView resultRecyclerView, @NonNull Button retryBtn,
      @Nullable ScrollView scroll, @NonNull LinearLayout shome,
      @NonNull CardView signsConstructionCardView, @NonNull CardView signsMandatoryCardView,
      @NonNull CardView signsPriorityCardView, @NonNull CardView signsProhibitoryCardView,
      @NonNull CardView signsPublicTransportCardView, @NonNull CardView signsRoadMarkingsCardView,
      @NonNull CardView signsSignalsCardView, @NonNull CardView signsSpecialRegulationsCardView,
      @NonNull CardView signsSymbolsCardView, @NonNull CardView signsWarningCardView,
      @NonNull SwitchMaterial switchAutoContinueExam,
      @NonNull SwitchMaterial switchAutoContinueTraining,
      @NonNull SwitchMaterial switchRepeatingQuestionExam, @NonNull SwitchMaterial switchalert,
      @NonNull Button termsButton, @NonNull TextView textExamSettings,
      @NonNull TextView textTrainingSettings, @Nullable TextView textViewc1,
      @Nullable TextView textlang, @NonNull TextView titleBuyCardView,
      @NonNull TextView titleRequestCardView, @NonNull TextView titleSigns,
      @NonNull CardView trafficLowsCardView, @NonNull CardView trafficRoadSafetyCardView,
      @Nullable TextView trafficRoadSafetyTextView, @NonNull CardView trafficSignsCardView,
      @NonNull CardView trafficVehicleKnowledgeCardView, @NonNull CardView trainingCardView,
      @NonNull TextView trainingTextView, @NonNull ImageButton whatsappImageButton) {
    // Plain assignments with no checks; the non-null guarantees for the @NonNull fields come
    // entirely from bind.
    this.rootView = rootView;
    this.buttonRequestCardView = buttonRequestCardView;
    this.buyCardView = buyCardView;
    this.drivingLicenceCardView = drivingLicenceCardView;
    this.ehome = ehome;
    this.errorScreen = errorScreen;
    this.errorScreenMsg = errorScreenMsg;
    this.examCardView = examCardView;
    this.examProgressBar = examProgressBar;
    this.examProgressContentTextView = examProgressContentTextView;
    this.facebookImageButton = facebookImageButton;
    this.favoriteImageButton = favoriteImageButton;
    this.ic1 = ic1;
    this.icsetting = icsetting;
    this.icshare = icshare;
    this.icwn = icwn;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageViewlis = imageViewlis;
    this.imageViewshaere = imageViewshaere;
    this.imageViewv = imageViewv;
    this.imageViewvl = imageViewvl;
    this.imageViewwn = imageViewwn;
    this.instagramImageButton = instagramImageButton;
    this.languageCardView = languageCardView;
    this.lastExamsLinearLayout = lastExamsLinearLayout;
    this.lessonsCardView = lessonsCardView;
    this.moreExamsButton = moreExamsButton;
    this.msgBuyCardView = msgBuyCardView;
    this.msgRequestCardView = msgRequestCardView;
    this.noExamsTextView = noExamsTextView;
    this.onAppointmentBookingCardView = onAppointmentBookingCardView;
    this.priceBuyCardView = priceBuyCardView;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressTextView1 = progressTextView1;
    this.progressTextView2 = progressTextView2;
    this.progressTextView3 = progressTextView3;
    this.progressTextView4 = progressTextView4;
    this.ratingCardView = ratingCardView;
    this.ratingCloseButton = ratingCloseButton;
    this.ratingMsgTextView = ratingMsgTextView;
    this.ratingNowButton = ratingNowButton;
    this.requestCardView = requestCardView;
    this.resultExamTextView = resultExamTextView;
    this.resultRecyclerView = resultRecyclerView;
    this.retryBtn = retryBtn;
    this.scroll = scroll;
    this.shome = shome;
    this.signsConstructionCardView = signsConstructionCardView;
    this.signsMandatoryCardView = signsMandatoryCardView;
    this.signsPriorityCardView = signsPriorityCardView;
    this.signsProhibitoryCardView = signsProhibitoryCardView;
    this.signsPublicTransportCardView = signsPublicTransportCardView;
    this.signsRoadMarkingsCardView = signsRoadMarkingsCardView;
    this.signsSignalsCardView = signsSignalsCardView;
    this.signsSpecialRegulationsCardView = signsSpecialRegulationsCardView;
    this.signsSymbolsCardView = signsSymbolsCardView;
    this.signsWarningCardView = signsWarningCardView;
    this.switchAutoContinueExam = switchAutoContinueExam;
    this.switchAutoContinueTraining = switchAutoContinueTraining;
    this.switchRepeatingQuestionExam = switchRepeatingQuestionExam;
    this.switchalert = switchalert;
    this.termsButton = termsButton;
    this.textExamSettings = textExamSettings;
    this.textTrainingSettings = textTrainingSettings;
    this.textViewc1 = textViewc1;
    this.textlang = textlang;
    this.titleBuyCardView = titleBuyCardView;
    this.titleRequestCardView = titleRequestCardView;
    this.titleSigns = titleSigns;
    this.trafficLowsCardView = trafficLowsCardView;
    this.trafficRoadSafetyCardView = trafficRoadSafetyCardView;
    this.trafficRoadSafetyTextView = trafficRoadSafetyTextView;
    this.trafficSignsCardView = trafficSignsCardView;
    this.trafficVehicleKnowledgeCardView = trafficVehicleKnowledgeCardView;
    this.trainingCardView = trainingCardView;
    this.trainingTextView = trainingTextView;
    this.whatsappImageButton = whatsappImageButton;
  }

  /**
   * Meets the ViewBinding contract while narrowing the return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received. Repeated calls never inflate or search again.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * parent, and placing it in a hierarchy is left to the caller.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_main and binds it. parent may be null only when attachToParent is
   * false, because with true, addView is called on parent directly and a null parent fails there.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With false, the
    // inflater returns the layout's own root, which bind needs, and still uses a non-null parent
    // to build layout params for that root. With true, it would return the parent itself, and bind
    // would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaches only after inflation, so root joins parent with the layout params built above.
      // This happens before bind, so if bind then throws, root stays added to parent.
      parent.addView(root);
    }
    // bind does every id lookup, so any required view missing from the inflated tree shows up here
    // as a NullPointerException.
    return bind(root);
  }

  /**
   * Looks up every required view in a fixed order and returns a binding only if all are present;
   * otherwise it throws a NullPointerException naming the first one missing. Optional views are
   * looked up too but never cause a failure. rootView must be a LinearLayout because it is cast at
   * the end. A found view whose class differs from its variable's type fails with
   * ClassCastException at that assignment.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the required view currently being checked. It is the only state carried from
    // the lookups to the failure path after the block.
    int id;
    // Labeled block used as a forward jump: each failed required check breaks out of it, skips the
    // return, and lands on the throw. The label and the String local declared after the block
    // share a name without clashing, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // id is set before each required lookup, not after, so when a lookup returns null the value
      // left in id is exactly the view that was missing.
      id = R.id.buttonRequestCardView;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. The target type comes from the assignment, here Button.
      Button buttonRequestCardView = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestCardView == null) {
        // Stops at the first missing view, and the lookups after it never run. Only one missing id
        // is ever reported, even when several are absent.
        break missingId;
      }

      id = R.id.buyCardView;
      CardView buyCardView = ViewBindings.findChildViewById(rootView, id);
      if (buyCardView == null) {
        break missingId;
      }

      id = R.id.drivingLicenceCardView;
      CardView drivingLicenceCardView = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenceCardView == null) {
        break missingId;
      }

      id = R.id.ehome;
      RelativeLayout ehome = ViewBindings.findChildViewById(rootView, id);
      // Example: if ehome is absent, id holds R.id.ehome when this lookup returns null. The break
      // skips every later lookup, and the method throws with a message ending in id/ehome.
      if (ehome == null) {
        break missingId;
      }

      id = R.id.errorScreen;
      RelativeLayout errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }

      id = R.id.errorScreenMsg;
      TextView errorScreenMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenMsg == null) {
        break missingId;
      }

      id = R.id.examCardView;
      CardView examCardView = ViewBindings.findChildViewById(rootView, id);
      if (examCardView == null) {
        break missingId;
      }

      id = R.id.examProgressBar;
      ProgressBar examProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (examProgressBar == null) {
        break missingId;
      }

      id = R.id.examProgressContentTextView;
      TextView examProgressContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (examProgressContentTextView == null) {
        break missingId;
      }

      id = R.id.facebookImageButton;
      ImageButton facebookImageButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookImageButton == null) {
        break missingId;
      }

      id = R.id.favoriteImageButton;
      ImageButton favoriteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageButton == null) {
        break missingId;
      }

      id = R.id.ic1;
      CardView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      CardView icsetting = ViewBindings.findChildViewById(rootView, R.id.icsetting);

      // The optional icsetting lookup just above passed its id directly and left id unchanged, so
      // id has to be reassigned here before the next required check.
      id = R.id.icshare;
      CardView icshare = ViewBindings.findChildViewById(rootView, id);
      if (icshare == null) {
        break missingId;
      }

      id = R.id.icwn;
      CardView icwn = ViewBindings.findChildViewById(rootView, id);
      if (icwn == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Optional lookup: the id goes straight into the call, so a null result leaves id holding
      // R.id.imageView3 and does not break out. imageViewlis is simply stored as null.
      ImageView imageViewlis = ViewBindings.findChildViewById(rootView, R.id.imageViewlis);

      id = R.id.imageViewshaere;
      ImageView imageViewshaere = ViewBindings.findChildViewById(rootView, id);
      if (imageViewshaere == null) {
        break missingId;
      }

      // Optional: stored as found, with no break on null.
      ImageView imageViewv = ViewBindings.findChildViewById(rootView, R.id.imageViewv);

      // Same as imageViewv: it may be null and never ends binding.
      ImageView imageViewvl = ViewBindings.findChildViewById(rootView, R.id.imageViewvl);

      id = R.id.imageViewwn;
      ImageView imageViewwn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewwn == null) {
        break missingId;
      }

      id = R.id.instagramImageButton;
      ImageButton instagramImageButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramImageButton == null) {
        break missingId;
      }

      id = R.id.languageCardView;
      CardView languageCardView = ViewBindings.findChildViewById(rootView, id);
      if (languageCardView == null) {
        break missingId;
      }

      id = R.id.lastExamsLinearLayout;
      LinearLayout lastExamsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastExamsLinearLayout == null) {
        break missingId;
      }

      id = R.id.lessonsCardView;
      CardView lessonsCardView = ViewBindings.findChildViewById(rootView, id);
      if (lessonsCardView == null) {
        break missingId;
      }

      id = R.id.moreExamsButton;
      Button moreExamsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreExamsButton == null) {
        break missingId;
      }

      id = R.id.msgBuyCardView;
      TextView msgBuyCardView = ViewBindings.findChildViewById(rootView, id);
      if (msgBuyCardView == null) {
        break missingId;
      }

      id = R.id.msgRequestCardView;
      TextView msgRequestCardView = ViewBindings.findChildViewById(rootView, id);
      if (msgRequestCardView == null) {
        break missingId;
      }

      id = R.id.noExamsTextView;
      TextView noExamsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noExamsTextView == null) {
        break missingId;
      }

      id = R.id.onAppointmentBookingCardView;
      CardView onAppointmentBookingCardView = ViewBindings.findChildViewById(rootView, id);
      if (onAppointmentBookingCardView == null) {
        break missingId;
      }

      id = R.id.priceBuyCardView;
      TextView priceBuyCardView = ViewBindings.findChildViewById(rootView, id);
      if (priceBuyCardView == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressTextView1;
      TextView progressTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView1 == null) {
        break missingId;
      }

      id = R.id.progressTextView2;
      TextView progressTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView2 == null) {
        break missingId;
      }

      id = R.id.progressTextView3;
      TextView progressTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView3 == null) {
        break missingId;
      }

      id = R.id.progressTextView4;
      TextView progressTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView4 == null) {
        break missingId;
      }

      id = R.id.ratingCardView;
      CardView ratingCardView = ViewBindings.findChildViewById(rootView, id);
      if (ratingCardView == null) {
        break missingId;
      }

      id = R.id.ratingCloseButton;
      Button ratingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingCloseButton == null) {
        break missingId;
      }

      id = R.id.ratingMsgTextView;
      TextView ratingMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingMsgTextView == null) {
        break missingId;
      }

      id = R.id.ratingNowButton;
      Button ratingNowButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingNowButton == null) {
        break missingId;
      }

      id = R.id.requestCardView;
      CardView requestCardView = ViewBindings.findChildViewById(rootView, id);
      if (requestCardView == null) {
        break missingId;
      }

      id = R.id.resultExamTextView;
      TextView resultExamTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultExamTextView == null) {
        break missingId;
      }

      id = R.id.resultRecyclerView;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // scroll is optional. When its id is absent, the binding is still built, with scroll set to
      // null.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, R.id.scroll);

      id = R.id.shome;
      LinearLayout shome = ViewBindings.findChildViewById(rootView, id);
      if (shome == null) {
        break missingId;
      }

      id = R.id.signsConstructionCardView;
      CardView signsConstructionCardView = ViewBindings.findChildViewById(rootView, id);
      if (signsConstructionCardView == null) {
        break missingId;
      }

      id = R.id.signsMandatoryCardView;
      CardView signsMandatoryCardView = ViewBindings.findChildViewById(rootView, id);
      if (signsMandatoryCardView == null) {
        break missingId;
      }

      id = R.id.signsPriorityCardView;
      CardView signsPriorityCardView = ViewBindings.findChildViewById(rootView, id);
      if (signsPriorityCardView == null) {
        break missingId;
      }

      id = R.id.signsProhibitoryCardView;
      CardView signsProhibitoryCardView = ViewBindings.findChildViewById(rootView, id);
      if (signsProhibitoryCardView == null) {
        break missingId;
      }

      id = R.id.signsPublicTransportCardView;
      CardView signsPublicTransportCardView = ViewBindings.findChildViewById(rootView, id);
      if (signsPublicTransportCardView == null) {
        break missingId;
      }

      id = R.id.signsRoadMarkingsCardView;
      CardView signsRoadMarkingsCardView = ViewBindings.findChildViewById(rootView, id);
      if (signsRoadMarkingsCardView == null) {
        break missingId;
      }

      id = R.id.signsSignalsCardView;
      CardView signsSignalsCardView = ViewBindings.findChildViewById(rootView, id);
      if (signsSignalsCardView == null) {
        break missingId;
      }

      id = R.id.signsSpecialRegulationsCardView;
      CardView signsSpecialRegulationsCardView = ViewBindings.findChildViewById(rootView, id);
      if (signsSpecialRegulationsCardView == null) {
        break missingId;
      }

      id = R.id.signsSymbolsCardView;
      CardView signsSymbolsCardView = ViewBindings.findChildViewById(rootView, id);
      if (signsSymbolsCardView == null) {
        break missingId;
      }

      id = R.id.signsWarningCardView;
      CardView signsWarningCardView = ViewBindings.findChildViewById(rootView, id);
      if (signsWarningCardView == null) {
        break missingId;
      }

      id = R.id.switchAutoContinueExam;
      SwitchMaterial switchAutoContinueExam = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoContinueExam == null) {
        break missingId;
      }

      id = R.id.switchAutoContinueTraining;
      SwitchMaterial switchAutoContinueTraining = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoContinueTraining == null) {
        break missingId;
      }

      id = R.id.switchRepeatingQuestionExam;
      SwitchMaterial switchRepeatingQuestionExam = ViewBindings.findChildViewById(rootView, id);
      if (switchRepeatingQuestionExam == null) {
        break missingId;
      }

      id = R.id.switchalert;
      SwitchMaterial switchalert = ViewBindings.findChildViewById(rootView, id);
      if (switchalert == null) {
        break missingId;
      }

      id = R.id.termsButton;
      Button termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.textExamSettings;
      TextView textExamSettings = ViewBindings.findChildViewById(rootView, id);
      if (textExamSettings == null) {
        break missingId;
      }

      id = R.id.textTrainingSettings;
      TextView textTrainingSettings = ViewBindings.findChildViewById(rootView, id);
      if (textTrainingSettings == null) {
        break missingId;
      }

      // Two optional text lookups in a row. Neither touches id, so a failure at titleBuyCardView
      // below still reports titleBuyCardView.
      TextView textViewc1 = ViewBindings.findChildViewById(rootView, R.id.textViewc1);

      TextView textlang = ViewBindings.findChildViewById(rootView, R.id.textlang);

      id = R.id.titleBuyCardView;
      TextView titleBuyCardView = ViewBindings.findChildViewById(rootView, id);
      if (titleBuyCardView == null) {
        break missingId;
      }

      id = R.id.titleRequestCardView;
      TextView titleRequestCardView = ViewBindings.findChildViewById(rootView, id);
      if (titleRequestCardView == null) {
        break missingId;
      }

      // The one lookup here whose resource id name differs from its variable: R.id.title_signs
      // fills titleSigns.
      id = R.id.title_signs;
      TextView titleSigns = ViewBindings.findChildViewById(rootView, id);
      if (titleSigns == null) {
        break missingId;
      }

      id = R.id.trafficLowsCardView;
      CardView trafficLowsCardView = ViewBindings.findChildViewById(rootView, id);
      if (trafficLowsCardView == null) {
        break missingId;
      }

      id = R.id.trafficRoadSafetyCardView;
      CardView trafficRoadSafetyCardView = ViewBindings.findChildViewById(rootView, id);
      if (trafficRoadSafetyCardView == null) {
        break missingId;
      }

      // Optional lookup between two required ones; a null result here is passed on as the field
      // value.
      TextView trafficRoadSafetyTextView = ViewBindings.findChildViewById(rootView,
          R.id.trafficRoadSafetyTextView);

      id = R.id.trafficSignsCardView;
      CardView trafficSignsCardView = ViewBindings.findChildViewById(rootView, id);
      if (trafficSignsCardView == null) {
        break missingId;
      }

      id = R.id.trafficVehicleKnowledgeCardView;
      CardView trafficVehicleKnowledgeCardView = ViewBindings.findChildViewById(rootView, id);
      if (trafficVehicleKnowledgeCardView == null) {
        break missingId;
      }

      id = R.id.trainingCardView;
      CardView trainingCardView = ViewBindings.findChildViewById(rootView, id);
      if (trainingCardView == null) {
        break missingId;
      }

      id = R.id.trainingTextView;
      TextView trainingTextView = ViewBindings.findChildViewById(rootView, id);
      if (trainingTextView == null) {
        break missingId;
      }

      // Last required check. Reaching the return below means every required view was found.
      id = R.id.whatsappImageButton;
      ImageButton whatsappImageButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappImageButton == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of any other type fails here with
      // ClassCastException even after every lookup has succeeded. The arguments are positional and
      // must follow the constructor's parameter order exactly.
      return new ActivityMainBinding((LinearLayout) rootView, buttonRequestCardView, buyCardView,
          drivingLicenceCardView, ehome, errorScreen, errorScreenMsg, examCardView,
          examProgressBar, examProgressContentTextView, facebookImageButton, favoriteImageButton,
          ic1, icsetting, icshare, icwn, imageView13, imageView14, imageView2, imageView3,
          imageViewlis, imageViewshaere, imageViewv, imageViewvl, imageViewwn, instagramImageButton,
          languageCardView, lastExamsLinearLayout, lessonsCardView, moreExamsButton,
          msgBuyCardView, msgRequestCardView, noExamsTextView, onAppointmentBookingCardView,
          priceBuyCardView, progressBar1, progressBar2, progressBar3, progressBar4,
          progressTextView1, progressTextView2, progressTextView3, progressTextView4,
          ratingCardView, ratingCloseButton, ratingMsgTextView, ratingNowButton, requestCardView,
          resultExamTextView, resultRecyclerView, retryBtn, scroll, shome, signsConstructionCardView,
          signsMandatoryCardView, signsPriorityCardView, signsProhibitoryCardView,
          signsPublicTransportCardView, signsRoadMarkingsCardView, signsSignalsCardView,
          signsSpecialRegulationsCardView, signsSymbolsCardView, signsWarningCardView,
          switchAutoContinueExam, switchAutoContinueTraining, switchRepeatingQuestionExam,
          switchalert, termsButton, textExamSettings, textTrainingSettings, textViewc1, textlang,
          titleBuyCardView, titleRequestCardView, titleSigns, trafficLowsCardView,
          trafficRoadSafetyCardView, trafficRoadSafetyTextView, trafficSignsCardView,
          trafficVehicleKnowledgeCardView, trainingCardView, trainingTextView, whatsappImageButton);
    }
    // Reached only through a break, with id holding the missing required view's id.
    // getResourceName turns that id into a readable name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message by plain concatenation; for example, a missing retryBtn gives the prefix
    // followed by the package name and id/retryBtn. Callers of inflate or bind see this as an
    // unchecked NullPointerException, never as a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
