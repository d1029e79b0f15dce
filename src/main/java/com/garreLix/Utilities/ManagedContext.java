/*
 * Process-wide helpers. A single lazily created ManagedContext holds the question and sign lists
 * that one screen hands to another, plus a flag for whether the signs fragment is visible. Static
 * helpers cover connectivity checks, date reformatting, AES encryption to Base64, phone
 * validation, a car-type code mapping and the app version code. A screen must call a setter before
 * the matching getter, because every list starts out null and nothing in this class fills it.
 */
package com.garreLix.Utilities;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.garreLix.Models.Question;
import com.garreLix.Models.Sign;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ManagedContext {
    /**
     * Created on the first getInstance call and reused afterwards; the private constructor makes
     * this the only instance.
     */
    private static ManagedContext managedContext;
    /**
     * The lists are static and each setter stores the caller's reference as given, so every reader
     * sees later changes made to that same list; each stays null until its setter runs.
     */
    private static ArrayList<Question> currentExamQuestions;
    private static ArrayList<Question> currentResultExamQuestions;
    private static ArrayList<Question> currentTrainingQuestions;
    private static ArrayList<Sign> currentSigns;


    /**
     * An instance field, but with only one instance it acts as shared state, starting false.
     */
    private boolean signsFragmentVisible = false;

    private ManagedContext() {
    }

    public static ManagedContext getInstance() {
        if (managedContext == null) managedContext = new ManagedContext();
        return managedContext;
    }

    /**
     * Maps 0 through 5 to short codes; any other value, negatives included, falls through to "t".
     */
    public static String getCarTypeAsString(int carType) {

        switch (carType) {
            case 0:
                return "1";
            case 1:
                return "a";
            case 2:
                return "b";
            case 3:
                return "c1";
            case 4:
                return "c";
            case 5:
                return "d";
        }


        return "t";
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static boolean isNetworkAvailable(Context applicationContext) {
        ConnectivityManager cm =
                (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // True when either the mobile or the Wi-Fi network reports CONNECTED; each getNetworkInfo
        // call is made twice here, and isInternetConnection gives the same answer while reading
        // each once.
        return cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;
    }

    public ArrayList<Question> getCurrentExamQuestions() {
        return currentExamQuestions;
    }

    public void setCurrentExamQuestions(ArrayList<Question> currentExamQuestions) {
        ManagedContext.currentExamQuestions = currentExamQuestions;
    }

    public static String convertDateFormat(long timeInMillis) {
        Date date=new Date(timeInMillis);
        // Uses a twelve-hour clock with an AM/PM marker, and Locale.UK fixes the marker text no
        // matter what language the device uses.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("dd-MM-yyy hh:mm a", Locale.UK);
        return simpleDateFormat.format(date);
    }

    /**
     * A null plainText returns null without using the key; a null key throws NullPointerException
     * from getBytes, which is outside the try.
     */
    public static String getEncrypted(String plainText,String key){
        if(plainText==null)return null;
        // The key string's bytes in the platform charset become the AES key, so Cipher.init
        // rejects it unless it is 16, 24 or 32 bytes long, and that failure goes to the catch.
        byte[] raw=key.getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");
        try {
            Cipher cipher=Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE,keySpec);
            byte[] encryptedValue =cipher.doFinal(plainText.getBytes());
            return Base64.encodeToString(encryptedValue, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after the try failed, so every cipher error reaches callers as
        // IllegalArgumentException, never as null.
        throw new IllegalArgumentException("Failed to encrypt data");
    }

    /**
     * Parsing uses the default locale, so the AM/PM text in the input must match the device
     * language; any failure, null input included, returns the empty string set below.
     */
    public static String formattedDateFromString(String dateString){
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault());

        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyy hh:mm a", Locale.getDefault());

        Date date = null;
        String str = "";

        try {
            date = inputFormat.parse(dateString);
            str = outputFormat.format(date);
        } catch (Exception e) {

        }

        return str;

    }

    public ArrayList<Question> getCurrentTrainingQuestions() {
        return currentTrainingQuestions;
    }

    public void setCurrentTrainingQuestions(ArrayList<Question> currentTrainingQuestions) {
        ManagedContext.currentTrainingQuestions = currentTrainingQuestions;
    }

    public ArrayList<Sign> getCurrentSigns() {
        return currentSigns;
    }

    public void setCurrentSigns(ArrayList<Sign> currentSigns) {
        ManagedContext.currentSigns = currentSigns;
    }

    public static boolean isValidPhone(String phone) {
        // Matches exactly ten characters, 05 followed by eight digits; a null phone throws from
        // matcher.
        return Pattern.compile("^05[0-9]{8}$").matcher(phone).matches();
    }

    public ArrayList<Question> getCurrentResultExamQuestions() {
        return currentResultExamQuestions;
    }

    public void setCurrentResultExamQuestions(ArrayList<Question> currentResultExamQuestions) {
        ManagedContext.currentResultExamQuestions = currentResultExamQuestions;
    }

    public boolean isSignsFragmentVisible() {
        return signsFragmentVisible;
    }

    public void setSignsFragmentVisible(boolean signsFragmentVisible) {
        this.signsFragmentVisible = signsFragmentVisible;
    }


    public static boolean isInternetConnection(Context context){
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
    }

    /**
     * Returns 0 when this app's own package cannot be found.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }


}
