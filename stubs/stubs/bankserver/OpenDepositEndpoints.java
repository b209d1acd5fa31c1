/*
 * Stand-in for the bank's server (not the bank's code): opening a new deposit online (OpenDepositWebService).
 * evrabex/get-neo-bank-config lists the kinds of deposit that open online, with interest and without (the same list
 * the post-login config carries as neoConfigs); open-deposit/with-interest and open-deposit/without-interest open
 * one of them for the logged-in user: the deposit is added to the user's deposits (so the deposit list shows it)
 * and its number, IBAN and opening date are answered. Refused: a kind that is not offered on that path, and a
 * currency other than the rial (ISO 364).
 */
package stubs.bankserver;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OpenDepositEndpoints {
    static final int NOT_OFFERED = 4131;

    /** One kind of deposit that opens online: its type code, name and whether it earns interest. */
    static final class Kind {
        final int type;
        final String name;
        final boolean withInterest;
        final long minAmount;
        final String interestPeriod;

        Kind(int type, String name, boolean withInterest, long minAmount, String interestPeriod) {
            this.type = type;
            this.name = name;
            this.withInterest = withInterest;
            this.minAmount = minAmount;
            this.interestPeriod = interestPeriod;
        }
    }

    /** The kinds offered online; type 2 is a long-term deposit (it needs a short-term one, which the app checks). */
    static final List<Kind> KINDS = List.of(
            new Kind(1, "قرض الحسنه جاری", false, 0, null),
            new Kind(3, "سپرده کوتاه مدت", true, 0, "ماهانه"),
            new Kind(2, "سپرده بلند مدت", true, 10_000_000, "ماهانه"));

    private final BankServer server;

    OpenDepositEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("GET", root + "evrabex/get-neo-bank-config", this::config);
        server.route("POST", root + "open-deposit/with-interest", call -> open(call, true));
        server.route("POST", root + "open-deposit/without-interest", call -> open(call, false));
    }

    /** EvraBexOpenDepositTypeConfigResponseApiEntity: {withInterests: [...], withoutInterests: [...]}. */
    static Map<String, Object> neoConfigs() {
        List<Object> with = new ArrayList<>();
        List<Object> without = new ArrayList<>();
        for (Kind kind : KINDS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("type", kind.type);
            item.put("name", kind.name);
            item.put("depositType", String.valueOf(kind.type));
            item.put("minAmount", kind.minAmount);
            item.put("interestPeriod", kind.interestPeriod);
            (kind.withInterest ? with : without).add(item);
        }
        Map<String, Object> configs = new LinkedHashMap<>();
        configs.put("withInterests", with);
        configs.put("withoutInterests", without);
        return configs;
    }

    private Object config(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        Map<String, Object> body = server.reply(call);
        body.put("neoConfigs", neoConfigs());
        return body;
    }

    /** OpenDepositWith(out)InterestRequestApiEntity: depositType (the kind's type), currency (ISO code). */
    private Object open(ApiCall call, boolean withInterest) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String type = call.required("depositType", "نوع سپرده");
        Kind kind = null;
        for (Kind k : KINDS) {
            if (String.valueOf(k.type).equals(type.trim()) && k.withInterest == withInterest) kind = k;
        }
        if (kind == null) {
            throw new ApiCall.ApiError(400, NOT_OFFERED, "این نوع سپرده به صورت غیرحضوری افتتاح نمی شود.");
        }
        if (!"364".equals(call.field("currency"))) {
            throw new ApiCall.ApiError(400, NOT_OFFERED, "سپرده فقط به ریال افتتاح می شود.");
        }
        String number = "0101-" + (400 + kind.type) + "-" + (user.deposits.size() + 1);
        Deposit deposit = user.addDeposit(number, kind.name, 0).type(String.valueOf(kind.type), kind.name, kind.type);
        LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.systemDefault());
        Map<String, Object> body = server.reply(call);
        body.put("transactionDate", at.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")));
        body.put("depositNumber", deposit.number);
        body.put("currentAmount", "0");
        body.put("currentWithdrawableAmount", "0");
        body.put("iban", deposit.sheba());
        return body;
    }
}
