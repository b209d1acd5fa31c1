/*
 * Stand-in for the bank's server (not the bank's code): the logged-in user's wallets (WalletWebService).
 * wallet/information lists them, wallet/balance reports one's balance, wallet/statement its posted transactions
 * between the two dates asked, newest first, a page of 20 at a time,
 * and wallet/charge moves money from one of the user's deposits into a wallet. The wallets are held per user
 * (they go with the user when the server is reset); tests add them with addWallet. A wallet the user does not
 * hold, a charge over the wallet's ceiling or over the deposit's withdrawable balance is refused.
 */
package stubs.bankserver;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class WalletEndpoints {
    static final int NO_WALLET = 4601;
    static final int WALLET_NOT_FOUND = 4602;
    static final int OVER_CEILING = 4603;
    static final int NOT_ENOUGH_BALANCE = 4604;
    static final int BAD_DATE = 4605;
    /** The statement's rows a page holds, newest first. */
    static final int PAGE_SIZE = 20;
    /** The most a wallet may hold, in rials. */
    public static final long CEILING = 100_000_000L;

    private static final Map<User, List<Deposit>> WALLETS = new WeakHashMap<>();

    private final BankServer server;

    WalletEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("GET", root + "wallet/information", this::information);
        server.route("POST", root + "wallet/balance", this::balance);
        server.route("POST", root + "wallet/statement", this::statement);
        server.route("POST", root + "wallet/charge", this::charge);
    }

    /** Gives the user a wallet of this number and title holding [balance] rials. */
    public static Deposit addWallet(User user, String number, String title, long balance) {
        Deposit wallet = new Deposit(number, title, balance).type("1", title, 1);
        synchronized (WALLETS) {
            WALLETS.computeIfAbsent(user, u -> new ArrayList<>()).add(wallet);
        }
        return wallet;
    }

    private static List<Deposit> walletsOf(User user) {
        synchronized (WALLETS) {
            return new ArrayList<>(WALLETS.getOrDefault(user, List.of()));
        }
    }

    private Deposit wallet(User user, String number) throws ApiCall.ApiError {
        for (Deposit wallet : walletsOf(user)) if (wallet.number.equals(number)) return wallet;
        throw new ApiCall.ApiError(400, WALLET_NOT_FOUND, "کیف پولی با این شماره برای شما یافت نشد.");
    }

    private Object information(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        List<Deposit> wallets = walletsOf(user);
        if (wallets.isEmpty()) throw new ApiCall.ApiError(400, NO_WALLET, "شما کیف پولی ندارید.");
        Map<String, Object> body = server.reply(call);
        body.put("fullName", user.fullName);
        body.put("nationalCode", user.nationalCode);
        if (!user.deposits.isEmpty()) body.put("depositNumber", user.deposits.get(0).number);
        body.put("tokenNumber", user.customerNumber);
        List<Map<String, Object>> accounts = new ArrayList<>();
        for (Deposit wallet : wallets) {
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("accountNumber", wallet.number);
            account.put("accountTitle", wallet.name);
            account.put("accountType", wallet.typeKind);
            account.put("accountTypeName", wallet.typeTitle);
            accounts.add(account);
        }
        body.put("accounts", accounts);
        return body;
    }

    private Object balance(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit wallet = wallet(user, call.required("accountNumber", "شماره کیف پول"));
        Map<String, Object> body = server.reply(call);
        body.put("accountNumber", wallet.number);
        body.put("accountTitle", wallet.name);
        body.put("accountType", wallet.typeKind);
        body.put("actualBalance", wallet.balance);
        body.put("holdBalance", wallet.blocked);
        body.put("availableBalance", wallet.balance - wallet.blocked);
        body.put("totalAmount", wallet.balance);
        body.put("quarterBalance", 0);
        return body;
    }

    private Object statement(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit wallet = wallet(user, call.required("accountNumber", "شماره کیف پول"));
        long from = time(call.field("fromDate"), Long.MIN_VALUE);
        long to = time(call.field("toDate"), Long.MAX_VALUE);
        int page = call.field("pageNumber") == null ? 1 : Math.max(1, Integer.parseInt(call.field("pageNumber")));
        int count = 0;
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = wallet.transactions.size() - 1; i >= 0; i--) {
            Transaction t = wallet.transactions.get(i);
            if (t.time < from || t.time > to) continue;
            count++;
            if (count <= (page - 1) * PAGE_SIZE || count > page * PAGE_SIZE) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("transNo", String.valueOf(t.id));
            item.put("amount", Math.abs(t.amount));
            item.put("availableBalance", t.balanceAfter);
            item.put("description", t.description);
            item.put("category", t.amount >= 0 ? 1 : 2);
            item.put("transactionDate", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date(t.time)));
            items.add(item);
        }
        Map<String, Object> body = server.reply(call);
        body.put("recordCount", count);
        body.put("items", items);
        return body;
    }

    /** A statement bound (the app's "yyyy-MM-ddTHH:mm:ss", this machine's time zone) in milliseconds; none gives [open]. */
    private static long time(String text, long open) throws ApiCall.ApiError {
        if (text == null || text.isEmpty()) return open;
        try {
            String plain = text.trim();
            if (plain.length() > 19) plain = plain.substring(0, 19);
            return LocalDateTime.parse(plain).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw new ApiCall.ApiError(400, BAD_DATE, "تاریخ معتبر نیست.");
        }
    }

    private Object charge(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit wallet = wallet(user, call.required("personalWalletAccountNumber", "شماره کیف پول"));
        Deposit source = user.deposit(call.required("depositNumber", "شماره سپرده"));
        if (source == null) throw new ApiCall.ApiError(400, WALLET_NOT_FOUND, "سپرده ای با این شماره برای شما یافت نشد.");
        long amount = Long.parseLong(call.required("amount", "مبلغ"));
        if (amount <= 0 || wallet.balance + amount > CEILING) {
            throw new ApiCall.ApiError(400, OVER_CEILING, "مبلغ شارژ از سقف موجودی کیف پول بیشتر است.");
        }
        if (source.balance - source.blocked < amount) {
            throw new ApiCall.ApiError(400, NOT_ENOUGH_BALANCE, "موجودی سپرده کافی نیست.");
        }
        long time = server.now();
        String description = call.field("description") == null ? "شارژ کیف پول" : call.field("description");
        source.post(time, -amount, description);
        wallet.post(time, amount, description);
        Map<String, Object> body = server.reply(call);
        body.put("amount", amount);
        body.put("wageAmount", 0);
        body.put("traceCode", BankServer.randomDigits(6));
        body.put("referenceNo", BankServer.randomDigits(12));
        return body;
    }
}
