/*
 * Stand-in for the bank's server (not the bank's code): the converter between card, deposit (account) and IBAN
 * numbers (ConverterWebService), answered from the deposits and source cards the stand-in holds: a deposit number
 * or an IBAN gives the deposit, its IBAN, its owner and the cards tied to it; a card number gives its main deposit.
 * A number the bank does not hold, or an IBAN whose check digits are wrong, is refused.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ConvertEndpoints {
    static final int NOT_FOUND = 4301;
    static final int INVALID_IBAN = 4302;

    private final BankServer server;

    ConvertEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("POST", root + "convert/account-numbers-or-iban-information", this::depositOrIban);
        server.route("GET", root + "convert/account-number-from-card-number", this::card);
    }

    private Object depositOrIban(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        String number = call.field("depositNumber");
        String iban = call.field("ibanNumber");
        User owner = null;
        Deposit deposit = null;
        if (iban != null && !iban.isEmpty()) {
            if (!DepositTransferEndpoints.validIban(iban)) {
                throw new ApiCall.ApiError(400, INVALID_IBAN, "شماره شبا معتبر نیست.");
            }
            for (User user : server.users.values()) {
                for (Deposit d : user.deposits) if (d.sheba().equalsIgnoreCase(iban.replace(" ", ""))) { owner = user; deposit = d; }
            }
        } else {
            String wanted = call.required("depositNumber", "شماره سپرده").trim();
            for (User user : server.users.values()) {
                if (user.deposit(wanted) != null) { owner = user; deposit = user.deposit(wanted); }
            }
        }
        if (deposit == null) throw new ApiCall.ApiError(400, NOT_FOUND, "حسابی با این شماره یافت نشد.");
        List<String> cards = new ArrayList<>();
        for (Map<String, Object> card : BankUserHomeEndpoints.CARDS.getOrDefault(owner, List.of())) {
            if (deposit.number.equals(card.get("mainDepositNumber"))) cards.add((String) card.get("cardNumber"));
        }
        Map<String, Object> body = answer(call, owner, deposit);
        body.put("cardNumbers", cards);
        return body;
    }

    private Object card(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        String number = call.query.getOrDefault("cardNumber", "").replaceAll("\\D", "");
        for (Map.Entry<User, List<Map<String, Object>>> entry : BankUserHomeEndpoints.CARDS.entrySet()) {
            for (Map<String, Object> card : entry.getValue()) {
                if (!number.equals(card.get("cardNumber"))) continue;
                Deposit deposit = entry.getKey().deposit((String) card.get("mainDepositNumber"));
                if (deposit == null) continue;
                Map<String, Object> body = answer(call, entry.getKey(), deposit);
                body.put("cardNumber", number);
                return body;
            }
        }
        throw new ApiCall.ApiError(400, NOT_FOUND, "کارتی با این شماره یافت نشد.");
    }

    private Map<String, Object> answer(ApiCall call, User owner, Deposit deposit) {
        Map<String, Object> body = server.reply(call);
        body.put("accountNumber", deposit.number);
        body.put("iban", deposit.sheba());
        body.put("accountTitle", deposit.typeTitle);
        body.put("names", List.of(owner.fullName));
        return body;
    }
}
