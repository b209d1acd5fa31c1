/*
 * Stand-in for the bank's server (not the bank's code): transfers from the logged-in user's deposits (deposit to
 * deposit, Paya, Satna and Pol to an IBAN, deposit to a digital account). An inquiry checks the source deposit, the
 * destination and the amount against the withdrawable balance and the day's ceiling, and opens a transfer; the OTP
 * request sends its code to the user's mobile; the transfer checks the code and moves the money: the source deposit
 * is debited, a destination deposit (or IBAN) the stand-in holds is credited, and the transfer is kept for the
 * Paya and Pol reports.
 */
package stubs.bankserver;

import java.math.BigInteger;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class DepositTransferEndpoints {
    static final int NOT_YOUR_DEPOSIT = 4201;
    static final int UNKNOWN_DESTINATION = 4202;
    static final int INVALID_IBAN = 4203;
    static final int NOT_ENOUGH_BALANCE = 4204;
    static final int OVER_CEILING = 4205;
    static final int WRONG_OTP = 4206;
    static final int UNKNOWN_TRANSFER = 4207;
    /** What a user may move a day, in rials, by each kind of transfer. */
    static final Map<String, Long> DAILY_CEILING = Map.of(
            "deposit", 2_000_000_000L, "paya", 1_500_000_000L, "satna", 5_000_000_000L,
            "pol", 1_000_000_000L, "digital", 500_000_000L);

    /** A transfer between its inquiry and its confirmation. */
    static final class Pending {
        String kind;
        User user;
        Deposit source;
        String destination;
        long amount;
        String otp;
    }

    private final BankServer server;
    final Map<String, Pending> pending = new HashMap<>();
    /** Transfers done, per user (a reset server's users are new), newest last. */
    final Map<User, List<Map<String, Object>>> done = new WeakHashMap<>();

    DepositTransferEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("POST", root + "transfer/deposit-to-deposit/inquiry",
                call -> inquiry(call, "deposit", "sourceDepositNumber", "cydeRexNumber"));
        server.route("POST", root + "transfer/paya/inquiry", call -> inquiry(call, "paya", "sourceDepositNumber", "belneLixNumber"));
        server.route("POST", root + "transfer/satna/inquiry", call -> inquiry(call, "satna", "sourceDepositNumber", "belneLixNumber"));
        server.route("POST", root + "transfer/pol/inquiry", call -> inquiry(call, "pol", "sourceDepositNumber", "belneLix"));
        server.route("POST", root + "transfer/deposit-to-digital/inquiry",
                call -> inquiry(call, "digital", "sourceDepositNumber", "destinationMobileNumber"));
        server.route("POST", root + "otp/request-otp-for-transfer", this::otp);
        server.route("POST", root + "otp/pol", this::otp);
        server.route("POST", root + "transfer/deposit-to-deposit", call -> transfer(call, "deposit"));
        server.route("POST", root + "transfer/paya", call -> transfer(call, "paya"));
        server.route("POST", root + "transfer/satna", call -> transfer(call, "satna"));
        server.route("POST", root + "transfer/pol", call -> transfer(call, "pol"));
        server.route("POST", root + "transfer/deposit-to-digital", call -> transfer(call, "digital"));
        server.route("POST", root + "transfer/paya/advanced-search", call -> report(call, "paya", "payaTransferList"));
        server.route("POST", root + "transfer/pol/report", call -> report(call, "pol", "polTransferList"));
    }

    private Object inquiry(ApiCall call, String kind, String sourceField, String destinationField) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit source = user.deposit(call.required(sourceField, "سپرده مبدا"));
        if (source == null) throw new ApiCall.ApiError(400, NOT_YOUR_DEPOSIT, "سپرده مبدا متعلق به شما نیست.");
        String destination = call.required(destinationField, "مقصد").trim();
        String owner = ownerOf(kind, destination);
        long amount = amount(call);
        check(user, kind, source, amount);
        Pending transfer = new Pending();
        transfer.kind = kind;
        transfer.user = user;
        transfer.source = source;
        transfer.destination = destination;
        transfer.amount = amount;
        String id = BankServer.randomDigits(12);
        pending.put(id, transfer);
        Map<String, Object> body = server.reply(call);
        // A transfer to a digital account is confirmed without a code (the app asks none for it).
        body.put("needSecondFactor", !"digital".equals(kind));
        body.put("transferId", id);
        if ("deposit".equals(kind)) {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("depositName", owner);
            result.put("needSecondFactor", true);
            result.put("transferId", id);
            body.put("inquiryResult", result);
        } else if ("digital".equals(kind)) {
            Deposit digital = digitalAccount(destination);
            body.put("accountInfo", Map.of("firstName", owner, "lastName", "", "cellphoneNumber", destination,
                    "sheba", digital.sheba(), "depositNumber", digital.number));
        } else {
            int space = owner.indexOf(' ');
            body.put("destinationNames", List.of(Map.of("firstName", space < 0 ? owner : owner.substring(0, space),
                    "lastName", space < 0 ? "" : owner.substring(space + 1))));
            body.put("accountStatusName", "فعال");
        }
        return body;
    }

    /**
     * Opens a deposit-to-deposit transfer of [amount] from the user's [source] to [destination] without its inquiry
     * (a special organisation's generated bill, SpecialOrganizationEndpoints); its code and transfer/deposit-to-deposit
     * carry it out. The amount is checked as the inquiry checks it. Returns the transfer's id.
     */
    String open(User user, Deposit source, String destination, long amount) throws ApiCall.ApiError {
        ownerOf("deposit", destination);
        check(user, "deposit", source, amount);
        Pending transfer = new Pending();
        transfer.kind = "deposit";
        transfer.user = user;
        transfer.source = source;
        transfer.destination = destination;
        transfer.amount = amount;
        String id = BankServer.randomDigits(12);
        pending.put(id, transfer);
        return id;
    }

    /** Sends the transfer's code to the user's mobile (otp/request-otp-for-transfer, otp/pol). */
    private Object otp(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Pending transfer = pending.get(call.field("transferId"));
        if (transfer == null || transfer.user != user) {
            throw new ApiCall.ApiError(400, UNKNOWN_TRANSFER, "انتقال یافت نشد. دوباره استعلام کنید.");
        }
        transfer.otp = BankServer.randomDigits(6);
        server.sentMessages.add(new String[]{user.mobileNumber, transfer.otp});
        Map<String, Object> body = server.reply(call);
        body.put("mobileNumber", user.mobileNumber);
        return body;
    }

    private Object transfer(ApiCall call, String kind) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Pending transfer = pending.get(call.field("transferId"));
        if (transfer == null || transfer.user != user || !transfer.kind.equals(kind)) {
            throw new ApiCall.ApiError(400, UNKNOWN_TRANSFER, "انتقال یافت نشد. دوباره استعلام کنید.");
        }
        String otp = call.field("otp");
        if (!"digital".equals(kind) && (transfer.otp == null || !transfer.otp.equals(otp))) {
            throw new ApiCall.ApiError(400, WRONG_OTP, "رمز یکبار مصرف اشتباه است.");
        }
        check(user, kind, transfer.source, transfer.amount);
        pending.remove(call.field("transferId"));
        String owner = ownerOf(kind, transfer.destination);
        long now = server.now();
        String reference = BankServer.randomDigits(10);
        transfer.source.post(now, -transfer.amount, description(kind) + " به " + transfer.destination);
        Deposit target = "deposit".equals(kind) ? deposit(transfer.destination) : "digital".equals(kind) ? digitalAccount(transfer.destination) : byIban(transfer.destination);
        if (target != null) target.post(now, transfer.amount, description(kind) + " از " + transfer.source.number);
        String date = StatementEndpoints.persian(LocalDateTime.ofInstant(Instant.ofEpochMilli(now), ZoneId.systemDefault()));
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("kind", kind);
        record.put("time", now);
        record.put("date", date);
        record.put("sourceDepositNumber", transfer.source.number);
        record.put("destination", transfer.destination);
        record.put("beneficiaryName", owner);
        record.put("amount", transfer.amount);
        record.put("referenceNumber", reference);
        record.put("description", call.field("comment") != null ? call.field("comment") : call.field("description"));
        done.computeIfAbsent(user, u -> new ArrayList<>()).add(record);

        Map<String, Object> body = server.reply(call);
        // The Paya, Satna and digital result mappers read this date as Gregorian and show it in the Persian calendar;
        // the Pol result shows it as it comes.
        body.put("date", "pol".equals(kind) ? date : LocalDateTime.ofInstant(Instant.ofEpochMilli(now), ZoneId.systemDefault())
                .withNano(0).toString());
        // The transaction date the app reads as Gregorian ("yyyy-MM-dd HH:mm:ss") and shows in the Persian calendar.
        body.put("transactionDate", LocalDateTime.ofInstant(Instant.ofEpochMilli(now), ZoneId.systemDefault())
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        body.put("uiReferenceNumber", reference);
        body.put("referenceNumber", reference);
        body.put("id", Long.parseLong(reference));
        body.put("sourceDepositNumber", transfer.source.number);
        body.put("srcDeposit", transfer.source.number);
        body.put("cydeRexNumber", transfer.destination);
        body.put("cydeRexOwnerName", owner);
        body.put("belneLix", transfer.destination);
        body.put("beneficiaryName", owner);
        body.put("remitterName", user.fullName);
        body.put("destinationBankName", target != null ? "بانک" : "بانک مقصد");
        body.put("amount", transfer.amount);
        body.put("transferAmount", transfer.amount);
        return body;
    }

    /** The user's Paya or Pol transfers, newest first. */
    private Object report(ApiCall call, String kind, String listName) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        List<Object> rows = new ArrayList<>();
        List<Map<String, Object>> all = done.getOrDefault(user, List.of());
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> record = all.get(i);
            if (!kind.equals(record.get("kind"))) continue;
            Map<String, Object> row = new LinkedHashMap<>(record);
            row.put("iban", record.get("destination"));
            row.put("destIBAN", record.get("destination"));
            row.put("status", "SUCCESSFUL");
            rows.add(row);
        }
        Map<String, Object> body = server.reply(call);
        body.put(listName, rows);
        body.put("transfers", rows);
        return body;
    }

    /** Refuses an amount over the source's withdrawable balance or over what is left of the day's ceiling. */
    void check(User user, String kind, Deposit source, long amount) throws ApiCall.ApiError {
        if (amount > source.balance - source.blocked) {
            throw new ApiCall.ApiError(400, NOT_ENOUGH_BALANCE, "موجودی سپرده کافی نیست.");
        }
        long today = server.now() / 86_400_000L;
        long spent = 0;
        for (Map<String, Object> record : done.getOrDefault(user, List.of())) {
            if (kind.equals(record.get("kind")) && (long) record.get("time") / 86_400_000L == today) {
                spent += (long) record.get("amount");
            }
        }
        if (spent + amount > DAILY_CEILING.get(kind)) {
            throw new ApiCall.ApiError(400, OVER_CEILING, "مبلغ از سقف انتقال روزانه بیشتر است.");
        }
    }

    private static long amount(ApiCall call) throws ApiCall.ApiError {
        String text = call.required("amount", "مبلغ");
        long amount;
        try {
            amount = new java.math.BigDecimal(text.trim()).longValueExact();
        } catch (RuntimeException e) {
            amount = 0;
        }
        if (amount <= 0) throw new ApiCall.ApiError(400, 400, "مبلغ معتبر نیست.");
        return amount;
    }

    /** The name the destination is held under: a deposit of the stand-in, a valid IBAN, a mobile number. */
    private String ownerOf(String kind, String destination) throws ApiCall.ApiError {
        if ("deposit".equals(kind)) {
            User owner = ownerOfDeposit(destination);
            if (owner == null) throw new ApiCall.ApiError(400, UNKNOWN_DESTINATION, "سپرده مقصد یافت نشد.");
            return owner.fullName;
        }
        if ("digital".equals(kind)) {
            for (User user : server.users.values()) {
                if (user.mobileNumber.equals(destination) && digitalAccount(destination) != null) return user.fullName;
            }
            throw new ApiCall.ApiError(400, UNKNOWN_DESTINATION, "حساب دیجیتال مقصد یافت نشد.");
        }
        if (!validIban(destination)) throw new ApiCall.ApiError(400, INVALID_IBAN, "شماره شبا معتبر نیست.");
        Deposit deposit = byIban(destination);
        User owner = deposit == null ? null : ownerOfDeposit(deposit.number);
        return owner != null ? owner.fullName : "صاحب حساب " + destination.substring(destination.length() - 4);
    }

    /** The digital account (a deposit of kind 101) of the user of this mobile number, or null. */
    private Deposit digitalAccount(String mobileNumber) {
        for (User user : server.users.values()) {
            if (!user.mobileNumber.equals(mobileNumber)) continue;
            for (Deposit d : user.deposits) if (d.typeKind == 101) return d;
        }
        return null;
    }

    private User ownerOfDeposit(String number) {
        for (User user : server.users.values()) {
            if (user.deposit(number) != null) return user;
        }
        return null;
    }

    private Deposit deposit(String number) {
        User owner = ownerOfDeposit(number);
        return owner == null ? null : owner.deposit(number);
    }

    Deposit byIban(String iban) {
        for (User user : server.users.values()) {
            for (Deposit d : user.deposits) {
                if (d.sheba().equalsIgnoreCase(iban)) return d;
            }
        }
        return null;
    }

    /** IR, two check digits and 22 digits, whose ISO 13616 mod-97 remainder is 1. */
    static boolean validIban(String iban) {
        String s = iban.replace(" ", "").toUpperCase();
        if (!s.matches("IR\\d{24}")) return false;
        return new BigInteger(s.substring(4) + "1827" + s.substring(2, 4)).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    private static String description(String kind) {
        switch (kind) {
            case "paya": return "انتقال پایا";
            case "satna": return "انتقال ساتنا";
            case "pol": return "انتقال پل";
            case "digital": return "انتقال به حساب دیجیتال";
            default: return "انتقال وجه";
        }
    }

    /**
     * The legacy Paya list (PayaListActivity's type-63 request "12$", its body
     * "#deposit#reference#status#amount from#amount to#date from#date to", dates as "yy/MM/dd"): the Paya transfers
     * from that deposit, newest first, that pass the filters given, each "date#reference#amount#destination
     * bank#IBAN#status" as the reply's list entries (AccountListMessage), then the reply's text and date. A deposit the
     * stand-in doesn't hold is refused.
     */
    String legacyPayaList(String requestBody) {
        String[] f = requestBody.split("#", -1);
        String number = f.length > 1 ? f[1] : "";
        if (deposit(number) == null) return "$0$" + NOT_YOUR_DEPOSIT + "$سپرده یافت نشد.";
        StringBuilder list = new StringBuilder("$0$1");
        for (List<Map<String, Object>> records : current()) {
            for (int i = records.size() - 1; i >= 0; i--) {
                Map<String, Object> r = records.get(i);
                if (!"paya".equals(r.get("kind")) || !number.equals(r.get("sourceDepositNumber"))) continue;
                String day = ((String) r.get("date")).substring(2, 10);
                long amount = (long) r.get("amount");
                if (given(f, 2) && !f[2].equals(r.get("referenceNumber"))) continue;
                if (given(f, 3) && !"confirmed".equals(f[3])) continue;
                if (given(f, 4) && amount < Long.parseLong(f[4])) continue;
                if (given(f, 5) && amount > Long.parseLong(f[5])) continue;
                if (given(f, 6) && day.compareTo(f[6]) < 0) continue;
                if (given(f, 7) && day.compareTo(f[7]) > 0) continue;
                Deposit target = byIban((String) r.get("destination"));
                list.append('$').append(String.join("#", (String) r.get("date"), (String) r.get("referenceNumber"),
                        String.valueOf(amount), target != null ? "بانک" : "بانک مقصد", (String) r.get("destination"),
                        "تایید شده"));
            }
        }
        // The reply's text (none) and its date, the two fields a type-63 list reply ends with.
        list.append("$$").append(StatementEndpoints.persian(LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.systemDefault())));
        return list.toString();
    }

    /**
     * The legacy Satna list (MessageEndpoints' type-63 request "13$", body "#reference#status#amount from#amount to#
     * date from#date to"): the Satna transfers of the user the request names ([userField]: the user name, then the
     * session's label when logged in), newest first, filtered as the form gives them. A Satna here is settled at
     * once, so its status is "C2C_PONIED_IN_CENTRAL_BANK". Each entry: "date#reference#amount#destination bank#
     * IBAN#status#owner's first name#last name#source deposit#(unused)#0" (0: no confirm or cancel actions).
     */
    String legacySatnaList(String userField, String requestBody) {
        String[] f = requestBody.split("#", -1);
        User user = null;
        for (Map.Entry<String, User> e : server.users.entrySet()) {
            if (userField.startsWith(e.getKey()) && (user == null || e.getKey().length() > user.username.length())) user = e.getValue();
        }
        if (user == null) return "$0$" + NOT_YOUR_DEPOSIT + "$کاربر شناخته نشد.";
        StringBuilder list = new StringBuilder("$0$1");
        List<Map<String, Object>> records = done.getOrDefault(user, List.of());
        for (int i = records.size() - 1; i >= 0; i--) {
            Map<String, Object> r = records.get(i);
            if (!"satna".equals(r.get("kind"))) continue;
            String day = ((String) r.get("date")).substring(2, 10);
            long amount = (long) r.get("amount");
            if (given(f, 1) && !f[1].equals(r.get("referenceNumber"))) continue;
            if (given(f, 2) && !"C2C_PONIED_IN_CENTRAL_BANK".equals(f[2])) continue;
            if (given(f, 3) && amount < Long.parseLong(f[3])) continue;
            if (given(f, 4) && amount > Long.parseLong(f[4])) continue;
            if (given(f, 5) && day.compareTo(f[5]) < 0) continue;
            if (given(f, 6) && day.compareTo(f[6]) > 0) continue;
            String owner = String.valueOf(r.get("beneficiaryName"));
            int space = owner.indexOf(' ');
            list.append('$').append(String.join("#", (String) r.get("date"), (String) r.get("referenceNumber"),
                    String.valueOf(amount), byIban((String) r.get("destination")) != null ? "بانک" : "بانک مقصد",
                    (String) r.get("destination"), "تسویه شده در بانک مرکزی", space < 0 ? owner : owner.substring(0, space),
                    space < 0 ? "" : owner.substring(space + 1), (String) r.get("sourceDepositNumber"), "", "0"));
        }
        list.append("$$").append(StatementEndpoints.persian(LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.systemDefault())));
        return list.toString();
    }

    /**
     * The legacy Pol list (MessageEndpoints' type-63 request "111$", body "#reference##deposit####date from#date to#
     * amount from#amount to#", dates in full): the Pol transfers from the deposit, newest first; a deposit it doesn't
     * hold is refused. The reply (LoginResponse): "$1", then per transfer 18 '#' parts: [1] the source deposit, [3]
     * the IBAN, [5] the date, [7] the time, [8] the reference, [10] the IBAN's owner, [11] the amount, [12] the status
     * ("0": done), [14] the commission; then the reply's text and its date.
     */
    String legacyPolList(String requestBody) {
        String[] f = requestBody.split("#", -1);
        String number = f.length > 3 ? f[3] : "";
        String today = StatementEndpoints.persian(LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.systemDefault()));
        if (deposit(number) == null) return "$" + NOT_YOUR_DEPOSIT + "$سپرده یافت نشد.$$" + today;
        StringBuilder list = new StringBuilder("$1");
        for (List<Map<String, Object>> records : current()) {
            for (int i = records.size() - 1; i >= 0; i--) {
                Map<String, Object> r = records.get(i);
                if (!"pol".equals(r.get("kind")) || !number.equals(r.get("sourceDepositNumber"))) continue;
                String date = (String) r.get("date");
                String day = date.substring(0, 10);
                long amount = (long) r.get("amount");
                if (given(f, 1) && !f[1].equals(r.get("referenceNumber"))) continue;
                if (given(f, 7) && day.compareTo(f[7]) < 0) continue;
                if (given(f, 8) && day.compareTo(f[8]) > 0) continue;
                if (given(f, 9) && amount < Long.parseLong(f[9])) continue;
                if (given(f, 10) && amount > Long.parseLong(f[10])) continue;
                list.append('$').append(String.join("#", "", number, "", (String) r.get("destination"), "", day, "",
                        LocalDateTime.ofInstant(Instant.ofEpochMilli((long) r.get("time")), ZoneId.systemDefault()).toLocalTime().withNano(0).toString(), (String) r.get("referenceNumber"), "",
                        String.valueOf(r.get("beneficiaryName")), String.valueOf(amount), "0", "", "0", "", "", ""));
            }
        }
        list.append("$$").append(today);
        return list.toString();
    }

    /** The transfers of the server's present users (a reset server's former users' stay in [done] until collected). */
    private List<List<Map<String, Object>>> current() {
        List<List<Map<String, Object>>> lists = new ArrayList<>();
        for (User user : server.users.values()) lists.add(done.getOrDefault(user, List.of()));
        return lists;
    }

    private static boolean given(String[] f, int i) {
        return f.length > i && !f[i].isEmpty() && !"null".equals(f[i]);
    }
}
