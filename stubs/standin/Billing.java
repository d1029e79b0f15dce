/*
 * Stand-in for the app's billing service, which is not rebuilt: it gives the subscription texts
 * and a payment page that takes no payment, and answers every account unpaid. Only a test's own
 * call to markPaid makes an account paid.
 */
package standin;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Billing {
    private static final Set<String> paid = new HashSet<>();

    private Billing() {
    }

    /** For tests only: the account has paid its subscription. */
    public static synchronized void markPaid(long accountId) {
        paid.add(Long.toString(accountId));
    }

    static synchronized boolean active(String accountId) {
        return paid.contains(accountId);
    }

    static JSONObject texts(Map<String, String> form) throws Exception {
        return new JSONObject().put("success", true)
                .put("title", SignIn.message(form, "מנוי לאפליקציה", "اشتراك في التطبيق"))
                .put("msg", SignIn.message(form, "כל השאלות והמבחנים, בלי פרסומות.", "جميع الأسئلة والامتحانات، بدون إعلانات."))
                .put("msgBold", SignIn.message(form, "לשנה שלמה", "لسنة كاملة"));
    }

    static JSONObject paymentPage(Map<String, String> form) throws Exception {
        if (!SignIn.issued(form.get("accountId"), form.get("accessToken"))) {
            return new JSONObject().put("success", false).put("message", SignIn.message(form, "יש להתחבר", "يجب تسجيل الدخول"));
        }
        return new JSONObject().put("success", true)
                .put("url", "https://driving-test.example/payment/page?method=" + form.get("paymentMethod"));
    }

    static JSONObject status(Map<String, String> form) throws Exception {
        if (!SignIn.issued(form.get("accountId"), form.get("accessToken"))) {
            return new JSONObject().put("success", false).put("message", SignIn.message(form, "יש להתחבר", "يجب تسجيل الدخول"));
        }
        return new JSONObject().put("success", true).put("active", active(form.get("accountId")));
    }
}
