/*
 * Stand-in for the bank's server (not the bank's code): the deposit statement (TelreVanApiService,
 * deposit/extended-invoice), computed from the transactions the stand-in's deposits hold: by date range or the
 * last n transactions, credits and/or debits, amount bounds, description; each row with the balance it left.
 */
package stubs.bankserver;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;

final class StatementEndpoints {
    static final int NOT_YOUR_DEPOSIT = 4101;
    static final int BAD_RANGE = 4102;

    private final BankServer server;

    StatementEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", BankServer.RETROFIT_ROOT + "deposit/extended-invoice", this::statement);
    }

    private Object statement(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit deposit = user.deposit(call.required("depositNumber", "شماره سپرده"));
        if (deposit == null) {
            throw new ApiCall.ApiError(400, NOT_YOUR_DEPOSIT, "سپرده متعلق به شما نیست.");
        }
        boolean byDate = call.flag("isSearchedByDate");
        long from = Long.MIN_VALUE;
        long to = Long.MAX_VALUE;
        if (byDate) {
            from = time(call.required("startDate", "از تاریخ"));
            to = time(call.required("endDate", "تا تاریخ"));
            if (from > to) {
                throw new ApiCall.ApiError(400, BAD_RANGE, "تاریخ شروع بعد از تاریخ پایان است.");
            }
        }
        boolean credits = !call.body.has("includeCreditor") || call.flag("includeCreditor");
        boolean debits = !call.body.has("includeDebtor") || call.flag("includeDebtor");
        String description = call.field("description");
        // Newest first; a count search keeps the last recordCount of them.
        List<Transaction> found = new ArrayList<>();
        for (int i = deposit.transactions.size() - 1; i >= 0; i--) {
            Transaction t = deposit.transactions.get(i);
            if (t.time < from || t.time > to) continue;
            if (t.amount >= 0 ? !credits : !debits) continue;
            if (!within(call, t.amount >= 0 ? "creditor" : "debtor", Math.abs(t.amount))) continue;
            if (description != null && !description.isEmpty() && !t.description.contains(description)) continue;
            found.add(t);
        }
        if (!byDate) {
            String count = call.field("recordCount");
            int limit = count == null ? 10 : Integer.parseInt(count.trim());
            if (found.size() > limit) found = found.subList(0, limit);
        }
        List<Object> rows = new ArrayList<>();
        for (Transaction t : found) {
            LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(t.time), ZoneId.systemDefault());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("invoiceUID", t.id);
            row.put("rowNum", rows.size() + 1);
            row.put("transactionDate", persian(at) + " - " + String.format("%02d:%02d:%02d.0", at.getHour(), at.getMinute(), at.getSecond()));
            row.put("transactionDateEn", at.toString());
            row.put("creditorAmount", t.amount >= 0 ? t.amount : 0);
            row.put("deptorAmount", t.amount < 0 ? -t.amount : 0);
            row.put("amount", t.balanceAfter + ".00");
            row.put("description", t.description);
            row.put("comment", t.comment);
            row.put("docNumber", String.valueOf(100000 + t.id));
            row.put("sequenceCounter", String.valueOf(t.id));
            row.put("branchCode", deposit.branchCode);
            row.put("branchName", deposit.branchName);
            rows.add(row);
        }
        Map<String, Object> body = server.reply(call);
        body.put("invoiceList", rows);
        return body;
    }

    /** The amount bounds of one side (debtorAmountFrom/To, creditorAmountFrom/To), when given. */
    private static boolean within(ApiCall call, String side, long amount) {
        JsonElement low = call.body.get(side + "AmountFrom");
        JsonElement high = call.body.get(side + "AmountTo");
        BigDecimal value = BigDecimal.valueOf(amount);
        if (low != null && !low.isJsonNull() && value.compareTo(low.getAsBigDecimal()) < 0) return false;
        return high == null || high.isJsonNull() || value.compareTo(high.getAsBigDecimal()) <= 0;
    }

    /** "yyyy-MM-ddTHH:mm:ss" in the server's zone to epoch ms. */
    private static long time(String text) throws ApiCall.ApiError {
        try {
            return LocalDateTime.parse(text.trim()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw new ApiCall.ApiError(400, BAD_RANGE, "تاریخ معتبر نیست.");
        }
    }

    /** The Persian (solar hijri) date "yyyy/MM/dd" of a Gregorian date. */
    static String persian(LocalDateTime at) {
        int gy = at.getYear();
        int gm = at.getMonthValue();
        int[] daysBefore = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + at.getDayOfMonth() + daysBefore[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return String.format("%04d/%02d/%02d", jy, jm, jd);
    }
}
