/*
 * Stand-in for the bank's server (not the bank's code): the Sayad register of cheques as the bank relays it for a
 * cheque's deposit (LansaNexWebService pichak/inquiry-cheque; RenlaDorWebService cheque-deposit/*). A cheque is
 * registered by its 16-digit Sayad id with its bank, amount, due date, medium (1 paper, 2 digital) and holders (national
 * codes). The inquiry answers a registered cheque whose holder is the user (or the agent's principal named in the
 * request); the deposit takes such a cheque, not yet deposited, into one of the user's deposits and keeps the deposit
 * for the user; a cheque it does not hold goes to SayadEndpoints' inquiry (the cheques the bank's users drew).
 * Unknown cheques, cheques held by someone else, a deposit the user does not hold and a second deposit
 * of one cheque are refused. An agent acts for a holder who named the user their agent (ChequeAgentEndpoints), else
 * refused. The path tells this bank's cheque from another bank's (external/) and paper from digital: a path that does
 * not fit the registered cheque is refused, a paper cheque needs both its images and another bank's cheque its
 * drawer's identification code. This bank's cheque is paid into the deposit at once; another bank's cheque goes to
 * clearing (kept as "clearing", the deposit not credited yet). The drawer's identification code given for another
 * bank's cheque must be the drawer's that the register holds. The form's country list is the ISO 3166 table's
 * (general/get-country-iso-code).
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ChequeDepositEndpoints {
    static final int NO_SUCH_CHEQUE = 4801;
    static final int NOT_HOLDER = 4802;
    static final int NO_SUCH_DEPOSIT = 4803;
    static final int ALREADY_DEPOSITED = 4804;
    static final int NOT_AGENT = 4805;
    static final int WRONG_KIND = 4806;
    static final int MISSING_PART = 4807;
    static final int WRONG_DRAWER = 4808;

    /** The countries the other-bank form offers for the drawer's nationality: ISO 3166 name, alpha-2 and numeric code. */
    private static final String[][] COUNTRIES = {
        {"ایران", "IR", "364"}, {"افغانستان", "AF", "004"}, {"عراق", "IQ", "368"}, {"ترکیه", "TR", "792"},
    };

    /** The register's cheques by Sayad id. */
    private static final Map<String, Map<String, Object>> CHEQUES = new LinkedHashMap<>();
    /** Each user's cheque deposits, in the order they were made. */
    private static final Map<User, List<Map<String, Object>>> DEPOSITS = new WeakHashMap<>();

    private final BankServer server;

    ChequeDepositEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", BankServer.RETROFIT_ROOT + "pichak/inquiry-cheque", this::inquiry);
        server.route("GET", BankServer.RETROFIT_ROOT + "general/get-country-iso-code", this::countries);
        String root = BankServer.RETROFIT_ROOT + "cheque-deposit/";
        for (String place : new String[] {"", "external/"}) {
            for (String medium : new String[] {"paper-cheque", "digital-cheque"}) {
                server.route("POST", root + place + medium, this::deposit);
                server.route("POST", root + place + medium + "/as-agent", this::deposit);
            }
        }
    }

    /**
     * Registers a cheque in the Sayad register: [bankCode] as the register gives it (SayadEndpoints.BANK_CODE for this bank), [medium] 1
     * paper or 2 digital, [dueDate] yyyy/MM/dd, [holders] the national codes it is drawn to.
     */
    public static void registerCheque(String sayadId, String serial, String bankCode, long amount, String dueDate,
                                      int medium, String... holders) {
        Map<String, Object> cheque = new LinkedHashMap<>();
        cheque.put("serialNo", serial);
        cheque.put("seriesNo", sayadId.substring(0, 6));
        cheque.put("bankCode", bankCode);
        cheque.put("amount", String.valueOf(amount));
        cheque.put("currency", "IRR");
        cheque.put("dueDate", dueDate);
        cheque.put("chequeMedia", String.valueOf(medium));
        cheque.put("chequeStatus", "1");
        List<Map<String, Object>> people = new ArrayList<>();
        for (String code : holders) {
            Map<String, Object> holder = new LinkedHashMap<>();
            holder.put("idCode", code);
            holder.put("idType", 1);
            people.add(holder);
        }
        cheque.put("holders", people);
        synchronized (CHEQUES) {
            CHEQUES.put(sayadId, cheque);
        }
    }

    /** Names [idCode] the drawer of the registered cheque [sayadId], as the register knows its drawer. */
    public static void drawer(String sayadId, String idCode) {
        synchronized (CHEQUES) {
            CHEQUES.get(sayadId).put("drawerIdCode", idCode);
        }
    }

    /** The user's cheque deposits (belnotixId, acquireDepositNumber, causeType, path), oldest first. */
    public static List<Map<String, Object>> depositsOf(User user) {
        synchronized (DEPOSITS) {
            return new ArrayList<>(DEPOSITS.getOrDefault(user, List.of()));
        }
    }

    /** Records the registered cheque [sayadId] as deposited by [user] into [depositNumber], as cheque-deposit does. */
    public static void deposited(User user, String sayadId, String depositNumber) {
        synchronized (CHEQUES) {
            CHEQUES.get(sayadId).put("chequeStatus", "2");
        }
        Map<String, Object> made = new LinkedHashMap<>();
        made.put("belnotixId", sayadId);
        made.put("acquireDepositNumber", depositNumber);
        synchronized (DEPOSITS) {
            DEPOSITS.computeIfAbsent(user, u -> new ArrayList<>()).add(made);
        }
    }

    /** The registered cheque of [sayadId] (serialNo, bankCode, amount, dueDate...), or null (ChequeReportEndpoints). */
    static Map<String, Object> cheque(String sayadId) {
        synchronized (CHEQUES) {
            return CHEQUES.get(sayadId);
        }
    }

    /** The registered cheque of [sayadId] held by [holder]; refused when unknown or held by someone else. */
    static Map<String, Object> heldCheque(String sayadId, String holder) throws ApiCall.ApiError {
        Map<String, Object> cheque;
        synchronized (CHEQUES) {
            cheque = sayadId == null ? null : CHEQUES.get(sayadId);
        }
        if (cheque == null) throw new ApiCall.ApiError(400, NO_SUCH_CHEQUE, "چکی با این شناسه صیادی ثبت نشده است.");
        for (Object h : (List<?>) cheque.get("holders")) {
            if (((Map<?, ?>) h).get("idCode").equals(holder)) return cheque;
        }
        throw new ApiCall.ApiError(400, NOT_HOLDER, "این چک در وجه شما یا موکل شما نیست.");
    }

    /** The cheque [sayadId] that [holder] holds, marked passed on (deposited or cashed); refused when it already was. */
    static Map<String, Object> passOn(String sayadId, String holder) throws ApiCall.ApiError {
        Map<String, Object> cheque = heldCheque(sayadId, holder);
        synchronized (CHEQUES) {
            if ("2".equals(cheque.get("chequeStatus"))) {
                throw new ApiCall.ApiError(400, ALREADY_DEPOSITED, "این چک پیش از این واگذار شده است.");
            }
            cheque.put("chequeStatus", "2");
        }
        return cheque;
    }

    private Object inquiry(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        List<Map<String, Object>> results = new ArrayList<>();
        var list = call.body.getAsJsonArray("chequeList");
        // A cheque this register does not hold is one the bank's users drew: SayadEndpoints answers those.
        for (int i = 0; list != null && i < list.size(); i++) {
            var id = list.get(i).getAsJsonObject().get("belnotixId");
            boolean held;
            synchronized (CHEQUES) {
                held = id != null && !id.isJsonNull() && CHEQUES.containsKey(id.getAsString());
            }
            if (!held) return new SayadEndpoints(server).inquiryCheque(call);
        }
        for (int i = 0; list != null && i < list.size(); i++) {
            var asked = list.get(i).getAsJsonObject();
            String sayadId = asked.has("belnotixId") ? asked.get("belnotixId").getAsString() : null;
            var agentFor = asked.get("nationalId");
            String holder = agentFor == null || agentFor.isJsonNull() ? user.nationalCode : agentFor.getAsString();
            if (!holder.equals(user.nationalCode)) checkAgent(user, holder);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("belnotixId", sayadId);
            result.put("chequeInfo", heldCheque(sayadId, holder));
            result.put("success", true);
            result.put("rsCode", 0);
            results.add(result);
        }
        Map<String, Object> body = server.reply(call);
        body.put("inquiryChequeResultList", results);
        return body;
    }

    /** Refuses [user] acting for [principal] unless the bank's user with that national code named them their agent. */
    private void checkAgent(User user, String principal) throws ApiCall.ApiError {
        synchronized (server) {
            for (User holder : server.users.values()) {
                if (principal.equals(holder.nationalCode) && ChequeAgentEndpoints.agents(holder).contains(user.nationalCode)) return;
            }
        }
        throw new ApiCall.ApiError(400, NOT_AGENT, "شما نماینده دارنده این چک نیستید.");
    }

    private Object deposit(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String sayadId = call.required("belnotixId", "شناسه صیادی چک");
        String principal = call.field("beneficiaryNationalCode");
        if (principal != null) checkAgent(user, principal);
        Map<String, Object> cheque = heldCheque(sayadId, principal == null ? user.nationalCode : principal);
        String number = call.required("acquireDepositNumber", "سپرده مقصد");
        Deposit deposit = user.deposit(number);
        if (deposit == null) throw new ApiCall.ApiError(400, NO_SUCH_DEPOSIT, "سپرده " + number + " از آن شما نیست.");
        boolean otherBank = !SayadEndpoints.BANK_CODE.equals(cheque.get("bankCode"));
        boolean paper = "1".equals(cheque.get("chequeMedia"));
        if (otherBank != call.path.contains("/external/") || paper != call.path.contains("/paper-cheque")) {
            throw new ApiCall.ApiError(400, WRONG_KIND, otherBank
                ? "این چک از بانک دیگری است و باید از راه پایاپای واگذار شود."
                : "این چک از این بانک است و از راه پایاپای واگذار نمی شود.");
        }
        if (paper && (blank(call.field("frontChequeImage")) || blank(call.field("rearChequeImage")))) {
            throw new ApiCall.ApiError(400, MISSING_PART, "تصویر روی و پشت چک کاغذی لازم است.");
        }
        if (otherBank && blank(call.field("ownerIdentifierCode"))) {
            throw new ApiCall.ApiError(400, MISSING_PART, "شناسه صادرکننده چک بانک دیگر لازم است.");
        }
        Object drawer = cheque.get("drawerIdCode");
        if (otherBank && drawer != null && !drawer.equals(call.field("ownerIdentifierCode"))) {
            throw new ApiCall.ApiError(400, WRONG_DRAWER, "شناسه صادرکننده با صادرکننده این چک یکی نیست.");
        }
        synchronized (CHEQUES) {
            if ("2".equals(cheque.get("chequeStatus"))) {
                throw new ApiCall.ApiError(400, ALREADY_DEPOSITED, "این چک پیش از این واگذار شده است.");
            }
            cheque.put("chequeStatus", "2");
        }
        long amount = Long.parseLong((String) cheque.get("amount"));
        if (!otherBank) deposit.post(System.currentTimeMillis(), amount, "واریز چک " + sayadId);
        Map<String, Object> made = new LinkedHashMap<>();
        made.put("belnotixId", sayadId);
        made.put("acquireDepositNumber", number);
        made.put("causeType", call.field("causeType"));
        made.put("path", call.path);
        made.put("principal", principal);
        made.put("state", otherBank ? "clearing" : "paid");
        made.put("ownerIdentifierCode", call.field("ownerIdentifierCode"));
        synchronized (DEPOSITS) {
            DEPOSITS.computeIfAbsent(user, u -> new ArrayList<>()).add(made);
        }
        return server.reply(call);
    }

    private Object countries(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        List<Map<String, Object>> codes = new ArrayList<>();
        for (String[] c : COUNTRIES) {
            Map<String, Object> country = new LinkedHashMap<>();
            country.put("countryName", c[0]);
            country.put("alpha2Code", c[1]);
            country.put("numericCode", c[2]);
            codes.add(country);
        }
        Map<String, Object> body = server.reply(call);
        body.put("isoCodes", codes);
        return body;
    }

    private static boolean blank(String value) {
        return value == null || value.isBlank();
    }
}
