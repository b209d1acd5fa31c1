/*
 * Stand-in for the bank's server (not the bank's code): the signed-in customer's profile (CustomerWebService's
 * customer/get-detail), read from the user the session belongs to: kind, national code, postal address and code,
 * and the registered mobile number.
 */
package stubs.bankserver;

import java.util.Map;

final class CustomerEndpoints {
    private final BankServer server;

    CustomerEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", BankServer.RETROFIT_ROOT + "customer/get-detail", this::detail);
    }

    private Object detail(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Map<String, Object> body = server.reply(call);
        body.put("customerType", user.customerType);
        body.put("nationalCode", user.nationalCode);
        body.put("address", user.address);
        body.put("postalCode", user.postalCode);
        body.put("cellPhoneNumber", user.mobileNumber);
        return body;
    }
}
