/*
 * Stand-in for the bank's server (not the bank's code): the digital cheque books of the central bank's digital cheque
 * system as the bank relays it (DigitalChequeApiService, chakad/*). A user with a current deposit activates the
 * service (activation-inquiry, activation, deactivation; activating twice, or without a current deposit, and
 * deactivating a service that is not active are refused). A user asks for a book on one of their current
 * deposits (issue-cheque-book) with a page count the post-login config offers; a deposit that is not the user's, is
 * not a current deposit, or has a request still in progress is refused. The requests are searched by deposit
 * (search/cheque-book), newest first, optionally by their request code. A digital cheque the user has asked to cash
 * has a cashing request whose status the user inquires by the cheque's Sayad id (inquiry/cashing-status); a cheque
 * the user has not asked to cash is refused. The digital cheques drawn to the user wait in the user's cartable
 * (cartable), a page at a time, found by the user's national code; a code failing its check digit is refused.
 * The user cashes a digital cheque they hold in the Sayad register (cash-cheque) into one of their deposits: the
 * deposit is credited with the cheque's amount, the cheque is passed on and leaves the cartable, and its cashing
 * request is answered cashed. A paper cheque, one held by someone else or already passed on, and a deposit that is
 * not the user's are refused.
 * A requested book holds its digital leaves at once (series: the request code's first six digits); the leaves not yet
 * drawn are found on the book's deposit (advanced-search). The deposit's signers (deposit/inquiry-beneficiaries) are
 * its owner. The user draws a leaf of one of their books (issue/digital-cheque) to receivers named by national code:
 * the cheque enters the Sayad register as a digital cheque held by the receivers (the user its drawer), waits in the
 * cartable of each receiver who is a user of the bank, and its leaf is no longer offered. A user with no digital
 * certificate in force (DigitalCertificateEndpoints) is refused, and so is a leaf that is not of the
 * user's books on that deposit or is drawn already, an amount that is not positive, no receiver, and a receiver's
 * national code failing its check digit are refused.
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
import java.util.WeakHashMap;

public final class ChakadEndpoints {
    static final int NOT_A_CURRENT_DEPOSIT = 4601;
    static final int BAD_PAGE_COUNT = 4602;
    static final int BOOK_IN_PROGRESS = 4603;
    static final int NO_CASHING = 4604;
    static final int BAD_NATIONAL_CODE = 4605;
    static final int ACTIVATION_REFUSED = 4606;
    static final int NOT_DIGITAL = 4607;
    static final int NOT_YOUR_DEPOSIT = 4608;
    static final int NO_SUCH_LEAF = 4609;
    static final int BAD_AMOUNT = 4610;
    static final int BAD_RECEIVER = 4611;
    static final int NO_CERTIFICATE = 4612;
    /** The status of a book request the bank has not yet delivered, and its description. */
    static final int IN_PROGRESS = 1;

    /** A cheque book request: its code, deposit, page count, time (ms) and status. */
    public static final class BookRequest {
        public final String code;
        public final String depositNumber;
        public final int pageCount;
        final long at;
        int status = IN_PROGRESS;

        BookRequest(String code, String depositNumber, int pageCount, long at) {
            this.code = code;
            this.depositNumber = depositNumber;
            this.pageCount = pageCount;
            this.at = at;
        }
    }

    /** A request to cash a digital cheque into one of the user's deposits: its status, and why it was refused. */
    public static final class Cashing {
        public final String sayadId;
        public final String depositNumber;
        public final long amount;
        int status = IN_PROGRESS;
        String rejectReason;

        Cashing(String sayadId, String depositNumber, long amount) {
            this.sayadId = sayadId;
            this.depositNumber = depositNumber;
            this.amount = amount;
        }

        /** 1 in progress, 2 cashed, 3 refused. */
        public int status() {
            return status;
        }

        /** The bank's answer on the request: 2 cashed, 3 refused for [reason]. */
        public Cashing answered(int status, String reason) {
            this.status = status;
            this.rejectReason = reason;
            return this;
        }
    }

    /** A digital cheque drawn to the user: Sayad id, serial and series, the drawer's IBAN and name, amount, due date. */
    public static final class HeldCheque {
        public final String sayadId;
        final String serial;
        final String series;
        final String fromIban;
        final String drawer;
        final long amount;
        final String dueDate;

        HeldCheque(String sayadId, String serial, String series, String fromIban, String drawer, long amount, String dueDate) {
            this.sayadId = sayadId;
            this.serial = serial;
            this.series = series;
            this.fromIban = fromIban;
            this.drawer = drawer;
            this.amount = amount;
            this.dueDate = dueDate;
        }
    }

    private static final Map<User, List<BookRequest>> BOOKS = new WeakHashMap<>();
    private static final Map<User, List<HeldCheque>> CARTABLES = new WeakHashMap<>();
    private static final Map<User, Boolean> ACTIVE = new WeakHashMap<>();
    private static final Map<User, List<Cashing>> CASHINGS = new WeakHashMap<>();
    /** The drawn leaves of each user: Sayad id to the cheque as drawn. */
    private static final Map<User, Map<String, DrawnCheque>> DRAWN = new WeakHashMap<>();

    /** A digital cheque the user drew on a leaf of their book: its deposit, amount, due date (yyyy-MM-dd) and receivers' codes. */
    public static final class DrawnCheque {
        public final String sayadId;
        public final String depositNumber;
        public final long amount;
        public final String dueDate;
        public final List<String> receivers;

        DrawnCheque(String sayadId, String depositNumber, long amount, String dueDate, List<String> receivers) {
            this.sayadId = sayadId;
            this.depositNumber = depositNumber;
            this.amount = amount;
            this.dueDate = dueDate;
            this.receivers = receivers;
        }
    }

    private final BankServer server;

    ChakadEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT + "chakad/";
        server.route("GET", root + "activation-inquiry", this::activationInquiry);
        server.route("POST", root + "activation", call -> activation(call, true));
        server.route("POST", root + "deactivation", call -> activation(call, false));
        server.route("POST", root + "issue-cheque-book", this::issueBook);
        server.route("POST", root + "search/cheque-book", this::searchBooks);
        server.route("POST", root + "inquiry/cashing-status", this::cashingStatus);
        server.route("POST", root + "cartable", this::cartable);
        server.route("POST", root + "cash-cheque", this::cashCheque);
        server.route("POST", root + "advanced-search", this::leaves);
        server.route("POST", root + "issue/digital-cheque", this::issueCheque);
        server.route("POST", BankServer.RETROFIT_ROOT + "deposit/inquiry-beneficiaries", this::signers);
    }

    /** Whether the user has the digital cheque service active. */
    public static boolean isActive(User user) {
        synchronized (ACTIVE) {
            return ACTIVE.getOrDefault(user, false);
        }
    }

    /** The user's cheque book requests, oldest first. */
    public static List<BookRequest> books(User user) {
        synchronized (BOOKS) {
            return new ArrayList<>(BOOKS.getOrDefault(user, List.of()));
        }
    }

    /** A book request of [pageCount] pages on the user's deposit, made at [at] (ms), as issue-cheque-book records it. */
    public static BookRequest addBook(User user, String depositNumber, int pageCount, long at) {
        BookRequest book = new BookRequest(BankServer.randomDigits(10), depositNumber, pageCount, at);
        synchronized (BOOKS) {
            BOOKS.computeIfAbsent(user, u -> new ArrayList<>()).add(book);
        }
        return book;
    }

    /** The user's requests to cash a digital cheque, oldest first. */
    public static List<Cashing> cashings(User user) {
        synchronized (CASHINGS) {
            return new ArrayList<>(CASHINGS.getOrDefault(user, List.of()));
        }
    }

    /** A request of the user to cash the cheque [sayadId] of [amount] rials into their deposit, as cash-cheque records it. */
    public static Cashing addCashing(User user, String sayadId, String depositNumber, long amount) {
        Cashing cashing = new Cashing(sayadId, depositNumber, amount);
        synchronized (CASHINGS) {
            CASHINGS.computeIfAbsent(user, u -> new ArrayList<>()).add(cashing);
        }
        return cashing;
    }

    /** A digital cheque of [amount] rials due on [dueDate] (yyyy-MM-dd) drawn by [drawer] to the user, as the issue job records it. */
    public static HeldCheque addReceivedCheque(User user, String sayadId, String drawer, String fromIban, long amount, String dueDate) {
        HeldCheque cheque = new HeldCheque(sayadId, sayadId.substring(6), sayadId.substring(0, 6), fromIban, drawer, amount, dueDate);
        synchronized (CARTABLES) {
            CARTABLES.computeIfAbsent(user, u -> new ArrayList<>()).add(cheque);
        }
        return cheque;
    }

    private static String statusDescription(int status) {
        return status == IN_PROGRESS ? "در حال بررسی" : status == 2 ? "وصول شده" : "رد شده";
    }

    private static String iso(long at) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(at), ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    /** The user's current (kind 5) deposit with [number]; refused when it is not one. */
    private static Deposit currentDeposit(User user, String number) throws ApiCall.ApiError {
        for (Deposit d : user.deposits) {
            if (d.number.equals(number) && d.typeKind == 5) return d;
        }
        throw new ApiCall.ApiError(400, NOT_A_CURRENT_DEPOSIT, "دسته چک دیجیتال فقط برای سپرده جاری شما صادر می شود.");
    }

    /** RegisterDigitalChequeResponseEntity: the request's code, the deposit's IBAN, owners and signers. */
    private Object issueBook(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit deposit = currentDeposit(user, call.field("depositNumber"));
        String pages = call.field("pageCount");
        if (pages == null || !server.postLoginConfig.chakadCheckBookCounts.contains(Integer.valueOf(pages))) {
            throw new ApiCall.ApiError(400, BAD_PAGE_COUNT, "تعداد برگ های دسته چک درست نیست.");
        }
        for (BookRequest b : books(user)) {
            if (b.depositNumber.equals(deposit.number) && b.status == IN_PROGRESS) {
                throw new ApiCall.ApiError(400, BOOK_IN_PROGRESS, "درخواست دسته چک دیگری برای این سپرده در جریان است.");
            }
        }
        BookRequest book = addBook(user, deposit.number, Integer.parseInt(pages), server.now());
        Map<String, Object> body = server.reply(call);
        body.put("coreRequestId", book.code);
        body.put("bankCode", Deposit.BANK_CODE);
        body.put("iban", deposit.sheba());
        body.put("pageCount", book.pageCount);
        body.put("accountOwners", List.of(user.fullName));
        body.put("signers", List.of(user.fullName));
        body.put("requestDateTime", iso(book.at));
        return body;
    }

    /** ReportDigitalChequeBookResponseEntity: the deposit's book requests (SearchChequeBookList), newest first. */
    private Object searchBooks(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit deposit = currentDeposit(user, call.field("depositNumber"));
        String code = call.field("requestCode");
        List<Map<String, Object>> found = new ArrayList<>();
        for (BookRequest b : books(user)) {
            if (!b.depositNumber.equals(deposit.number) || (code != null && !code.isBlank() && !code.equals(b.code))) continue;
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("type", 1);
            type.put("description", "چک دیجیتال");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("requestCode", b.code);
            row.put("committedDepositNumber", b.depositNumber);
            row.put("requestDate", iso(b.at));
            row.put("requestBranch", deposit.branchName);
            row.put("chequeType", type);
            row.put("chequeBookCount", String.valueOf(b.pageCount));
            row.put("status", b.status);
            row.put("statusDescription", b.status == IN_PROGRESS ? "در حال صدور" : "صادر شده");
            found.add(0, row);
        }
        Map<String, Object> body = server.reply(call);
        body.put("searchChequeBookList", found);
        return body;
    }

    /** InquiryCashingDigitalChequeNetworkResponseEntity: the status of the user's latest request to cash the cheque. */
    private Object cashingStatus(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String sayadId = call.field("belnotixId");
        Cashing found = null;
        synchronized (CASHINGS) {
            for (Cashing c : CASHINGS.getOrDefault(user, List.of())) if (c.sayadId.equals(sayadId)) found = c;
        }
        if (found == null) throw new ApiCall.ApiError(400, NO_CASHING, "درخواست وصولی برای این چک ثبت نکرده اید.");
        Map<String, Object> body = server.reply(call);
        body.put("requestStatus", found.status);
        body.put("requestStatusDescription", statusDescription(found.status));
        body.put("rejectReason", found.rejectReason);
        return body;
    }

    /** DigitalChequeSatchelResponseEntity: the page [page] (from 1) of [pageSize] of the cheques drawn to the user. */
    private Object cartable(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        if (!SamaChequeEndpoints.validNationalCode(user.nationalCode)) {
            throw new ApiCall.ApiError(400, BAD_NATIONAL_CODE, "کد ملی شما معتبر نیست.");
        }
        int page = Math.max(1, call.body.has("page") ? call.body.get("page").getAsInt() : 1);
        int size = Math.max(1, call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 50);
        List<HeldCheque> held;
        synchronized (CARTABLES) {
            held = new ArrayList<>(CARTABLES.getOrDefault(user, List.of()));
        }
        int pages = Math.max(1, (held.size() + size - 1) / size);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (HeldCheque c : held.subList(Math.min(held.size(), (page - 1) * size), Math.min(held.size(), page * size))) {
            Map<String, Object> owner = new LinkedHashMap<>();
            owner.put("name", c.drawer);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("belnotixId", c.sayadId);
            row.put("serialNo", c.serial);
            row.put("seriesNo", c.series);
            row.put("fromIban", c.fromIban);
            row.put("amount", c.amount);
            row.put("dueDate", c.dueDate);
            row.put("bankCode", Integer.parseInt(Deposit.BANK_CODE));
            row.put("currency", "IRR");
            row.put("chequeType", 1);
            row.put("chequeTypeDescription", "عادی");
            row.put("chequeMedia", 2);
            row.put("chequeMediaDescription", "دیجیتال");
            row.put("chequeStatus", 1);
            row.put("chequeStatusDescription", "صادر شده");
            row.put("locked", false);
            row.put("shared", false);
            row.put("accountOwners", List.of(owner));
            rows.add(row);
        }
        Map<String, Object> body = server.reply(call);
        body.put("requestTraceId", call.field("requestTraceId") != null ? call.field("requestTraceId") : BankServer.randomHex(8));
        body.put("chequeDetails", rows);
        body.put("totalElement", held.size());
        body.put("totalPages", pages);
        body.put("currentPage", page);
        return body;
    }

    /** ClientRequestHeader: the digital cheque [belnotixID] the user holds, cashed into their deposit [holderDepositNumber]. */
    private Object cashCheque(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String sayadId = call.required("belnotixID", "شناسه صیادی چک");
        Deposit deposit = user.deposit(call.required("holderDepositNumber", "سپرده"));
        if (deposit == null) throw new ApiCall.ApiError(400, NOT_YOUR_DEPOSIT, "چک فقط به سپرده خود شما وصول می شود.");
        Map<String, Object> cheque = ChequeDepositEndpoints.heldCheque(sayadId, user.nationalCode);
        if (!"2".equals(cheque.get("chequeMedia"))) throw new ApiCall.ApiError(400, NOT_DIGITAL, "این چک دیجیتال نیست.");
        ChequeDepositEndpoints.passOn(sayadId, user.nationalCode);
        long amount = Long.parseLong((String) cheque.get("amount"));
        synchronized (deposit) {
            deposit.post(server.now(), amount, "وصول چک دیجیتال " + sayadId);
        }
        addCashing(user, sayadId, deposit.number, amount).answered(2, null);
        synchronized (CARTABLES) {
            CARTABLES.getOrDefault(user, new ArrayList<>()).removeIf(c -> c.sayadId.equals(sayadId));
        }
        return server.reply(call);
    }

    /** ActivationInquiryResponseEntity: the user as the digital cheque system knows them (status 1 active, 0 not). */
    private Object activationInquiry(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("status", isActive(user) ? 1 : 0);
        customer.put("statusDescription", isActive(user) ? "فعال" : "غیرفعال");
        customer.put("idCode", user.nationalCode);
        customer.put("idType", 1);
        Map<String, Object> body = server.reply(call);
        body.put("requestTraceId", BankServer.randomHex(8));
        body.put("customerInquiry", customer);
        return body;
    }

    /** ActivationDigitalCheque / DeactivationDigitalChequeResponseEntity: the service turned on or off for the user. */
    private Object activation(ApiCall call, boolean on) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        if (on && isActive(user)) throw new ApiCall.ApiError(400, ACTIVATION_REFUSED, "سرویس چک دیجیتال شما پیش از این فعال شده است.");
        if (!on && !isActive(user)) throw new ApiCall.ApiError(400, ACTIVATION_REFUSED, "سرویس چک دیجیتال شما فعال نیست.");
        if (on && user.deposits.stream().noneMatch(d -> d.typeKind == 5)) {
            throw new ApiCall.ApiError(400, ACTIVATION_REFUSED, "برای فعال کردن چک دیجیتال سپرده جاری لازم است.");
        }
        synchronized (ACTIVE) {
            ACTIVE.put(user, on);
        }
        return server.reply(call);
    }

    /** The digital cheques the user drew, oldest first. */
    public static List<DrawnCheque> drawn(User user) {
        synchronized (DRAWN) {
            return new ArrayList<>(DRAWN.getOrDefault(user, Map.of()).values());
        }
    }

    /** The Sayad ids (series then serial) of the leaves of [book]. */
    public static List<String> leaves(BookRequest book) {
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= book.pageCount; i++) {
            ids.add(book.code.substring(0, 6) + book.code.substring(6) + String.format("%06d", i));
        }
        return ids;
    }

    /** AdvancedDigitalChequeSearchNetworkResponse: the leaves of the user's books on the deposit not yet drawn. */
    private Object leaves(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit deposit = currentDeposit(user, call.field("committedDepositNumber"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (BookRequest b : books(user)) {
            if (!b.depositNumber.equals(deposit.number)) continue;
            for (String id : leaves(b)) {
                if (isDrawn(user, id)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("commitedDepositNumber", deposit.number);
                row.put("chequeNumber", id.substring(6));
                row.put("chequeSerialNumber", id.substring(6));
                row.put("chequeSeriesNumber", id.substring(0, 6));
                row.put("belnotixNumber", id);
                row.put("quataLio", 2);
                row.put("quataLioDescription", "آماده صدور");
                row.put("chequeMediaType", 2);
                row.put("chequeMediaTypeDescription", "دیجیتال");
                row.put("chequeType", 1);
                row.put("chequeTypeDescription", "عادی");
                row.put("isBlocked", false);
                rows.add(row);
            }
        }
        Map<String, Object> body = server.reply(call);
        body.put("count", rows.size());
        body.put("chequesInfo", rows);
        return body;
    }

    private static boolean isDrawn(User user, String sayadId) {
        synchronized (DRAWN) {
            return DRAWN.getOrDefault(user, Map.of()).containsKey(sayadId);
        }
    }

    /** DepositBeneficiariesResponseEntity: the signers of the user's deposit (its owner). */
    private Object signers(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit deposit = user.deposit(call.required("depositNumber", "سپرده"));
        if (deposit == null) throw new ApiCall.ApiError(400, NOT_YOUR_DEPOSIT, "این سپرده از آن شما نیست.");
        Map<String, Object> signer = new LinkedHashMap<>();
        signer.put("isSigner", true);
        signer.put("topic", 1);
        signer.put("topicDescription", "صاحب حساب");
        signer.put("customerName", user.fullName);
        signer.put("customerType", "حقیقی");
        signer.put("customerTypeValue", "1");
        signer.put("universalId", user.nationalCode);
        Map<String, Object> body = server.reply(call);
        body.put("inquiryDepositSignersList", List.of(signer));
        return body;
    }

    /** IssueDigitalChequeResponseEntity: a leaf of the user's book drawn to the receivers. */
    private Object issueCheque(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        if (DigitalCertificateEndpoints.certificateOf(user, server.now()) == null) {
            throw new ApiCall.ApiError(400, NO_CERTIFICATE, "برای صدور چک دیجیتال گواهی امضای دیجیتال معتبر لازم است.");
        }
        Deposit deposit = currentDeposit(user, call.field("depositNumber"));
        String sayadId = call.field("belnotixId");
        boolean ours = false;
        for (BookRequest b : books(user)) {
            if (b.depositNumber.equals(deposit.number) && leaves(b).contains(sayadId)) ours = true;
        }
        if (!ours || isDrawn(user, sayadId)) {
            throw new ApiCall.ApiError(400, NO_SUCH_LEAF, "این برگ چک از دسته چک دیجیتال این سپرده نیست یا پیش از این صادر شده است.");
        }
        java.math.BigDecimal amount = call.body.has("amount") ? call.body.get("amount").getAsBigDecimal() : null;
        if (amount == null || amount.signum() <= 0) throw new ApiCall.ApiError(400, BAD_AMOUNT, "مبلغ چک باید بیشتر از صفر باشد.");
        List<String> codes = new ArrayList<>();
        if (call.body.has("receivers") && call.body.get("receivers").isJsonArray()) {
            for (com.google.gson.JsonElement e : call.body.getAsJsonArray("receivers")) {
                com.google.gson.JsonElement code = e.getAsJsonObject().get("idCode");
                String idCode = code == null || code.isJsonNull() ? null : code.getAsString();
                if (!SamaChequeEndpoints.validNationalCode(idCode)) {
                    throw new ApiCall.ApiError(400, BAD_RECEIVER, "کد ملی گیرنده " + idCode + " معتبر نیست.");
                }
                codes.add(idCode);
            }
        }
        if (codes.isEmpty()) throw new ApiCall.ApiError(400, BAD_RECEIVER, "گیرنده چک را وارد کنید.");
        String due = call.field("dueDate");
        LocalDateTime dueAt = due == null || due.length() < 10 ? LocalDateTime.now()
            : java.time.LocalDate.parse(due.substring(0, 10)).atStartOfDay();
        DrawnCheque cheque = new DrawnCheque(sayadId, deposit.number, amount.longValueExact(), dueAt.toLocalDate().toString(), codes);
        synchronized (DRAWN) {
            DRAWN.computeIfAbsent(user, u -> new LinkedHashMap<>()).put(sayadId, cheque);
        }
        ChequeDepositEndpoints.registerCheque(sayadId, sayadId.substring(6), SayadEndpoints.BANK_CODE, cheque.amount,
            StatementEndpoints.persian(dueAt), 2, codes.toArray(new String[0]));
        ChequeDepositEndpoints.drawer(sayadId, user.nationalCode);
        List<User> receivers = new ArrayList<>();
        synchronized (server) {
            for (User u : server.users.values()) if (codes.contains(u.nationalCode)) receivers.add(u);
        }
        for (User receiver : receivers) {
            addReceivedCheque(receiver, sayadId, user.fullName, deposit.sheba(), cheque.amount, cheque.dueDate);
        }
        Map<String, Object> body = server.reply(call);
        body.put("timestamp", server.now());
        return body;
    }
}
