/*
 * Stand-in for the bank's server (not the bank's code): third-party (broker) access to a bank user's deposits
 * (BrokerApiService). The server knows its brokers (broker/list) and each user's grants (broker/permissions): a
 * broker may see a deposit's balance (4) or statement (2), or withdraw from it (1) up to an amount. A grant
 * (broker/apply-permissions) needs a known broker, a deposit of the user, a known kind, a positive amount for a
 * withdrawal, and must not repeat one the user holds; a removal (broker/remove-permissions) names one of them.
 */
package stubs.bankserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class BrokerEndpoints {
    static final int UNKNOWN_BROKER = 4501;
    static final int NOT_YOUR_DEPOSIT = 4502;
    static final int UNKNOWN_KIND = 4503;
    static final int NO_AMOUNT = 4504;
    static final int ALREADY_GRANTED = 4505;
    static final int NO_GRANT = 4506;

    private static final Map<User, List<Map<String, Object>>> GRANTS = new WeakHashMap<>();
    private static long nextGrantId = 1;

    private final BankServer server;
    /** The brokers the bank works with: id, name and the broker's own deposit. */
    private static final List<Map<String, Object>> BROKERS = List.of(
            broker(1, "کارگزاری آرمان", "0201.300.7"), broker(2, "کارگزاری سپهر", "0201.300.9"));

    BrokerEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("GET", root + "broker/list", this::list);
        server.route("GET", root + "broker/permissions", this::permissions);
        server.route("POST", root + "broker/apply-permissions", this::apply);
        server.route("POST", root + "broker/remove-permissions", this::remove);
    }

    /** The user's grants as the server holds them (id, depositNumber, permission, brokerId, maxAmount...). */
    public static List<Map<String, Object>> grants(User user) {
        synchronized (GRANTS) {
            return new ArrayList<>(GRANTS.getOrDefault(user, List.of()));
        }
    }

    /** Gives the broker (its id) the kind of access to the user's deposit, as a grant the user applied for. */
    public static boolean grant(User user, int brokerId, String deposit, int kind, long maxAmount) {
        for (Map<String, Object> b : BROKERS) {
            if (b.get("id").equals(brokerId)) return grant(user, b, deposit, kind, maxAmount);
        }
        throw new IllegalArgumentException("no broker " + brokerId);
    }

    /** Adds the grant unless the user holds the same one; false when it is held already. */
    private static boolean grant(User user, Map<String, Object> broker, String deposit, int kind, long max) {
        synchronized (GRANTS) {
            List<Map<String, Object>> held = GRANTS.computeIfAbsent(user, u -> new ArrayList<>());
            for (Map<String, Object> g : held) {
                if (g.get("brokerId").equals(broker.get("id")) && g.get("depositNumber").equals(deposit)
                        && g.get("permission").equals(kind)) {
                    return false;
                }
            }
            Map<String, Object> grant = new LinkedHashMap<>();
            grant.put("id", nextGrantId++);
            grant.put("depositNumber", deposit);
            grant.put("permission", kind);
            grant.put("permissionDescription", description(kind));
            grant.put("brokerId", broker.get("id"));
            grant.put("maxAmount", max);
            grant.put("brokerName", broker.get("name"));
            held.add(grant);
            return true;
        }
    }

    private static Map<String, Object> broker(int id, String name, String deposit) {
        Map<String, Object> broker = new LinkedHashMap<>();
        broker.put("id", id);
        broker.put("name", name);
        broker.put("depositNumber", deposit);
        return broker;
    }

    private Object list(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        Map<String, Object> body = server.reply(call);
        body.put("brokers", BROKERS);
        return body;
    }

    private Object permissions(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Map<String, Object> body = server.reply(call);
        body.put("permissions", grants(user));
        return body;
    }

    private static String description(int kind) {
        switch (kind) {
            case 1: return "برداشت از سپرده";
            case 2: return "مشاهده صورتحساب سپرده";
            case 4: return "مشاهده موجودی سپرده";
            default: return null;
        }
    }

    private Object apply(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Map<String, Object> broker = null;
        String brokerId = call.field("brokerId");
        for (Map<String, Object> b : BROKERS) if (String.valueOf(b.get("id")).equals(brokerId)) broker = b;
        if (broker == null) throw new ApiCall.ApiError(400, UNKNOWN_BROKER, "کارگزار انتخاب شده شناخته نشد.");
        String deposit = call.required("depositNumber", "شماره سپرده");
        if (user.deposit(deposit) == null) throw new ApiCall.ApiError(400, NOT_YOUR_DEPOSIT, "این سپرده متعلق به شما نیست.");
        String kindText = call.field("brokerPermission");
        int kind = kindText == null ? 0 : Integer.parseInt(kindText);
        if (description(kind) == null) throw new ApiCall.ApiError(400, UNKNOWN_KIND, "نوع دسترسی را انتخاب کنید.");
        long max = 0;
        if (kind == 1) {
            String amount = call.field("transactionAmount");
            max = amount == null ? 0 : new BigDecimal(amount).longValue();
            if (max <= 0) throw new ApiCall.ApiError(400, NO_AMOUNT, "سقف مبلغ برداشت باید بیشتر از صفر باشد.");
        }
        if (!grant(user, broker, deposit, kind, max)) {
            throw new ApiCall.ApiError(400, ALREADY_GRANTED, "این دسترسی پیش از این داده شده است.");
        }
        return server.reply(call);
    }

    private Object remove(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String id = call.field("brokerAssignmentId");
        String kind = call.field("brokerPermission");
        synchronized (GRANTS) {
            List<Map<String, Object>> held = GRANTS.getOrDefault(user, new ArrayList<>());
            for (Map<String, Object> g : held) {
                if (String.valueOf(g.get("id")).equals(id) && String.valueOf(g.get("permission")).equals(kind)) {
                    held.remove(g);
                    return server.reply(call);
                }
            }
        }
        throw new ApiCall.ApiError(400, NO_GRANT, "این دسترسی یافت نشد.");
    }
}
