/*
 * Stand-in for the app's support service, which can't be had: it keeps each message it receives
 * and answers success with a message.
 */
package standin;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Support {
    private static final List<Map<String, String>> received = new ArrayList<>();

    private Support() {
    }

    /** The messages received so far, for tests. */
    public static synchronized List<Map<String, String>> received() {
        return new ArrayList<>(received);
    }

    static synchronized JSONObject message(Map<String, String> form) throws Exception {
        received.add(form);
        return new JSONObject().put("success", true).put("message", SignIn.message(form, "ההודעה התקבלה, תודה", "تم استلام الرسالة، شكراً"));
    }
}
