/*
 * Stand-in for the bank's server (not the bank's code): the request of a new physical card (issue-card/new-card).
 * The card is issued on one of the logged-in user's deposits that has the card withdraw tool (Deposit.withdrawTools,
 * the post-login config's cardWithDrawToolCode bit); another's deposit or one without that tool is refused. The new
 * card gets a fresh number (Luhn-checked), joins the user's source cards (zaltano/cards lists it) and the server's
 * cards (its second PIN works), and its CVV2, expiry and second PIN go back encrypted with the public key the app
 * sent, as the app decrypts them. The print request (issue-card/request-print-card) of one of the user's cards keeps the
 * address and postal code it is to be sent to on the card (a card the user does not hold is refused, and a postal code
 * that is not ten digits).
 */
package stubs.bankserver;

import java.time.LocalDate;
import java.util.Map;
import java.util.Random;

final class IssueCardEndpoints {
    private final BankServer server;
    private final Random random = new Random();

    IssueCardEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", BankServer.RETROFIT_ROOT + "issue-card/new-card", this::newCard);
        server.route("POST", BankServer.RETROFIT_ROOT + "issue-card/request-print-card", this::printCard);
    }

    private Object newCard(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String depositNumber = call.required("depositNumber", "سپرده");
        String publicKey = call.required("publicKey", "کلید");
        Deposit deposit = user.deposit(depositNumber);
        if (deposit == null) throw new ApiCall.ApiError(400, 404, "سپرده متعلق به شما نیست.");
        int tool = server.postLoginConfig.cardWithDrawToolCode;
        if ((deposit.withdrawTools & tool) != tool) {
            throw new ApiCall.ApiError(400, 1201, "برای این سپرده کارت صادر نمی شود.");
        }
        String number;
        synchronized (server) {
            number = freeNumber(user);
            String pin2 = String.valueOf(100000 + random.nextInt(900000));
            server.addCard(call.header("DeviceId"), number, user.fullName, String.valueOf(1000 + random.nextInt(9000)), pin2)
                .mainDeposit = depositNumber;
            BankUserHomeEndpoints.addSourceCard(user, number, user.fullName, depositNumber);
            LocalDate today = LocalDate.now();
            // A Persian year runs about 621 years behind; the card lasts five years.
            String expiry = (today.getYear() - 621 + 5) + "/" + today.getMonthValue();
            String cvv2 = String.valueOf(100 + random.nextInt(900));
            Map<String, Object> body = server.reply(call);
            body.put("pan", number);
            body.put("persianName", user.fullName);
            body.put("englishName", user.username);
            body.put("cvv2", encrypt(publicKey, cvv2));
            body.put("expireDate", encrypt(publicKey, expiry));
            body.put("pin2", encrypt(publicKey, pin2));
            body.put("branchCode", deposit.branchCode);
            body.put("branchName", deposit.branchName);
            return body;
        }
    }

    private Object printCard(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String number = call.required("cardNumber", "کارت");
        String address = call.required("address", "آدرس");
        String postalCode = call.required("postalCode", "کد پستی");
        if (!postalCode.matches("\\d{10}")) throw new ApiCall.ApiError(400, 400, "کد پستی باید ده رقم باشد.");
        for (Map<String, Object> card : BankUserHomeEndpoints.cardsOf(user)) {
            if (number.equals(card.get("cardNumber"))) {
                synchronized (card) {
                    card.put("deliveryAddress", address);
                    card.put("deliveryPostalCode", postalCode);
                }
                return server.reply(call);
            }
        }
        throw new ApiCall.ApiError(400, 404, "کارت یافت نشد.");
    }

    private static String encrypt(String publicKey, String text) throws ApiCall.ApiError {
        String sealed = RsaKeys.encryptFor(publicKey, text, "RSA/ECB/PKCS1Padding");
        if (sealed == null) throw new ApiCall.ApiError(400, 400, "کلید عمومی معتبر نیست.");
        return sealed;
    }

    /** The next number of 6037 99.. that no card holds, its last digit the Luhn check digit. */
    private String freeNumber(User user) {
        for (int serial = BankUserHomeEndpoints.cardsOf(user).size() + 1; ; serial++) {
            String base = "6037990" + String.format("%08d", serial);
            for (int check = 0; check < 10; check++) {
                String number = base + check;
                if (!CardTransferEndpoints.validCard(number)) continue;
                boolean held = server.card(number) != null;
                for (Map<String, Object> card : BankUserHomeEndpoints.cardsOf(user)) {
                    held |= number.equals(card.get("cardNumber"));
                }
                if (!held) return number;
            }
        }
    }
}
