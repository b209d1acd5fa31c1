/*
 * Stand-in for the bank's server (not the bank's code): the satchel (the multi-signer operations waiting on a deposit)
 * over the legacy message transport. MessageEndpoints hands it the satchel search (type 34, SatchelSearchActivity):
 * the body "#deposit#reference#state#type#date" (state 0 and type -1 mean all; the date without its century, the
 * list starts there). The operations are held per deposit (they go with the deposit when the server is reset); tests
 * add them with addOperation. A deposit without a satchel is refused.
 */
package stubs.bankserver;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SatchelEndpoints {
    /** The result code of a search on a deposit that has no satchel. */
    static final String NO_SATCHEL = "76";

    private static final Map<Deposit, List<String[]>> OPERATIONS = new WeakHashMap<>();

    private final BankServer server;

    SatchelEndpoints(BankServer server) {
        this.server = server;
    }

    /**
     * Puts an operation into the deposit's satchel: its type (301 transfer, 828 Paya, 825 Satna, 821 installment), its
     * state (1 ready, 2 waiting for signatures, 3 done, 4 cancelled, 6 sent), the amount, the destination and the
     * Persian date it was made ("1405/09/20"). Returns its reference number.
     */
    public static String addOperation(Deposit deposit, int type, int state, long amount, String destination, String date) {
        String reference = BankServer.randomDigits(10);
        synchronized (OPERATIONS) {
            OPERATIONS.computeIfAbsent(deposit, d -> new ArrayList<>()).add(new String[] {reference, String.valueOf(type),
                    String.valueOf(state), String.valueOf(amount), destination, date});
        }
        return reference;
    }

    /** Whether the deposit has a satchel (the deposit list's isSatchelActive). */
    static boolean hasSatchel(Deposit deposit) {
        synchronized (OPERATIONS) {
            return OPERATIONS.containsKey(deposit);
        }
    }

    /**
     * The reply to a satchel search: TransactionListMessage's records, eleven fields each (rank, reference, type, name,
     * deposit, state, date, expiry, -, description, "amount#destination"), oldest first; then the reply text and
     * today's date (a type-63 style list reply must end with a field holding a '/').
     */
    String legacyList(String[] f) {
        String[] body = f[f.length - 1].split("#", -1);
        Deposit deposit = body.length > 5 ? deposit(body[1]) : null;
        if (deposit == null || !hasSatchel(deposit)) return "$0$" + NO_SATCHEL + "$این سپرده کارتابل ندارد.";
        String reference = body[2];
        String state = body[3];
        String type = body[4];
        String from = "14" + body[5].trim();
        List<String[]> operations;
        synchronized (OPERATIONS) {
            operations = new ArrayList<>(OPERATIONS.get(deposit));
        }
        StringBuilder list = new StringBuilder("$0$1");
        int rank = 0;
        for (String[] op : operations) {
            if (!reference.isEmpty() && !reference.equals(op[0])) continue;
            if (reference.isEmpty() && !"-1".equals(type) && !type.equals(op[1])) continue;
            if (reference.isEmpty() && !"0".equals(state) && !state.equals(op[2])) continue;
            if (reference.isEmpty() && op[5].compareTo(from) < 0) continue;
            list.append('$').append(String.join("$", String.valueOf(++rank), op[0], op[1], deposit.name, deposit.number,
                    op[2], op[5], op[5], "", "", op[3] + "#" + op[4]));
        }
        LocalDateTime now = LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.systemDefault());
        return list.append("$$").append(StatementEndpoints.persian(now)).toString();
    }

    private Deposit deposit(String number) {
        for (User user : server.users.values()) {
            Deposit d = user.deposit(number);
            if (d != null) return d;
        }
        return null;
    }
}
