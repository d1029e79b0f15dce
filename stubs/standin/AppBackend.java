/*
 * Stand-in for the app's own backend check (/api/v1/android), which can't be had: auth is true only
 * for an account id and access token that the sign-in stand-in issued, account.active is that
 * account's subscription state at the billing stand-in, and the request card, buy card, dialog
 * and settings come from the plain settings file stubs/backend-settings.json (or the file that the
 * system property standin.settings names).
 */
package standin;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

public final class AppBackend {
    private AppBackend() {
    }

    static JSONObject check(Map<String, String> form) throws Exception {
        JSONObject answer = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("standin.settings", "stubs/backend-settings.json"))), StandardCharsets.UTF_8));
        boolean auth = SignIn.issued(form.get("accountId"), form.get("accessToken"));
        answer.put("success", true).put("auth", auth);
        if (auth) answer.put("account", new JSONObject().put("active", Billing.active(form.get("accountId"))));
        return answer;
    }
}
