/*
 * Stand-in for the app's own servers (app-backend.example, app-portal.example,
 * driving-test.example, api.support.example), which can't be had: one small HTTPS server on this
 * machine, port 443, with a self-signed certificate (stubs/server.p12). The app reaches it through
 * JVM settings alone: jdk.net.hosts.file=stubs/hosts maps the names to 127.0.0.1 and
 * javax.net.ssl.trustStore=stubs/truststore.p12 trusts the certificate. The app posts forms and
 * reads UTF-8 JSON.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    private static final char[] PASSWORD = "stand-in".toCharArray();
    private static HttpsServer server;

    private StandInServer() {
    }

    /** Starts the stand-ins once for this process; later calls find them running. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/server.p12")) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/api/v1/android", form(AppBackend::check));
        https.createContext("/api/v1/login", form(SignIn::sendCode));
        https.createContext("/api/v1/verify", form(SignIn::verify));
        https.createContext("/api/v1/subscription", form(Billing::texts));
        https.createContext("/api/v1/payment", form(Billing::paymentPage));
        https.createContext("/api/v1/subscriptionStatus", form(Billing::status));
        https.createContext("/theory/", form(Support::message));
        https.createContext("/payment/page", page("<p>This stand-in takes no payment.</p>"));
        https.createContext("/app-terms", page("<p>Terms of use.</p>"));
        https.start();
        server = https;
    }

    interface FormHandler {
        JSONObject answer(Map<String, String> form) throws Exception;
    }

    /** Reads a form POST and answers UTF-8 JSON. */
    private static HttpHandler form(FormHandler handler) {
        return exchange -> {
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                send(exchange, "application/json; charset=utf-8", handler.answer(parse(body)).toString());
            } catch (Exception e) {
                send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e));
            }
        };
    }

    private static HttpHandler page(String html) {
        return exchange -> send(exchange, "text/html; charset=utf-8", "<html><body>" + html + "</body></html>");
    }

    static Map<String, String> parse(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int at = pair.indexOf('=');
            String name = at < 0 ? pair : pair.substring(0, at);
            String value = at < 0 ? "" : pair.substring(at + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        send(exchange, 200, type, text);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
