/*
 * Stand-in for the bank's server (not the bank's code): the central register of Sayad cheques as the bank relays it
 * (the pichak module). Each cheque is held by its Sayad id (16 digits) under the bank user who drew it, with its
 * amount, due date (Persian, yyyyMMdd), its holders (receivers: name, identification code and type) and its state.
 * The receivers' inquiry (pichak/cheque-receivers) answers a cheque's holders to a party of the cheque (its drawer or
 * a holder) who names its Sayad id, amount and due date; anything else is refused. The receiver's inquiry
 * (pichak/inquiry-cheque) and answer (change-cheque-status) serve the cheque's last holder, or an agent naming that
 * holder: a cheque awaiting its holder's answer is accepted or rejected once; each entry of a request gets its own
 * result (success, or the reason it is refused). The drawer's inquiry (issuer-inquiry) and that of a holder who passed
 * the cheque on (transfer-inquiry) answer the cheque to those parties only. The owner's status (owner-cheque-status)
 * counts the drawer's cheques in circulation and their bounced cheques in the central register (SamaChequeEndpoints).
 * The transfer chain (transfers-chain) lists the drawer and each holder in turn, to a party of the cheque. The search
 * (v2/search-cheque) finds a cheque the user drew by its Sayad id, or by its series and serial, and answers both.
 * The Shahab inquiry (customer/get-shahab-code) gives a person's Shahab code and name, for a national code the bank
 * knows (a user, or a person of the civil registry); the transfer and give-back steps name their signers by it.
 * The receivers' inquiry (receivers-inquiry) names a cheque's new receivers the same way. The last holder's inquiry
 * gives an inquiry id, which their transfer (chakad/transfer-cheque: the receivers become the next holders) or
 * give-back (return-cheque: back to the one who passed it on) names; each leaves it awaiting the new holder's answer.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SayadEndpoints {
    static final int BAD_SAYAD_ID = 4501;
    static final int NO_SUCH_CHEQUE = 4502;
    static final int NOT_A_PARTY = 4503;
    static final int BAD_NATIONAL_CODE = 4504;
    static final int NO_SUCH_PERSON = 4505;

    /** This bank's code as the Sayad register names it (the app takes "70" as its own); ChequeDepositEndpoints' cheques of this bank carry it too. */
    public static final String BANK_CODE = "70";

    /** A cheque's state in the register, as chequeStatus carries it. */
    public static final String AWAITING_ACCEPT = "1";
    public static final String ACCEPTED = "2";
    public static final String REJECTED = "3";

    /** The identification types of a cheque's parties, as the app codes them. */
    public static final String REAL_PERSON = "1";
    public static final String LEGAL_PERSON = "2";

    /** One party named on a cheque (a holder, or the drawer as the register knows them). */
    public static final class Party {
        public final String name;
        public final String idCode;
        public final String idType;

        Party(String name, String idCode, String idType) {
            this.name = name;
            this.idCode = idCode;
            this.idType = idType;
        }
    }

    /** A Sayad cheque in the register. */
    public static final class Cheque {
        public final String sayadId;
        public final long amount;
        public final String dueDate;
        public final Party drawer;
        public final List<Party> holders = new ArrayList<>();
        public String serialNo = "";
        public String seriesNo = "";
        public String description = "";
        public String status = AWAITING_ACCEPT;
        /** The cheque's type as the chain inquiry names it (NORMAL, CASE, CODED or BANK). */
        public String chequeType = "NORMAL";
        /** What the last holder wrote with the answer. */
        public String answerDescription;
        /** The id of the last holder's latest inquiry (inquiry-cheque), which their transfer or give-back names. */
        String inquiryId;

        Cheque(String sayadId, long amount, String dueDate, Party drawer) {
            this.sayadId = sayadId;
            this.amount = amount;
            this.dueDate = dueDate;
            this.drawer = drawer;
        }

        /** Names one more holder (receiver) of the cheque. */
        public Cheque holder(String name, String idCode) {
            holders.add(new Party(name, idCode, REAL_PERSON));
            return this;
        }

        Party lastHolder() {
            return holders.isEmpty() ? null : holders.get(holders.size() - 1);
        }

        boolean isParty(String idCode) {
            if (drawer.idCode.equals(idCode)) return true;
            for (Party p : holders) if (p.idCode.equals(idCode)) return true;
            return false;
        }
    }

    private static final Map<User, Map<String, Cheque>> DRAWN = new WeakHashMap<>();

    private final BankServer server;

    SayadEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT + "pichak/";
        server.route("POST", root + "cheque-receivers", this::receivers);
        server.route("POST", root + "inquiry-cheque", this::inquiryCheque);
        server.route("POST", root + "change-cheque-status", this::changeStatus);
        server.route("POST", root + "owner-cheque-status", this::ownerStatus);
        server.route("POST", root + "transfers-chain", this::transfersChain);
        server.route("POST", root + "v2/search-cheque", this::search);
        server.route("POST", BankServer.RETROFIT_ROOT + "customer/get-shahab-code", this::shahab);
        server.route("POST", root + "receivers-inquiry", this::receiversInquiry);
        server.route("POST", root + "register-cheque", this::registerCheques);
        server.route("POST", BankServer.RETROFIT_ROOT + "chakad/transfer-cheque", call -> transfer(call, false));
        server.route("POST", BankServer.RETROFIT_ROOT + "chakad/return-cheque", call -> transfer(call, true));
        server.route("POST", root + "issuer-inquiry", call -> partyInquiry(call, true));
        server.route("POST", root + "transfer-inquiry", call -> partyInquiry(call, false));
    }

    /** Registers a cheque the user drew (as the register request does), with no holder yet. */
    public static Cheque issue(User drawer, String sayadId, long amount, String dueDate) {
        Cheque cheque = new Cheque(sayadId, amount, dueDate, new Party(drawer.fullName, drawer.nationalCode, REAL_PERSON));
        synchronized (DRAWN) {
            DRAWN.computeIfAbsent(drawer, u -> new LinkedHashMap<>()).put(sayadId, cheque);
        }
        return cheque;
    }

    /** The cheque with the Sayad id that the user drew (registered); null when there is none. */
    public static Cheque drawn(User drawer, String sayadId) {
        synchronized (DRAWN) {
            return DRAWN.getOrDefault(drawer, Map.of()).get(sayadId);
        }
    }

    /** The bank user who drew the cheque with the Sayad id; null when there is none. */
    User drawerOf(String sayadId) {
        synchronized (server) {
            synchronized (DRAWN) {
                for (User user : server.users.values()) {
                    Map<String, Cheque> drawn = DRAWN.get(user);
                    if (drawn != null && drawn.containsKey(sayadId)) return user;
                }
            }
        }
        return null;
    }

    /** The cheque with the Sayad id among those the server's users drew; null when there is none. */
    Cheque find(String sayadId) {
        synchronized (server) {
            synchronized (DRAWN) {
                for (User user : server.users.values()) {
                    Map<String, Cheque> drawn = DRAWN.get(user);
                    if (drawn != null && drawn.containsKey(sayadId)) return drawn.get(sayadId);
                }
            }
        }
        return null;
    }

    static void checkSayadId(String sayadId) throws ApiCall.ApiError {
        if (sayadId == null || !sayadId.matches("\\d{16}")) {
            throw new ApiCall.ApiError(400, BAD_SAYAD_ID, "شناسه صیاد باید ۱۶ رقم باشد.");
        }
    }

    private static Map<String, Object> partyJson(Party p) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("name", p.name);
        json.put("idCode", p.idCode);
        json.put("idType", p.idType);
        return json;
    }

    private Object receivers(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        String sayadId = call.field("belnotixId");
        checkSayadId(sayadId);
        Cheque cheque = find(sayadId);
        String amount = call.field("amount");
        if (cheque == null || amount == null || Long.parseLong(amount) != cheque.amount
                || !cheque.dueDate.equals(call.field("dueDate"))) {
            throw new ApiCall.ApiError(400, NO_SUCH_CHEQUE, "چکی با این شناسه صیاد، مبلغ و تاریخ سررسید ثبت نشده است.");
        }
        if (!cheque.isParty(call.field("idCode"))) {
            throw new ApiCall.ApiError(400, NOT_A_PARTY, "شما صادرکننده یا دارنده این چک نیستید.");
        }
        Map<String, Object> body = server.reply(call);
        List<Map<String, Object>> holders = new ArrayList<>();
        for (Party p : cheque.holders) holders.add(partyJson(p));
        body.put("holders", holders);
        body.put("requestTraceId", BankServer.randomHex(8));
        return body;
    }

    private static String statusTitle(String status) {
        switch (status) {
            case ACCEPTED: return "تایید شده";
            case REJECTED: return "رد شده";
            default: return "در انتظار تایید";
        }
    }

    private static JsonArray list(ApiCall call, String name) {
        JsonElement e = call.body.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * The cheque an entry names, when the acceptor (the agent's principal, or else the user) is its last holder;
     * otherwise the refusal's reason.
     */
    private Object heldCheque(String sayadId, String acceptor) {
        if (sayadId == null || !sayadId.matches("\\d{16}")) return "شناسه صیاد باید ۱۶ رقم باشد.";
        Cheque cheque = find(sayadId);
        if (cheque == null) return "چکی با این شناسه صیاد ثبت نشده است.";
        Party holder = cheque.lastHolder();
        if (holder == null || !holder.idCode.equals(acceptor)) return "این چک در اختیار شما نیست.";
        return cheque;
    }

    /** The cheque as the inquiries describe it; with the holders that passed it on as its receivers too. */
    private static Map<String, Object> chequeInfo(Cheque cheque) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("serialNo", cheque.serialNo);
        info.put("seriesNo", cheque.seriesNo);
        info.put("bankCode", BANK_CODE);
        info.put("amount", String.valueOf(cheque.amount));
        info.put("dueDate", cheque.dueDate);
        info.put("chequeStatus", cheque.status);
        info.put("chequeStatusStr", statusTitle(cheque.status));
        // a cheque of this register is a paper one (the digital cheques are ChakadEndpoints'), named as the bank names it
        info.put("chequeMediaStr", "کاغذی");
        info.put("description", cheque.description);
        List<Map<String, Object>> holders = new ArrayList<>();
        for (Party p : cheque.holders) holders.add(partyJson(p));
        info.put("holders", holders);
        info.put("receivers", holders);
        info.put("signers", List.of(partyJson(cheque.drawer)));
        info.put("requestTraceId", BankServer.randomHex(8));
        return info;
    }

    /**
     * The drawer's inquiry (issuer-inquiry) and the inquiry of one who passed the cheque on (transfer-inquiry): the
     * first entry's cheque, when the user (or the person the entry names) drew it, or held it and transferred it.
     */
    private Object partyInquiry(ApiCall call, boolean asIssuer) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        JsonArray entries = list(call, "chequeList");
        JsonObject entry = entries.size() > 0 ? entries.get(0).getAsJsonObject() : new JsonObject();
        String sayadId = text(entry, "belnotixId");
        checkSayadId(sayadId);
        Cheque cheque = find(sayadId);
        if (cheque == null) throw new ApiCall.ApiError(400, NO_SUCH_CHEQUE, "چکی با این شناسه صیاد ثبت نشده است.");
        String code = text(entry, "nationalId") != null ? text(entry, "nationalId") : user.nationalCode;
        boolean party = asIssuer ? cheque.drawer.idCode.equals(code) : passedOn(cheque, code);
        if (!party) {
            throw new ApiCall.ApiError(400, NOT_A_PARTY, asIssuer ? "شما صادرکننده این چک نیستید." : "شما این چک را انتقال نداده اید.");
        }
        Map<String, Object> body = server.reply(call);
        body.put("success", true);
        body.put("belnotixId", sayadId);
        body.put("bankCode", BANK_CODE);
        body.put("chequeInfo", chequeInfo(cheque));
        return body;
    }

    /** Whether the person held the cheque and passed it on (a holder before the last). */
    private static boolean passedOn(Cheque cheque, String idCode) {
        for (int i = 0; i < cheque.holders.size() - 1; i++) if (cheque.holders.get(i).idCode.equals(idCode)) return true;
        return false;
    }

    Object inquiryCheque(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonElement e : list(call, "chequeList")) {
            JsonObject entry = e.getAsJsonObject();
            String sayadId = text(entry, "belnotixId");
            String agentFor = text(entry, "nationalId");
            Object held = heldCheque(sayadId, agentFor != null ? agentFor : user.nationalCode);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("belnotixId", sayadId);
            if (held instanceof String) {
                result.put("success", false);
                result.put("message", held);
            } else {
                result.put("success", true);
                result.put("bankCode", BANK_CODE);
                result.put("chequeInfo", chequeInfo((Cheque) held));
                ((Cheque) held).inquiryId = BankServer.randomHex(8);
                result.put("inquiryId", ((Cheque) held).inquiryId);
                result.put("isNeededOTP", false);
            }
            results.add(result);
        }
        Map<String, Object> body = server.reply(call);
        body.put("inquiryChequeResultList", results);
        return body;
    }

    private Object changeStatus(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonElement e : list(call, "acceptChequeList")) {
            JsonObject entry = e.getAsJsonObject();
            String sayadId = text(entry, "belnotixId");
            String agentFor = text(entry, "nationalIdAcceptor");
            Object held = heldCheque(sayadId, agentFor != null ? agentFor : user.nationalCode);
            String accept = text(entry, "accept");
            if (held instanceof Cheque && !AWAITING_ACCEPT.equals(((Cheque) held).status)) {
                held = "پاسخ این چک پیش از این داده شده است.";
            } else if (held instanceof Cheque && !"1".equals(accept) && !"0".equals(accept)) {
                held = "تایید یا رد چک را انتخاب کنید.";
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("belnotixId", sayadId);
            if (held instanceof String) {
                result.put("success", false);
                result.put("message", held);
            } else {
                Cheque cheque = (Cheque) held;
                cheque.status = "1".equals(accept) ? ACCEPTED : REJECTED;
                cheque.answerDescription = text(entry, "acceptDescription");
                result.put("success", true);
                result.put("bankCode", BANK_CODE);
                result.put("requestTraceId", BankServer.randomHex(8));
            }
            results.add(result);
        }
        Map<String, Object> body = server.reply(call);
        body.put("changeChequeStatusResultList", results);
        return body;
    }

    /**
     * The owner's cheque status (owner-cheque-status): for a cheque and the identification code of its drawer, the
     * drawer's cheques still in circulation (awaiting or accepted) and the bounced cheques the central register holds
     * against them. A code that is not the cheque's drawer's is refused.
     */
    private Object ownerStatus(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        String sayadId = call.field("belnotixId");
        checkSayadId(sayadId);
        Cheque cheque = find(sayadId);
        if (cheque == null) throw new ApiCall.ApiError(400, NO_SUCH_CHEQUE, "چکی با این شناسه صیاد ثبت نشده است.");
        String idCode = call.field("idCode");
        if (!cheque.drawer.idCode.equals(idCode)) {
            throw new ApiCall.ApiError(400, NOT_A_PARTY, "شناسه وارد شده از آن صادرکننده این چک نیست.");
        }
        User drawer = drawerOf(sayadId);
        int onGoing = 0;
        synchronized (DRAWN) {
            for (Cheque c : DRAWN.getOrDefault(drawer, Map.of()).values()) {
                if (!REJECTED.equals(c.status)) onGoing++;
            }
        }
        Map<String, Object> owner = new LinkedHashMap<>();
        owner.put("idCode", idCode);
        owner.put("idType", 1);
        owner.put("idTypeDescription", "کد ملی");
        owner.put("bounced", SamaChequeEndpoints.bouncedCount(drawer));
        owner.put("cleared", 0);
        Map<String, Object> body = server.reply(call);
        body.put("requestTraceId", BankServer.randomHex(8));
        body.put("onGoing", onGoing);
        body.put("ownersInfo", List.of(owner));
        body.put("blocked", 0);
        return body;
    }

    private static Map<String, Object> chainRole(int roleType, String description, List<Party> parties) {
        List<Map<String, Object>> customers = new ArrayList<>();
        for (Party p : parties) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("name", p.name);
            c.put("idCode", p.idCode);
            c.put("idType", Integer.parseInt(p.idType));
            c.put("idTypeDescription", "کد ملی");
            customers.add(c);
        }
        Map<String, Object> role = new LinkedHashMap<>();
        role.put("roleType", roleType);
        role.put("roleTypeDescription", description);
        role.put("customers", customers);
        return role;
    }

    /**
     * The cheque's transfer chain (transfers-chain): its drawer, then each holder in the order it passed to them; to
     * its drawer or a holder only, for a cheque of the type named.
     */
    private Object transfersChain(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String sayadId = call.field("belnotixId");
        checkSayadId(sayadId);
        Cheque cheque = find(sayadId);
        if (cheque == null || !cheque.chequeType.equals(call.field("chequeType"))) {
            throw new ApiCall.ApiError(400, NO_SUCH_CHEQUE, "چکی از این نوع با این شناسه صیاد ثبت نشده است.");
        }
        if (!cheque.isParty(user.nationalCode)) {
            throw new ApiCall.ApiError(400, NOT_A_PARTY, "شما صادرکننده یا دارنده این چک نیستید.");
        }
        List<Map<String, Object>> chain = new ArrayList<>();
        chain.add(chainRole(1, "صادرکننده", List.of(cheque.drawer)));
        for (Party holder : cheque.holders) chain.add(chainRole(2, "دارنده", List.of(holder)));
        Map<String, Object> body = server.reply(call);
        body.put("requestTraceId", BankServer.randomHex(8));
        body.put("chain", chain);
        body.put("nationalCode", user.nationalCode);
        return body;
    }

    /**
     * The search among the cheques the user drew (v2/search-cheque): by the Sayad id (isCheckedBelnotixId), or else
     * by the series and serial; the cheque found with its Sayad id and its number as series/serial. A Sayad id of
     * the wrong length, and a cheque the user did not draw, are refused.
     */
    private Object search(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        boolean bySayadId = !"false".equals(call.field("isCheckedBelnotixId"));
        String sayadId = call.field("belnotixSerialNumber");
        if (bySayadId) checkSayadId(sayadId);
        Cheque found = null;
        synchronized (DRAWN) {
            for (Cheque c : DRAWN.getOrDefault(user, Map.of()).values()) {
                boolean match = bySayadId ? c.sayadId.equals(sayadId)
                        : c.seriesNo.equals(call.field("seriesNumber")) && c.serialNo.equals(call.field("serialNumber"));
                if (match) found = c;
            }
        }
        if (found == null) {
            throw new ApiCall.ApiError(400, NO_SUCH_CHEQUE, bySayadId ? "چکی با این شناسه صیاد در دسته چک های شما نیست."
                    : "چکی با این سری و سریال در دسته چک های شما نیست.");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("belnotixSerialNumber", found.sayadId);
        info.put("chequeNumber", found.seriesNo + "/" + found.serialNo);
        info.put("amount", found.amount);
        info.put("date", found.dueDate);
        Map<String, Object> body = server.reply(call);
        body.put("count", "1");
        body.put("chequesInfo", List.of(info));
        return body;
    }

    /** A person's Shahab code: a real person's is 1, then their national code zero-padded to 15 digits. */
    static String shahabCode(String nationalCode) {
        return "1" + String.format("%15s", nationalCode).replace(' ', '0');
    }

    /** The Shahab inquiry by national code: the user or registry person with that code; anyone else is refused. */
    private Object shahab(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        String code = call.field("nationalNumber");
        if (code == null || !code.matches("\\d{10}")) {
            throw new ApiCall.ApiError(400, BAD_NATIONAL_CODE, "کد ملی باید ۱۰ رقم باشد.");
        }
        String name = personName(code);
        if (name == null) throw new ApiCall.ApiError(400, NO_SUCH_PERSON, "شناسه شهابی برای این کد ملی یافت نشد.");
        Map<String, Object> body = server.reply(call);
        body.put("nationalNumber", code);
        body.put("shahabName", name);
        body.put("shahab", shahabCode(code));
        return body;
    }

    /** The name of the bank user or civil-registry person with the national code; null when there is none. */
    private String personName(String code) {
        String name = null;
        synchronized (server) {
            for (User u : server.users.values()) if (code.equals(u.nationalCode)) name = u.fullName;
            Person person = server.persons.get(code);
            if (name == null && person != null) name = person.name + " " + person.family;
        }
        return name;
    }

    /**
     * The receivers' inquiry of a cheque being registered or transferred (receivers-inquiry): each named receiver's
     * name, for an identification code the bank knows (a user, or a person of the civil registry); an unknown
     * receiver is refused.
     */
    private Object receiversInquiry(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        checkSayadId(call.field("belnotixId"));
        List<Map<String, Object>> receivers = new ArrayList<>();
        for (JsonElement e : list(call, "receiversId")) {
            JsonObject entry = e.getAsJsonObject();
            String code = text(entry, "idCode");
            String name = code == null ? null : personName(code);
            if (name == null) throw new ApiCall.ApiError(400, NO_SUCH_PERSON, "گیرنده ای با این شناسه یافت نشد.");
            Map<String, Object> receiver = new LinkedHashMap<>();
            receiver.put("idCode", code);
            receiver.put("idType", text(entry, "idType"));
            receiver.put("inquiryResult", true);
            receiver.put("receiverName", name);
            receivers.add(receiver);
        }
        if (receivers.isEmpty()) throw new ApiCall.ApiError(400, NO_SUCH_PERSON, "گیرنده ای نام برده نشده است.");
        Map<String, Object> body = server.reply(call);
        body.put("requestTraceId", BankServer.randomHex(8));
        body.put("receiversList", receivers);
        return body;
    }

    /**
     * The holder's transfer (chakad/transfer-cheque) or give-back (return-cheque) of a cheque they hold and have
     * accepted, naming their latest inquiry of it: a transfer adds the receivers as its next holders, a give-back
     * the one who passed it on (the holder before, or else the drawer), each awaiting their answer.
     * A cheque the user does not hold, one not yet accepted, a stale inquiry and a transfer to no one are refused.
     */
    private Object transfer(ApiCall call, boolean giveBack) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String sayadId = call.field("belnotixId");
        checkSayadId(sayadId);
        Object held = heldCheque(sayadId, user.nationalCode);
        if (held instanceof String) throw new ApiCall.ApiError(400, NOT_A_PARTY, (String) held);
        Cheque cheque = (Cheque) held;
        if (!ACCEPTED.equals(cheque.status)) {
            throw new ApiCall.ApiError(400, NOT_A_PARTY, "این چک هنوز توسط شما تایید نشده است.");
        }
        if (cheque.inquiryId == null || !cheque.inquiryId.equals(call.field("inquiryId"))) {
            throw new ApiCall.ApiError(400, NO_SUCH_CHEQUE, "استعلام چک معتبر نیست؛ دوباره استعلام کنید.");
        }
        List<Party> receivers = new ArrayList<>();
        for (JsonElement e : list(call, "receivers")) {
            JsonObject r = e.getAsJsonObject();
            String type = text(r, "idType");
            receivers.add(new Party(text(r, "name"), text(r, "idCode"), type == null ? REAL_PERSON : type));
        }
        if (!giveBack && receivers.isEmpty()) {
            throw new ApiCall.ApiError(400, NO_SUCH_PERSON, "گیرنده ای برای انتقال نام برده نشده است.");
        }
        synchronized (server) {
            if (giveBack) {
                int self = cheque.holders.size() - 1;
                receivers.clear();
                receivers.add(self > 0 ? cheque.holders.get(self - 1) : cheque.drawer);
            }
            cheque.holders.addAll(receivers);
            cheque.status = AWAITING_ACCEPT;
            cheque.inquiryId = null;
            if (call.field("description") != null) cheque.description = call.field("description");
        }
        Map<String, Object> body = server.reply(call);
        body.put("isSuccess", true);
        body.put("resultCode", "0");
        body.put("resultCodeDescription", giveBack ? "چک به انتقال دهنده برگردانده شد." : "انتقال چک ثبت شد.");
        body.put("requestTraceId", BankServer.randomHex(8));
        return body;
    }

    /**
     * The register of the cheques the user draws (register-cheque): each entry of issueCheques gets its own result.
     * A Sayad id of the wrong length or registered before, a missing amount or due date, and a cheque with no
     * receiver are refused; else the cheque is the user's, its receivers its holders, awaiting their answer.
     */
    private Object registerCheques(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonElement e : list(call, "issueCheques")) {
            JsonObject entry = e.getAsJsonObject();
            String sayadId = text(entry, "belnotixId");
            String amount = text(entry, "amount");
            String dueDate = text(entry, "dueDate");
            JsonElement receivers = entry.get("receivers");
            String refusal = null;
            if (sayadId == null || !sayadId.matches("\\d{16}")) refusal = "شناسه صیاد باید ۱۶ رقم باشد.";
            else if (find(sayadId) != null) refusal = "چکی با این شناسه صیاد پیش از این ثبت شده است.";
            else if (amount == null || Long.parseLong(amount) <= 0) refusal = "مبلغ چک وارد نشده است.";
            else if (dueDate == null || !dueDate.matches("\\d{8}")) refusal = "تاریخ سررسید چک وارد نشده است.";
            else if (receivers == null || !receivers.isJsonArray() || receivers.getAsJsonArray().size() == 0) {
                refusal = "گیرنده ای برای چک نام برده نشده است.";
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("belnotixId", sayadId);
            if (refusal != null) {
                result.put("isSuccess", false);
                result.put("message", refusal);
            } else {
                Cheque cheque = issue(user, sayadId, Long.parseLong(amount), dueDate);
                cheque.seriesNo = text(entry, "seriesNo") == null ? "" : text(entry, "seriesNo");
                cheque.serialNo = text(entry, "serialNo") == null ? "" : text(entry, "serialNo");
                cheque.description = text(entry, "description") == null ? "" : text(entry, "description");
                for (JsonElement r : receivers.getAsJsonArray()) {
                    JsonObject receiver = r.getAsJsonObject();
                    String type = text(receiver, "idType");
                    cheque.holders.add(new Party(text(receiver, "name"), text(receiver, "idCode"), type == null ? REAL_PERSON : type));
                }
                result.put("isSuccess", true);
                result.put("message", "چک ثبت شد.");
                result.put("bankCode", BANK_CODE);
                result.put("requestTraceId", BankServer.randomHex(8));
            }
            results.add(result);
        }
        Map<String, Object> body = server.reply(call);
        body.put("registerChequeResultList", results);
        return body;
    }
}
