/*
 * Stores app settings and per-user values in Android SharedPreferences. Each value lives in its
 * own private preferences file whose name matches its key, so no two values share a file. Every
 * getter re-reads its file and returns a fixed default when nothing was saved yet. Every setter
 * writes with apply(), which updates the in-memory copy at once and writes to disk in the
 * background, so a read right after a write in the same process already sees the new value.
 * getCarType and saveCarType sit on top of the licence string and convert it to and from an index
 * in LICENCES_KEY.
 */
package com.garreLix.Utilities;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;

public class SharedPreferencesUtilities implements Constants {
    /**
     * Kept for this object's lifetime and used for every getSharedPreferences call; the platform
     * returns the same cached instance for a given file name, so repeated lookups do not reload
     * from disk.
     */
    private Context context;

    public SharedPreferencesUtilities(Context context) {
        this.context = context;
    }

    /**
     * Returns 0 while no id has been stored, boxed into a Long.
     */
    public Long getAccountId() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("account_id", Context.MODE_PRIVATE);
        return sharedPreferences.getLong("account_id", 0);
    }

    /**
     * The Long is unboxed for putLong, so passing null throws NullPointerException.
     */
    public void setAccountId(Long id) {
        SharedPreferences mPrefs = context.getSharedPreferences("account_id", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = mPrefs.edit();
        myEditor.putLong("account_id", id);
        myEditor.apply();
    }

    /**
     * The token, salt, FCM token, language and licence getters all return an empty string while
     * nothing is stored.
     */
    public String getAccessToken() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("access_token", Context.MODE_PRIVATE);
        return sharedPreferences.getString("access_token", "");
    }
    public void setAccessToken(String token) {
        SharedPreferences mPrefs = context.getSharedPreferences("access_token", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = mPrefs.edit();
        myEditor.putString("access_token", token);
        myEditor.apply();
    }

    public String getSalt() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("salt", Context.MODE_PRIVATE);
        return sharedPreferences.getString("salt", "");
    }

    public void setSalt(String salt) {
        SharedPreferences mPrefs = context.getSharedPreferences("salt", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = mPrefs.edit();
        myEditor.putString("salt", salt);
        myEditor.apply();
    }
    public String getFcmToken() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("fcm_token", Context.MODE_PRIVATE);
        return sharedPreferences.getString("fcm_token", "");
    }

    public void setFcmToken(String token) {
        SharedPreferences mPrefs = context.getSharedPreferences("fcm_token", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = mPrefs.edit();
        myEditor.putString("fcm_token", token);
        myEditor.apply();
    }
    /**
     * Defaults to false in getSubscriptionStatus until a value is saved.
     */
    public void setSubscriptionStatus(boolean status){
        SharedPreferences sharedPreferences = context.getSharedPreferences("subscription_status", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putBoolean("subscription_status",status);
        myEditor.apply();
    }
    public boolean getSubscriptionStatus(){
        SharedPreferences sharedPreferences = context.getSharedPreferences("subscription_status", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("subscription_status",false);
    }
    /**
     * One file and key per training type, built by string concatenation; for example trainingType
     * 3 uses "mark3", so marks for different types never overwrite each other.
     */
    public void saveMark(int mark,int trainingType){
        SharedPreferences sharedPreferences = context.getSharedPreferences("mark"+trainingType, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putInt("mark"+trainingType,mark);
        myEditor.apply();
    }
    /**
     * Returns -1 while no mark has been saved for this type, so callers can tell "never taken"
     * apart from a mark of 0.
     */
    public int getMark(int trainingType){
        SharedPreferences sharedPreferences = context.getSharedPreferences("mark"+trainingType, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("mark"+trainingType,-1);
    }
    /**
     * Same per-category scheme as saveMark but with the "sign_mark" prefix, so category 1 uses
     * "sign_mark1" and never collides with "mark1".
     */
    public void setSignMark(int mark,int signsCat){
        SharedPreferences sharedPreferences = context.getSharedPreferences("sign_mark"+signsCat, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putInt("sign_mark"+signsCat,mark);
        myEditor.apply();
    }
    /**
     * Returns -1 while no mark has been saved for this sign category.
     */
    public int getSignMark(int signsCat){
        SharedPreferences sharedPreferences = context.getSharedPreferences("sign_mark"+signsCat, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("sign_mark"+signsCat,-1);
    }

    public void setLanguage(String lan) {
        SharedPreferences mPrefs = context.getSharedPreferences("lang", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = mPrefs.edit();
        myEditor.putString("lang", lan);
        myEditor.apply();
    }
    public String getLanguage() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("lang", Context.MODE_PRIVATE);
        return sharedPreferences.getString("lang", "");
    }
    public String getLicence() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("licence", Context.MODE_PRIVATE);
        return sharedPreferences.getString("licence", "");
    }

    public void setLicence(String licence) {
        SharedPreferences mPrefs = context.getSharedPreferences("licence", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = mPrefs.edit();
        myEditor.putString("licence", licence);
        myEditor.apply();
    }
    /**
     * The older form of the stored licence: its index in LICENCES_KEY, -1 while none is stored.
     */
    public int getCarType() {
        // Arrays.asList gives a list view of the array, and indexOf compares with equals, so a
        // licence string missing from LICENCES_KEY yields -1, and the first match wins if the
        // array holds duplicates.
        return Arrays.asList(LICENCES_KEY).indexOf(getLicence());
    }

    /**
     * A negative carType stores an empty licence. A value at or past LICENCES_KEY.length throws
     * ArrayIndexOutOfBoundsException. For example, saveCarType(2) stores LICENCES_KEY[2], and
     * getCarType returns 2 unless the same string also appears earlier in the array.
     */
    public void saveCarType(int carType) {
        setLicence(carType < 0 ? "" : LICENCES_KEY[carType]);
    }

    public void setImportData(boolean b){
        SharedPreferences sharedPreferences = context.getSharedPreferences("import", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putBoolean("import", b);
        myEditor.apply();
    }
    /**
     * Returns false until setImportData has been called with true.
     */
    public boolean getImportData(){
        SharedPreferences sharedPreferences = context.getSharedPreferences("import", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("import", false);
    }

    public void saveRatingCardViewVisibility(boolean b) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("RATING_CARD_VIEW_VISIBILITY", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putBoolean("RATING_CARD_VIEW_VISIBILITY", b);
        myEditor.apply();
    }
    public boolean getRatingCardViewVisibility( ){
    SharedPreferences sharedPreferences = context.getSharedPreferences("RATING_CARD_VIEW_VISIBILITY", Context.MODE_PRIVATE);
    // Defaults to true, so the rating card shows until it is explicitly turned off; the
    // auto-continue, repeating-question and stop-alert flags below also default to true.
    return sharedPreferences.getBoolean("RATING_CARD_VIEW_VISIBILITY", true);
    }

    public void saveAutoContinueTraining(boolean b) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AUTO_CONTINUE_TRAINING", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putBoolean("AUTO_CONTINUE_TRAINING", b);
        myEditor.apply();
    }
    public boolean getAutoContinueTraining( ){
        SharedPreferences sharedPreferences = context.getSharedPreferences("AUTO_CONTINUE_TRAINING", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("AUTO_CONTINUE_TRAINING", true);
    }

    public void saveAutoContinueExam(boolean b) {
        // Uses its own file and key, separate from AUTO_CONTINUE_TRAINING, so the exam and
        // training settings change independently.
        SharedPreferences sharedPreferences = context.getSharedPreferences("AUTO_CONTINUE_TRAININGExam", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putBoolean("AUTO_CONTINUE_TRAININGExam", b);
        myEditor.apply();
    }
    public boolean getAutoContinueExam( ){
        SharedPreferences sharedPreferences = context.getSharedPreferences("AUTO_CONTINUE_TRAININGExam", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("AUTO_CONTINUE_TRAININGExam", true);
    }
    public void saveRepeatingQuestionExam(boolean b) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("REPEATING_QUESTION_EXAM", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putBoolean("REPEATING_QUESTION_EXAM", b);
        myEditor.apply();
    }
    public boolean getRepeatingQuestionExam( ){
        SharedPreferences sharedPreferences = context.getSharedPreferences("REPEATING_QUESTION_EXAM", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("REPEATING_QUESTION_EXAM", true);
    }

    public void saveStopAlertFlag(boolean b) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("STOP_ALERT_FLAG", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putBoolean("STOP_ALERT_FLAG", b);
        myEditor.apply();
    }
    public boolean getStopAlertFlag( ){
        SharedPreferences sharedPreferences = context.getSharedPreferences("STOP_ALERT_FLAG", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("STOP_ALERT_FLAG", true);
    }
    public void savePriceLesson(int b) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PriceLesson", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putInt("PriceLesson", b);
        myEditor.apply();
    }
    public int getPriceLesson( ){
        SharedPreferences sharedPreferences = context.getSharedPreferences("PriceLesson", Context.MODE_PRIVATE);
        // Returns 120 until a price has been saved.
        return sharedPreferences.getInt("PriceLesson", 120);
    }
    public void saveTimeLesson(int b) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("TimeLesson", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putInt("TimeLesson", b);
        myEditor.apply();
    }
    public int getTimeLesson( ){
        SharedPreferences sharedPreferences = context.getSharedPreferences("TimeLesson", Context.MODE_PRIVATE);
        // Returns 45 until a time has been saved.
        return sharedPreferences.getInt("TimeLesson", 45);
    }

    /**
     * Stores the given count as is; nothing here increments it, so a caller must read it, add to
     * it and write it back.
     */
    public void setNumberOpenApp(int n) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("numberopenapp", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putInt("numberopenapp", n);
        myEditor.apply();
    }
    public int getNumberOpenApp( ){
        SharedPreferences sharedPreferences = context.getSharedPreferences("numberopenapp", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("numberopenapp", 0);
    }
    public void savePremium(boolean b) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREMIUM", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putBoolean("PREMIUM", b);
        myEditor.apply();
    }
    public boolean getPremium( ){
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREMIUM", Context.MODE_PRIVATE);
        // Defaults to false, as do getOpenOfline and getImportData.
        return sharedPreferences.getBoolean("PREMIUM", false);
    }

    public void setOpenOfline(boolean b) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("openofline", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putBoolean("openofline", b);
        myEditor.apply();
    }
    public boolean getOpenOfline( ){
        SharedPreferences sharedPreferences = context.getSharedPreferences("openofline", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("openofline", false);
    }
    public void setQuestionsVersion(int b) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("questionsVersion", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();
        myEditor.putInt("questionsVersion", b);
        myEditor.apply();
    }
    public int getQuestionsVersion( ){
        SharedPreferences sharedPreferences = context.getSharedPreferences("questionsVersion", Context.MODE_PRIVATE);
        // Returns 0 until a questions version has been saved.
        return sharedPreferences.getInt("questionsVersion", 0);
    }

}
