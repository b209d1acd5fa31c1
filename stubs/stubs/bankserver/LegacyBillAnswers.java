/*
 * Stand-in for the bank's server (not the bank's code): the legacy message transport's bill requests, which
 * MessageEndpoints hands on. The bill check (type 63, "3$", body "#bill id#payment id#scanned"): the bill the server
 * holds (BankServer.addBill) after both ids' mod-11 check digits pass, with its company and amount; a wrong check
 * digit, an unknown bill and one already paid are refused. The bill payment by card (type 17, the body "#bill id&
 * payment id&...#"): the card's second PIN is checked, then each bill is checked again, their whole amount (which the
 * payment ids carry) is taken from the card's account and the bills are marked paid from the card. The bill payment
 * by deposit (type 48, DepositBillPaymentActivity, the body "#deposit#bill id&payment id&...#"): the deposit must be
 * one of the asking user's (the footer's user name), then the same checks and the amount taken from the deposit.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.List;

final class LegacyBillAnswers {
    /** The result codes of a bill whose ids don't pass their check digits, of an unknown bill and of a paid one. */
    static final String INVALID_BILL = "71";
    static final String UNKNOWN_BILL = "72";
    static final String ALREADY_PAID = "73";
    static final String NOT_ENOUGH_BALANCE = "51";
    /** The result code of a deposit that is not the asking user's. */
    static final String NOT_YOUR_DEPOSIT = "76";

    private final BankServer server;

    LegacyBillAnswers(BankServer server) {
        this.server = server;
    }

    /** The refusal ("code$text") of the bill of these ids, or null when it can be paid. */
    private String refusal(String billId, String paymentId) {
        if (!BillEndpoints.checkDigitValid(billId) || paymentId.length() < 2
                || !BillEndpoints.checkDigitValid(paymentId.substring(0, paymentId.length() - 1))
                || !BillEndpoints.checkDigitValid(billId + paymentId)) {
            return INVALID_BILL + "$شناسه قبض یا شناسه پرداخت معتبر نیست.";
        }
        Bill bill = server.bills.get(billId + "/" + paymentId);
        if (bill == null) return UNKNOWN_BILL + "$قبضی با این شناسه ها یافت نشد.";
        if (bill.isPaid()) return ALREADY_PAID + "$این قبض قبلا پرداخت شده است.";
        return null;
    }

    /**
     * The bill check's reply ("3$" then DecodedResponse's "$trace$1$bill id$payment id$amount$company$insured person"),
     * or its refusal. The last field is the bill's insured person (the form and its report show it under that title);
     * the stand-in's bills (water, power, phone, mobile) have none, so it is left empty.
     */
    String check(String code, String[] f) {
        String[] body = f[f.length - 1].split("#", -1);
        String billId = body.length > 2 ? body[1] : "";
        String paymentId = body.length > 2 ? body[2] : "";
        String refused = refusal(billId, paymentId);
        if (refused != null) return code + "$0$" + refused;
        Bill bill = server.bills.get(billId + "/" + paymentId);
        return code + "$0$1$" + bill.billId + "$" + bill.paymentId + "$" + bill.amount + "$" + bill.companyName + "$";
    }

    /**
     * The card payment's reply (BillPaymentResponse: "$trace$1$" a row "result&bill id&payment id&reference&sequence"
     * a bill, then the card's balance and the text), or its refusal: a wrong second PIN, a bill that can't be paid,
     * an amount over the card's withdrawable balance. The footer: [6] card number, [7] second PIN.
     */
    String payByCard(String[] f) {
        BankCard card = server.cardEndpoints.cards.get(f[6]);
        if (card == null || !card.pin2.equals(f[7])) return "$0$" + MessageEndpoints.WRONG_PIN + "$رمز دوم کارت اشتباه است.";
        if (!"1".equals(card.state)) return "$0$" + MessageEndpoints.BLOCKED_CARD + "$کارت مسدود است.";
        List<Bill> bills = new ArrayList<>();
        long total = 0;
        String[] ids = f[f.length - 1].replace("#", "").split("&");
        for (int i = 0; i + 1 < ids.length; i += 2) {
            String refused = refusal(ids[i], ids[i + 1]);
            if (refused != null) return "$0$" + refused;
            Bill bill = server.bills.get(ids[i] + "/" + ids[i + 1]);
            bills.add(bill);
            total += bill.amount;
        }
        if (bills.isEmpty()) return "$0$" + UNKNOWN_BILL + "$قبضی برای پرداخت نیامده است.";
        if (total > card.available()) return "$0$" + NOT_ENOUGH_BALANCE + "$موجودی کافی نیست.";
        StringBuilder reply = new StringBuilder("$0$1$");
        for (Bill bill : bills) {
            card.post(server.now(), -bill.amount);
            bill.paidFrom(card.number);
            reply.append("1&").append(bill.billId).append('&').append(bill.paymentId).append('&')
                    .append(bill.referenceNumber).append('&').append(card.movements.size()).append('$');
        }
        return reply.append(card.balance).append("$قبض پرداخت شد.").toString();
    }
    /**
     * The deposit payment's reply (BillPaymentReportReply: "$trace$1$" a row "result&bill id&payment id&reference&
     * sequence" a bill, then the deposit's balance and the text), or its refusal: a deposit not the asking user's (the
     * footer's [5] names the user first), a bill that can't be paid, an amount over the deposit's withdrawable balance.
     */
    String payByDeposit(String[] f) {
        String[] body = f[f.length - 1].split("#", -1);
        String number = body.length > 2 ? body[1] : "";
        Deposit deposit = null;
        for (User user : server.users.values()) {
            if (f.length > 5 && f[5].startsWith(user.username) && user.deposit(number) != null) deposit = user.deposit(number);
        }
        if (deposit == null) return "$0$" + NOT_YOUR_DEPOSIT + "$سپرده مبدا متعلق به شما نیست.";
        List<Bill> bills = new ArrayList<>();
        long total = 0;
        String[] ids = body[2].split("&");
        for (int i = 0; i + 1 < ids.length; i += 2) {
            String refused = refusal(ids[i], ids[i + 1]);
            if (refused != null) return "$0$" + refused;
            Bill bill = server.bills.get(ids[i] + "/" + ids[i + 1]);
            bills.add(bill);
            total += bill.amount;
        }
        if (bills.isEmpty()) return "$0$" + UNKNOWN_BILL + "$قبضی برای پرداخت نیامده است.";
        if (total > deposit.balance - deposit.blocked) return "$0$" + NOT_ENOUGH_BALANCE + "$موجودی کافی نیست.";
        StringBuilder reply = new StringBuilder("$0$1$");
        for (Bill bill : bills) {
            deposit.post(server.now(), -bill.amount, "پرداخت قبض " + bill.companyName + " " + bill.billId);
            bill.paidFrom(deposit.number);
            reply.append("1&").append(bill.billId).append('&').append(bill.paymentId).append('&')
                    .append(bill.referenceNumber).append('&').append(deposit.transactions.size()).append('$');
        }
        return reply.append(deposit.balance).append("$قبض پرداخت شد.").toString();
    }
}
