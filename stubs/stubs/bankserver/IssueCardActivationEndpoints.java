/*
 * Stand-in for the bank's server (not the bank's code): the activation of an issued card. The physically issued
 * cards (issue-card/physically-issued-card-list) are the logged-in user's cards whose print was requested
 * (IssueCardEndpoints keeps the delivery address on the card) and that are not active yet. The delivery code
 * (issue-card/resend-confirmation-code) is a fresh code kept on the card, as an SMS would bring it. The delivery
 * (issue-card/deliver-card) of such a card, with its code when the post-login config asks for one
 * (deliverCodeNeededForCardIssue), makes it active and gives it a new first PIN, sent back encrypted with the public
 * key the app sent; another card, or a wrong code, is refused.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class IssueCardActivationEndpoints {
    private final BankServer server;
    private final Random random = new Random();

    IssueCardActivationEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("GET", root + "issue-card/physically-issued-card-list", this::issuedCards);
        server.route("POST", root + "issue-card/resend-confirmation-code", this::sendCode);
        server.route("POST", root + "issue-card/deliver-card", this::deliver);
    }

    /** The user's cards sent to print and not active yet. */
    private List<Map<String, Object>> waiting(User user) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> card : BankUserHomeEndpoints.cardsOf(user)) {
            if (card.get("deliveryAddress") != null && !Boolean.TRUE.equals(card.get("activated"))) cards.add(card);
        }
        return cards;
    }

    private Map<String, Object> waitingCard(User user, String number) throws ApiCall.ApiError {
        for (Map<String, Object> card : waiting(user)) {
            if (number.equals(card.get("cardNumber"))) return card;
        }
        throw new ApiCall.ApiError(400, 404, "کارت صادر شده ای با این شماره یافت نشد.");
    }

    private Object issuedCards(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> card : waiting(user)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cardNumber", card.get("cardNumber"));
            item.put("hasPhysicalCard", "true");
            item.put("physicalCardState", "sent");
            list.add(item);
        }
        Map<String, Object> body = server.reply(call);
        body.put("resultData", list);
        return body;
    }

    private Object sendCode(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Map<String, Object> card = waitingCard(user, call.required("activationCode", "کارت"));
        synchronized (card) {
            card.put("confirmationCode", String.valueOf(100000 + random.nextInt(900000)));
        }
        return server.reply(call);
    }

    private Object deliver(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String number = call.required("cardNumber", "کارت");
        String publicKey = call.required("publicKey", "کلید");
        Map<String, Object> card = waitingCard(user, number);
        if (Boolean.TRUE.equals(server.postLoginConfig.deliverCodeNeededForCardIssue)
            && (card.get("confirmationCode") == null || !card.get("confirmationCode").equals(call.field("confirmationCode")))) {
            throw new ApiCall.ApiError(400, 1301, "کد تحویل نادرست است.");
        }
        String pin1 = String.valueOf(1000 + random.nextInt(9000));
        String sealed = RsaKeys.encryptFor(publicKey, pin1, "RSA/ECB/PKCS1Padding");
        if (sealed == null) throw new ApiCall.ApiError(400, 400, "کلید عمومی معتبر نیست.");
        synchronized (server) {
            BankCard held = server.card(number);
            if (held != null) held.pin1 = pin1;
        }
        synchronized (card) {
            card.put("activated", true);
            card.put("pin1", pin1);
        }
        Map<String, Object> body = server.reply(call);
        body.put("pin1", sealed);
        return body;
    }
}
