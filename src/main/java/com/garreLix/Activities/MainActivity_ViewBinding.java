/*
 * Binds the main screen's views to the fields of a MainActivity and clears them again. The
 * two-argument constructor walks one fixed list, looking up each view in the given root by layout
 * id, checking its class and storing it in the activity. The one-argument constructor supplies the
 * activity's decor view as that root. unbind nulls the same fields in the same order, so adding a
 * view means adding one line to each list. Every lookup is required: a single absent or mistyped
 * id in the layout makes construction throw before the remaining fields are set.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is non-null from construction until the first unbind,
   * and null afterwards.
   */
  private MainActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view first, or the first lookup, shome, throws.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains the main layout's ids; each findRequiredViewAsType call
   * finds the view and casts it to the given class, and when the view is missing or the cast fails
   * it throws an IllegalStateException naming the quoted field.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The two home containers have different layout classes, LinearLayout and RelativeLayout, and
    // the field types must match them or the cast check throws.
    target.shome = Utils.findRequiredViewAsType(source, R.id.shome, "field 'shome'", LinearLayout.class);
    target.ehome = Utils.findRequiredViewAsType(source, R.id.ehome, "field 'ehome'", RelativeLayout.class);
    target.errorScreen = Utils.findRequiredViewAsType(source, R.id.errorScreen, "field 'errorScreen'", RelativeLayout.class);
    target.lastExamsLinearLayout = Utils.findRequiredViewAsType(source, R.id.lastExamsLinearLayout, "field 'lastExamsLinearLayout'", LinearLayout.class);
    // The rating, exam list, terms, request and buy buttons are all looked up as plain Button, so
    // a layout that uses a Button subclass still passes the check while another widget type does
    // not.
    target.ratingNowButton = Utils.findRequiredViewAsType(source, R.id.ratingNowButton, "field 'ratingNowButton'", Button.class);
    target.ratingCloseButton = Utils.findRequiredViewAsType(source, R.id.ratingCloseButton, "field 'ratingCloseButton'", Button.class);
    target.moreExamsButton = Utils.findRequiredViewAsType(source, R.id.moreExamsButton, "field 'moreExamsButton'", Button.class);
    target.termsButton = Utils.findRequiredViewAsType(source, R.id.termsButton, "field 'termsButton'", Button.class);
    target.buttonRequestCardView = Utils.findRequiredViewAsType(source, R.id.buttonRequestCardView, "field 'buttonRequestCardView'", Button.class);
    target.buttonBuyCardView = Utils.findRequiredViewAsType(source, R.id.buttonBuyCardView, "field 'buttonBuyCardView'", Button.class);
    target.noExamsTextView = Utils.findRequiredViewAsType(source, R.id.noExamsTextView, "field 'noExamsTextView'", TextView.class);
    target.textTrainingSettings = Utils.findRequiredViewAsType(source, R.id.textTrainingSettings, "field 'textTrainingSettings'", TextView.class);
    target.textExamSettings = Utils.findRequiredViewAsType(source, R.id.textExamSettings, "field 'textExamSettings'", TextView.class);
    // These four TextViews come from the ids textViewca1 to textViewca4, in that order, so each
    // field number matches its id suffix.
    target.t1 = Utils.findRequiredViewAsType(source, R.id.textViewca1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.textViewca2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.textViewca3, "field 't3'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.textViewca4, "field 't4'", TextView.class);
    // The four switches are looked up as SwitchMaterial from the Material Components library, so
    // the layout must declare SwitchMaterial or a subclass of it; a plain platform Switch fails
    // the cast check.
    target.switchAutoContinueTraining = Utils.findRequiredViewAsType(source, R.id.switchAutoContinueTraining, "field 'switchAutoContinueTraining'", SwitchMaterial.class);
    target.switchAutoContinueExam = Utils.findRequiredViewAsType(source, R.id.switchAutoContinueExam, "field 'switchAutoContinueExam'", SwitchMaterial.class);
    target.switchRepeatingQuestionExam = Utils.findRequiredViewAsType(source, R.id.switchRepeatingQuestionExam, "field 'switchRepeatingQuestionExam'", SwitchMaterial.class);
    target.switchalert = Utils.findRequiredViewAsType(source, R.id.switchalert, "field 'switchalert'", SwitchMaterial.class);
    // Card views are all held as androidx CardView; the block from here to lessonsCardView covers
    // the rating, request and buy cards, ten sign cards, the exam and training cards and several
    // further cards.
    target.ratingCardView = Utils.findRequiredViewAsType(source, R.id.ratingCardView, "field 'ratingCardView'", CardView.class);
    target.requestCardView = Utils.findRequiredViewAsType(source, R.id.requestCardView, "field 'requestCardView'", CardView.class);
    target.buyCardView = Utils.findRequiredViewAsType(source, R.id.buyCardView, "field 'buyCardView'", CardView.class);
    target.signsWarningCardView = Utils.findRequiredViewAsType(source, R.id.signsWarningCardView, "field 'signsWarningCardView'", CardView.class);
    target.signsMandatoryCardView = Utils.findRequiredViewAsType(source, R.id.signsMandatoryCardView, "field 'signsMandatoryCardView'", CardView.class);
    target.signsPriorityCardView = Utils.findRequiredViewAsType(source, R.id.signsPriorityCardView, "field 'signsPriorityCardView'", CardView.class);
    target.signsProhibitoryCardView = Utils.findRequiredViewAsType(source, R.id.signsProhibitoryCardView, "field 'signsProhibitoryCardView'", CardView.class);
    target.signsPublicTransportCardView = Utils.findRequiredViewAsType(source, R.id.signsPublicTransportCardView, "field 'signsPublicTransportCardView'", CardView.class);
    target.signsSpecialRegulationsCardView = Utils.findRequiredViewAsType(source, R.id.signsSpecialRegulationsCardView, "field 'signsSpecialRegulationsCardView'", CardView.class);
    target.signsSignalsCardView = Utils.findRequiredViewAsType(source, R.id.signsSignalsCardView, "field 'signsSignalsCardView'", CardView.class);
    target.signsRoadMarkingsCardView = Utils.findRequiredViewAsType(source, R.id.signsRoadMarkingsCardView, "field 'signsRoadMarkingsCardView'", CardView.class);
    target.signsConstructionCardView = Utils.findRequiredViewAsType(source, R.id.signsConstructionCardView, "field 'signsConstructionCardView'", CardView.class);
    target.signsSymbolsCardView = Utils.findRequiredViewAsType(source, R.id.signsSymbolsCardView, "field 'signsSymbolsCardView'", CardView.class);
    target.examCardView = Utils.findRequiredViewAsType(source, R.id.examCardView, "field 'examCardView'", CardView.class);
    target.trainingCardView = Utils.findRequiredViewAsType(source, R.id.trainingCardView, "field 'trainingCardView'", CardView.class);
    target.onAppointmentBookingCardView = Utils.findRequiredViewAsType(source, R.id.onAppointmentBookingCardView, "field 'onAppointmentBookingCardView'", CardView.class);
    // CarType is found under the id ic4, and two lines down tn and share are found under icwn and
    // icshare, so a layout search by field name will not find them.
    target.CarType = Utils.findRequiredViewAsType(source, R.id.ic4, "field 'CarType'", CardView.class);
    target.languageCardView = Utils.findRequiredViewAsType(source, R.id.languageCardView, "field 'languageCardView'", CardView.class);
    target.tn = Utils.findRequiredViewAsType(source, R.id.icwn, "field 'tn'", CardView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.icshare, "field 'share'", CardView.class);
    target.lessonsCardView = Utils.findRequiredViewAsType(source, R.id.lessonsCardView, "field 'lessonsCardView'", CardView.class);
    // examProgressBar is separate from the four numbered bars, which take the ids progressBarc1 to
    // progressBarc4 in order.
    target.examProgressBar = Utils.findRequiredViewAsType(source, R.id.examProgressBar, "field 'examProgressBar'", ProgressBar.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBarc1, "field 'progressBar1'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBarc2, "field 'progressBar2'", ProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBarc3, "field 'progressBar3'", ProgressBar.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBarc4, "field 'progressBar4'", ProgressBar.class);
    target.examProgressContentTextView = Utils.findRequiredViewAsType(source, R.id.examProgressContentTextView, "field 'examProgressContentTextView'", TextView.class);
    target.title_signs = Utils.findRequiredViewAsType(source, R.id.title_signs, "field 'title_signs'", TextView.class);
    target.titleRequestCardView = Utils.findRequiredViewAsType(source, R.id.titleRequestCardView, "field 'titleRequestCardView'", TextView.class);
    target.msgRequestCardView = Utils.findRequiredViewAsType(source, R.id.msgRequestCardView, "field 'msgRequestCardView'", TextView.class);
    target.titleBuyCardView = Utils.findRequiredViewAsType(source, R.id.titleBuyCardView, "field 'titleBuyCardView'", TextView.class);
    target.msgBuyCardView = Utils.findRequiredViewAsType(source, R.id.msgBuyCardView, "field 'msgBuyCardView'", TextView.class);
    // The only RecyclerView bound here; no adapter or layout manager is set, only the reference is
    // stored.
    target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.resultRecyclerView, "field 'resultRecyclerView'", RecyclerView.class);
    // favoriteImageButton and the three social buttons below are ImageButton, so the layout must
    // use ImageButton or a subclass of it, not a plain ImageView.
    target.favoriteImageButton = Utils.findRequiredViewAsType(source, R.id.favoriteImageButton, "field 'favoriteImageButton'", ImageButton.class);
    // Four more traffic cards, bound in the same order in which unbind clears them.
    target.trafficLowsCardView = Utils.findRequiredViewAsType(source, R.id.trafficLowsCardView, "field 'trafficLowsCardView'", CardView.class);
    target.trafficSignsCardView = Utils.findRequiredViewAsType(source, R.id.trafficSignsCardView, "field 'trafficSignsCardView'", CardView.class);
    target.trafficRoadSafetyCardView = Utils.findRequiredViewAsType(source, R.id.trafficRoadSafetyCardView, "field 'trafficRoadSafetyCardView'", CardView.class);
    target.trafficVehicleKnowledgeCardView = Utils.findRequiredViewAsType(source, R.id.trafficVehicleKnowledgeCardView, "field 'trafficVehicleKnowledgeCardView'", CardView.class);
    target.facebookImageButton = Utils.findRequiredViewAsType(source, R.id.facebookImageButton, "field 'facebookImageButton'", ImageButton.class);
    target.whatsappImageButton = Utils.findRequiredViewAsType(source, R.id.whatsappImageButton, "field 'whatsappImageButton'", ImageButton.class);
    // Last lookup; only when this one succeeds has every field of the activity been set.
    target.instagramImageButton = Utils.findRequiredViewAsType(source, R.id.instagramImageButton, "field 'instagramImageButton'", ImageButton.class);
  }

  /**
   * Clears every field the constructor set, so the activity no longer holds its views; any code
   * that reads these fields afterwards gets null.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws; for example, bind, unbind, unbind leads
    // to the exception on the third step with no field touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call, while the local
    // variable still holds the activity for the clearing below.
    this.target = null;

    // Fields are nulled in the same order as they were bound; a field added to the constructor but
    // left out here would keep its view referenced.
    target.shome = null;
    target.ehome = null;
    target.errorScreen = null;
    target.lastExamsLinearLayout = null;
    target.ratingNowButton = null;
    target.ratingCloseButton = null;
    target.moreExamsButton = null;
    target.termsButton = null;
    target.buttonRequestCardView = null;
    target.buttonBuyCardView = null;
    target.noExamsTextView = null;
    target.textTrainingSettings = null;
    target.textExamSettings = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.switchAutoContinueTraining = null;
    target.switchAutoContinueExam = null;
    target.switchRepeatingQuestionExam = null;
    target.switchalert = null;
    target.ratingCardView = null;
    target.requestCardView = null;
    target.buyCardView = null;
    target.signsWarningCardView = null;
    target.signsMandatoryCardView = null;
    target.signsPriorityCardView = null;
    target.signsProhibitoryCardView = null;
    target.signsPublicTransportCardView = null;
    target.signsSpecialRegulationsCardView = null;
    target.signsSignalsCardView = null;
    target.signsRoadMarkingsCardView = null;
    target.signsConstructionCardView = null;
    target.signsSymbolsCardView = null;
    target.examCardView = null;
    target.trainingCardView = null;
    target.onAppointmentBookingCardView = null;
    target.CarType = null;
    target.languageCardView = null;
    target.tn = null;
    target.share = null;
    target.lessonsCardView = null;
    target.examProgressBar = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.progressBar4 = null;
    target.examProgressContentTextView = null;
    target.title_signs = null;
    target.titleRequestCardView = null;
    target.msgRequestCardView = null;
    target.titleBuyCardView = null;
    target.msgBuyCardView = null;
    target.resultRecyclerView = null;
    target.favoriteImageButton = null;
    target.trafficLowsCardView = null;
    target.trafficSignsCardView = null;
    target.trafficRoadSafetyCardView = null;
    target.trafficVehicleKnowledgeCardView = null;
    target.facebookImageButton = null;
    target.whatsappImageButton = null;
    // Last field; after this line the activity holds none of the bound views.
    target.instagramImageButton = null;
  }
}
