/*
 * Stand-in for the bank's server (not the bank's code): the payment card user's card endpoints of the Retrofit API
 * (/MobileBankingServer/card/...): the cards the server holds for the asking device (card/list, CardsListResponseEntity)
 * and the PIN changes (card/change-pin1, card/change-pin2: the old PIN is checked, the new one stored). The card user
 * is known by the DeviceId header (the card login is local: its requests carry no token).
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CardEndpoints {
    /** The code a wrong PIN gets (the app shows its invalid-PIN dialog for it). */
    static final int INVALID_PIN = 10;

    private final BankServer server;
    final Map<String, BankCard> cards = new LinkedHashMap<>();

    CardEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("GET", root + "card/list", this::list);
        server.route("POST", root + "card/change-pin1", call -> changePin(call, true));
        server.route("POST", root + "card/change-pin2", call -> changePin(call, false));
    }

    private List<BankCard> cardsOf(ApiCall call) {
        List<BankCard> result = new ArrayList<>();
        String device = call.header("DeviceId");
        for (BankCard card : cards.values()) {
            if (card.deviceId.equals(device)) result.add(card);
        }
        return result;
    }

    private Object list(ApiCall call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (BankCard card : cardsOf(call)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cardNumber", card.number);
            item.put("holderName", card.holderName);
            item.put("hasThirdPassword", false);
            item.put("creditCardType", 0);
            item.put("type", "1");
            item.put("pin1ValidationType", 1);
            item.put("pin2ValidationType", card.pin2ValidationType);
            item.put("state", card.state);
            item.put("pin2State", card.pin2State);
            item.put("cardState", "1".equals(card.state) ? 1 : 2);
            item.put("physicalCardState", 1);
            list.add(item);
        }
        Map<String, Object> body = server.reply(call);
        body.put("cardList", list);
        return body;
    }

    private Object changePin(ApiCall call, boolean first) throws ApiCall.ApiError {
        String number = call.required("cardNumber", "شماره کارت");
        String oldPin = call.required("oldPin", "رمز فعلی");
        String newPin = call.required("newPin", "رمز جدید");
        BankCard card = null;
        for (BankCard c : cardsOf(call)) {
            if (c.number.equals(number)) card = c;
        }
        if (card == null) throw new ApiCall.ApiError(400, 404, "کارت یافت نشد.");
        if (!"1".equals(card.state)) throw new ApiCall.ApiError(400, 405, "کارت فعال نیست.");
        synchronized (card) {
            if (!oldPin.equals(first ? card.pin1 : card.pin2)) {
                throw new ApiCall.ApiError(400, INVALID_PIN, "رمز کارت اشتباه است.");
            }
            if (first) card.pin1 = newPin; else card.pin2 = newPin;
        }
        return server.reply(call);
    }
}
