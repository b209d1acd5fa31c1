/*
 * Stand-in for the bank's server (not the bank's code): the feedback the legacy REST transport sends
 * (BankingRestRequest's /feedback/send, SendFeedbackEntity). The request carries no session, so the server keeps
 * each message it takes in one list: its topic (1 to 5; 5 is "other" and needs a subject), subject and comment.
 * A message without a comment, with an unknown topic or an "other" topic without a subject is refused.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FeedbackEndpoints {
    private static final List<Map<String, Object>> RECEIVED = new ArrayList<>();

    private final BankServer server;

    FeedbackEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", BankServer.LEGACY_ROOT + "feedback/send", this::send);
    }

    /** The messages the server has taken, oldest first. */
    public static List<Map<String, Object>> received() {
        synchronized (RECEIVED) {
            return new ArrayList<>(RECEIVED);
        }
    }

    private Object send(ApiCall call) throws ApiCall.ApiError {
        String comment = call.required("comment", "متن پیام").trim();
        int topic = call.body.has("topic") ? call.body.get("topic").getAsInt() : 0;
        if (topic < 1 || topic > 5) throw new ApiCall.ApiError(400, 400, "موضوع پیام را انتخاب کنید.");
        String subject = call.field("subject");
        if (topic == 5) subject = call.required("subject", "موضوع پیام").trim();
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("topic", topic);
        message.put("subject", subject);
        message.put("comment", comment);
        synchronized (RECEIVED) {
            RECEIVED.add(message);
        }
        return server.reply(call);
    }
}
