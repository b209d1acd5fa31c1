/*
 * Stand-in for the bank's server (not the bank's code): the endpoints of the legacy REST transport
 * (BankingRestRequest and its siblings, under /MobileBankingRESTfulServer/) that the start and the card user's
 * login call: the texts by key (invalid PIN message, help pages) and the login log. A 200 answer is the entity's
 * JSON itself; a refusal is {errorCode, errorMessage} with a non-200 status. Also the branch lists the start and the
 * map load (RestClient, under /MobileBankingServer/branches/): {version, branchEntities} of one terminal type, or all.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.List;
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
        for (String type : new String[] {"atm", "branch", "kiosk", "list"}) {
            server.route("POST", BankServer.BRANCHES_ROOT + type, call -> branches(call, type));
        }
    }

    /** BranchesResponseEntity: the server's terminals of the asked type ("list": all of them). */
    private Object branches(ApiCall call, String type) {
        List<Map<String, Object>> entities = new ArrayList<>();
        for (Map<String, Object> branch : server.branches) {
            if (type.equals("list") || type.equals(branch.get("type"))) {
                entities.add(branch);
            }
        }
        Map<String, Object> body = server.reply(call);
        body.put("version", server.branchesVersion);
        body.put("branchEntities", entities);
        return body;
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
