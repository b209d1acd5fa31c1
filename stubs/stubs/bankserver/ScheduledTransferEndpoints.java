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

    private static int number(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
