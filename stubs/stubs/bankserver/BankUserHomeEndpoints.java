/*
 * Stand-in for the bank's server (not the bank's code): what the bank user's home tabs load besides the deposits.
 * zaltano/cards (SourceCardWebService: the source cards the server keeps for the logged-in user, which the card tab
 * stores and lists) and loan/list (LoanWebService: the user's loans, which "my loans" lists). The cards and loans are
 * held per user (they go with the user when the server is reset); tests add them with addSourceCard and addLoan.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class BankUserHomeEndpoints {
    /** A user's source cards and loans, each as the fields the app's response entities read. */
    static final Map<User, List<Map<String, Object>>> CARDS = new WeakHashMap<>();
    private static final Map<User, List<Map<String, Object>>> LOANS = new WeakHashMap<>();

    private final BankServer server;

    BankUserHomeEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("GET", root + "zaltano/cards", call -> list(call, CARDS, "cards"));
        server.route("GET", root + "loan/list", call -> list(call, LOANS, "loans"));
    }

    /** Gives the user a source card of this number on the server (a card of this bank tied to its main deposit). */
    public static void addSourceCard(User user, String number, String holderName, String mainDeposit) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("cardNumber", number);
        card.put("holderName", holderName);
        card.put("mainDepositNumber", mainDeposit);
        card.put("isSource", true);
        card.put("forCustomer", true);
        card.put("existInNoteBook", true);
        card.put("isSynced", true);
        card.put("hasThirdPassword", false);
        card.put("cardIndex", Long.parseLong(number.substring(8)));
        // The card's id in the user's notebook (mbsNoteBookUniqueId): zaltano/card/delete and update name it so.
        card.put("noteBookId", card.get("cardIndex"));
        synchronized (CARDS) {
            CARDS.computeIfAbsent(user, u -> new ArrayList<>()).add(card);
        }
    }

    /** The user's source cards as the server holds them (the list itself: SourceCardEndpoints changes it). */
    public static List<Map<String, Object>> cardsOf(User user) {
        synchronized (CARDS) {
            return CARDS.computeIfAbsent(user, u -> new ArrayList<>());
        }
    }

    /** Gives the user a loan of a kind (its title) with its amount, what is left of it (rials; 0 is settled) and dates (yyyy-MM-dd). */
    public static void addLoan(User user, String number, String kind, long amount, long remaining, String start, String end) {
        Map<String, Object> loan = new LinkedHashMap<>();
        loan.put("number", number);
        loan.put("name", kind);
        loan.put("kind", kind);
        loan.put("isPaid", remaining == 0);
        loan.put("loanState", remaining == 0 ? 2 : 1);
        loan.put("state", remaining == 0 ? "تسویه شده" : "جاری");
        loan.put("stateNumber", remaining == 0 ? 2 : 1);
        loan.put("mainAmount", amount(amount));
        loan.put("remainAmount", amount(remaining));
        loan.put("startDateObject", start);
        loan.put("endDateObject", end);
        loan.put("customerName", user.fullName);
        synchronized (LOANS) {
            LOANS.computeIfAbsent(user, u -> new ArrayList<>()).add(loan);
        }
    }

    /** The user's loans as the server holds them (the list itself: LoanEndpoints changes their debts). */
    public static List<Map<String, Object>> loansOf(User user) {
        synchronized (LOANS) {
            return LOANS.computeIfAbsent(user, u -> new ArrayList<>());
        }
    }

    /** What is left of the user's loan of this number (rials), or -1 when the user holds no such loan. */
    @SuppressWarnings("unchecked")
    public static long loanRemaining(User user, String number) {
        for (Map<String, Object> loan : loansOf(user)) {
            if (number.equals(loan.get("number"))) return ((Number) ((Map<String, Object>) loan.get("remainAmount")).get("amount")).longValue();
        }
        return -1;
    }

    private static Map<String, Object> amount(long rials) {
        Map<String, Object> amount = new LinkedHashMap<>();
        amount.put("amount", rials);
        amount.put("currencyIsoCode", "IRR");
        amount.put("currencySwiftCode", "IRR");
        return amount;
    }

    /** The logged-in user's items of [held] under [key]; an unknown or ended session gets 401. */
    private Object list(ApiCall call, Map<User, List<Map<String, Object>>> held, String key) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        List<Map<String, Object>> items;
        synchronized (held) {
            items = new ArrayList<>(held.getOrDefault(user, List.of()));
        }
        Map<String, Object> body = server.reply(call);
        body.put(key, items);
        return body;
    }
}
