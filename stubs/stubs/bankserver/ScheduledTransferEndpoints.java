/*
 * Stand-in for the bank's server (not the bank's code): scheduled (periodic) transfers from the logged-in user's
 * deposits, deposit to deposit and Paya. The inquiry is the immediate transfer's (DepositTransferEndpoints, which
 * opens the transfer); the scheduled OTP request sends the code to the user's mobile; setting the schedule checks the
 * code, the schedule (a start date not before today, a period and a count of at least one, a known period type) and
 * the amount against the source's withdrawable balance, and keeps the schedule: no money moves before its start date.
 */
package stubs.bankserver;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class ScheduledTransferEndpoints {
    static final int BAD_SCHEDULE = 4210;
    private static final Set<String> PERIOD_TYPES = Set.of("DAILY", "WEEKLY", "MONTHLY");

    private final BankServer server;
    /** The schedules set, per user, oldest first. */
    final Map<User, List<Map<String, Object>>> scheduled = new WeakHashMap<>();

    ScheduledTransferEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("POST", root + "otp/scheduled-transfer", call -> otp(call, "deposit"));
        server.route("POST", root + "otp/scheduled-paya-transfer", call -> otp(call, "paya"));
        server.route("POST", root + "transfer/scheduled/deposit", call -> set(call, "deposit"));
        server.route("POST", root + "transfer/scheduled/deposit/v2", call -> set(call, "deposit"));
        server.route("POST", root + "transfer/scheduled/paya/set", call -> set(call, "paya"));
        server.route("POST", root + "transfer/scheduled/paya/set/v2", call -> set(call, "paya"));
    }

    /** The user's transfer of [kind] that an inquiry opened, by the request's transferId. */
    private DepositTransferEndpoints.Pending pending(ApiCall call, User user, String kind) throws ApiCall.ApiError {
        DepositTransferEndpoints.Pending transfer = server.depositTransfers.pending.get(call.field("transferId"));
        if (transfer == null || transfer.user != user || !transfer.kind.equals(kind)) {
            throw new ApiCall.ApiError(400, DepositTransferEndpoints.UNKNOWN_TRANSFER, "انتقال یافت نشد. دوباره استعلام کنید.");
        }
        return transfer;
    }

    private Object otp(ApiCall call, String kind) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        DepositTransferEndpoints.Pending transfer = pending(call, user, kind);
        transfer.otp = BankServer.randomDigits(6);
        server.sentMessages.add(new String[]{user.mobileNumber, transfer.otp});
        Map<String, Object> body = server.reply(call);
        body.put("mobileNumber", user.mobileNumber);
        return body;
    }

    private Object set(ApiCall call, String kind) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        DepositTransferEndpoints.Pending transfer = pending(call, user, kind);
        if (transfer.otp == null || !transfer.otp.equals(call.field("otp"))) {
            throw new ApiCall.ApiError(400, DepositTransferEndpoints.WRONG_OTP, "رمز یکبار مصرف اشتباه است.");
        }
        String today = StatementEndpoints.persian(LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.systemDefault()));
        String start = call.field("startDate");
        if (start == null || !start.matches("\\d{4}/\\d{2}/\\d{2}") || start.compareTo(today) < 0) {
            throw new ApiCall.ApiError(400, BAD_SCHEDULE, "تاریخ شروع نباید پیش از امروز باشد.");
        }
        int period = number(call.field("period"));
        int count = number(call.field("count"));
        String periodType = call.field("periodType");
        if (period < 1 || count < 1 || !PERIOD_TYPES.contains(periodType)) {
            throw new ApiCall.ApiError(400, BAD_SCHEDULE, "دوره یا تعداد انتقال معتبر نیست.");
        }
        server.depositTransfers.check(user, kind, transfer.source, transfer.amount);
        server.depositTransfers.pending.remove(call.field("transferId"));
        Map<String, Object> schedule = new LinkedHashMap<>();
        schedule.put("id", BankServer.randomDigits(8));
        schedule.put("kind", kind);
        schedule.put("sourceDepositNumber", transfer.source.number);
        schedule.put("destination", transfer.destination);
        schedule.put("amount", transfer.amount);
        schedule.put("startDate", start);
        schedule.put("period", period);
        schedule.put("periodType", periodType);
        schedule.put("count", count);
        schedule.put("status", "ACTIVE");
        scheduled.computeIfAbsent(user, u -> new ArrayList<>()).add(schedule);
        return server.reply(call);
    }

    /** The result code of a cancel naming no active schedule of the asking user. */
    static final String NO_SCHEDULE = "4211";

    /**
     * The legacy list of the scheduled transfers of [kind] from one deposit (MessageEndpoints' type-63 "4$", body
     * "#deposit#start from#start to#next send from#next send to#amount from#amount to", dates "yy/MM/dd"): one row per
     * schedule (AccountListResponse: start date#source#destination#amount#currency#next send date#period type 0/1/2#
     * period#count#done#successful#source text#destination text#id#hour#active#owner's first name#last name).
     */
    String legacyList(String kind, String requestBody) {
        String[] f = requestBody.split("#", -1);
        String number = f.length > 1 ? f[1] : "";
        User user = null;
        for (User u : server.users.values()) if (u.deposit(number) != null) user = u;
        if (user == null) return "$0$" + DepositTransferEndpoints.NOT_YOUR_DEPOSIT + "$سپرده یافت نشد.";
        StringBuilder list = new StringBuilder("$0$1");
        for (Map<String, Object> s : scheduled.getOrDefault(user, List.of())) {
            if (!kind.equals(s.get("kind")) || !number.equals(s.get("sourceDepositNumber"))) continue;
            long amount = (long) s.get("amount");
            String start = (String) s.get("startDate");
            String day = start.substring(2);
            if (given(f, 2) && day.compareTo(f[2]) < 0 || given(f, 3) && day.compareTo(f[3]) > 0) continue;
            if (given(f, 4) && day.compareTo(f[4]) < 0 || given(f, 5) && day.compareTo(f[5]) > 0) continue;
            if (given(f, 6) && amount < Long.parseLong(f[6]) || given(f, 7) && amount > Long.parseLong(f[7])) continue;
            String destination = (String) s.get("destination");
            String owner = "";
            for (User u : server.users.values()) {
                if (u.deposit(destination) != null) owner = u.fullName;
            }
            Deposit byIban = server.depositTransfers.byIban(destination);
            for (User u : server.users.values()) if (byIban != null && u.deposit(byIban.number) == byIban) owner = u.fullName;
            int space = owner.indexOf(' ');
            list.append('$').append(String.join("#", start, number, destination, String.valueOf(amount), "364", start,
                    String.valueOf(List.of("DAILY", "WEEKLY", "MONTHLY").indexOf(s.get("periodType"))), String.valueOf(s.get("period")),
                    String.valueOf(s.get("count")), "0", "0", " ", " ", (String) s.get("id"), " ",
                    "ACTIVE".equals(s.get("status")) ? "1" : "0", space < 0 ? owner : owner.substring(0, space),
                    space < 0 ? " " : owner.substring(space + 1)));
        }
        return list.append("$$").toString();
    }

    /** The legacy cancel of a scheduled transfer of [kind] (type-63 "5$", body "#id"): an active one is stopped. */
    String legacyCancel(String code, String kind, String requestBody) {
        String id = requestBody.startsWith("#") ? requestBody.substring(1) : requestBody;
        for (User user : server.users.values()) {
            for (Map<String, Object> s : scheduled.getOrDefault(user, List.of())) {
                if (kind.equals(s.get("kind")) && id.equals(s.get("id")) && "ACTIVE".equals(s.get("status"))) {
                    s.put("status", "CANCELLED");
                    return code + "$0$1$" + id;
                }
            }
        }
        return code + NO_SCHEDULE + "$0$" + NO_SCHEDULE + "$انتقال زمان بندی شده فعالی با این شناسه نیست.";
    }

    private static boolean given(String[] f, int i) {
        return f.length > i && !f[i].isEmpty() && !"null".equals(f[i]);
    }

    private static int number(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
