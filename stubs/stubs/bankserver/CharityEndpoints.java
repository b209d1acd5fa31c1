/*
 * Stand-in for the bank's server (not the bank's code): the charity organisations a bank user may pay online from a
 * deposit. Each charity is named with a deposit the stand-in holds (one of its users' deposits), so a payment to it
 * is an ordinary deposit to deposit transfer (DepositTransferEndpoints) that credits that deposit. The legacy message
 * transport asks for the list (type 63, action "58$", ReportSendAction 2); the reply lists "deposit#English name#name"
 * for each charity whose deposit is still held (ItemListResponse2), then the reply's date.
 */
package stubs.bankserver;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

final class CharityEndpoints {
    private final BankServer server;
    /** The charities by their deposit's number: {English name, name}. */
    final Map<String, String[]> charities = new LinkedHashMap<>();

    CharityEndpoints(BankServer server) {
        this.server = server;
    }

    /** The list reply after the action code: "$0$1", a "$deposit#English name#name" per charity, "$" and the date. */
    String legacyList() {
        StringBuilder list = new StringBuilder("$0$1");
        for (Map.Entry<String, String[]> charity : charities.entrySet()) {
            boolean held = server.users.values().stream().anyMatch(u -> u.deposit(charity.getKey()) != null);
            if (!held) continue;
            list.append('$').append(charity.getKey()).append('#').append(charity.getValue()[0]).append('#')
                    .append(charity.getValue()[1]);
        }
        return list.append('$').append(StatementEndpoints.persian(LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()),
                ZoneId.systemDefault()))).toString();
    }
}
