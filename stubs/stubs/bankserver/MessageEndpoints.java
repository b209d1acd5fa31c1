/*
 * Stand-in for the bank's server (not the bank's code): the legacy message transport's socket (app.socket.
 * SocketConnectionHolder). Each request is one Base64 line: a 4-byte header (type, record id as trace number) and the
 * text "header$footer$body" RSA-encrypted (PKCS#1) with the public key the app reads from AppDefaults.publicKeys[2],
 * which start() fills with this server's own key. The reply is one Base64 line: the request's header, then the reply
 * text sealed with AES-CBC (a random IV in front) under the request's record key (the header's session field). The
 * answer is computed from the server's cards: the card balance (type 16), its statement (type 31) and the card block
 * (type 43), each after the card's second PIN is checked; and, for type 63, the card list and the change of a
 * card's main deposit among its linked deposits (a card's limits and its second PIN's kind: CardSettingsEndpoints); the
 * legacy card transfer: type 14 asks of the destination card and
 * type 15 confirms it with the second PIN and moves the amount (cardTransfer); type 39, a loan installment's payment,
 * goes to LoanMessageEndpoints; types 18, 19, 29 and 30, a charge PIN bought by card, go to ChargeEndpoints. The app's activation for a card user:
 * the code request (type 42) and its confirmation (type 41), whose replies are sealed with the key the request names
 * in its first field.
 */
