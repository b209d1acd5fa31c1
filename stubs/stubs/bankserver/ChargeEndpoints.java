/*
 * Stand-in for the bank's server (not the bank's code): the mobile top-up and charge PIN purchases of the Retrofit
 * API, paid by the logged-in user's source card. alvenor/buy-charge sends the card's dynamic second PIN to the user's
 * mobile; charge/top-up and charge/buy-charge/by-card check the card (one of the user's source cards), its second
 * PIN (the dynamic one sent, or the card's own when the server holds the card), the operator (a top-up's mobile
 * number must be one of that operator's) and the amount (one the operator sells, as the post-login config lists
 * them), then take the amount from the deposit the card draws on and keep the purchase (purchases()). A card user's
 * top-up (the legacy card charge, ChargeCardConfirmActivity, whose requests carry ServiceKind "cardService" and no
 * token) is known by its DeviceId header: the card must be one the server holds for that device, its second PIN comes
 * as typed, the operator as its code (1 MCI, 2 Irancell, 3 Rightel, 4 Taliya), and the amount leaves the card's
 * account (cardPurchases()). The same card user's charge PIN bought over the legacy message transport (the confirm
 * screen's "by PIN" method: types 18 Irancell, 19 MCI, 29 Rightel, 30 Taliya, the body "#amount") is sold by
 * legacyPinPurchase: the card's second PIN and the amount are checked, the amount leaves the card's account, and the
 * reply carries the charge's PIN and serial.
 */
