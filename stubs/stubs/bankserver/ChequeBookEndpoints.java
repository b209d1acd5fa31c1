/*
 * Stand-in for the bank's server (not the bank's code): the requests for a paper cheque book over the legacy message
 * transport, which MessageEndpoints hands on (type 63), kept per user. "81$", a request (body "#deposit#pages#branch"):
 * the deposit must be one of the user's current (cheque) deposits with no request already registered, the branch one
 * of the bank's branches (those of its users' deposits and its branch list) and the pages 10, 25 or 50; it is kept as
 * registered and its id answered. "80$", the list (body "#from#to#state#system", Persian dates, "-1" for any): the
 * user's requests made in the range, newest first. "82$", the cancel of a request (body "#id"): a registered request of
 * the user is kept as cancelled; any other id is refused.
 */
package stubs.bankserver;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ChequeBookEndpoints {
    static final int NOT_A_CHEQUE_DEPOSIT = 5001;
    static final int UNKNOWN_BRANCH = 5002;
    static final int BAD_PAGES = 5003;
    static final int ALREADY_REQUESTED = 5004;
    static final int NOT_CANCELLABLE = 5005;
    /** The state a new request is kept in (the list's priority 1, status 4, as the app marks a new one). */
    static final String REGISTERED = "ثبت شده";
    /** The state of a cancelled request (priority 5, as the app marks one). */
    static final String CANCELLED = "لغو شده";

    /** Each user's requests: id, deposit, branch, pages, Persian date, state text, priority, status. */
    private static final Map<User, List<String[]>> REQUESTS = new WeakHashMap<>();

    private ChequeBookEndpoints() {
    }

    /** The user's cheque book requests as the stand-in keeps them (id, deposit, branch, pages, date, ...). */
    public static List<String[]> requestsOf(User user) {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS.getOrDefault(user, List.of()));
        }
    }

    /** The reply to "80$", "81$" or "82$" for the user named in [userField] (the user name, then the session's label). */
    static String answer(BankServer server, String code, String userField, String body) {
        String[] f = body.split("#", -1);
        User user = null;
        for (Map.Entry<String, User> e : server.users.entrySet()) {
            if (userField.startsWith(e.getKey()) && (user == null || e.getKey().length() > user.username.length())) user = e.getValue();
        }
        if (user == null) return refusal(NOT_A_CHEQUE_DEPOSIT, "کاربر شناخته نشد.");
        String today = StatementEndpoints.persian(LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.systemDefault()));
        synchronized (REQUESTS) {
            List<String[]> mine = REQUESTS.computeIfAbsent(user, u -> new ArrayList<>());
            if (code.equals("81$")) {
                Deposit deposit = f.length > 3 ? user.deposit(f[1]) : null;
                if (deposit == null || deposit.typeKind != 5) return refusal(NOT_A_CHEQUE_DEPOSIT, "این سپرده جاری شما نیست.");
                if (!Set.of("10", "25", "50").contains(f[2])) return refusal(BAD_PAGES, "تعداد برگ دسته چک معتبر نیست.");
                if (!CloseDepositEndpoints.legacyBranchList(server).contains("$" + f[3] + "#")) {
                    return refusal(UNKNOWN_BRANCH, "شعبه " + f[3] + " شناخته نشد.");
                }
                for (String[] r : mine) {
                    if (r[1].equals(deposit.number) && r[5].equals(REGISTERED)) {
                        return refusal(ALREADY_REQUESTED, "برای این سپرده درخواست دسته چک ثبت شده است.");
                    }
                }
                String id = String.valueOf(7000 + mine.size() + 1);
                mine.add(new String[] {id, deposit.number, f[3], f[2], today, REGISTERED, "1", "4"});
                return "$0$1$" + id;
            }
            if (code.equals("82$")) {
                for (String[] r : mine) {
                    if (f.length > 1 && r[0].equals(f[1]) && r[5].equals(REGISTERED)) {
                        r[5] = CANCELLED;
                        r[6] = "5";
                        return "$0$1$" + r[0];
                    }
                }
                return refusal(NOT_CANCELLABLE, "درخواست ثبت شده ای با این شناسه ندارید.");
            }
            StringBuilder list = new StringBuilder("$0$1");
            for (int i = mine.size() - 1; i >= 0; i--) {
                String[] r = mine.get(i);
                if (f.length > 1 && !f[1].isEmpty() && r[4].compareTo(f[1]) < 0) continue;
                if (f.length > 2 && !f[2].isEmpty() && r[4].compareTo(f[2]) > 0) continue;
                // id#deposit#branch#pages#request date#answer date#(unused)#state#priority#status#(unused)
                list.append('$').append(String.join("#", r[0], r[1], r[2], r[3], r[4], "", "", r[5], r[6], r[7], ""));
            }
            return list.append("$$").append(today).toString();
        }
    }

    /** A refusal, its code first as the typed reply reads it, and again where a success has "1". */
    private static String refusal(int code, String text) {
        return code + "$0$" + code + "$" + text;
    }
}
