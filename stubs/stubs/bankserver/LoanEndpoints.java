/*
 * Stand-in for the bank's server (not the bank's code): a loan's installments, its payment, its early settlement
 * and its contract (LoanWebService: loan/all-installments, loan/pay-installments, loan/debt, loan/settle,
 * loan/contract-file). A loan that BankUserHomeEndpoints.addLoan gave a user is repaid in monthly installments from
 * its start date to its end date, its amount split evenly; what was repaid before (the amount less what is left)
 * covers the first ones. A payment is taken from one of the payer's deposits, lowers the loan's debt and what is
 * left of its earliest unpaid installments (an installment with nothing left is paid); settling pays off the whole
 * debt at once. An amount over the debt, an empty or unknown loan number, a deposit that is not the payer's and a
 * balance short of the amount are refused. From a deposit with a satchel (loan/satchel/pay-installments) the payment,
 * checked the same way, is put into the deposit's satchel as an installment request (type 821) waiting for its
 * signatures, with the expiry, title and description given: no money moves then; a deposit without one is refused.
 */
package stubs.bankserver;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoanEndpoints {
    static final int UNKNOWN_LOAN = 4401;
    static final int OVER_DEBT = 4402;
    static final int NOT_YOUR_DEPOSIT = 4403;
    static final int NOT_ENOUGH_BALANCE = 4404;
    static final int SETTLED = 4405;
    static final int NOT_THE_SETTLE_AMOUNT = 4406;

    private final BankServer server;
    /** Each loan's installments (keyed by the loan's own record), made on the loan's first use. */
    private final Map<Map<String, Object>, List<Map<String, Object>>> installments = new IdentityHashMap<>();

    /** Each server's loan endpoints, for the installment payment of the legacy transport (LoanMessageEndpoints). */
    private static final Map<BankServer, LoanEndpoints> OF = new java.util.WeakHashMap<>();

    LoanEndpoints(BankServer server) {
        this.server = server;
        synchronized (OF) {
            OF.put(server, this);
        }
    }

    static LoanEndpoints of(BankServer server) {
        synchronized (OF) {
            return OF.get(server);
        }
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("POST", root + "loan/all-installments", this::installmentList);
        server.route("POST", root + "loan/pay-installments", this::pay);
        server.route("POST", root + "loan/satchel/pay-installments", this::payIntoSatchel);
        server.route("POST", root + "loan/debt", this::debt);
        server.route("POST", root + "loan/settle", this::settle);
        server.route("GET", root + "loan/contract-file", this::contract);
        server.route("GET", root + "samat/main-inquiry", this::samat);
        server.route("POST", root + "loan/information", this::information);
    }

    /**
     * The central bank's record of the user's obligations (samat/main-inquiry): each loan the user holds at this
     * bank, with its amount, what is left of it, what of it is overdue and its due dates.
     */
    private Object samat(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        LocalDate today = today();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> loan : BankUserHomeEndpoints.loansOf(user)) {
            if (remaining(loan) == 0) continue;
            long overdue = 0;
            String nextDue = null;
            for (Map<String, Object> installment : installmentsOf(loan)) {
                long owed = (long) installment.get("remainInstallmentAmount");
                LocalDate due = LocalDate.parse((String) installment.get("dateOfInstallmentObject"));
                if (owed > 0 && due.isBefore(today)) overdue += owed;
                if (owed > 0 && nextDue == null && !due.isBefore(today)) nextDue = due.toString();
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("requestType", "3");
            row.put("requestTypeDescription", loan.get("kind"));
            row.put("type", "3");
            row.put("typeDescription", loan.get("kind"));
            row.put("arzCode", "IRR");
            row.put("bankCode", Deposit.BANK_CODE);
            row.put("shobeCode", "0201");
            row.put("date", loan.get("startDateObject"));
            row.put("dateSarResid", nextDue == null ? loan.get("endDateObject") : nextDue);
            row.put("dateEstehal", loan.get("endDateObject"));
            row.put("mainName", user.fullName);
            row.put("mainIdNo", user.nationalCode);
            row.put("amOriginal", String.valueOf(amount(loan, "mainAmount")));
            row.put("amBenefit", "0");
            row.put("amMoavagh", String.valueOf(overdue));
            row.put("amMashkuk", "0");
            row.put("amSukht", "0");
            row.put("amBedehiKol", String.valueOf(remaining(loan)));
            row.put("amSarResid", String.valueOf(remaining(loan) - overdue));
            rows.add(row);
        }
        Map<String, Object> body = server.reply(call);
        body.put("fname", user.fullName);
        body.put("nationalCd", user.nationalCode);
        body.put("customerType", "1");
        body.put("loansInquiry", rows);
        return body;
    }

    private Object installmentList(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        Map<String, Object> loan = loan(call.field("loanNumber"));
        List<Map<String, Object>> rows = installmentsOf(loan);
        for (Map<String, Object> row : rows) refresh(row, remaining(loan));
        Map<String, Object> body = server.reply(call);
        body.put("installments", rows);
        body.put("installmentsCount", rows.size());
        body.put("installmentsPageSize", rows.size());
        body.put("isPaid", remaining(loan) == 0);
        return body;
    }

    /** A loan's name and its holder's (loan/information), anyone's loan by its number, as a payer of it sees them. */
    private Object information(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        Map<String, Object> loan = loan(call.field("loanNumber"));
        Map<String, Object> body = server.reply(call);
        body.put("number", loan.get("number"));
        body.put("name", loan.get("name"));
        body.put("customerName", loan.get("customerName"));
        return body;
    }

    /** Pays [amount] of a loan (the user's own or another's) from one of the user's deposits. */
    private Object pay(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Map<String, Object> loan = loan(call.field("loanNumber"));
        long amount = amount(call);
        if (remaining(loan) == 0) throw new ApiCall.ApiError(400, SETTLED, "این تسهیلات تسویه شده است.");
        if (amount > remaining(loan)) throw new ApiCall.ApiError(400, OVER_DEBT, "مبلغ از بدهی تسهیلات بیشتر است.");
        Deposit source = source(user, call.field("depositNumber"), amount);
        long now = server.now();
        source.post(now, -amount, "پرداخت قسط تسهیلات " + loan.get("number"));
        repay(loan, amount, now);
        Map<String, Object> body = server.reply(call);
        body.put("requestId", BankServer.randomDigits(10));
        body.put("sourceDepositNumber", source.number);
        body.put("loanNumber", loan.get("number"));
        body.put("paidAmount", amount);
        body.put("transactionDate", iso(now));
        return body;
    }

    /** An installment paid from a satchel deposit: checked as a payment, then waiting in the deposit's satchel. */
    private Object payIntoSatchel(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Map<String, Object> loan = loan(call.field("loanNumber"));
        long amount = amount(call);
        if (remaining(loan) == 0) throw new ApiCall.ApiError(400, SETTLED, "این تسهیلات تسویه شده است.");
        if (amount > remaining(loan)) throw new ApiCall.ApiError(400, OVER_DEBT, "مبلغ از بدهی تسهیلات بیشتر است.");
        Deposit source = source(user, call.field("depositNumber"), amount);
        if (!SatchelEndpoints.hasSatchel(source)) {
            throw new ApiCall.ApiError(400, Integer.parseInt(SatchelEndpoints.NO_SATCHEL), "این سپرده کارتابل ندارد.");
        }
        long now = server.now();
        String date = StatementEndpoints.persian(LocalDateTime.ofInstant(Instant.ofEpochMilli(now), ZoneId.systemDefault()));
        String reference = SatchelEndpoints.addOperation(source, 821, 2, amount, (String) loan.get("number"), date);
        SatchelEndpoints.Operation request = SatchelEndpoints.operation(reference);
        if (call.field("expiredDate") != null) request.expiry = call.field("expiredDate");
        String title = call.field("title");
        String description = call.field("description");
        request.description = title == null ? "" : title + (description == null || description.isEmpty() ? "" : " " + description);
        Map<String, Object> body = server.reply(call);
        body.put("referenceNumber", reference);
        body.put("lastOperationDoneTime", iso(now));
        body.put("isAddToSatchelSuccess", true);
        body.put("addToSatchelMessage", "درخواست در کارتابل قرار گرفت.");
        body.put("isSignDocumentSuccess", false);
        body.put("transactionDate", iso(now));
        return body;
    }

    /**
     * Pays [amount] of the loan numbered [number] (anyone's) from [source], as loan/pay-installments does: refused
     * for an empty or unknown number, a settled loan, an amount over the debt and a balance short of the amount.
     */
    void payFrom(Deposit source, String number, long amount) throws ApiCall.ApiError {
        Map<String, Object> loan = loan(number);
        if (remaining(loan) == 0) throw new ApiCall.ApiError(400, SETTLED, "این تسهیلات تسویه شده است.");
        if (amount > remaining(loan)) throw new ApiCall.ApiError(400, OVER_DEBT, "مبلغ از بدهی تسهیلات بیشتر است.");
        if (amount > source.balance - source.blocked) {
            throw new ApiCall.ApiError(400, NOT_ENOUGH_BALANCE, "موجودی سپرده کافی نیست.");
        }
        long now = server.now();
        source.post(now, -amount, "پرداخت قسط تسهیلات " + loan.get("number"));
        repay(loan, amount, now);
    }

    /** The whole debt, what of it fell due by today, and what settles the loan now. */
    private Object debt(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        Map<String, Object> loan = loan(call.field("loanNumber"));
        LocalDate today = today();
        long dueByToday = 0;
        for (Map<String, Object> row : installmentsOf(loan)) {
            if (!LocalDate.parse((String) row.get("dateOfInstallmentObject")).isAfter(today)) {
                dueByToday += (long) row.get("remainInstallmentAmount");
            }
        }
        Map<String, Object> body = server.reply(call);
        body.put("totalDebtAmount", remaining(loan));
        body.put("remainingPenalty", 0);
        body.put("discount", 0);
        body.put("remainingSettleAmount", remaining(loan));
        body.put("remainingAmountToCurrentDate", dueByToday);
        return body;
    }

    /** Pays off the whole debt from one of the user's deposits; the amount must be what settles the loan. */
    private Object settle(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Map<String, Object> loan = loan(call.field("loanNumber"));
        long debt = remaining(loan);
        if (debt == 0) throw new ApiCall.ApiError(400, SETTLED, "این تسهیلات تسویه شده است.");
        long amount = amount(call);
        if (amount != debt) throw new ApiCall.ApiError(400, NOT_THE_SETTLE_AMOUNT, "مبلغ با مبلغ تسویه تسهیلات برابر نیست.");
        Deposit source = source(user, call.field("depositNumber"), amount);
        long now = server.now();
        source.post(now, -amount, "تسویه تسهیلات " + loan.get("number"));
        repay(loan, amount, now);
        Map<String, Object> body = server.reply(call);
        body.put("transactionCode", BankServer.randomDigits(10));
        return body;
    }

    /** The loan's contract as a one-page PDF naming the borrower, the loan and its terms. */
    private Object contract(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Map<String, Object> loan = loan(call.query.get("loanNumber"));
        if (BankUserHomeEndpoints.loansOf(user).stream().noneMatch(held -> held == loan)) {
            throw new ApiCall.ApiError(400, UNKNOWN_LOAN, "تسهیلات متعلق به شما نیست.");
        }
        String text = "Loan contract " + loan.get("number") + ": amount " + amount(loan, "mainAmount") + " IRR, from "
                + loan.get("startDateObject") + " to " + loan.get("endDateObject");
        return InvoiceEndpoints.pdf(List.of(text));
    }

    // ---- the loans' state ----

    /** The loan of this number, whoever holds it. */
    private Map<String, Object> loan(String number) throws ApiCall.ApiError {
        if (number == null || number.isBlank()) throw new ApiCall.ApiError(400, UNKNOWN_LOAN, "شماره تسهیلات را وارد کنید.");
        for (User user : server.users.values()) {
            for (Map<String, Object> loan : BankUserHomeEndpoints.loansOf(user)) {
                if (number.trim().equals(loan.get("number"))) return loan;
            }
        }
        throw new ApiCall.ApiError(400, UNKNOWN_LOAN, "تسهیلاتی با این شماره یافت نشد.");
    }

    private List<Map<String, Object>> installmentsOf(Map<String, Object> loan) {
        return installments.computeIfAbsent(loan, LoanEndpoints::schedule);
    }

    /** Monthly installments from a month after the start to the end, the first ones covered by what was repaid. */
    private static List<Map<String, Object>> schedule(Map<String, Object> loan) {
        LocalDate start = LocalDate.parse((String) loan.get("startDateObject"));
        LocalDate end = LocalDate.parse((String) loan.get("endDateObject"));
        int count = (int) Math.max(1, ChronoUnit.MONTHS.between(start, end));
        long total = amount(loan, "mainAmount");
        long each = total / count;
        long repaid = total - amount(loan, "remainAmount");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            long amount = i == count - 1 ? total - each * (count - 1) : each;
            long paid = Math.min(amount, repaid);
            repaid -= paid;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rowNum", i + 1);
            row.put("dateOfInstallmentObject", start.plusMonths(i + 1).toString());
            row.put("amount", amount);
            row.put("interestAmount", 0);
            row.put("mainAmount", amount);
            row.put("payAmount", paid);
            row.put("remainInstallmentAmount", amount - paid);
            row.put("remainPenalty", 0);
            row.put("mainPenalty", 0);
            row.put("installmentPayments", new ArrayList<Map<String, Object>>());
            rows.add(row);
        }
        return rows;
    }

    /** Lowers the debt by [amount], paying the earliest installments first. */
    private void repay(Map<String, Object> loan, long amount, long now) {
        List<Map<String, Object>> rows = installmentsOf(loan);
        long left = amount;
        for (Map<String, Object> row : rows) {
            long owed = (long) row.get("remainInstallmentAmount");
            if (left == 0 || owed == 0) continue;
            long paid = Math.min(owed, left);
            left -= paid;
            row.put("remainInstallmentAmount", owed - paid);
            row.put("payAmount", (long) row.get("payAmount") + paid);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> payments = (List<Map<String, Object>>) row.get("installmentPayments");
            Map<String, Object> payment = new LinkedHashMap<>();
            payment.put("amount", paid);
            payment.put("interest", 0);
            payment.put("penalty", 0);
            payment.put("gregorianDate", iso(now));
            payment.put("paymentForType", "اصل قسط");
            payments.add(payment);
        }
        long debt = remaining(loan) - amount;
        Map<String, Object> remain = new LinkedHashMap<>();
        remain.put("amount", debt);
        remain.put("currencyIsoCode", "IRR");
        remain.put("currencySwiftCode", "IRR");
        loan.put("remainAmount", remain);
        loan.put("isPaid", debt == 0);
        loan.put("loanState", debt == 0 ? 2 : 1);
        loan.put("state", debt == 0 ? "تسویه شده" : "جاری");
        loan.put("stateNumber", debt == 0 ? 2 : 1);
    }

    /** An installment's status, lateness and the loan's debt as it shows beside it. */
    private void refresh(Map<String, Object> row, long debt) {
        boolean open = (long) row.get("remainInstallmentAmount") > 0;
        row.put("status", open ? "پرداخت نشده" : "پرداخت شده");
        row.put("isDelayedPayment", open && LocalDate.parse((String) row.get("dateOfInstallmentObject")).isBefore(today()));
        row.put("totalRemain", debt);
    }

    private static long remaining(Map<String, Object> loan) {
        return amount(loan, "remainAmount");
    }

    @SuppressWarnings("unchecked")
    private static long amount(Map<String, Object> loan, String field) {
        return ((Number) ((Map<String, Object>) loan.get(field)).get("amount")).longValue();
    }

    /** The payer's deposit the amount is taken from, refused when not the payer's or short of the amount. */
    private static Deposit source(User user, String number, long amount) throws ApiCall.ApiError {
        Deposit source = number == null ? null : user.deposit(number);
        if (source == null) throw new ApiCall.ApiError(400, NOT_YOUR_DEPOSIT, "سپرده مبدا متعلق به شما نیست.");
        if (amount > source.balance - source.blocked) {
            throw new ApiCall.ApiError(400, NOT_ENOUGH_BALANCE, "موجودی سپرده کافی نیست.");
        }
        return source;
    }

    private static long amount(ApiCall call) throws ApiCall.ApiError {
        long amount;
        try {
            amount = new BigDecimal(call.required("amount", "مبلغ").trim()).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) throw new ApiCall.ApiError(400, 400, "مبلغ معتبر نیست.");
        return amount;
    }

    private LocalDate today() {
        return Instant.ofEpochMilli(server.now()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static String iso(long time) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }
}
