/*
 * Stand-in for the bank's server (not the bank's code): the legacy message transport's cheque reports of a deposit,
 * which MessageEndpoints hands on (type 63). "10$", the submitted cheques (SubmittedChequeActivity): the cheques
 * deposited into the asked deposit through the cheque deposit (ChequeDepositEndpoints), each being cleared (state 3).
 * "11$", the issued cheques (IssuedChequeActivity): the cheques drawn on the asked deposit (drawCheque), each issued
 * (state 0). Both filter by cheque number, state, amount range and due-date range as the form sends them; a deposit
 * that is not the asking user's is refused.
 */
package stubs.bankserver;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ChequeReportEndpoints {
    static final int NOT_YOUR_DEPOSIT = 4901;
    /** The state the report forms send (the place of the state in their lists) for a cheque being cleared, and for one issued. */
    static final String BEING_CLEARED = "3";
    static final String ISSUED = "0";

    /** The cheques drawn on each deposit: number, amount, due date (yyyy/MM/dd), state. */
    private static final Map<Deposit, List<String[]>> DRAWN = new WeakHashMap<>();

    private ChequeReportEndpoints() {
    }

    /** A cheque of the deposit's cheque book drawn for [amount], due [dueDate] (yyyy/MM/dd). */
    public static void drawCheque(Deposit deposit, String number, long amount, String dueDate) {
        synchronized (DRAWN) {
            DRAWN.computeIfAbsent(deposit, d -> new ArrayList<>())
                    .add(new String[] {number, String.valueOf(amount), dueDate, ISSUED});
        }
    }

    /**
     * The reply to "10$" or "11$" for the user named in [userField] (the user name, then the session's label). The
     * body: "#deposit#cheque number#state#amount from#amount to#due from#due to#..." (dates as yy/MM/dd). Each
     * cheque: "number#amount#due date#deposit#state#bank code#serial#branch code#issue date#description".
     */
    static String answer(BankServer server, String code, String userField, String body) {
        String[] f = body.split("#", -1);
        User user = null;
        for (Map.Entry<String, User> e : server.users.entrySet()) {
            if (userField.startsWith(e.getKey()) && (user == null || e.getKey().length() > user.username.length())) user = e.getValue();
        }
        Deposit deposit = user == null || f.length < 2 ? null : user.deposit(f[1]);
        if (deposit == null) return "$0$" + NOT_YOUR_DEPOSIT + "$این سپرده از آن شما نیست.";
        List<String[]> cheques = new ArrayList<>();
        if (code.equals("10$")) {
            for (Map<String, Object> made : ChequeDepositEndpoints.depositsOf(user)) {
                if (!deposit.number.equals(made.get("acquireDepositNumber"))) continue;
                Map<String, Object> cheque = ChequeDepositEndpoints.cheque((String) made.get("belnotixId"));
                cheques.add(new String[] {(String) made.get("belnotixId"), (String) cheque.get("amount"),
                        (String) cheque.get("dueDate"), BEING_CLEARED, (String) cheque.get("bankCode"),
                        (String) cheque.get("serialNo")});
            }
        } else {
            synchronized (DRAWN) {
                for (String[] c : DRAWN.getOrDefault(deposit, List.of())) {
                    cheques.add(new String[] {c[0], c[1], c[2], c[3], "70", c[0]});
                }
            }
        }
        StringBuilder list = new StringBuilder("$0$1");
        for (String[] c : cheques) {
            long amount = Long.parseLong(c[1]);
            String due = c[2].length() > 2 ? c[2].substring(2) : c[2];
            if (given(f, 2) && !f[2].equals(c[0])) continue;
            if (given(f, 3) && !f[3].equals(c[3])) continue;
            if (given(f, 4) && amount < Long.parseLong(f[4])) continue;
            if (given(f, 5) && amount > Long.parseLong(f[5])) continue;
            if (given(f, 6) && due.compareTo(f[6]) < 0) continue;
            if (given(f, 7) && due.compareTo(f[7]) > 0) continue;
            list.append('$').append(String.join("#", c[0], c[1], c[2], deposit.number, c[3], c[4], c[5],
                    deposit.branchCode, c[2], ""));
        }
        // The reply's text (none) and its date, the two fields a type-63 list reply ends with.
        list.append("$$").append(StatementEndpoints.persian(LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.systemDefault())));
        return list.toString();
    }

    private static boolean given(String[] f, int i) {
        return f.length > i && !f[i].isEmpty() && !"null".equals(f[i]);
    }
}
