/*
 * Stand-in for the bank's server (not the bank's code): the endpoints of the legacy REST transport
 * (BankingRestRequest and its siblings, under /MobileBankingRESTfulServer/) that the start and the card user's
 * login call: the texts by key (invalid PIN message, help pages) and the login log. A 200 answer is the entity's
 * JSON itself; a refusal is {errorCode, errorMessage} with a non-200 status.
 */
package stubs.bankserver;

import java.util.Map;

final class LegacyEndpoints {
    private final BankServer server;

    LegacyEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.LEGACY_ROOT;
        server.route("POST", root + "load/loadHtml", call -> text(call, call.required("htmlKey", "کلید")));
        server.route("POST", root + "keyValue/getValue", call -> text(call, call.required("key", "کلید")));
        server.route("POST", root + "loginDeviceLog/saveLoginDeviceLog", this::saveLoginDeviceLog);
    }

    /** KeyValueResponseEntity: the text the server keeps under the key. */
    private Object text(ApiCall call, String key) throws ApiCall.ApiError {
        String value = server.htmlTexts.get(key);
        if (value == null) {
            throw new ApiCall.ApiError(404, 404, "متنی با این کلید وجود ندارد.");
        }
        Map<String, Object> body = server.reply(call);
        body.put("key", key);
        body.put("value", value);
        return body;
    }

    private Object saveLoginDeviceLog(ApiCall call) {
        server.loginLogs.add(call.body.toString());
        return server.reply(call);
    }
}