package stubs.bankserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class MessageEndpoints {
    /** The setting (host:port) the app's socket URL passes through (RestUtils.socketUrl). */
    static final String SOCKET_PROPERTY = "bank.server.socket";
    /** The result code of a refused card PIN. */
    static final String WRONG_PIN = "55";
    static final String BLOCKED_CARD = "62";
    /** The result code of a main deposit that is not one of the card's deposits. */
    static final String NOT_LINKED = "57";
    /** The result code of turning off a third password the card does not have. */
    static final String NO_THIRD_PASSWORD = "58";

    private final BankServer server;
    private final RsaKeys keys = new RsaKeys();
    /** The bill check (type 63, "3$") and the bill payment by card (type 17). */
    private final LegacyBillAnswers bills;
    private ServerSocket socket;

    MessageEndpoints(BankServer server) {
        this.server = server;
        this.bills = new LegacyBillAnswers(server);
    }

    /** Listens on 127.0.0.1 (a free port), publishes the key and the address the app's transport reads. */
    void start() {
        try {
            socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException("message socket could not listen", e);
        }
        app.chargetype.AppDefaults.publicKeys[2] = keys.publicKeyBase64();
        System.setProperty(SOCKET_PROPERTY, "127.0.0.1:" + socket.getLocalPort());
        Thread acceptor = new Thread(this::accept, "bank-server-message-socket");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing ends the accept loop
        }
        System.clearProperty(SOCKET_PROPERTY);
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread t = new Thread(() -> serve(client), "bank-server-message");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.US_ASCII));
            OutputStream out = c.getOutputStream();
            String line;
            while ((line = in.readLine()) != null) {
                if (line.trim().isEmpty()) continue;
                String reply = answer(Base64.getMimeDecoder().decode(line.trim()));
                if (reply != null) {
                    out.write((reply + "\r\n").getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                }
            }
        } catch (IOException | RuntimeException e) {
            // the app closed the connection
        }
    }

    /** The Base64 reply line to one request packet, or null when the packet can't be read. */
    String answer(byte[] packet) {
        if (packet.length < 5) return null;
        byte[] header = Arrays.copyOf(packet, 4);
        int type = ((header[0] & 0xFF) << 24 | (header[1] & 0xFF) << 16 | (header[2] & 0xFF) << 8 | (header[3] & 0xFF)) >>> 25;
        String text = keys.decrypt(Base64.getEncoder().encodeToString(Arrays.copyOfRange(packet, 4, packet.length)),
                "RSA/ECB/PKCS1Padding");
        if (text == null) return null;
        if (type == 42 || type == 41) return activation(header, type, text.split("\\$", -1));
        int start = text.indexOf("12.8.1$");
        if (start < 0) return null;
        String[] fields = text.substring(start).split("\\$", -1);
        // The record key: the header's third field for the card requests, its second (the session) for type 63.
        byte[] recordKey = recordKey(fields[2]);
        if (recordKey.length != 16) recordKey = recordKey(fields[1]);
        String replyText;
        synchronized (server) {
            replyText = type == 63 ? action(text.substring(0, start), fields) : reply(type, fields);
        }
        if (replyText == null) return null;
        byte[] sealed = seal(recordKey, replyText.getBytes(StandardCharsets.UTF_8));
        byte[] result = new byte[4 + sealed.length];
        System.arraycopy(header, 0, result, 0, 4);
        System.arraycopy(sealed, 0, result, 4, sealed.length);
        return Base64.getEncoder().encodeToString(result);
    }

    /**
     * The reply text ("$trace$result$..." as the reply classes parse it) of a request of the type. The card request's
     * footer: [6] card number, [7] PIN, [8] CVV2, [9] expiry date.
     */
    private String reply(int type, String[] f) {
        switch (type) {
            case 16: {
                BankCard card = server.cardEndpoints.cards.get(f[6]);
                String refusal = checkCard(card, f[7]);
                if (refusal != null) return refusal;
                // InquiryResponse: [2] the withdrawable balance, [3] the text, [4] the whole balance
                return "$0$1$" + card.available() + "$" + card.holderName + "$" + card.balance;
            }
            case 31: {
                // The card statement (CardInvoiceActivity): ItemListResponse's items, three fields each ("1" a
                // withdrawal or "2" a deposit, the amount, the Persian yyyyMMdd and HHmmss), newest first, as many
                // as the request's body asks ("#3#"), then the balance as the footer.
                BankCard card = server.cardEndpoints.cards.get(f[6]);
                String refusal = checkCard(card, f[7]);
                if (refusal != null) return refusal;
                int count = 3;
                java.util.regex.Matcher asked = java.util.regex.Pattern.compile("#(\\d+)#").matcher(f[f.length - 1]);
                if (asked.find()) count = Integer.parseInt(asked.group(1));
                StringBuilder items = new StringBuilder("$0$1$");
                java.time.format.DateTimeFormatter clock = java.time.format.DateTimeFormatter.ofPattern("HHmmss");
                for (int i = card.movements.size() - 1; i >= 0 && i >= card.movements.size() - count; i--) {
                    long[] move = card.movements.get(i);
                    java.time.LocalDateTime time = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(move[0]),
                            java.time.ZoneId.systemDefault());
                    String at = StatementEndpoints.persian(time).replace("/", "") + time.format(clock);
                    items.append(move[1] < 0 ? "1" : "2").append('$').append(Math.abs(move[1])).append('$').append(at).append('$');
                }
                return items.append(card.balance).append('$').append(card.holderName).toString();
            }
            case 43: {
                // The card block (CardBlockIPGActivity): the card's second PIN is checked, then the card is blocked.
                BankCard card = server.cardEndpoints.cards.get(f[6]);
                String refusal = checkCard(card, f[7]);
                if (refusal != null) return refusal;
                card.state = "2";
                return "$0$1$" + card.number;
            }
            case 14:
            case 15:
                return cardTransfer(type, f);
            case 17:
                return bills.payByCard(f);
            case 18:
            case 19:
            case 29:
            case 30:
                return ChargeEndpoints.legacyPinPurchase(server, type, f); // a charge PIN bought by card

            case 48:
                return bills.payByDeposit(f);
            case 34:
                return new SatchelEndpoints(server).legacyList(f); // the satchel search
            case 39:
                return LoanMessageEndpoints.payInstallment(server, f); // an installment, the user's or another's
            case 35:
                return new SatchelEndpoints(server).legacyOperation(f[5], f); // sign, cancel, carry out a request
            case 36:
                return new SatchelEndpoints(server).legacyHistory(f[5], f); // a request's history
            default:
                return "$0$96$این درخواست پشتیبانی نمی شود.";
        }
    }

    /**
     * The reply to a request of type 63, whose action code ("22$") stands before its header; the reply names the
     * code again in front. 22: the card list (EntryListResponse: per card "number#expiry#holder#related deposit#
     * third password#its expiry#second PIN state#its validation type#card kind#main deposit"). 54: the change of a
     * card's main deposit, the body "deposit#card"; a deposit not linked to the card is refused. 21 and 23: the card's
     * third password on and off. A refusal (TypedResponse) gives its words first, where the app reads the text it shows
     * (as ActivationEndpoints' refusals do), and its code where a success has "1".
     */
    private String action(String code, String[] f) {
        String activation = ActivationEndpoints.answer(server, code, f);
        if (activation != null) return activation;
        String devices = server.deviceEndpoints.answer(code, f); // the card app's sessions and devices
        if (devices != null) return devices;
        String settings = CardSettingsEndpoints.answer(server, code, f); if (settings != null) return settings; // limits, second-PIN type
        switch (code) {
            case "22$": {
                StringBuilder list = new StringBuilder("$0$1");
                java.util.List<BankCard> cards = new java.util.ArrayList<>(server.cardEndpoints.cards.values());
                cards.sort(java.util.Comparator.comparing(c -> c.number));
                for (BankCard card : cards) {
                    list.append('$').append(String.join("#", card.number, "", card.holderName, card.mainDeposit,
                            card.thirdPassword.isEmpty() ? "0" : "1", card.thirdPasswordExpiry,
                            card.pin2State, String.valueOf(card.pin2ValidationType), "1", card.mainDeposit));
                }
                return code + list;
            }
            case "54$": {
                String[] body = f[f.length - 1].split("#", -1);
                BankCard card = body.length > 1 ? server.cardEndpoints.cards.get(body[1]) : null;
                if (card == null || !card.deposits.contains(body[0])) {
                    return code + "این سپرده به کارت متصل نیست.$0$" + NOT_LINKED;
                }
                card.mainDeposit = body[0];
                return code + "$0$1$" + card.number;
            }
            case "21$": {
                // The third password on (CardThirdPasswordActivity): the body "#card#password#expiry".
                String[] body = f[f.length - 1].split("#", -1);
                BankCard card = body.length > 3 ? server.cardEndpoints.cards.get(body[1]) : null;
                if (card == null) return code + "کارت شناخته نشد.$0$" + WRONG_PIN;
                card.thirdPassword = body[2];
                card.thirdPasswordExpiry = body[3];
                return code + "$0$1$" + card.number;
            }
            case "23$": {
                // The third password off (CardCancelThirdPasswordActivity): the body "#card"; a card without one is refused.
                String[] body = f[f.length - 1].split("#", -1);
                BankCard card = body.length > 1 ? server.cardEndpoints.cards.get(body[1]) : null;
                if (card == null || card.thirdPassword.isEmpty()) {
                    return code + "رمز سوم برای این کارت فعال نیست.$0$" + NO_THIRD_PASSWORD;
                }
                card.thirdPassword = "";
                card.thirdPasswordExpiry = "";
                return code + "$0$1$" + card.number;
            }
            case "12$":
                // The Paya list (PayaListActivity): the deposit's Paya transfers (DepositTransferEndpoints).
                return code + server.depositTransfers.legacyPayaList(f[f.length - 1]);
            case "13$":
                // The Satna list (SatnaListActivity): the asking user's Satna transfers (DepositTransferEndpoints).
                return code + server.depositTransfers.legacySatnaList(f.length > 5 ? f[5] : "", f[f.length - 1]);
            case "111$":
                // The Pol list (PolListActivity): the deposit's Pol transfers (DepositTransferEndpoints).
                return code + server.depositTransfers.legacyPolList(f[f.length - 1]);
            case "4$":
                // The scheduled deposit transfers of a deposit (PeriodicListTransferActivity), and their cancel.
                return code + server.scheduledTransfers.legacyList("deposit", f[f.length - 1]);
            case "5$":
                return server.scheduledTransfers.legacyCancel(code, "deposit", f[f.length - 1]);
            case "6$":
                // The scheduled Paya transfers of a deposit (PeriodicListPayaActivity), and their cancel.
                return code + server.scheduledTransfers.legacyList("paya", f[f.length - 1]);
            case "7$":
                return server.scheduledTransfers.legacyCancel(code, "paya", f[f.length - 1]);
            case "8$":
                // The scheduled Satna transfers of a deposit (PeriodicListSatnaActivity): the app sets none, none listed.
                return code + server.scheduledTransfers.legacyList("satna", f[f.length - 1]);
            case "10$":
            case "11$":
                // The submitted and the issued cheques of a deposit (ChequeReportEndpoints).
                return code + ChequeReportEndpoints.answer(server, code, f.length > 5 ? f[5] : "", f[f.length - 1]);
            case "58$":
                // The charities paid online by deposit (ReportSendAction 2), from CharityEndpoints.
                return code + server.charities.legacyList();
            case "3$":
                return bills.check(code, f);
            case "79$":
                // The bank's branches (SettingsListReply), asked before the offline close requests are listed.
                return code + CloseDepositEndpoints.legacyBranchList(server);
            default:
                return code + "$0$96$این درخواست پشتیبانی نمی شود.";
        }
    }

    /** The result code of a refused activation: no card of the owner named (the app adds "activate your card services"). */
    static final String NO_CARD_SERVICES = "203";
    /** The result code of a wrong activation code. */
    static final String WRONG_CODE = "110";
    /** The activation codes sent by SMS, by the device that asked: {code, national code, mobile number}. */
    private final java.util.Map<String, String[]> activations = new java.util.HashMap<>();

    /**
     * The app's activation for a card user (CardActivationCodeRequestActivity, then CardActivationCodeConfirmActivity).
     * Type 42, the body "key$mobile without its 0$version$device$national code$...": the cards whose owner has that
     * national code and mobile number are found, a code is sent to the mobile by SMS and kept for the device; none is
     * refused. Type 41, the body "key$code$version$device": the device's code is checked, then the owner's cards move
     * to this device and a token comes back. Each reply ("result$text") is sealed with the request's key.
     */
    private String activation(byte[] header, int type, String[] f) {
        String reply;
        synchronized (server) {
            if (type == 42) {
                String mobile = "0" + f[1];
                boolean hasCard = server.cardEndpoints.cards.values().stream()
                        .anyMatch(c -> c.nationalCode.equals(f[4]) && c.mobileNumber.equals(mobile) && "1".equals(c.state));
                if (!hasCard) {
                    reply = NO_CARD_SERVICES + "$کارت فعالی برای این کد ملی و شماره همراه یافت نشد.";
                } else {
                    String code = String.format("%06d", new SecureRandom().nextInt(1_000_000));
                    activations.put(f[3], new String[] {code, f[4], mobile});
                    server.sentMessages.add(new String[] {mobile, code});
                    reply = "1$" + java.util.UUID.randomUUID();
                }
            } else {
                String[] sent = activations.get(f[3]);
                if (sent == null || !sent[0].equals(f[1])) {
                    reply = WRONG_CODE + "$کد فعالسازی اشتباه است.";
                } else {
                    activations.remove(f[3]);
                    for (BankCard card : server.cardEndpoints.cards.values()) {
                        if (card.nationalCode.equals(sent[1]) && card.mobileNumber.equals(sent[2])) card.deviceId = f[3];
                    }
                    reply = "1$" + java.util.UUID.randomUUID();
                }
            }
        }
        byte[] sealed = seal(recordKey(f[0]), reply.getBytes(StandardCharsets.UTF_8));
        byte[] result = new byte[4 + sealed.length];
        System.arraycopy(header, 0, result, 0, 4);
        System.arraycopy(sealed, 0, result, 4, sealed.length);
        return Base64.getEncoder().encodeToString(result);
    }

    /**
     * The refusal of a card request ("$0$text": the bank's words in the result's place, which the reply classes read
     * and the app shows as they came, a result that is not a number), or null when the card and its second PIN pass.
     */
    private static String checkCard(BankCard card, String pin) {
        if (card == null || !card.pin2.equals(pin)) {
            return "$0$رمز دوم کارت اشتباه است.";
        }
        if (!"1".equals(card.state)) {
            return "$0$کارت مسدود است.";
        }
        return null;
    }

    private static byte[] recordKey(String field) {
        try {
            return Base64.getMimeDecoder().decode(field);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    private static byte[] seal(byte[] key, byte[] data) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(data);
            byte[] result = new byte[16 + sealed.length];
            System.arraycopy(iv, 0, result, 0, 16);
            System.arraycopy(sealed, 0, result, 16, sealed.length);
            return result;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // The legacy card transfer (CardTransferActivity, then its confirm screen): type 14 asks of the destination card
    // (the body "#destination#amount#source description#destination description", sent with no PIN) and keeps the
    // transfer for the source card; type 15 confirms it with the source card's second PIN and moves the amount from
    // the source card to the destination card (or the deposit a card is tied to). A refusal carries the bank's text
    // in the result's place: the card transfer's reply (TransactionReport types 7 and 6) shows a result that is not a
    // number as it came (ActivityResultHelper.getErrorMessage), and words only the codes 1, 105 and 1636 itself.

    /** The inquired legacy card transfers waiting for their confirm, by source card: {destination, amount}. */
    private final java.util.Map<String, String[]> legacyTransfers = new java.util.HashMap<>();

    private String cardTransfer(int type, String[] f) {
        BankCard card = server.cardEndpoints.cards.get(f[6]);
        if (card == null) return transferRefusal("کارت شناخته نشد.");
        if (type == 14) {
            // A refusal fills the reply's places 2 and 3 too (FieldTwoReply reads its text at 4).
            String[] body = f[f.length - 1].split("#", -1);
            String destination = body.length > 1 ? body[1].replace("-", "").trim() : "";
            if (!CardTransferEndpoints.validCard(destination)) return transferRefusal("شماره کارت مقصد معتبر نیست.");
            long amount;
            try {
                amount = Long.parseLong(body.length > 2 ? body[2].trim() : "");
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) return transferRefusal("مبلغ معتبر نیست.");
            if (amount > card.available()) return transferRefusal("موجودی کارت کافی نیست.");
            legacyTransfers.put(card.number, new String[]{destination, String.valueOf(amount)});
            BankCard to = server.cardEndpoints.cards.get(destination);
            String holder = to != null ? to.holderName : CardTransferEndpoints.holderName(destination);
            return "$0$1$" + destination + "$" + holder + "$" + holder;
        }
        // A refusal fills the reply's places 2 and 3 too (AccountReply reads its text at 4).
        String refusal = checkCard(card, f[7]);
        if (refusal != null) return transferRefusal(refusal.substring(refusal.lastIndexOf('$') + 1));
        String[] transfer = legacyTransfers.get(card.number);
        if (transfer == null) return transferRefusal("ابتدا کارت مقصد را استعلام کنید.");
        long amount = Long.parseLong(transfer[1]);
        if (amount > card.available()) return transferRefusal("موجودی کارت کافی نیست.");
        legacyTransfers.remove(card.number);
        long now = server.now();
        card.post(now, -amount);
        BankCard to = server.cardEndpoints.cards.get(transfer[0]);
        Deposit toDeposit = to == null ? CardTransferEndpoints.account(transfer[0]) : null;
        if (to != null) to.post(now, amount);
        if (toDeposit != null) toDeposit.post(now, amount, "انتقال از کارت " + card.number);
        // AccountReply on success: the sequence number, the reference number, the destination card, the text.
        return "$0$1$" + card.movements.size() + "$" + BankServer.randomDigits(12) + "$" + transfer[0] + "$" + "انتقال وجه انجام شد.";
    }

    /** A card transfer's refusal: the bank's text as the result, places 2 and 3 empty and the text again at 4. */
    private static String transferRefusal(String text) {
        return "$0$" + text + "$$$" + text;
    }
}
