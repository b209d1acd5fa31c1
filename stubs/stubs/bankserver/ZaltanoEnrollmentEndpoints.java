/*
 * Stand-in for the bank's server (not the bank's code): a source card's enrolment at the card hub (Zaltano). The
 * app asks for an enrolment with the link it wants to be sent back to (zaltano/card-enrollment, appUrlPattern with
 * "{}" where the key goes); the stand-in keeps it pending under a new transactionId and answers the hub page's
 * address. That page (GET /zaltano/hub/enroll?transactionId=...) is what the user's browser opens: it confirms the
 * enrolment, gives it a keyId and answers the app link with that keyId in place of "{}" (appUrl), which the browser
 * follows back into the app. The app then inquires the card with the transactionId (zaltano/inquiry/card): a
 * confirmed, unused enrolment of the same user adds the card to the user's source cards; an unknown, unconfirmed or
 * used one, a number failing the Luhn check and a card the user holds already are refused.
 */
package stubs.bankserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ZaltanoEnrollmentEndpoints {
    /** The page of the hub that the enrolment's registrationAddress names. */
    static final String HUB_PAGE = "/zaltano/hub/enroll";

    private static final class Enrollment {
        final User user;
        final String appUrlPattern;
        String keyId;
        boolean used;

        Enrollment(User user, String appUrlPattern) {
            this.user = user;
            this.appUrlPattern = appUrlPattern;
        }
    }

    private final BankServer server;
    /** The enrolments by transactionId (BankServer.reset clears them). */
    final Map<String, Enrollment> pending = new HashMap<>();

    ZaltanoEnrollmentEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("POST", root + "zaltano/card-enrollment", this::enroll);
        server.route("GET", HUB_PAGE, this::hubPage);
        server.route("POST", root + "zaltano/inquiry/card", this::inquiry);
    }

    private Object enroll(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String pattern = call.required("appUrlPattern", "نشانی بازگشت به برنامه");
        if (!pattern.contains("{}")) throw new ApiCall.ApiError(400, 400, "نشانی بازگشت به برنامه جای کلید را ندارد.");
        String transactionId = BankServer.randomHex(8);
        pending.put(transactionId, new Enrollment(user, pattern));
        Map<String, Object> body = server.reply(call);
        body.put("trackingNumber", BankServer.randomDigits(10));
        body.put("transactionId", transactionId);
        body.put("registrationDate", new SimpleDateFormat("yyyy/MM/dd").format(new Date(server.now())));
        body.put("registrationAddress", server.url() + HUB_PAGE + "?transactionId=" + transactionId);
        return body;
    }

    /** The hub's page: the enrolment confirmed, its keyId set once, and the app's link carrying that key. */
    private Object hubPage(ApiCall call) throws ApiCall.ApiError {
        Enrollment enrollment = pending.get(call.query.get("transactionId"));
        if (enrollment == null) throw new ApiCall.ApiError(404, 404, "درخواست ثبت کارت یافت نشد.");
        if (enrollment.keyId == null) enrollment.keyId = BankServer.randomHex(16);
        Map<String, Object> body = new HashMap<>();
        body.put("appUrl", enrollment.appUrlPattern.replace("{}", enrollment.keyId));
        return body;
    }

    private Object inquiry(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String transactionId = call.required("transactionId", "شناسه ثبت کارت");
        String number = call.required("cardNumber", "شماره کارت");
        Enrollment enrollment = pending.get(transactionId);
        if (enrollment == null || enrollment.user != user) throw new ApiCall.ApiError(400, 404, "درخواست ثبت کارت یافت نشد.");
        if (enrollment.keyId == null) throw new ApiCall.ApiError(400, 409, "ثبت کارت در هاب کارت هنوز تایید نشده است.");
        if (enrollment.used) throw new ApiCall.ApiError(400, 409, "این درخواست ثبت کارت پیش از این به کار رفته است.");
        if (!CardTransferEndpoints.validCard(number)) throw new ApiCall.ApiError(400, 400, "شماره کارت معتبر نیست.");
        if (BankUserHomeEndpoints.cardsOf(user).stream().anyMatch(c -> number.equals(c.get("cardNumber")))) {
            throw new ApiCall.ApiError(400, 409, "این کارت در فهرست کارت‌های شما هست.");
        }
        enrollment.used = true;
        BankUserHomeEndpoints.addSourceCard(user, number, call.field("cardName"), null);
        List<Map<String, Object>> cards = BankUserHomeEndpoints.cardsOf(user);
        Map<String, Object> card = cards.get(cards.size() - 1);
        Map<String, Object> body = server.reply(call);
        body.put("transactionId", transactionId);
        body.put("cardNumber", number);
        body.put("maskedPan", number.substring(0, 6) + "******" + number.substring(12));
        body.put("cardIndex", String.valueOf(card.get("cardIndex")));
        body.put("noteBookId", card.get("noteBookId"));
        body.put("mobileNumber", user.mobileNumber());
        return body;
    }
}
