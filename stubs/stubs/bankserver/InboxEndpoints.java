/*
 * Stand-in for the bank's server (not the bank's code): the push inbox that the legacy REST base service fetches
 * (notification.NotificationService / FetchNotificationService, posted to the REST server's root). A private page
 * is the inbox of the user whose session key (handed out by access-token/generate-server-key) comes in the
 * SessionKey header, the public page ("publicMessage") the bank's messages to everyone: up to "count" messages,
 * newest first, older than "id" (-1: from the newest).
 * The answer is {success, message, data} as BaseService reads it; an unknown session key is refused there.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class InboxEndpoints {
    private static final Map<User, List<Map<String, Object>>> INBOX = new WeakHashMap<>();
    /** The bank's public messages, to every user (no session needed). */
    private static final List<Map<String, Object>> PUBLIC = new ArrayList<>();
    private static long nextId = 1;

    private final BankServer server;

    InboxEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "/MobileBankingRESTfulServer", this::page);
    }

    /** Puts a message into the user's inbox (or, with no user, among the public ones); its id grows with each message. */
    public static void send(User user, String title, String body, String persianDate, String time) {
        Map<String, Object> message = new LinkedHashMap<>();
        synchronized (INBOX) {
            message.put("messageId", nextId++);
            message.put("messageTitle", title);
            message.put("messageBody", body);
            message.put("persianDate", persianDate);
            message.put("time", time);
            (user == null ? PUBLIC : INBOX.computeIfAbsent(user, u -> new ArrayList<>())).add(message);
        }
    }

    private Object page(ApiCall call) {
        Map<String, Object> answer = new LinkedHashMap<>();
        String key = call.header("SessionKey");
        boolean isPublic = call.flag("publicMessage");
        User user = null;
        for (Session session : server.sessions.values()) {
            if (key != null && key.equals(session.serverKey) && server.now() < session.expiresAt) user = session.user;
        }
        if (user == null && !isPublic) {
            answer.put("success", false);
            answer.put("message", "نشست شما به پایان رسیده است. لطفا دوباره وارد شوید.");
            answer.put("data", "null");
            return answer;
        }
        long before = call.body.has("id") ? call.body.get("id").getAsLong() : -1;
        int count = call.body.has("count") ? call.body.get("count").getAsInt() : 10;
        List<Map<String, Object>> page = new ArrayList<>();
        synchronized (INBOX) {
            List<Map<String, Object>> all = isPublic ? PUBLIC : INBOX.getOrDefault(user, List.of());
            for (int i = all.size() - 1; i >= 0 && page.size() < count; i--) {
                if (before < 0 || (Long) all.get(i).get("messageId") < before) page.add(all.get(i));
            }
        }
        answer.put("success", true);
        answer.put("message", null);
        answer.put("data", page);
        return answer;
    }
}
