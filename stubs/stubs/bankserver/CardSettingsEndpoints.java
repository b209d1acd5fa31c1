/*
 * Stand-in for the bank's server (not the bank's code): a card's settings over the legacy message transport (type 63,
 * MessageEndpoints hands them here by their action code). 87 (NoteRequest, the body "#card"): the card's transaction
 * limits, each as LoanListResponse reads a row "id#card#currency#amount###period##transaction types#terminal types"
 * (the type lists '@'-separated). 33 (the body "#card#type#"): the card's second-PIN validation type (1 static, 2
 * dynamic, 3 both) is set; the answer names the card owner's mobile number, where a dynamic PIN goes. 85
 * (BatchRequest, CardLimitationAddActivity): a new limit of the card, its most, period, transaction and terminal types.
 * 36 (TransferRequest, MessageRequestHandler, the body "#card#1#token"): a one-time second PIN of the card, for a card
 * whose second PIN is dynamic (2) or both (3); the answer is the PIN. 86 (AmountRequest, the limit row's "Remove", the body "#card#most"): the card's limit of that most is cancelled; the
 * answer names the card. A card the bank does not hold, an unknown type, a limit short of a part and a cancel of a
 * limit the card does not have are refused.
 */
package stubs.bankserver;

final class CardSettingsEndpoints {
    /** The result code of a card the bank does not hold. */
    static final String UNKNOWN_CARD = "56";
    /** The result code of a second-PIN validation type the bank does not know. */
    static final String UNKNOWN_TYPE = "58";
    /** The result code of a new limit without its amount, transaction type or terminals. */
    static final String INCOMPLETE_LIMIT = "59";
    /** The result code of a cancel of a limit the card does not have. */
    static final String NO_SUCH_LIMIT = "60";
    /** The result code of a one-time second PIN asked for a card whose second PIN is static. */
    static final String NO_ONE_TIME_PIN = "61";
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    private CardSettingsEndpoints() {
    }

    /** The reply to a type-63 request with the action code, or null when the code is not a card setting's. */
    static String answer(BankServer server, String code, String[] f) {
        if (!code.equals("87$") && !code.equals("33$") && !code.equals("85$") && !code.equals("86$")
                && !code.equals("36$")) return null;
        String[] body = f[f.length - 1].split("#", -1);
        BankCard card = body.length > 1 ? server.cardEndpoints.cards.get(body[1]) : null;
        if (card == null) return refusal(code, UNKNOWN_CARD, "این کارت نزد بانک نیست.");
        if (code.equals("33$")) {
            if (body.length < 3 || !body[2].matches("[123]")) return refusal(code, UNKNOWN_TYPE, "نوع رمز دوم شناخته نشد.");
            card.pin2ValidationType = Integer.parseInt(body[2]);
            return code + "$0$1$" + card.mobileNumber;
        }
        if (code.equals("36$")) {
            synchronized (card) {
                if (card.pin2ValidationType != 2 && card.pin2ValidationType != 3) {
                    return refusal(code, NO_ONE_TIME_PIN, "رمز دوم پویا برای این کارت فعال نیست.");
                }
                card.oneTimePin2 = String.format("%06d", RANDOM.nextInt(1_000_000));
                return code + "$0$1$" + card.oneTimePin2;
            }
        }
        if (code.equals("86$")) {
            if (body.length > 2 && card.cancelLimit(body[2])) return code + "$0$1$" + card.number;
            return refusal(code, NO_SUCH_LIMIT, "این حد برای کارت تعریف نشده است.");
        }
        if (code.equals("85$")) {
            // The body "#card#value kind#transaction types#terminal types#364#amount#1#period", the lists '&'-joined.
            String amount = body.length > 8 ? body[6].replaceAll("[^0-9]", "") : "";
            if (amount.isEmpty() || body[3].isEmpty() || body[4].isEmpty()) {
                return refusal(code, INCOMPLETE_LIMIT, "حد کارت کامل نیست.");
            }
            card.limit(Long.parseLong(amount), Integer.parseInt(body[8]), body[3].replace('&', '@'), body[4].replace('&', '@'));
            return code + "$0$1$" + card.number;
        }
        StringBuilder list = new StringBuilder(code + "$0$1");
        for (String[] limit : card.limits) {
            list.append('$').append(String.join("#", limit[0], card.number, "ریال", limit[1], "", "", limit[2], "",
                    limit[3], limit[4]));
        }
        return list.toString();
    }

    /** A refusal (TypedResponse): its code as the result code, and again where a success has "1", then the text. */
    private static String refusal(String code, String result, String text) {
        return code + result + "$0$" + result + "$" + text;
    }
}
