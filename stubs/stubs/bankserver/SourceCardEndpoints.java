/*
 * Stand-in for the bank's server (not the bank's code): the bank user's source-card endpoints of the Retrofit API
 * beside zaltano/cards (BankUserHomeEndpoints holds the user's cards): the card owner's name (card/owner-name, from
 * the cards the server knows: the users' source cards and the card users' cards), a card's new name
 * (zaltano/card/update) and its removal (zaltano/card/delete), each found by its index in the user's cards; the
 * cards added to the user's notebook (zaltano/add-list), each refused when its number fails the Luhn check or the
 * user holds it already.
 */
package stubs.bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SourceCardEndpoints {
    private final BankServer server;

    SourceCardEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("POST", root + "card/owner-name", this::ownerName);
        server.route("POST", root + "zaltano/card/update", this::update);
        server.route("POST", root + "zaltano/card/delete", this::delete);
        server.route("POST", root + "zaltano/add-list", this::addList);
    }

    /** The holder's name of the card numbered mainCardNumber; an unknown number is refused. */
    private Object ownerName(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        String number = call.required("mainCardNumber", "شماره کارت");
        String name = null;
        synchronized (server) {
            BankCard card = server.card(number);
            if (card != null) name = card.holderName;
            for (User user : server.users.values()) {
                for (Map<String, Object> held : BankUserHomeEndpoints.cardsOf(user)) {
                    if (number.equals(held.get("cardNumber"))) name = (String) held.get("holderName");
                }
            }
        }
        if (name == null) throw new ApiCall.ApiError(400, 404, "کارتی با این شماره یافت نشد.");
        Map<String, Object> body = server.reply(call);
        body.put("sourceName", name);
        return body;
    }

    /** The logged-in user's card whose cardIndex is the request's [field]; refused when the user holds none. */
    private Map<String, Object> cardOf(ApiCall call, String field) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String index = call.required(field, "کارت");
        for (Map<String, Object> card : BankUserHomeEndpoints.cardsOf(user)) {
            if (String.valueOf(card.get("cardIndex")).equals(index)) return card;
        }
        throw new ApiCall.ApiError(400, 404, "کارت یافت نشد.");
    }

    private Object update(ApiCall call) throws ApiCall.ApiError {
        Map<String, Object> card = cardOf(call, "id");
        String name = call.required("dataName", "نام کارت");
        synchronized (card) {
            card.put("holderName", name);
        }
        return server.reply(call);
    }

    private Object delete(ApiCall call) throws ApiCall.ApiError {
        Map<String, Object> card = cardOf(call, "cardIndex");
        User user = server.session(call, true, false).user;
        List<Map<String, Object>> cards = BankUserHomeEndpoints.cardsOf(user);
        synchronized (cards) {
            cards.remove(card);
        }
        return server.reply(call);
    }

    /** Each card of the list joins the user's cards (its id the card's notebook id), or gets its own refusal. */
    private Object addList(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        JsonElement list = call.body.get("listOfAddSourceCardToNoteBookApiEntity");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new ApiCall.ApiError(400, 400, "کارتی فرستاده نشد.");
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            String number = item.has("cardNumber") && !item.get("cardNumber").isJsonNull() ? item.get("cardNumber").getAsString() : "";
            String name = item.has("holderName") && !item.get("holderName").isJsonNull() ? item.get("holderName").getAsString() : null;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("cardNumber", number);
            boolean held = BankUserHomeEndpoints.cardsOf(user).stream().anyMatch(c -> number.equals(c.get("cardNumber")));
            if (!CardTransferEndpoints.validCard(number)) {
                refuse(result, 1101, "شماره کارت معتبر نیست.");
            } else if (held) {
                refuse(result, 1102, "این کارت در فهرست کارت‌های شما هست.");
            } else {
                BankUserHomeEndpoints.addSourceCard(user, number, name, null);
                List<Map<String, Object>> cards = BankUserHomeEndpoints.cardsOf(user);
                result.put("success", true);
                result.put("id", cards.get(cards.size() - 1).get("noteBookId"));
            }
            results.add(result);
        }
        Map<String, Object> body = server.reply(call);
        body.put("result", results);
        return body;
    }

    private static void refuse(Map<String, Object> result, int code, String message) {
        result.put("success", false);
        result.put("errorCode", code);
        result.put("errorMessage", message);
    }
}
