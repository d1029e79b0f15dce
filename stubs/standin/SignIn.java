/*
 * Stand-in for the app's sign-in service, which can't be had: a code is issued for a phone number
 * (sent nowhere; only a test reads it with codeSentTo), and the right code gives an account id,
 * access token and salt. A wrong code is refused.
 */
package standin;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class SignIn {
    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<Long, String> tokens = new HashMap<>();
    private static long lastAccountId = 1000;

    private SignIn() {
    }

    /** The code last issued for this phone number, as a test reads the SMS. */
    public static synchronized String codeSentTo(String phone) {
        return codes.get(phone);
    }

    /** Whether the sign-in service issued this account id with this access token. */
    static synchronized boolean issued(String accountId, String accessToken) {
        try {
            return accessToken != null && accessToken.equals(tokens.get(Long.parseLong(accountId)));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static synchronized JSONObject sendCode(Map<String, String> form) throws Exception {
        codes.put(form.getOrDefault("phone", ""), String.format("%04d", random.nextInt(10000)));
        return new JSONObject().put("success", true).put("message", message(form, "הקוד נשלח", "تم إرسال الرمز"));
    }

    static synchronized JSONObject verify(Map<String, String> form) throws Exception {
        String code = codes.get(form.getOrDefault("phone", ""));
        if (code == null || !code.equals(form.get("code"))) {
            return new JSONObject().put("success", false).put("message", message(form, "הקוד שגוי", "الرمز خاطئ"));
        }
        codes.remove(form.get("phone"));
        long accountId = ++lastAccountId;
        String token = UUID.randomUUID().toString();
        tokens.put(accountId, token);
        return new JSONObject().put("success", true).put("message", message(form, "החשבון אומת", "تم التحقق من الحساب"))
                .put("accountId", accountId).put("accessToken", token)
                .put("salt", Long.toHexString(random.nextLong()));
    }

    static String message(Map<String, String> form, String hebrew, String arabic) {
        return "ar".equals(form.get("lang")) ? arabic : hebrew;
    }
}
