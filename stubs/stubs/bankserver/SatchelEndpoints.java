/*
 * Stand-in for the bank's server (not the bank's code): the satchel (the multi-signer operations waiting on a deposit)
 * over the legacy message transport. MessageEndpoints hands it the satchel search (type 34, SatchelSearchActivity):
 * the body "#deposit#reference#state#type#date" (state 0 and type -1 mean all; the date without its century, the
 * list starts there). The operations are held per deposit (they go with the deposit when the server is reset); tests
 * add them with addOperation. A deposit without a satchel is refused. An operation on one of them (type 35,
 * SatchelOperationActivity, the body "#customer#reference#operation#extra#"): 2 cancels it, 3 signs it (it is ready to
 * carry out once it has the signatures it needs), 4 takes the asking user's signature back and 5 carries out a ready
 * transfer (the amount leaves the deposit, and reaches the destination when it is a deposit of this server); each is
 * kept in the operation's history, which type 36 (the body "#deposit#reference#type#") lists. An operation that is done,
 * cancelled or sent is refused, and so is a second signature, a signature not given, or carrying out one still
 * waiting for signatures. Over the REST API (registered in BankServer): a transfer from a satchel deposit to another
 * deposit is inquired (satchel/inquiry/deposit-to-deposit) and then put into the deposit's satchel, waiting for
 * signatures (satchel/transfer/deposit-to-deposit); no money moves until it is carried out.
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
    /** The result code of an operation on a request that is done, cancelled or sent, or not in a satchel. */
    static final String CLOSED = "77";
    /** The result code of an operation that the request's state or its signatures do not allow. */
    static final String NOT_ALLOWED = "78";

    private static final Map<Deposit, List<Operation>> OPERATIONS = new WeakHashMap<>();

    /** A request waiting in a deposit's satchel, with its signers and the history of the operations on it. */
    public static final class Operation {
        public final String reference;
        public final String type;
        /** 1 ready to carry out, 2 waiting for signatures, 3 done, 4 cancelled, 6 sent. */
        public volatile String state;
        final long amount;
        final String destination;
        final String date;
        /** The date it expires on, and the title and description its maker gave the signers. */
        public String expiry;
        public String description = "";
        /** The signatures the request needs before it can be carried out. */
        public int signaturesNeeded = 2;
        /** The names of those who signed it. */
        public final List<String> signers = new ArrayList<>();
        /** Each operation on the request: its kind (1 made .. 5 carried out), the one who did it, the date. */
        final List<String[]> history = new ArrayList<>();

        Operation(String reference, int type, int state, long amount, String destination, String date) {
            this.reference = reference;
            this.type = String.valueOf(type);
            this.state = String.valueOf(state);
            this.amount = amount;
            this.destination = destination;
            this.date = date;
            this.expiry = date;
        }
    }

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
        Operation operation = new Operation(reference, type, state, amount, destination, date);
        operation.history.add(new String[] {"1", null, date}); // made by the deposit's owner
        synchronized (OPERATIONS) {
            OPERATIONS.computeIfAbsent(deposit, d -> new ArrayList<>()).add(operation);
        }
        return reference;
    }

    /** The reference numbers of the requests in the deposit's satchel, oldest first. */
    public static List<String> references(Deposit deposit) {
        List<String> references = new ArrayList<>();
        synchronized (OPERATIONS) {
            for (Operation op : OPERATIONS.getOrDefault(deposit, List.of())) references.add(op.reference);
        }
        return references;
    }

    /** The request with the reference number, in any deposit's satchel, or null. */
    public static Operation operation(String reference) {
        synchronized (OPERATIONS) {
            for (List<Operation> list : OPERATIONS.values()) {
                for (Operation op : list) if (op.reference.equals(reference)) return op;
            }
        }
        return null;
    }

    /** Gives the deposit a satchel, still empty. */
    public static void open(Deposit deposit) {
        synchronized (OPERATIONS) {
            OPERATIONS.computeIfAbsent(deposit, d -> new ArrayList<>());
        }
    }

    /** Whether the deposit has a satchel (the deposit list's isSatchelActive). */
    static boolean hasSatchel(Deposit deposit) {
        synchronized (OPERATIONS) {
            return OPERATIONS.containsKey(deposit);
        }
    }

    /** The transfers from a satchel deposit between their inquiry and their placing in the satchel, by transfer id. */
    private final Map<String, Object[]> inquired = new java.util.HashMap<>();

    /** The transfer from a satchel deposit to another deposit: its inquiry, then its placing in the satchel. */
    void register() {
        server.route("POST", BankServer.RETROFIT_ROOT + "satchel/inquiry/deposit-to-deposit", this::inquiry);
        server.route("POST", BankServer.RETROFIT_ROOT + "satchel/transfer/deposit-to-deposit", this::setTransfer);
        server.route("POST", BankServer.RETROFIT_ROOT + "satchel/inquiry/paya", call -> inquiryToIban(call, 828));
        server.route("POST", BankServer.RETROFIT_ROOT + "satchel/inquiry/satna", call -> inquiryToIban(call, 825));
        server.route("POST", BankServer.RETROFIT_ROOT + "satchel/set/paya", call -> setToIban(call, 828));
        server.route("POST", BankServer.RETROFIT_ROOT + "satchel/set/satna", call -> setToIban(call, 825));
    }

    /**
     * The inquiry of a Paya (828) or Satna (825) transfer from one of the user's satchel deposits to an IBAN (a valid
     * one, its owner named when the stand-in holds it) within the withdrawable balance: the owner and the transfer id.
     */
    private Object inquiryToIban(ApiCall call, int type) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit source = user.deposit(call.required("sourceDepositNumber", "سپرده مبدا"));
        if (source == null || !hasSatchel(source)) {
            throw new ApiCall.ApiError(400, Integer.parseInt(NO_SATCHEL), "این سپرده کارتابل ندارد.");
        }
        String iban = call.required("belneLixNumber", "شماره شبا").trim();
        // A notebook's IBAN is kept and sent as the 24 digits after "IR".
        if (iban.matches("\\d{24}")) iban = "IR" + iban;
        if (!DepositTransferEndpoints.validIban(iban)) throw new ApiCall.ApiError(400, 400, "شماره شبا معتبر نیست.");
        long amount;
        try {
            amount = new java.math.BigDecimal(call.required("amount", "مبلغ").trim()).longValueExact();
        } catch (RuntimeException e) {
            amount = 0;
        }
        if (amount <= 0) throw new ApiCall.ApiError(400, 400, "مبلغ معتبر نیست.");
        if (amount > source.balance - source.blocked) {
            throw new ApiCall.ApiError(400, DepositTransferEndpoints.NOT_ENOUGH_BALANCE, "موجودی سپرده کافی نیست.");
        }
        String owner = "صاحب حساب " + iban.substring(iban.length() - 4);
        for (User u : server.users.values()) {
            for (Deposit d : u.deposits) if (d.sheba().equalsIgnoreCase(iban)) owner = u.fullName;
        }
        String id = BankServer.randomDigits(12);
        inquired.put(id, new Object[] {user, source, iban, amount, type});
        int space = owner.indexOf(' ');
        Map<String, Object> body = server.reply(call);
        body.put("needSecondFactor", false);
        body.put("transferId", id);
        body.put("destinationNames", List.of(Map.of("firstName", space < 0 ? owner : owner.substring(0, space),
                "lastName", space < 0 ? "" : owner.substring(space + 1))));
        body.put("accountStatusName", "فعال");
        return body;
    }

    /** Puts an inquired Paya or Satna transfer into the source deposit's satchel, as setTransfer does. */
    private Object setToIban(ApiCall call, int type) throws ApiCall.ApiError {
        Object[] transfer = inquired.get(call.field("transferId"));
        if (transfer == null || transfer.length < 5 || (int) transfer[4] != type) {
            throw new ApiCall.ApiError(400, DepositTransferEndpoints.UNKNOWN_TRANSFER, "انتقال یافت نشد. دوباره استعلام کنید.");
        }
        return setTransfer(call, type);
    }

    /**
     * The inquiry of a transfer from one of the user's satchel deposits to a deposit of the stand-in (an amount within
     * the withdrawable balance): the destination's owner and the transfer id the transfer names.
     */
    private Object inquiry(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit source = user.deposit(call.required("sourceDepositNumber", "سپرده مبدا"));
        if (source == null || !hasSatchel(source)) {
            throw new ApiCall.ApiError(400, Integer.parseInt(NO_SATCHEL), "این سپرده کارتابل ندارد.");
        }
        String destination = call.required("cydeRexNumber", "سپرده مقصد").trim();
        Deposit target = deposit(destination);
        if (target == null) throw new ApiCall.ApiError(400, DepositTransferEndpoints.UNKNOWN_DESTINATION, "سپرده مقصد یافت نشد.");
        long amount;
        try {
            amount = new java.math.BigDecimal(call.required("amount", "مبلغ").trim()).longValueExact();
        } catch (RuntimeException e) {
            amount = 0;
        }
        if (amount <= 0) throw new ApiCall.ApiError(400, 400, "مبلغ معتبر نیست.");
        if (amount > source.balance - source.blocked) {
            throw new ApiCall.ApiError(400, DepositTransferEndpoints.NOT_ENOUGH_BALANCE, "موجودی سپرده کافی نیست.");
        }
        String id = BankServer.randomDigits(12);
        inquired.put(id, new Object[] {user, source, destination, amount});
        Map<String, Object> result = new java.util.LinkedHashMap<>();
        result.put("depositName", owner(target));
        result.put("needSecondFactor", false);
        result.put("transferId", id);
        Map<String, Object> body = server.reply(call);
        body.put("inquiryResult", result);
        return body;
    }

    /**
     * Puts an inquired transfer into the source deposit's satchel, waiting for signatures (signed by the user when
     * signSatchel is set), with its title, description and expiry date; the reply names its reference number.
     */
    private Object setTransfer(ApiCall call) throws ApiCall.ApiError {
        return setTransfer(call, 301);
    }

    /** Puts the inquired transfer into the satchel as a request of this type (301 transfer, 828 Paya, 825 Satna). */
    private Object setTransfer(ApiCall call, int type) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Object[] transfer = inquired.get(call.field("transferId"));
        if (transfer == null || transfer[0] != user) {
            throw new ApiCall.ApiError(400, DepositTransferEndpoints.UNKNOWN_TRANSFER, "انتقال یافت نشد. دوباره استعلام کنید.");
        }
        inquired.remove(call.field("transferId"));
        Deposit source = (Deposit) transfer[1];
        String reference = addOperation(source, type, 2, (long) transfer[3], (String) transfer[2], today());
        Operation op = operation(reference);
        if (call.field("expiredDate") != null) op.expiry = call.field("expiredDate");
        String title = call.field("title");
        String description = call.field("description");
        op.description = title == null ? "" : title + (description == null || description.isEmpty() ? "" : " " + description);
        boolean signed = call.flag("signSatchel");
        if (signed) {
            op.signers.add(user.fullName);
            op.history.add(new String[] {"3", user.fullName, today()});
        }
        Map<String, Object> body = server.reply(call);
        body.put("referenceNumber", reference);
        body.put("isAddToSatchelSuccess", true);
        body.put("addToSatchelMessage", "درخواست در کارتابل قرار گرفت.");
        body.put("isSignDocumentSuccess", signed);
        body.put("signDocumentMessage", signed ? "درخواست امضا شد." : "");
        return body;
    }

    /**
     * The reply to a satchel search: TransactionListMessage's records, eleven fields each (rank, reference, type, who
     * asked, deposit, state, date, expiry, amount, description, "amount#destination"), oldest first; then the reply
     * text and today's date (a type-63 style list reply must end with a field holding a '/').
     */
    String legacyList(String[] f) {
        String[] body = f[f.length - 1].split("#", -1);
        Deposit deposit = body.length > 5 ? deposit(body[1]) : null;
        if (deposit == null || !hasSatchel(deposit)) return refuse(NO_SATCHEL, "این سپرده کارتابل ندارد.");
        String reference = body[2];
        String state = body[3];
        String type = body[4];
        String from = "14" + body[5].trim();
        List<Operation> operations;
        synchronized (OPERATIONS) {
            operations = new ArrayList<>(OPERATIONS.get(deposit));
        }
        StringBuilder list = new StringBuilder("$0$1");
        int rank = 0;
        for (Operation op : operations) {
            if (!reference.isEmpty() && !reference.equals(op.reference)) continue;
            if (reference.isEmpty() && !"-1".equals(type) && !type.equals(op.type)) continue;
            if (reference.isEmpty() && !"0".equals(state) && !state.equals(op.state)) continue;
            if (reference.isEmpty() && op.date.compareTo(from) < 0) continue;
            list.append('$').append(String.join("$", String.valueOf(++rank), op.reference, op.type, owner(deposit),
                    deposit.number, op.state, op.date, op.expiry, String.valueOf(op.amount), op.description,
                    op.amount + "#" + op.destination));
        }
        return list.append("$$").append(today()).toString();
    }

    /**
     * The reply to an operation on a request (type 35): "$0$1$reference", or a refusal "code$0$code$text". [userField] is
     * the request footer's first field, the asking user's name in front.
     */
    String legacyOperation(String userField, String[] f) {
        String[] body = f[f.length - 1].split("#", -1);
        User user = user(userField);
        Operation op = body.length > 3 ? operation(body[2]) : null;
        Deposit deposit = op == null ? null : depositOf(op);
        if (user == null || deposit == null || !user.deposits.contains(deposit)) {
            return refuse(CLOSED, "این درخواست در کارتابل شما نیست.");
        }
        if (!"1".equals(op.state) && !"2".equals(op.state)) return refuse(CLOSED, "این درخواست بسته شده است.");
        String kind = body[3];
        switch (kind) {
            case "2":
                op.state = "4";
                break;
            case "3":
                if (op.signers.contains(user.fullName)) return refuse(NOT_ALLOWED, "شما این درخواست را امضا کرده اید.");
                op.signers.add(user.fullName);
                if (op.signers.size() >= op.signaturesNeeded) op.state = "1";
                break;
            case "4":
                if (!op.signers.remove(user.fullName)) return refuse(NOT_ALLOWED, "شما این درخواست را امضا نکرده اید.");
                op.state = "2";
                break;
            case "5":
                if (!"1".equals(op.state)) return refuse(NOT_ALLOWED, "امضاهای این درخواست کامل نیست.");
                if (deposit.balance - deposit.blocked < op.amount) return refuse(NOT_ALLOWED, "موجودی سپرده کافی نیست.");
                long now = server.now();
                deposit.post(now, -op.amount, "انتقال کارتابل به " + op.destination);
                Deposit target = deposit(op.destination);
                if (target != null) target.post(now, op.amount, "انتقال کارتابل از " + deposit.number);
                op.state = "3";
                break;
            default:
                return refuse(NOT_ALLOWED, "این عملیات شناخته نشد.");
        }
        op.history.add(new String[] {kind, user.fullName, today()});
        return "$0$1$" + op.reference;
    }

    /**
     * The reply to the history of a request (type 36): RecordListReply's records, six fields each (rank, the kind of
     * operation, who did it, -, its state: 2 done, the date).
     */
    String legacyHistory(String userField, String[] f) {
        String[] body = f[f.length - 1].split("#", -1);
        User user = user(userField);
        Operation op = body.length > 2 ? operation(body[2]) : null;
        if (user == null || op == null || !user.deposits.contains(depositOf(op))) {
            return refuse(CLOSED, "این درخواست در کارتابل شما نیست.");
        }
        StringBuilder list = new StringBuilder("$0$1");
        int rank = 0;
        String owner = owner(depositOf(op));
        for (String[] h : op.history) {
            list.append('$').append(String.join("$", String.valueOf(++rank), h[0], h[1] == null ? owner : h[1], "", "2", h[2]));
        }
        // The reply text and today's date close the list (a field holding a '/' must end it).
        return list.append("$$").append(today()).toString();
    }

    /**
     * A refusal: its words first (TypedResponse's first field, the one the app shows as it came), then the code where
     * a success has "1".
     */
    private static String refuse(String code, String text) {
        return text + "$0$" + code;
    }

    /** Today's Persian date ("1405/09/25"). */
    private String today() {
        return StatementEndpoints.persian(LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.systemDefault()));
    }

    /** The name of the deposit's owner, who made the requests in its satchel. */
    private String owner(Deposit deposit) {
        return server.users.values().stream().filter(u -> u.deposits.contains(deposit)).map(u -> u.fullName)
                .findFirst().orElse("");
    }

    private static Deposit depositOf(Operation op) {
        synchronized (OPERATIONS) {
            for (Map.Entry<Deposit, List<Operation>> e : OPERATIONS.entrySet()) {
                if (e.getValue().contains(op)) return e.getKey();
            }
        }
        return null;
    }

    private User user(String userField) {
        User user = null;
        for (User u : server.users.values()) {
            if (userField.startsWith(u.username) && (user == null || u.username.length() > user.username.length())) user = u;
        }
        return user;
    }

    private Deposit deposit(String number) {
        for (User user : server.users.values()) {
            Deposit d = user.deposit(number);
            if (d != null) return d;
        }
        return null;
    }
}
