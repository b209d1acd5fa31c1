/*
 * Stand-in for the bank's server (not the bank's code): the bank user's loan requests (LoanWebService's
 * loan-request/*: hamyari-deposits, calculate-life-insurance-amount, apply-loan, list, change-status,
 * download-loan-contract). Each of the user's deposits is a hamyari deposit of the kanon (lending circle) of its
 * branch; a request is for an amount over a number of months, paid into one of them, and is held per user (it goes
 * with the user when the server is reset). A new request waits for the bank's review (state 1); once the bank
 * approves it (approve, the branch's act: tests call it) it waits for the customer's signature (28); the
 * customer signs it (22, submitted) or cancels it (29). The life insurance is 1 % of the amount a year. Refused: an
 * empty or non-positive amount or duration, a deposit that is not a hamyari deposit of the user, an unknown request,
 * a request version that is not the current one, a change the request's state does not allow.
 */
package stubs.bankserver;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class LoanRequestEndpoints {
    static final int BAD_AMOUNT = 4411;
    static final int BAD_DURATION = 4412;
    static final int NOT_HAMYARI = 4413;
    static final int UNKNOWN_REQUEST = 4414;
    static final int STALE_VERSION = 4415;
    static final int NOT_ALLOWED = 4416;

    /** Each user's loan requests, as the fields the app's response entity reads. */
    private static final Map<User, List<Map<String, Object>>> REQUESTS = new WeakHashMap<>();

    private final BankServer server;

    LoanRequestEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT + "loan-request/";
        server.route("GET", root + "hamyari-deposits", this::hamyariDeposits);
        server.route("POST", root + "calculate-life-insurance-amount", this::lifeInsurance);
        server.route("POST", root + "apply-loan", this::apply);
        server.route("POST", root + "list", this::list);
        server.route("POST", root + "change-status", this::changeStatus);
        server.route("GET", root + "download-loan-contract", this::contract);
    }

    /** The bank approves the user's request of this serial number: it now waits for the customer's signature. */
    public static void approve(User user, String serialNumber) {
        for (Map<String, Object> request : requestsOf(user)) {
            if (serialNumber.equals(request.get("serialNumber"))) setState(request, 28);
        }
    }

    /** The serial numbers of the user's requests, the latest first. */
    public static List<String> requestSerials(User user) {
        List<String> serials = new ArrayList<>();
        for (Map<String, Object> request : requestsOf(user)) serials.add((String) request.get("serialNumber"));
        return serials;
    }

    /** The state of the user's request of this serial number, or null when there is none. */
    public static String requestState(User user, String serialNumber) {
        for (Map<String, Object> request : requestsOf(user)) {
            if (serialNumber.equals(request.get("serialNumber"))) return (String) request.get("state");
        }
        return null;
    }

    private static List<Map<String, Object>> requestsOf(User user) {
        synchronized (REQUESTS) {
            return REQUESTS.computeIfAbsent(user, u -> new ArrayList<>());
        }
    }

    private Object hamyariDeposits(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Deposit deposit : user.deposits) {
            Map<String, Object> kanon = new LinkedHashMap<>();
            kanon.put("code", deposit.branchCode);
            kanon.put("name", "کانون " + deposit.branchName);
            kanon.put("status", "ACTIVE");
            kanon.put("statusDescription", "فعال");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("depositNumber", deposit.number);
            row.put("kanon", kanon);
            rows.add(row);
        }
        Map<String, Object> body = server.reply(call);
        body.put("resultData", rows);
        return body;
    }

    private Object lifeInsurance(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        long amount = positive(call, "amount", BAD_AMOUNT, "مبلغ تسهیلات معتبر نیست.");
        long months = positive(call, "duration", BAD_DURATION, "مدت بازپرداخت معتبر نیست.");
        Map<String, Object> body = server.reply(call);
        body.put("amount", insurance(amount, months));
        return body;
    }

    private Object apply(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        long amount = positive(call, "amount", BAD_AMOUNT, "مبلغ تسهیلات معتبر نیست.");
        long months = positive(call, "duration", BAD_DURATION, "مدت بازپرداخت معتبر نیست.");
        String number = call.field("depositNumber");
        Deposit deposit = number == null ? null : user.deposit(number.trim());
        if (deposit == null) throw new ApiCall.ApiError(400, NOT_HAMYARI, "سپرده انتخاب شده سپرده همیاری شما نیست.");
        Map<String, Object> request = newRequest(user, deposit, amount, months, call.flag("lifeInsurance"),
                call.flag("depositToOther"), call.field("description"), server.now());
        Map<String, Object> body = server.reply(call);
        body.put("serialNumber", request.get("serialNumber"));
        body.put("requestVersion", request.get("requestVersion"));
        return body;
    }

    /** Gives the user a request (as apply-loan makes it) of the amount over the months into the deposit; its serial number. */
    public static String addRequest(User user, String depositNumber, long amount, long months) {
        return (String) newRequest(user, user.deposit(depositNumber), amount, months, false, false, "", System.currentTimeMillis()).get("serialNumber");
    }

    private static Map<String, Object> newRequest(User user, Deposit deposit, long amount, long months, boolean insured,
                                                  boolean toOther, String description, long now) {
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("serialNumber", BankServer.randomDigits(10));
        request.put("requestVersion", "1");
        request.put("amount", String.valueOf(amount));
        request.put("duration", String.valueOf(months));
        request.put("installmentCount", String.valueOf(months));
        request.put("installmentPeriod", "1");
        request.put("depositNumber", deposit.number);
        request.put("grantDepositNumber", deposit.number);
        request.put("depositToOther", toOther);
        request.put("lifeInsurance", insured);
        request.put("description", description);
        request.put("createTime", LocalDateTime.ofInstant(Instant.ofEpochMilli(now), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        request.put("creatorPanelType", "MobilePanel");
        request.put("agentBranchCode", deposit.branchCode);
        Map<String, Object> kanon = new LinkedHashMap<>();
        kanon.put("code", deposit.branchCode);
        kanon.put("name", "کانون " + deposit.branchName);
        request.put("creatorKanon", kanon);
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("name", user.fullName);
        customer.put("number", user.customerNumber);
        request.put("customer", customer);
        setState(request, 1);
        requestsOf(user).add(0, request);
        return request;
    }

    /** The user's requests, a page of them (the first is page 1), or the one of the serial number asked for. */
    private Object list(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String serial = call.field("serialNumber");
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> request : requestsOf(user)) {
            if (serial == null || serial.isBlank() || serial.equals(request.get("serialNumber"))) matching.add(request);
        }
        int size = Math.max(1, number(call.field("pageSize"), matching.size()));
        int page = Math.max(0, number(call.field("pageNumber"), 1) - 1); // pages are counted from 1
        List<Map<String, Object>> rows = matching.subList(Math.min(matching.size(), page * size),
                Math.min(matching.size(), page * size + size));
        Map<String, Object> body = server.reply(call);
        body.put("requestLoanList", new ArrayList<>(rows));
        return body;
    }

    /** The customer signs a request the bank approved, or cancels one still open. */
    private Object changeStatus(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Map<String, Object> request = request(user, call.field("serialNumber"));
        if (!String.valueOf(request.get("requestVersion")).equals(call.field("requestVersion"))) {
            throw new ApiCall.ApiError(400, STALE_VERSION, "درخواست تغییر کرده است؛ فهرست را دوباره ببینید.");
        }
        int state = Integer.parseInt((String) request.get("state"));
        String status = call.required("status", "وضعیت");
        if ("LOAN_REQUEST_SINGED".equals(status) && state == 28) {
            setState(request, 22);
        } else if ("CANCELLED_BY_CUSTOMER".equals(status) && (state == 1 || state == 4 || state == 28)) {
            setState(request, 29);
        } else {
            throw new ApiCall.ApiError(400, NOT_ALLOWED, "این تغییر در وضعیت کنونی درخواست ممکن نیست.");
        }
        return server.reply(call);
    }

    /** The request's contract as a one-page PDF of its terms. */
    private Object contract(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Map<String, Object> request = request(user, call.query.get("serialNumber"));
        String text = "Loan request " + request.get("serialNumber") + ": amount " + request.get("amount") + " IRR over "
                + request.get("duration") + " months, paid into " + request.get("depositNumber")
                + (Boolean.TRUE.equals(request.get("lifeInsurance"))
                ? ", life insurance " + insurance(Long.parseLong((String) request.get("amount")),
                        Long.parseLong((String) request.get("duration"))) + " IRR" : "");
        return InvoiceEndpoints.pdf(List.of(text));
    }

    private Map<String, Object> request(User user, String serial) throws ApiCall.ApiError {
        if (serial != null) {
            for (Map<String, Object> request : requestsOf(user)) {
                if (serial.trim().equals(request.get("serialNumber"))) return request;
            }
        }
        throw new ApiCall.ApiError(400, UNKNOWN_REQUEST, "درخواستی با این شماره یافت نشد.");
    }

    private static void setState(Map<String, Object> request, int state) {
        String description;
        switch (state) {
            case 1: description = "در انتظار بررسی بانک"; break;
            case 28: description = "در انتظار امضای مشتری"; break;
            case 22: description = "امضا و ارسال شده"; break;
            case 29: description = "لغو شده به درخواست مشتری"; break;
            default: description = "";
        }
        if (request.containsKey("state")) {
            request.put("requestVersion", String.valueOf(Integer.parseInt((String) request.get("requestVersion")) + 1));
        }
        request.put("state", String.valueOf(state));
        request.put("stateDescription", description);
    }

    /** 1 % of the amount a year, for the months of the loan. */
    private static long insurance(long amount, long months) {
        return amount * months / 1200;
    }

    private static long positive(ApiCall call, String field, int code, String message) throws ApiCall.ApiError {
        long value;
        try {
            value = new BigDecimal(String.valueOf(call.field(field)).trim()).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            value = 0;
        }
        if (value <= 0) throw new ApiCall.ApiError(400, code, message);
        return value;
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : new BigDecimal(text.trim()).intValue();
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
