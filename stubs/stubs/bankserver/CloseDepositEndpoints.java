/*
 * Stand-in for the bank's server (not the bank's code): the offline requests to close a deposit
 * (DepositOfflineCloseApiService): deposit-offline-close/close registers a request to close one of the user's deposits
 * and pay its balance into another of them, deposit-offline-close/list lists the user's requests in a date range
 * (status -1 for all), deposit-offline-close/cancel cancels a registered one. The requests are kept per user. Refused:
 * a deposit that is not the user's, the same deposit on both sides, a deposit with a blocked amount (it cannot close),
 * a deposit that already has a registered request, and cancelling a request that is not registered. Also the legacy
 * transport's branch list (MessageEndpoints' type-63 "79$"), which the app asks for before it lists the requests.
 */
package stubs.bankserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CloseDepositEndpoints {
    /** The app's status codes of a request (its status table): 1 registered, 3 rejected, 5 cancelled. */
    static final int REGISTERED = 1;
    static final int CANCELLED = 5;
    static final int CANNOT_CLOSE = 4121;
    static final int NO_SUCH_REQUEST = 4122;

    /** One request to close a deposit. */
    static final class Request {
        final String uniqueId;
        final String depositNumber;
        final String settlementDepositNumber;
        final String branchCode;
        final LocalDateTime requestTime;
        int state = REGISTERED;
        LocalDateTime stateTime;

        Request(String uniqueId, String depositNumber, String settlementDepositNumber, String branchCode, LocalDateTime at) {
            this.uniqueId = uniqueId;
            this.depositNumber = depositNumber;
            this.settlementDepositNumber = settlementDepositNumber;
            this.branchCode = branchCode;
            this.requestTime = at;
            this.stateTime = at;
        }
    }

    /** Each user's requests, oldest first; they go with the user when the server is reset. */
    private static final Map<User, List<Request>> REQUESTS = new WeakHashMap<>();

    private final BankServer server;

    CloseDepositEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT + "deposit-offline-close/";
        server.route("POST", root + "list", this::list);
        server.route("POST", root + "close", this::close);
        server.route("POST", root + "cancel", this::cancel);
    }

    /** The user's requests, oldest first. */
    static List<Request> requestsOf(User user) {
        synchronized (REQUESTS) {
            return REQUESTS.computeIfAbsent(user, u -> new ArrayList<>());
        }
    }

    /** The state of the user's latest request for [depositNumber] (1 registered, 5 cancelled), or 0 when none. */
    public static int stateOf(User user, String depositNumber) {
        int state = 0;
        for (Request r : requestsOf(user)) {
            if (r.depositNumber.equals(depositNumber)) state = r.state;
        }
        return state;
    }

    /** DepositCloseRequestEntity: srcDeposit closes, its balance goes to tempDeposit. */
    private Object close(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String number = call.required("srcDeposit", "سپرده ای که بسته می شود");
        String settlement = call.required("tempDeposit", "سپرده واریز مانده");
        Deposit deposit = user.deposit(number);
        Deposit target = user.deposit(settlement);
        if (deposit == null || target == null) {
            throw new ApiCall.ApiError(400, StatementEndpoints.NOT_YOUR_DEPOSIT, "سپرده متعلق به شما نیست.");
        }
        if (deposit == target) {
            throw new ApiCall.ApiError(400, CANNOT_CLOSE, "مانده سپرده به همان سپرده واریز نمی شود.");
        }
        if (deposit.blocked > 0) {
            throw new ApiCall.ApiError(400, CANNOT_CLOSE, "سپرده " + number + " مبلغ مسدود دارد و بسته نمی شود.");
        }
        if (stateOf(user, number) == REGISTERED) {
            throw new ApiCall.ApiError(400, CANNOT_CLOSE, "برای سپرده " + number + " درخواست بستن ثبت شده است.");
        }
        List<Request> requests = requestsOf(user);
        LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.systemDefault());
        requests.add(new Request(String.valueOf(100000 + requests.size() + 1), number, settlement, deposit.branchCode, at));
        return server.reply(call);
    }

    /** GetDepositCloseListRequestEntity: status (-1 all), requestGateway (-1 all), startDate and endDate (days). */
    private Object list(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String status = call.field("status");
        int wanted = status == null ? -1 : Integer.parseInt(status.trim());
        LocalDate from = day(call.field("startDate"), LocalDate.MIN);
        LocalDate to = day(call.field("endDate"), LocalDate.MAX);
        List<Object> rows = new ArrayList<>();
        for (Request r : requestsOf(user)) {
            LocalDate on = r.requestTime.toLocalDate();
            if (on.isBefore(from) || on.isAfter(to)) continue;
            if (wanted != -1 && wanted != r.state) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uniqueId", r.uniqueId);
            row.put("depositNumber", r.depositNumber);
            row.put("amountSettlementDepositNumber", r.settlementDepositNumber);
            row.put("agentBranchCode", r.branchCode);
            row.put("mainState", r.state);
            row.put("partialCloseDeposit", false);
            row.put("requestGateway", 4); // registered through the mobile bank (this app), which the app names by 4
            row.put("requestTime", r.requestTime.withNano(0).toString());
            row.put("stateTime", r.stateTime.withNano(0).toString());
            rows.add(row);
        }
        Map<String, Object> body = server.reply(call);
        body.put("requests", rows);
        return body;
    }

    /** CancelRequestDepositCloseEntity: the uniqueId of a registered request. */
    private Object cancel(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String id = call.required("uniqueId", "شناسه درخواست");
        for (Request r : requestsOf(user)) {
            if (r.uniqueId.equals(id) && r.state == REGISTERED) {
                r.state = CANCELLED;
                r.stateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.systemDefault());
                return server.reply(call);
            }
        }
        throw new ApiCall.ApiError(400, NO_SUCH_REQUEST, "درخواست ثبت شده ای با این شناسه نیست.");
    }

    /**
     * The legacy transport's branch list (type 63, "79$"; SettingsListReply), which the app asks for before it lists
     * the close requests and by which it names a request's branch: per branch "code#name#0#0#0", the branches of the
     * users' deposits first, then the bank's other branches, then the reply's text (none) and its date.
     */
    static String legacyBranchList(BankServer server) {
        Map<String, String> names = new LinkedHashMap<>();
        for (User user : server.users.values()) {
            for (Deposit d : user.deposits) names.putIfAbsent(d.branchCode, d.branchName);
        }
        for (Map<String, Object> b : server.branches) {
            if ("branch".equals(b.get("type"))) names.putIfAbsent((String) b.get("code"), (String) b.get("name"));
        }
        StringBuilder list = new StringBuilder("$0$1");
        for (Map.Entry<String, String> e : names.entrySet()) {
            list.append('$').append(String.join("#", e.getKey(), e.getValue(), "0", "0", "0"));
        }
        list.append("$$").append(StatementEndpoints.persian(LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.systemDefault())));
        return list.toString();
    }

    /** The day of "yyyy-MM-dd..." (a time after it ignored); [absent] when not given. */
    private static LocalDate day(String text, LocalDate absent) throws ApiCall.ApiError {
        if (text == null || text.isBlank()) return absent;
        try {
            return LocalDate.parse(text.trim().substring(0, Math.min(10, text.trim().length())));
        } catch (DateTimeParseException e) {
            throw new ApiCall.ApiError(400, 400, "تاریخ معتبر نیست.");
        }
    }
}