package stubs.bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ChargeEndpoints {
    static final int UNKNOWN_CARD = 4301;
    static final int WRONG_PIN = 4302;
    static final int WRONG_MOBILE = 4303;
    static final int WRONG_OPERATOR = 4304;
    static final int AMOUNT_NOT_SOLD = 4305;
    static final int NOT_ENOUGH_BALANCE = 4306;

    /** Each user's purchases, newest last: card, operator, mobile (a top-up), amount, kind ("topup" or "pin"). */
    private static final Map<User, List<Map<String, Object>>> PURCHASES = new WeakHashMap<>();

    private final BankServer server;
    /** The dynamic second PIN last sent for a card, by card number. */
    private final Map<String, String> dynamicPins = new HashMap<>();

    /** Each card user's purchases by card, newest last, kept as purchases(User) keeps a bank user's. */
    private static final Map<BankCard, List<Map<String, Object>>> CARD_PURCHASES = new WeakHashMap<>();

    ChargeEndpoints(BankServer server) {
        this.server = server;
    }

    /** The user's purchases, newest last. */
    public static List<Map<String, Object>> purchases(User user) {
        synchronized (PURCHASES) {
            return new ArrayList<>(PURCHASES.getOrDefault(user, List.of()));
        }
    }

    /** The purchases paid by a card user's card, newest last. */
    public static List<Map<String, Object>> cardPurchases(BankCard card) {
        synchronized (CARD_PURCHASES) {
            return new ArrayList<>(CARD_PURCHASES.getOrDefault(card, List.of()));
        }
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("POST", root + "alvenor/buy-charge", this::dynamicPin);
        server.route("POST", root + "charge/top-up", call -> buy(call, "topup"));
        server.route("POST", root + "charge/buy-charge/by-card", call -> buy(call, "pin"));
    }

    /** The operator of a mobile number by its prefix (as the operators hand them out); null when none. */
    static String operatorOf(String mobile) {
        if (mobile == null || !mobile.matches("09\\d{9}")) return null;
        String prefix = mobile.substring(0, 4);
        if (prefix.matches("091\\d|099[0-6]")) return "MCI";
        if (prefix.matches("090[0-5]|0930|0933|093[5-9]|0941")) return "IRANCELL";
        if (prefix.matches("092[0-3]")) return "RIGHTEL";
        if (prefix.equals("0932")) return "TALIYA";
        return null;
    }

    /** The amounts an operator sells as a top-up or as a charge PIN (the post-login config's lists). */
    private List<Integer> amountsOf(String operator, String kind) {
        PostLoginConfig c = server.postLoginConfig;
        boolean topUp = kind.equals("topup");
        if (operator == null) return List.of();
        switch (operator) {
            case "MCI": return topUp ? c.chargeTopupMci : c.chargeCardMci;
            case "IRANCELL": return topUp ? c.chargeTopupIrancell : c.chargeCardIrancell;
            case "RIGHTEL": return topUp ? c.chargeTopupRightel : c.chargeCardRightel;
            case "TALIYA": return topUp ? c.chargeTopupTalia : c.chargeCardTalia;
            default: return List.of();
        }
    }

    /** The user's source card of that number, as the card tab lists it; refused when the user holds none. */
    private Map<String, Object> sourceCard(User user, String number) throws ApiCall.ApiError {
        synchronized (BankUserHomeEndpoints.CARDS) {
            for (Map<String, Object> card : BankUserHomeEndpoints.CARDS.getOrDefault(user, List.of())) {
                if (card.get("cardNumber").equals(number)) return card;
            }
        }
        throw new ApiCall.ApiError(400, UNKNOWN_CARD, "کارت مبدا از کارت های شما نیست.");
    }

    private Object dynamicPin(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String number = call.required("cardNumber", "شماره کارت");
        sourceCard(user, number);
        String pin = BankServer.randomDigits(6);
        dynamicPins.put(number, pin);
        server.sentMessages.add(new String[]{user.mobileNumber, pin});
        Map<String, Object> body = server.reply(call);
        body.put("otpTimeout", String.valueOf(server.otpLifetimeSeconds));
        body.put("mobileNumber", user.mobileNumber);
        return body;
    }

    /** The request's card (cardInformation); refused when absent. */
    private static JsonObject cardInformation(ApiCall call) throws ApiCall.ApiError {
        JsonElement info = call.body.get("cardInformation");
        if (info == null || !info.isJsonObject()) throw new ApiCall.ApiError(400, 400, "اطلاعات کارت را وارد کنید.");
        return info.getAsJsonObject();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /**
     * The amount of a sale the operator makes: a top-up's mobile number must be one of the operator's, and the amount
     * one the operator sells.
     */
    private long checkSale(ApiCall call, String kind, String operator, String mobile) throws ApiCall.ApiError {
        if (kind.equals("topup")) {
            if (mobile == null || !mobile.matches("09\\d{9}")) {
                throw new ApiCall.ApiError(400, WRONG_MOBILE, "شماره موبایل باید یازده رقم و با ۰۹ شروع شود.");
            }
            if (!operator.equals(operatorOf(mobile))) {
                throw new ApiCall.ApiError(400, WRONG_OPERATOR, "شماره موبایل از این اپراتور نیست.");
            }
        }
        long amount = Long.parseLong(call.required("cardAmount", "مبلغ"));
        if (!amountsOf(operator, kind).contains((int) amount)) {
            throw new ApiCall.ApiError(400, AMOUNT_NOT_SOLD, "این اپراتور شارژی با این مبلغ نمی فروشد.");
        }
        return amount;
    }

    /** The operator's name of the legacy screens' operator code (MobileOperator's values); a name stays. */
    private static String operatorName(String company) {
        switch (company) {
            case "1": return "MCI";
            case "2": return "IRANCELL";
            case "3": return "RIGHTEL";
            case "4": return "TALIYA";
            default: return company;
        }
    }

    private Object buy(ApiCall call, String kind) throws ApiCall.ApiError {
        if ("cardService".equals(call.header("ServiceKind"))) return buyByCardUser(call, kind);
        User user = server.session(call, true, false).user;
        JsonObject card = cardInformation(call);
        String number = text(card, "cardNumber");
        Map<String, Object> source = sourceCard(user, number);
        String operator = call.required("chargeCompany", "اپراتور");
        String mobile = call.field("mobile");
        long amount = checkSale(call, kind, operator, mobile);
        JsonElement encryptedPin = card.get("pin2");
        String pin = encryptedPin == null || encryptedPin.isJsonNull() ? null
                : server.cardKeys.decrypt(encryptedPin.getAsString(), server.config.decryptionAlgorithmType);
        BankCard held = server.cardEndpoints.cards.get(number);
        if (pin == null || !(pin.equals(dynamicPins.get(number)) || (held != null && pin.equals(held.pin2())))) {
            throw new ApiCall.ApiError(400, WRONG_PIN, "رمز دوم کارت اشتباه است.");
        }
        Deposit deposit = user.deposit(String.valueOf(source.get("mainDepositNumber")));
        if (deposit == null || amount > deposit.balance - deposit.blocked) {
            throw new ApiCall.ApiError(400, NOT_ENOUGH_BALANCE, "موجودی کارت کافی نیست.");
        }
        long now = server.now();
        deposit.post(now, -amount, "خرید شارژ " + (mobile == null ? operator : mobile));
        dynamicPins.remove(number);
        synchronized (PURCHASES) {
            PURCHASES.computeIfAbsent(user, u -> new ArrayList<>()).add(purchase(number, operator, mobile, amount, kind));
        }
        return answer(call, kind, amount, now, deposit.transactions.size());
    }

    private static Map<String, Object> purchase(String card, String operator, String mobile, long amount, String kind) {
        Map<String, Object> purchase = new LinkedHashMap<>();
        purchase.put("card", card);
        purchase.put("operator", operator);
        purchase.put("mobile", mobile);
        purchase.put("amount", amount);
        purchase.put("kind", kind);
        return purchase;
    }

    /** A card user's purchase by one of the device's cards: its second PIN as typed; the card's account pays. */
    private Object buyByCardUser(ApiCall call, String kind) throws ApiCall.ApiError {
        JsonObject card = cardInformation(call);
        String number = text(card, "cardNumber");
        BankCard held = number == null ? null : server.cardEndpoints.cards.get(number);
        if (held == null || !held.deviceId().equals(call.header("DeviceId"))) {
            throw new ApiCall.ApiError(400, UNKNOWN_CARD, "این کارت برای این دستگاه ثبت نشده است.");
        }
        String operator = operatorName(call.required("chargeCompany", "اپراتور"));
        String mobile = call.field("mobile");
        long amount = checkSale(call, kind, operator, mobile);
        if (!held.pin2().equals(text(card, "pin2"))) {
            throw new ApiCall.ApiError(400, WRONG_PIN, "رمز دوم کارت اشتباه است.");
        }
        if (!"1".equals(held.state())) throw new ApiCall.ApiError(400, UNKNOWN_CARD, "کارت مسدود است.");
        if (amount > held.available()) throw new ApiCall.ApiError(400, NOT_ENOUGH_BALANCE, "موجودی کارت کافی نیست.");
        long now = server.now();
        held.post(now, -amount);
        synchronized (CARD_PURCHASES) {
            CARD_PURCHASES.computeIfAbsent(held, c -> new ArrayList<>()).add(purchase(number, operator, mobile, amount, kind));
        }
        return answer(call, kind, amount, now, held.movements.size());
    }

    /** The result code of a legacy charge whose amount the operator does not sell. */
    static final String LEGACY_AMOUNT_NOT_SOLD = "13";

    /**
     * The reply ("$trace$result$PIN$serial$reference$status$footer", as the app's DetailResponse reads it) to a charge
     * PIN bought by card over the legacy transport. The card request's footer: [6] card number, [7] second PIN; the
     * body "#amount". A refusal is "$0$code$text".
     */
    static String legacyPinPurchase(BankServer server, int type, String[] f) {
        String operator = type == 18 ? "IRANCELL" : type == 19 ? "MCI" : type == 29 ? "RIGHTEL" : "TALIYA";
        BankCard card = server.cardEndpoints.cards.get(f[6]);
        if (card == null || !card.pin2().equals(f[7])) return "$0$" + MessageEndpoints.WRONG_PIN + "$رمز دوم کارت اشتباه است.";
        if (!"1".equals(card.state())) return "$0$" + MessageEndpoints.BLOCKED_CARD + "$کارت مسدود است.";
        String[] body = f[f.length - 1].split("#", -1);
        long amount = body.length > 1 && body[1].matches("\\d{1,12}") ? Long.parseLong(body[1]) : -1;
        if (!new ChargeEndpoints(server).amountsOf(operator, "pin").contains((int) amount)) {
            return "$0$" + LEGACY_AMOUNT_NOT_SOLD + "$این اپراتور شارژی با این مبلغ نمی فروشد.";
        }
        if (amount > card.available()) return "$0$51$موجودی کارت کافی نیست.";
        card.post(server.now(), -amount);
        synchronized (CARD_PURCHASES) {
            CARD_PURCHASES.computeIfAbsent(card, c -> new ArrayList<>()).add(purchase(card.number, operator, null, amount, "pin"));
        }
        return "$0$1$" + BankServer.randomDigits(16) + "$" + BankServer.randomDigits(12) + "$" + BankServer.randomDigits(12)
                + "$1$" + card.number;
    }

    /** The answer to a sale: its numbers and date, the amount, and a charge PIN's code and serial. */
    private Map<String, Object> answer(ApiCall call, String kind, long amount, long now, long seqNumber) {
        Map<String, Object> body = server.reply(call);
        body.put("transactionId", BankServer.randomDigits(10));
        body.put("seqNumber", seqNumber);
        body.put("referenceNumber", BankServer.randomDigits(12));
        body.put("transactionDate", String.valueOf(now));
        body.put("transactionTimestamp", now);
        body.put("unqReferenceNumber", BankServer.randomDigits(16));
        body.put("amount", amount);
        if (kind.equals("pin")) {
            body.put("chargePin", BankServer.randomDigits(16));
            body.put("cardSerial", BankServer.randomDigits(12));
            body.put("shivaCode", "*141*" + BankServer.randomDigits(16) + "#");
        }
        return body;
    }
}
