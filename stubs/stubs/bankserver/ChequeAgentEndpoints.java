/*
 * Stand-in for the bank's server (not the bank's code): the agents a bank user names to act on the user's Sayad
 * cheques (ChequeAgentApiService, pichak/agent/*). Each user holds a list of agents by national code
 * (get-beneficiary); an agent is added (add) when the national code passes its check digit, is not the user's own
 * and is not an agent already; a removal (delete) names one of the user's agents. The other way round, the holders
 * who named the user their agent are the user's cheque beneficiaries (pichak/get-cheque-beneficiaries).
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.gson.JsonElement;

public final class ChequeAgentEndpoints {
    static final int BAD_NATIONAL_CODE = 4701;
    static final int OWN_NATIONAL_CODE = 4702;
    static final int ALREADY_AGENT = 4703;
    static final int NO_SUCH_AGENT = 4704;

    private static final Map<User, List<String>> AGENTS = new WeakHashMap<>();

    private final BankServer server;

    ChequeAgentEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT + "pichak/agent/";
        server.route("GET", root + "get-beneficiary", this::list);
        server.route("POST", root + "add", this::add);
        server.route("POST", root + "delete", this::delete);
        server.route("GET", BankServer.RETROFIT_ROOT + "pichak/get-cheque-beneficiaries", this::beneficiaries);
    }

    /** The user's agents (their national codes), in the order they were added. */
    public static List<String> agents(User user) {
        synchronized (AGENTS) {
            return new ArrayList<>(AGENTS.getOrDefault(user, List.of()));
        }
    }

    /** Names the person with the national code an agent of the user, as the add request does. */
    public static void addAgent(User user, String nationalCode) {
        synchronized (AGENTS) {
            AGENTS.computeIfAbsent(user, u -> new ArrayList<>()).add(nationalCode);
        }
    }

    /** Ends the agency of the person with the national code for the user, as the delete request does. */
    public static void removeAgent(User user, String nationalCode) {
        synchronized (AGENTS) {
            AGENTS.getOrDefault(user, new ArrayList<>()).remove(nationalCode);
        }
    }

    private Object list(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Map<String, Object> body = server.reply(call);
        body.put("agentNationalCodes", agents(user));
        return body;
    }

    /**
     * pichak/get-cheque-beneficiaries: the bank's users who named the asking user their agent (the holders whose
     * cheques the user may act on), with their names as the bank knows them.
     */
    private Object beneficiaries(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (server) {
            for (User holder : server.users.values()) {
                if (holder == user || !agents(holder).contains(user.nationalCode)) continue;
                String name = holder.fullName == null ? "" : holder.fullName.trim();
                int space = name.indexOf(' ');
                Map<String, Object> beneficiary = new LinkedHashMap<>();
                beneficiary.put("nationalCode", holder.nationalCode);
                beneficiary.put("customerType", "1");
                beneficiary.put("firstName", space < 0 ? name : name.substring(0, space));
                beneficiary.put("lastName", space < 0 ? "" : name.substring(space + 1));
                found.add(beneficiary);
            }
        }
        Map<String, Object> body = server.reply(call);
        body.put("chequeBeneficiaries", found);
        return body;
    }

    private Object add(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        JsonElement codes = call.body.get("agentNationalCodes");
        List<String> added = new ArrayList<>();
        if (codes != null && codes.isJsonArray()) for (JsonElement c : codes.getAsJsonArray()) added.add(c.getAsString());
        if (added.isEmpty()) throw new ApiCall.ApiError(400, BAD_NATIONAL_CODE, "کد ملی نماینده را وارد کنید.");
        for (String code : added) {
            if (!SamaChequeEndpoints.validNationalCode(code)) {
                throw new ApiCall.ApiError(400, BAD_NATIONAL_CODE, "کد ملی " + code + " معتبر نیست.");
            }
            if (code.equals(user.nationalCode)) {
                throw new ApiCall.ApiError(400, OWN_NATIONAL_CODE, "نمی توانید خودتان را نماینده خود کنید.");
            }
            if (agents(user).contains(code)) {
                throw new ApiCall.ApiError(400, ALREADY_AGENT, "این شخص پیش از این نماینده شما است.");
            }
        }
        for (String code : added) addAgent(user, code);
        return server.reply(call);
    }

    private Object delete(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String code = call.field("agentNationalCode");
        synchronized (AGENTS) {
            List<String> held = AGENTS.get(user);
            if (held == null || !held.remove(code)) {
                throw new ApiCall.ApiError(400, NO_SUCH_AGENT, "این شخص نماینده شما نیست.");
            }
        }
        return server.reply(call);
    }
}
