/*
 * Stand-in for the bank's server (not the bank's code): the digital account's balance (DigitalApiService's
 * digital/digital-balance) that the deposit tab asks when the digital account's row is updated. The logged-in user's
 * digital account is the deposit of kind 101 among their deposits; a user without one is refused.
 */
package stubs.bankserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class DigitalEndpoints {
    private final BankServer server;

    DigitalEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", BankServer.RETROFIT_ROOT + "digital/digital-balance", this::balance);
    }

    /** DigitalBalanceResponseModel: {podAccountBalance: {amount, currency: {name, code}}}. */
    private Object balance(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit digital = null;
        for (Deposit d : user.deposits) if (d.typeKind == 101) digital = d;
        if (digital == null) throw new ApiCall.ApiError(404, 404, "حساب دیجیتال برای شما باز نشده است.");
        Map<String, Object> currency = new LinkedHashMap<>();
        currency.put("name", "ریال");
        currency.put("code", "IRR");
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("amount", String.valueOf(digital.balance));
        balance.put("currency", currency);
        Map<String, Object> body = server.reply(call);
        body.put("podAccountBalance", balance);
        return body;
    }
}
