/*
 * Stand-in for the bank's server (not the bank's code): the sub-deposits linked to a bank user's card
 * (card/subsidiary-deposit/*). A deposit of the user's own joins one of the user's cards (add) or leaves it
 * (remove); the card's list goes out with zaltano/cards as subsidiaryAccountNumbers. Each change is kept as a
 * request of the user, which request-list gives back, filtered by action and status. Refused: a card the user does
 * not hold, a deposit not the user's, the card's main deposit, a deposit already linked (add) or not linked (remove).
 */
package stubs.bankserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CardSubDepositEndpoints {
    /** The actions as the app's ChangeAction codes them; ALL_ACTIONS is the report filter's "all" (FilterConstants). */
    public static final int ADD = 0;
    static final int REMOVE = 1;
    static final int ALL_ACTIONS = 2;
    /** A done request (the app's CheckStatus). */
    static final int DONE = 2;

    /** The requests of each user, oldest first. */
    private static final Map<User, List<Map<String, Object>>> REQUESTS = new WeakHashMap<>();

    private final BankServer server;

    CardSubDepositEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("GET", root + "card/subsidiary-deposit/config", this::config);
        server.route("POST", root + "card/subsidiary-deposit/add", call -> change(call, ADD));
        server.route("POST", root + "card/subsidiary-deposit/remove", call -> change(call, REMOVE));
        server.route("POST", root + "card/subsidiary-deposit/request-list", this::requests);
    }

    /** The report filter's choices: the requests' states, the sub-systems they come from and the two actions. */
    private Object config(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        Map<String, Object> body = server.reply(call);
        body.put("statusList", List.of(item(DONE, "انجام شده")));
        body.put("subSystemList", List.of(item(1, "همراه بانک")));
        body.put("actionList", List.of(item(ADD, "افزودن سپرده"), item(REMOVE, "حذف سپرده")));
        return body;
    }

    private static Map<String, Object> item(int key, String value) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("key", key);
        item.put("value", value);
        return item;
    }

    @SuppressWarnings("unchecked")
    private Object change(ApiCall call, int action) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String cardNumber = call.required("cardNumber", "شماره کارت");
        String depositNumber = call.required("depositNumber", "شماره سپرده");
        Map<String, Object> card = BankUserHomeEndpoints.cardsOf(user).stream()
            .filter(c -> cardNumber.equals(c.get("cardNumber"))).findFirst().orElse(null);
        if (card == null) throw new ApiCall.ApiError(400, 404, "کارت یافت نشد.");
        if (user.deposit(depositNumber) == null) throw new ApiCall.ApiError(400, 404, "سپرده از آن شما نیست.");
        if (depositNumber.equals(card.get("mainDepositNumber"))) {
            throw new ApiCall.ApiError(400, 409, "این سپرده، سپرده اصلی کارت است.");
        }
        synchronized (card) {
            List<String> linked = (List<String>) card.computeIfAbsent("subsidiaryAccountNumbers", k -> new ArrayList<String>());
            if (action == ADD) {
                if (linked.contains(depositNumber)) throw new ApiCall.ApiError(400, 409, "این سپرده به کارت متصل است.");
                linked.add(depositNumber);
            } else {
                if (!linked.remove(depositNumber)) throw new ApiCall.ApiError(400, 404, "این سپرده به کارت متصل نیست.");
            }
        }
        addRequest(user, cardNumber, depositNumber, action);
        return server.reply(call);
    }

    /** Keeps a done request of the user: the deposit joined (ADD) or left (REMOVE) the card, now. */
    public static void addRequest(User user, String cardNumber, String depositNumber, int action) {
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("deposit", depositNumber);
        request.put("card", cardNumber);
        request.put("action", action);
        request.put("actionDescription", action == ADD ? "افزودن سپرده" : "حذف سپرده");
        request.put("mainState", DONE);
        request.put("mainStateDescription", "انجام شده");
        request.put("subsystem", 1);
        request.put("subsystemDescription", "همراه بانک");
        synchronized (REQUESTS) {
            List<Map<String, Object>> list = REQUESTS.computeIfAbsent(user, u -> new ArrayList<>());
            request.put("uniqueId", String.valueOf(list.size() + 1));
            String time = LocalDateTime.now().withNano(0).toString();
            request.put("requestTime", time);
            request.put("stateTime", time);
            list.add(request);
        }
    }

    /** The user's requests, newest first, of the asked action (2: all) and status (none asked: all). */
    private Object requests(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String action = call.field("action");
        String status = call.field("status");
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (REQUESTS) {
            for (Map<String, Object> request : REQUESTS.getOrDefault(user, List.of())) {
                if (action != null && !action.equals(String.valueOf(ALL_ACTIONS)) && !action.equals(String.valueOf(request.get("action")))) continue;
                if (status != null && !status.equals(String.valueOf(request.get("mainState")))) continue;
                found.add(0, request);
            }
        }
        Map<String, Object> body = server.reply(call);
        body.put("requests", found);
        return body;
    }
}
