/*
 * Stand-in for the bank's server (not the bank's code): the loan requests of the legacy message transport
 * (MessageEndpoints hands them here). Type 39 pays an installment of a loan, the user's own or another's
 * (AbstractInstallmentPayActivity, PayInstallmentForOtherActivity), from a deposit: the body is
 * "#deposit#loan number#amount#...". The payment goes through LoanEndpoints (the deposit's balance and the loan's
 * debt and installments change); the reply ("$0$1$time") carries the time of the payment, a refusal its code and text
 * (an empty or unknown loan number, an amount over the debt, a balance short of the amount).
 */
package stubs.bankserver;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

final class LoanMessageEndpoints {
    /** The result code of a source deposit the bank does not hold. */
    static final int UNKNOWN_DEPOSIT = 4403;
    /** The result code of an amount that is not a positive number. */
    static final int BAD_AMOUNT = 4400;

    private LoanMessageEndpoints() {
    }

    /** The reply text to an installment payment (type 39), the request's fields [f] (its body last). */
    static String payInstallment(BankServer server, String[] f) {
        String[] body = f[f.length - 1].split("#", -1);
        if (body.length < 4) return refusal(BAD_AMOUNT, "درخواست کامل نیست.");
        Deposit source = null;
        for (User user : server.users.values()) {
            if (source == null) source = user.deposit(body[1]);
        }
        if (source == null) return refusal(UNKNOWN_DEPOSIT, "سپرده مبدا یافت نشد.");
        long amount;
        try {
            amount = Long.parseLong(body[3].trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) return refusal(BAD_AMOUNT, "مبلغ معتبر نیست.");
        try {
            LoanEndpoints.of(server).payFrom(source, body[2], amount);
        } catch (ApiCall.ApiError e) {
            return refusal(e.code, e.getMessage());
        }
        return "$0$1$" + Instant.ofEpochMilli(server.now()).atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    /** A refusal (the app reads it as a TypedResponse): its code first, as the result code, and again where "1" stands. */
    private static String refusal(int code, String text) {
        return code + "$0$" + code + "$" + text;
    }
}
