/*
 * Stand-in for the bank's server (not the bank's code): the card transfer endpoints of the Retrofit API.
 * zaltano/inquiry/destination-card checks the destination card (its number and check digit), names its holder
 * and checks the source card's balance; zaltano/transfer-otp sends the transfer's one-time code; zaltano/transfer
 * (and alvenor/v1, the second PIN of a customer's own card, by its cardNumber) and zaltano/transfer/by-hub check that code
 * (zaltano/transfer's sourceCard.pin2, encrypted with the card key of general/card-public-key) and move the amount
 * between the cards' deposits. A card's money is the balance of the deposit it is tied to (linkCard), a bank user's
 * source card that of its main deposit (the signed-in user's own card first).
 * Card to deposit and card to IBAN: transfer/card/deposit/inquiry and transfer/inquiry/destination-iban check the
 * destination (a deposit the server holds, an IBAN with valid check digits) and the source card's balance and name the
 * owner; the same code (alvenor/v1) is then checked by transfer/card/deposit and transfer/card-to-iban, which move the
 * amount to that deposit (an IBAN of another bank is only debited).
 */
package stubs.bankserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CardTransferEndpoints {
    /** The deposit each card draws on and is paid into, by card number. */
    private static final Map<String, Deposit> ACCOUNTS = new HashMap<>();
    private static final Map<String, String> HOLDERS = new HashMap<>();

    private final BankServer server;
    /** Inquired transfers waiting for their confirm, by transferId: {source, destination, amount, otp}. */
    private final Map<String, String[]> pending = new LinkedHashMap<>();

    CardTransferEndpoints(BankServer server) {
        this.server = server;
    }

    /** Ties a card to the deposit its transfers draw on and are paid into. */
    public static void linkCard(String cardNumber, String holderName, Deposit deposit) {
        synchronized (ACCOUNTS) {
            ACCOUNTS.put(cardNumber, deposit);
            HOLDERS.put(cardNumber, holderName);
        }
    }

    /** The deposit the card draws on; null for a card tied to none. */
    static Deposit account(String cardNumber) {
        synchronized (ACCOUNTS) {
            if (ACCOUNTS.containsKey(cardNumber)) return ACCOUNTS.get(cardNumber);
        }
        // A bank user's source card (zaltano/cards) draws on its main deposit.
        synchronized (BankUserHomeEndpoints.CARDS) {
            for (Map.Entry<User, List<Map<String, Object>>> held : BankUserHomeEndpoints.CARDS.entrySet()) {
                for (Map<String, Object> card : held.getValue()) {
                    if (cardNumber.equals(card.get("cardNumber"))) return held.getKey().deposit((String) card.get("mainDepositNumber"));
                }
            }
        }
        return null;
    }

    /** The deposit a source card draws on: the signed-in user's own card first (cards go with their user), else its tied one. */
    private Deposit sourceAccount(ApiCall call, String cardNumber) {
        Session session;
        synchronized (server) {
            String token = call.header("Authorization");
            session = token == null ? null : server.sessions.get(token.replace("Bearer ", ""));
        }
        if (session != null) {
            for (Map<String, Object> held : BankUserHomeEndpoints.cardsOf(session.user)) {
                if (cardNumber.equals(held.get("cardNumber"))) return session.user.deposit((String) held.get("mainDepositNumber"));
            }
        }
        return account(cardNumber);
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("POST", root + "zaltano/inquiry/destination-card", this::inquiry);
        server.route("POST", root + "zaltano/transfer-otp", this::otp);
        server.route("POST", root + "alvenor/v1", this::otp);
        server.route("POST", root + "zaltano/transfer", this::transfer);
        server.route("POST", root + "zaltano/transfer/by-hub", this::transfer);
        registerToDepositAndIban(root);
    }

    /** A card number of 16 digits whose last digit is its Luhn check digit. */
    static boolean validCard(String number) {
        if (number == null || !number.matches("\\d{16}")) return false;
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            int d = number.charAt(15 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private Object inquiry(ApiCall call) throws ApiCall.ApiError {
        String source = call.required("sourcePAN", "شماره کارت مبدا");
        String destination = call.required("destinationPAN", "شماره کارت مقصد");
        long amount = Long.parseLong(call.required("amount", "مبلغ"));
        if (!validCard(destination)) throw new ApiCall.ApiError(400, 1101, "شماره کارت مقصد معتبر نیست.");
        Deposit from;
        String holder;
        from = sourceAccount(call, source);
        synchronized (ACCOUNTS) {
            holder = HOLDERS.getOrDefault(destination, "دارنده کارت " + destination.substring(12));
        }
        if (from == null) throw new ApiCall.ApiError(400, 1102, "کارت مبدا یافت نشد.");
        if (amount <= 0) throw new ApiCall.ApiError(400, 1103, "مبلغ معتبر نیست.");
        if (amount > from.balance - from.blocked) throw new ApiCall.ApiError(400, 51, "موجودی کارت کافی نیست.");
        String transferId = BankServer.randomHex(8);
        pending.put(transferId, new String[]{source, destination, String.valueOf(amount), null});
        Map<String, Object> body = server.reply(call);
        body.put("transferId", transferId);
        body.put("cardHolderName", holder);
        body.put("amount", amount);
        body.put("referenceNumber", BankServer.randomDigits(12));
        return body;
    }

    private String[] transferOf(ApiCall call) throws ApiCall.ApiError {
        String[] transfer = pending.get(call.field("transferId"));
        if (transfer == null) {
            // The OTP request names the cards and amount, not the transfer: the newest inquiry of those.
            for (String[] t : pending.values()) {
                if (t[0].equals(call.field("sourcePAN")) && t[1].equals(call.field("destinationPAN"))) transfer = t;
                if (t[0].equals(call.field("cardNumber")) && t[2].equals(call.field("amount"))) transfer = t;
            }
        }
        if (transfer == null) throw new ApiCall.ApiError(400, 1104, "ابتدا کارت مقصد را استعلام کنید.");
        return transfer;
    }

    private Object otp(ApiCall call) throws ApiCall.ApiError {
        String[] transfer = transferOf(call);
        transfer[3] = BankServer.randomDigits(6);
        server.sentMessages.add(new String[]{transfer[0], transfer[3]});
        Map<String, Object> body = server.reply(call);
        body.put("otpLength", 6);
        body.put("expireTime", server.otpLifetimeSeconds);
        return body;
    }

    /**
     * The typed second PIN: zaltano/transfer sends it in sourceCard.pin2, encrypted with the card key the server
     * published (general/card-public-key); the hub's request sends it as pin2, or the code as approvalCode.
     */
    private String secondPin(ApiCall call) {
        com.google.gson.JsonObject card = call.body.has("sourceCard") && call.body.get("sourceCard").isJsonObject()
                ? call.body.getAsJsonObject("sourceCard") : call.body;
        if (!card.has("pin2") || card.get("pin2").isJsonNull()) return call.field("approvalCode");
        String pin = card.get("pin2").getAsString();
        String plain;
        synchronized (server) {
            plain = server.cardKeys.decrypt(pin, server.config.decryptionAlgorithmType);
        }
        return plain != null ? plain : pin;
    }

    private Object transfer(ApiCall call) throws ApiCall.ApiError {
        String[] transfer = transferOf(call);
        if (transfer[3] == null || !transfer[3].equals(secondPin(call))) {
            throw new ApiCall.ApiError(400, 55, "رمز پویا اشتباه است.");
        }
        long amount = Long.parseLong(transfer[2]);
        Deposit from;
        Deposit to;
        from = sourceAccount(call, transfer[0]);
        to = account(transfer[1]);
        if (amount > from.balance - from.blocked) throw new ApiCall.ApiError(400, 51, "موجودی کارت کافی نیست.");
        long now = server.now();
        from.post(now, -amount, "انتقال به کارت " + transfer[1]);
        if (to != null) to.post(now, amount, "انتقال از کارت " + transfer[0]);
        pending.values().remove(transfer);
        Map<String, Object> body = server.reply(call);
        body.put("transactionId", BankServer.randomDigits(10));
        body.put("referenceNumber", BankServer.randomDigits(12));
        body.put("amount", amount);
        body.put("seqNumber", from.transactions.size());
        body.put("registrationDate", String.valueOf(now));
        body.put("transactionDate", transactionDate(now));
        return body;
    }

    // Card to deposit and card to IBAN: the same inquiry, code and transfer, to a deposit the server holds (by its
    // number or its IBAN); the pending transfer's destination is kept as "deposit:<number>" or "iban:<IBAN>".

    private void registerToDepositAndIban(String root) {
        server.route("POST", root + "transfer/card/deposit/inquiry", call -> toAccountInquiry(call, "cydeRexNumber"));
        server.route("POST", root + "transfer/inquiry/destination-iban", call -> toAccountInquiry(call, "iban"));
        server.route("POST", root + "transfer/card/deposit", this::toAccountTransfer);
        server.route("POST", root + "transfer/card-to-iban", this::toAccountTransfer);
    }

    /** The deposit a "deposit:<number>" or "iban:<IBAN>" destination names, and its owner; null when none. */
    private Object[] destinationAccount(String destination) {
        synchronized (server) {
            for (User user : server.users.values()) {
                for (Deposit d : user.deposits) {
                    if (destination.equals("deposit:" + d.number) || destination.equalsIgnoreCase("iban:" + d.sheba())) {
                        return new Object[]{d, user};
                    }
                }
            }
        }
        return null;
    }

    private Object toAccountInquiry(ApiCall call, String destinationField) throws ApiCall.ApiError {
        String source = call.required("cardNumber", "شماره کارت مبدا");
        String number = call.required(destinationField, "iban".equals(destinationField) ? "شماره شبا" : "شماره سپرده مقصد")
                .replace(" ", "");
        long amount = Long.parseLong(call.required("amount", "مبلغ"));
        if ("iban".equals(destinationField)) {
            if (!number.toUpperCase().startsWith("IR")) number = "IR" + number;
            if (!DepositTransferEndpoints.validIban(number)) throw new ApiCall.ApiError(400, 1105, "شماره شبا معتبر نیست.");
        }
        String destination = ("iban".equals(destinationField) ? "iban:" : "deposit:") + number;
        Object[] to = destinationAccount(destination);
        if (to == null && !"iban".equals(destinationField)) throw new ApiCall.ApiError(400, 1106, "سپرده مقصد یافت نشد.");
        Deposit from = sourceAccount(call, source);
        if (from == null) throw new ApiCall.ApiError(400, 1102, "کارت مبدا یافت نشد.");
        if (amount <= 0) throw new ApiCall.ApiError(400, 1103, "مبلغ معتبر نیست.");
        if (amount > from.balance - from.blocked) throw new ApiCall.ApiError(400, 51, "موجودی کارت کافی نیست.");
        String transferId = BankServer.randomHex(8);
        pending.put(transferId, new String[]{source, destination, String.valueOf(amount), null});
        String owner = to != null ? ((User) to[1]).fullName : "صاحب حساب " + number.substring(number.length() - 4);
        Map<String, Object> body = server.reply(call);
        body.put("transferId", transferId);
        body.put("depositOwnerName", owner);
        body.put("receiverName", owner);
        body.put("referenceNumber", Long.parseLong(BankServer.randomDigits(12)));
        return body;
    }

    private Object toAccountTransfer(ApiCall call) throws ApiCall.ApiError {
        String[] transfer = transferOf(call);
        if (!transfer[1].contains(":")) throw new ApiCall.ApiError(400, 1104, "ابتدا مقصد را استعلام کنید.");
        if (transfer[3] == null || !transfer[3].equals(secondPin(call))) {
            throw new ApiCall.ApiError(400, 55, "رمز پویا اشتباه است.");
        }
        long amount = Long.parseLong(transfer[2]);
        Deposit from = sourceAccount(call, transfer[0]);
        if (amount > from.balance - from.blocked) throw new ApiCall.ApiError(400, 51, "موجودی کارت کافی نیست.");
        Object[] to = destinationAccount(transfer[1]);
        String target = transfer[1].substring(transfer[1].indexOf(':') + 1);
        long now = server.now();
        from.post(now, -amount, "انتقال به " + target);
        if (to != null) ((Deposit) to[0]).post(now, amount, "انتقال از کارت " + transfer[0]);
        pending.values().remove(transfer);
        Map<String, Object> body = server.reply(call);
        body.put("referenceNumber", Long.parseLong(BankServer.randomDigits(12)));
        body.put("sequenceNumber", from.transactions.size());
        body.put("seqNumber", from.transactions.size());
        body.put("transactionDate", transactionDate(now));
        body.put("amount", amount);
        return body;
    }

    /** The time of a transfer as the server answers it ("2026-12-16 12:30:00"); the app shows it as a Persian date. */
    private static String transactionDate(long at) {
        java.time.LocalDateTime time = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(at), java.time.ZoneId.systemDefault());
        return time.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The name a card is held under: its tied holder's, else a name made from its last digits. */
    static String holderName(String cardNumber) {
        synchronized (ACCOUNTS) {
            return HOLDERS.getOrDefault(cardNumber, "دارنده کارت " + cardNumber.substring(12));
        }
    }
}
