/*
 * Stand-in for the bank's server (not the bank's code): the bill payment endpoints of the Retrofit API. A bill is
 * held by its bill id and payment id (BankServer.addBill); the inquiry (bill/bill-charge-inquiry) checks both ids'
 * mod-11 check digits and names the company and amount of a bill it holds; the deposit payment's code
 * (otp/bill-payment-by-deposit) goes to the user's mobile; a payment by deposit (bill/bill-payment-by-deposit, with
 * that code) or by card (bill/bill-payment-by-card, the card's second PIN or the code alvenor/bill-payment sent)
 * takes the amount from the deposit or the card's deposit and marks the bill paid. A bill already paid, a wrong check
 * digit, a wrong code and an amount over the balance are refused. The electricity inquiry
 * (bill/electricity-bill-inquiry) finds the unpaid bill of a bill id alone; the mobile bill inquiry (pod/bill-inquiry)
 * the unpaid bills of a mobile number for a term. The scheduled payments of a mobile number's bills
 * (bill/register/scheduled-mobile-payments) are kept with the user.
 */
package stubs.bankserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class BillEndpoints {
    static final int INVALID_BILL = 4301;
    static final int UNKNOWN_BILL = 4302;
    static final int ALREADY_PAID = 4303;
    static final int NOT_YOUR_DEPOSIT = 4304;
    static final int NOT_ENOUGH_BALANCE = 4305;
    static final int WRONG_OTP = 4306;
    static final int UNKNOWN_CARD = 4307;
    static final int INVALID_SCHEDULE = 4308;

    private final BankServer server;
    /** The code sent for a payment, by deposit or card number and bill id. */
    private final Map<String, String> codes = new HashMap<>();

    BillEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("POST", root + "bill/bill-charge-inquiry", this::inquiry);
        server.route("POST", root + "otp/bill-payment-by-deposit", this::depositOtp);
        server.route("POST", root + "bill/bill-payment-by-deposit", this::payByDeposit);
        server.route("POST", root + "alvenor/bill-payment", this::cardOtp);
        server.route("POST", root + "bill/bill-payment-by-card", this::payByCard);
        server.route("POST", root + "bill/electricity-bill-inquiry", this::electricityInquiry);
        server.route("POST", root + "pod/bill-inquiry", this::mobileInquiry);
        server.route("POST", root + "bill/register/scheduled-mobile-payments", this::schedule);
    }

    /** Mod-11 check digit of the national bill ids: weights 2..7 from the right, the last digit checks the rest. */
    static boolean checkDigitValid(String id) {
        if (id == null || !id.matches("\\d{2,}")) return false;
        int sum = 0;
        int weight = 2;
        for (int i = id.length() - 2; i >= 0; i--) {
            sum += (id.charAt(i) - '0') * weight;
            weight = weight == 7 ? 2 : weight + 1;
        }
        int rest = sum % 11;
        return (rest < 2 ? 0 : 11 - rest) == id.charAt(id.length() - 1) - '0';
    }

    /** The unpaid bill of these ids; a wrong check digit, an unknown bill and a paid one are refused. */
    private Bill bill(String billId, String paymentId) throws ApiCall.ApiError {
        if (billId == null || paymentId == null || !checkDigitValid(billId)
                || !checkDigitValid(paymentId.substring(0, Math.max(0, paymentId.length() - 1)))
                || !checkDigitValid(billId + paymentId)) {
            throw new ApiCall.ApiError(400, INVALID_BILL, "شناسه قبض یا شناسه پرداخت معتبر نیست.");
        }
        Bill bill;
        synchronized (server) {
            bill = server.bills.get(billId + "/" + paymentId);
        }
        if (bill == null) throw new ApiCall.ApiError(400, UNKNOWN_BILL, "قبضی با این شناسه ها یافت نشد.");
        if (bill.isPaid()) throw new ApiCall.ApiError(400, ALREADY_PAID, "این قبض قبلا پرداخت شده است.");
        return bill;
    }

    private Object inquiry(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        Bill bill = bill(call.field("billId"), call.field("paymentId"));
        Map<String, Object> body = server.reply(call);
        body.put("companyName", bill.companyName);
        body.put("amount", bill.amount);
        body.put("needSecondFactor", true);
        return body;
    }

    /**
     * The electricity bill inquiry by bill id alone: the oldest unpaid bill held for that id, with the payment id
     * the payment then sends; a wrong check digit and a bill id with nothing unpaid are refused.
     */
    private Object electricityInquiry(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        String billId = call.field("billId");
        if (!checkDigitValid(billId)) throw new ApiCall.ApiError(400, INVALID_BILL, "شناسه قبض معتبر نیست.");
        Bill bill = null;
        synchronized (server) {
            for (Bill held : server.bills.values()) {
                if (held.billId.equals(billId) && !held.isPaid()) { bill = held; break; }
            }
        }
        if (bill == null) throw new ApiCall.ApiError(400, UNKNOWN_BILL, "بدهی پرداخت نشده ای برای این شناسه قبض نیست.");
        Map<String, Object> body = server.reply(call);
        body.put("billIdentifier", bill.billId);
        body.put("paymentIdentifier", bill.paymentId);
        body.put("totalBillDebt", bill.amount);
        body.put("totalRegisterDebt", bill.amount);
        body.put("otherAccountDebt", 0);
        body.put("needSecondFactor", true);
        return body;
    }

    /**
     * The mobile bill inquiry (pod/bill-inquiry: type MOBILE or MOBILENOW, parameter the mobile number): the unpaid
     * bills held for that number and term; a number that is not a mobile number is refused.
     */
    private Object mobileInquiry(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        String type = call.field("type");
        String mobile = call.field("parameter");
        if (mobile == null || !mobile.matches("09\\d{9}")) {
            throw new ApiCall.ApiError(400, INVALID_BILL, "شماره همراه معتبر نیست.");
        }
        java.util.List<Map<String, Object>> bills = new java.util.ArrayList<>();
        synchronized (server) {
            for (Bill held : server.bills.values()) {
                if (mobile.equals(held.mobileNumber) && held.term.equals(type) && !held.isPaid()) {
                    Map<String, Object> item = new java.util.LinkedHashMap<>();
                    item.put("amount", held.amount);
                    item.put("billId", held.billId);
                    item.put("payId", held.paymentId);
                    item.put("date", date());
                    item.put("info", held.companyName);
                    bills.add(item);
                }
            }
        }
        Map<String, Object> body = server.reply(call);
        body.put("podInvoiceBills", bills);
        return body;
    }

    /**
     * Registers the scheduled payments of a mobile number's bills from the user's deposit: an amount a time, a count of
     * payments from a start date, every period; kept with the user (User.scheduledBillPayments). A deposit not the
     * user's, a number that is not a mobile number and a missing amount, count or start date are refused.
     */
    private Object schedule(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit deposit = depositOf(user, call.field("depositNumber"));
        String mobile = call.field("mobileNumber");
        if (mobile == null || !mobile.matches("09\\d{9}")) throw new ApiCall.ApiError(400, INVALID_BILL, "شماره همراه معتبر نیست.");
        if (positive(call.field("amount")) <= 0) throw new ApiCall.ApiError(400, INVALID_SCHEDULE, "مبلغ هر پرداخت را وارد کنید.");
        if (positive(call.field("count")) <= 0) throw new ApiCall.ApiError(400, INVALID_SCHEDULE, "تعداد پرداخت ها را وارد کنید.");
        String start = call.required("startDate", "تاریخ شروع");
        Map<String, Object> schedule = new java.util.LinkedHashMap<>();
        schedule.put("depositNumber", deposit.number);
        schedule.put("mobileNumber", mobile);
        schedule.put("amount", positive(call.field("amount")));
        schedule.put("count", positive(call.field("count")));
        schedule.put("startDate", start);
        schedule.put("period", call.field("period"));
        schedule.put("periodType", call.field("periodType"));
        schedule.put("comment", call.field("comment"));
        synchronized (server) {
            user.scheduledBillPayments.add(schedule);
        }
        return server.reply(call);
    }

    /** The whole number of the field, 0 when it is none. */
    private static long positive(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Deposit depositOf(User user, String number) throws ApiCall.ApiError {
        Deposit deposit = number == null ? null : user.deposit(number);
        if (deposit == null) throw new ApiCall.ApiError(400, NOT_YOUR_DEPOSIT, "سپرده مبدا متعلق به شما نیست.");
        return deposit;
    }

    /** Sends the code of a deposit payment to the user's mobile; the answer's result is that number. */
    private Object depositOtp(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit deposit = depositOf(user, call.field("depositNumber"));
        String code = BankServer.randomDigits(6);
        if (call.body.has("billPaymentData") && call.body.get("billPaymentData").isJsonArray()) {
            for (com.google.gson.JsonElement e : call.body.getAsJsonArray("billPaymentData")) {
                com.google.gson.JsonElement id = e.getAsJsonObject().get("billNumber");
                bill(id == null || id.isJsonNull() ? null : id.getAsString(),
                        e.getAsJsonObject().get("paymentId") == null ? null : e.getAsJsonObject().get("paymentId").getAsString());
                codes.put(deposit.number + "/" + id.getAsString(), code);
            }
        }
        codes.put(deposit.number, code);
        server.sentMessages.add(new String[]{user.mobileNumber, code});
        Map<String, Object> body = server.reply(call);
        body.put("result", user.mobileNumber);
        return body;
    }

    private Object payByDeposit(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit deposit = depositOf(user, call.field("depositNumber"));
        Bill bill = bill(call.field("billNumber"), call.field("paymentId"));
        String code = codes.getOrDefault(deposit.number + "/" + bill.billId, codes.get(deposit.number));
        // A mobile operator's bill (pod/bill-inquiry) is paid from the user's own deposit without a code.
        if (bill.mobileNumber == null && (code == null || !code.equals(call.field("otp")))) {
            throw new ApiCall.ApiError(400, WRONG_OTP, "رمز یکبار مصرف اشتباه است.");
        }
        pay(bill, deposit, deposit.number);
        codes.remove(deposit.number);
        codes.remove(deposit.number + "/" + bill.billId);
        Map<String, Object> body = server.reply(call);
        body.put("id", Long.parseLong(bill.referenceNumber));
        body.put("billNumber", bill.billId);
        body.put("paymentNumber", bill.paymentId);
        body.put("date", date());
        body.put("seqNumber", String.valueOf(deposit.transactions.size()));
        body.put("referenceNumber", bill.referenceNumber);
        body.put("amount", bill.amount);
        body.put("depositOrCardNumber", deposit.number);
        body.put("organizationName", bill.companyName);
        return body;
    }

    /** Sends the card's dynamic second PIN for this bill to the user's mobile. */
    private Object cardOtp(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String card = call.required("cardNumber", "شماره کارت");
        if (cardAccount(user, card) == null) throw new ApiCall.ApiError(400, UNKNOWN_CARD, "کارت مبدا یافت نشد.");
        String code = BankServer.randomDigits(6);
        codes.put(card, code);
        server.sentMessages.add(new String[]{user.mobileNumber, code});
        Map<String, Object> body = server.reply(call);
        body.put("otpTimeout", String.valueOf(server.otpLifetimeSeconds));
        body.put("mobileNumber", user.mobileNumber);
        return body;
    }

    private Object payByCard(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        com.google.gson.JsonObject card = call.body.has("card") && call.body.get("card").isJsonObject()
                ? call.body.getAsJsonObject("card") : new com.google.gson.JsonObject();
        String number = card.has("cardNumber") && !card.get("cardNumber").isJsonNull() ? card.get("cardNumber").getAsString() : null;
        String pin = card.has("pin2") && !card.get("pin2").isJsonNull() ? card.get("pin2").getAsString() : null;
        // The app encrypts the second PIN with the card key the server published (general/card-public-key).
        String plain;
        synchronized (server) {
            plain = server.cardKeys.decrypt(pin, server.config.decryptionAlgorithmType);
        }
        if (plain != null) pin = plain;
        Deposit account = number == null ? null : cardAccount(user, number);
        if (account == null) throw new ApiCall.ApiError(400, UNKNOWN_CARD, "کارت مبدا یافت نشد.");
        Bill bill = bill(call.field("billId"), call.field("paymentId"));
        BankCard held;
        synchronized (server) {
            held = server.card(number);
        }
        boolean pinRight = pin != null && (pin.equals(codes.get(number)) || held != null && pin.equals(held.pin2));
        if (!pinRight) throw new ApiCall.ApiError(400, WRONG_OTP, "رمز دوم کارت اشتباه است.");
        pay(bill, account, number);
        codes.remove(number);
        Map<String, Object> body = server.reply(call);
        body.put("transactionId", bill.referenceNumber);
        body.put("billId", bill.billId);
        body.put("paymentId", bill.paymentId);
        body.put("transactionDate", date());
        body.put("seqNumber", String.valueOf(account.transactions.size()));
        body.put("refNumber", bill.referenceNumber);
        body.put("unqReferenceNumber", bill.referenceNumber);
        return body;
    }

    /** The deposit a card draws on: the one it is tied to, else the main deposit of the user's source card. */
    private Deposit cardAccount(User user, String number) {
        Deposit tied = CardTransferEndpoints.account(number);
        if (tied != null) return tied;
        for (Map<String, Object> held : BankUserHomeEndpoints.cardsOf(user)) {
            if (number.equals(held.get("cardNumber"))) return user.deposit(String.valueOf(held.get("mainDepositNumber")));
        }
        return null;
    }

    /** Takes the bill's amount from the deposit (refused over its withdrawable balance) and marks the bill paid. */
    private void pay(Bill bill, Deposit from, String paidFrom) throws ApiCall.ApiError {
        synchronized (server) {
            if (bill.isPaid()) throw new ApiCall.ApiError(400, ALREADY_PAID, "این قبض قبلا پرداخت شده است.");
            if (bill.amount > from.balance - from.blocked) {
                throw new ApiCall.ApiError(400, NOT_ENOUGH_BALANCE, "موجودی کافی نیست.");
            }
            from.post(server.now(), -bill.amount, "پرداخت قبض " + bill.companyName + " " + bill.billId);
            bill.paidFrom = paidFrom;
            bill.referenceNumber = BankServer.randomDigits(10);
        }
    }

    private String date() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(server.now()));
    }
}
