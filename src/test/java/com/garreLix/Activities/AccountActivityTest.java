/*
 * Drives the sign-in, subscription, payment and support screens through real clicks under
 * Robolectric, with StandInServer answering their requests. Each test starts from a context signed
 * up with language he and licence b, so the screens show their Hebrew texts. The screens get their
 * answers asynchronously, so every step that needs the service's reply is followed by waitFor on a
 * visible result rather than an immediate assertion. Billing, SignIn and Support let a test read
 * or change what the service side holds, such as the code sent or the messages received.
 */
package com.garreLix.Activities;

import static com.garreLix.TestSupport.idle;
import static com.garreLix.TestSupport.text;
import static com.garreLix.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.garreLix.R;
import com.garreLix.TestSupport;
import com.garreLix.Utilities.SharedPreferencesUtilities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Billing;
import standin.SignIn;
import standin.StandInServer;
import standin.Support;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    private Context context;
    private SharedPreferencesUtilities preferences;

    @Before
    public void setUp() throws Exception {
        // Language and licence are set before any screen is built, since each screen reads its
        // language in attachBaseContext.
        context = TestSupport.signedUpAs("he", "b");
        preferences = new SharedPreferencesUtilities(context);
        // Started before each test, ahead of any screen that sends a request.
        StandInServer.start();
    }

    /**
     * setup() takes the screen through create, start and resume and makes it visible; idle is then
     * called before the screen is handed back.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void signInWithTheCodeSentStoresTheAccount() throws Exception {
        VerificationPhoneActivity phoneScreen = start(VerificationPhoneActivity.class, new Intent());
        EditText name = phoneScreen.findViewById(R.id.nameEditText);
        EditText phone = phoneScreen.findViewById(R.id.phoneEditText);
        // Both fields are empty, so only the name gets an error, because it is checked first.
        phoneScreen.findViewById(R.id.submitButton).performClick();
        assertEquals(phoneScreen.getString(R.string.error_field_empty), name.getError().toString());
        name.setText("דנה כהן");
        // The name is now valid, so the checks move on and flag the phone's format.
        phone.setText("12345");
        phoneScreen.findViewById(R.id.submitButton).performClick();
        assertEquals(phoneScreen.getString(R.string.error_wrong_format), phone.getError().toString());
        phone.setText("0521234567");
        phoneScreen.findViewById(R.id.submitButton).performClick();
        // The send is asynchronous, so the next screen exists only once the service has answered
        // with success.
        waitFor(() -> shadowOf(phoneScreen).peekNextStartedActivity() != null);
        Intent next = shadowOf(phoneScreen).getNextStartedActivity();
        assertEquals(VerificationCodeActivity.class.getName(), next.getComponent().getClassName());

        VerificationCodeActivity codeScreen = start(VerificationCodeActivity.class, next);
        // Shows that the phone number travelled as an extra into the code screen's message.
        assertTrue(text(codeScreen, R.id.msgTextView).contains("0521234567"));
        String code = SignIn.codeSentTo("0521234567");
        EditText pin = codeScreen.findViewById(R.id.pinView);
        // Picks a code that is sure to differ from the one sent: 1111 when 0000 was sent,
        // otherwise 0000.
        pin.setText(code.equals("0000") ? "1111" : "0000");
        codeScreen.findViewById(R.id.submitButton).performClick();
        waitFor(() -> codeScreen.findViewById(R.id.errorTextView).getVisibility() == View.VISIBLE);
        assertEquals("הקוד שגוי", text(codeScreen, R.id.errorTextView));
        // A wrong code stores no account, so the id is still 0.
        assertEquals(0L, (long) preferences.getAccountId());

        pin.setText(code);
        codeScreen.findViewById(R.id.submitButton).performClick();
        waitFor(codeScreen::isFinishing);
        assertTrue(preferences.getAccountId() > 0);
        assertFalse(preferences.getAccessToken().isEmpty());
        assertFalse(preferences.getSalt().isEmpty());
        // A correct code stores the id, token and salt, then moves on to SubscriptionActivity.
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(codeScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscriptionShowsTheServersTextsAndOpensThePaymentPage() throws Exception {
        // Signs in with its own number before the subscription screen is built.
        TestSupport.signIn(context, "0527654321");
        SubscriptionActivity subscription = start(SubscriptionActivity.class, new Intent());
        // Waits for the title, which comes from the service, before checking the bold message.
        waitFor(() -> text(subscription, R.id.titleTextView).equals("מנוי לאפליקציה"));
        assertEquals("לשנה שלמה", text(subscription, R.id.msgBoldTextView));

        subscription.findViewById(R.id.signupLabelTerms).performClick();
        // The terms link starts WebViewActivity. Starting it with that intent checks the url and
        // title extras it carries.
        Intent terms = shadowOf(subscription).getNextStartedActivity();
        WebViewActivity page = start(WebViewActivity.class, terms);
        assertEquals("https://app-portal.example/app-terms", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("תנאי שימוש", page.getSupportActionBar().getTitle().toString());
        // The up arrow finishes the page, because onOptionsItemSelected routes home to back.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());

        // No payment method has been chosen yet, so the click gives a toast and no new screen.
        subscription.findViewById(R.id.submitButton).performClick();
        assertEquals("בחר שיטת תשלום", ShadowToast.getTextOfLatestToast());
        ((RadioButton) subscription.findViewById(R.id.creditCardRadioButton)).setChecked(true);
        subscription.findViewById(R.id.submitButton).performClick();
        waitFor(subscription::isFinishing);
        Intent payment = shadowOf(subscription).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The payment page address carries the chosen method, card here.
        assertEquals("https://driving-test.example/payment/page?method=card", payment.getStringExtra("url"));
    }

    @Test
    public void paymentStatusStaysInactiveUntilTheAccountIsPaid() throws Exception {
        // Keeps the account id so Billing can mark it paid later.
        long account = TestSupport.signIn(context, "0529999999");
        Intent intent = new Intent().putExtra("url", "https://driving-test.example/payment/page?method=bit").putExtra("title", "תשלום");
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class, intent).setup();
        PaymentActivity payment = controller.get();
        assertEquals("https://driving-test.example/payment/page?method=bit",
                shadowOf((WebView) payment.findViewById(R.id.webView)).getLastLoadedUrl());

        // coming back from the payment page asks for the status
        controller.pause().stop().restart().start().resume();
        // Taken right after resume, when the checking dialog is up; the test then waits until the
        // status reply closes it.
        Dialog checking = ShadowDialog.getLatestDialog();
        waitFor(() -> !checking.isShowing());
        assertFalse(payment.isFinishing());
        // While unpaid, the screen stays open and the stored status is false.
        assertFalse(preferences.getSubscriptionStatus());

        Billing.markPaid(account);
        // On the second return the account is paid, so the screen closes and the status is stored
        // as true.
        controller.pause().stop().restart().start().resume();
        waitFor(payment::isFinishing);
        assertTrue(preferences.getSubscriptionStatus());
    }

    @Test
    public void supportMessageReachesTheSupportService() throws Exception {
        SupportActivity support = start(SupportActivity.class, new Intent());
        ((EditText) support.findViewById(R.id.name_edit)).setText("יוסי");
        ((EditText) support.findViewById(R.id.email_edit)).setText("yossi@mail.example");
        ((EditText) support.findViewById(R.id.subject_edit)).setText("שאלה על המבחן");
        // Counted before sending, so the new message sits at index before, whatever earlier tests
        // left there.
        int before = Support.received().size();
        support.findViewById(R.id.send_button).performClick();
        waitFor(support::isFinishing);
        Map<String, String> message = Support.received().get(before);
        assertEquals("יוסי", message.get("name"));
        assertEquals("שאלה על המבחן", message.get("subject"));
        // The confirmation toast comes with the screen finishing.
        assertEquals("ההודעה התקבלה, תודה", ShadowToast.getTextOfLatestToast());
    }
}
