/*
 * Stand-in for the bank's server (not the bank's code): the bank user's destination notebook of the Retrofit API
 * (DestinationCardWebService, CydeRexWebService, BelneLixWebService, LannoRaWebService): notebook/{card,deposit,sheba,loan}/list, add,
 * update, delete and group-deletion. Each user's saved cards, deposits and IBANs are held here per user (they go
 * with the user when the server is reset); each entry gets an id of its own, an IBAN kept and listed as the 24 digits
 * after "IR" (as the app reads it), whether it came with its IR or not. Refused: a card number whose check
 * digit is wrong, a deposit or loan number not of digits and dots, an IBAN that is not 24 digits (IR before them or not) with its mod-97 check, a number already saved, an unknown id.
 */
package stubs.bankserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class NotebookEndpoints {
    /** A kind of saved destination: its path part, its fields on the wire, the list's key and the add's id key. */
    private static final class Kind {
        final String path, numberField, nameField, listKey, addIdKey, label;

        Kind(String path, String numberField, String nameField, String listKey, String addIdKey, String label) {
            this.path = path;
            this.numberField = numberField;
            this.nameField = nameField;
            this.listKey = listKey;
            this.addIdKey = addIdKey;
            this.label = label;
        }
    }

    private static final Kind[] KINDS = {
        new Kind("card", "cardNumber", "cardName", "cardDetailsList", "noteBookId", "شماره کارت"),
        new Kind("deposit", "depositNumber", "depositName", "deposits", "id", "شماره سپرده"),
        new Kind("sheba", "shebaNumber", "shebaName", "shebas", "id", "شماره شبا"),
        new Kind("loan", "loanNumber", "loanName", "loans", "id", "شماره تسهیلات"),
    };

    /** Each user's saved entries by kind path, as the list answers them. */
    private static final Map<User, Map<String, List<Map<String, Object>>>> BOOKS = new WeakHashMap<>();
    private static long nextId = 1;

    private final BankServer server;

    NotebookEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        for (Kind kind : KINDS) {
            String root = BankServer.RETROFIT_ROOT + "notebook/" + kind.path + "/";
            server.route("GET", root + "list", call -> list(call, kind));
            server.route("POST", root + "add", call -> add(call, kind));
            server.route("POST", root + "update", call -> update(call, kind));
            server.route("POST", root + "delete", call -> delete(call, kind));
            server.route("POST", root + "group-deletion", call -> groupDelete(call, kind));
        }
    }

    /** The user's saved entries of a kind ("card", "deposit", "sheba" or "loan"): the list itself. */
    public static List<Map<String, Object>> entriesOf(User user, String kind) {
        synchronized (BOOKS) {
            return BOOKS.computeIfAbsent(user, u -> new HashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>());
        }
    }

    /** Saves an entry for the user as notebook/{kind}/add would, and gives its id. */
    public static long save(User user, String kind, String number, String name) {
        for (Kind k : KINDS) {
            if (k.path.equals(kind)) return entry(entriesOf(user, kind), k, number, name);
        }
        throw new IllegalArgumentException(kind);
    }

    private static long entry(List<Map<String, Object>> book, Kind kind, String number, String name) {
        Map<String, Object> entry = new LinkedHashMap<>();
        long id;
        synchronized (BOOKS) {
            id = nextId++;
        }
        entry.put("id", id);
        entry.put(kind.numberField, stored(kind, number));
        entry.put(kind.nameField, name);
        if (kind.path.equals("card")) entry.put("isSource", false);
        book.add(entry);
        return id;
    }

    private Object list(ApiCall call, Kind kind) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Map<String, Object> body = server.reply(call);
        body.put(kind.listKey, new ArrayList<>(entriesOf(user, kind.path)));
        return body;
    }

    private Object add(ApiCall call, Kind kind) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String number = call.required(kind.numberField, kind.label).replace(" ", "").replace("-", "");
        String name = call.field(kind.nameField);
        check(kind, number);
        number = stored(kind, number);
        List<Map<String, Object>> book = entriesOf(user, kind.path);
        for (Map<String, Object> saved : book) {
            if (number.equalsIgnoreCase((String) saved.get(kind.numberField))) {
                throw new ApiCall.ApiError(400, 1201, "این مورد پیش از این در دفترچه ذخیره شده است.");
            }
        }
        long id = entry(book, kind, number, name);
        Map<String, Object> body = server.reply(call);
        body.put(kind.addIdKey, id);
        body.put(kind.numberField, number);
        return body;
    }

    /** The number as the book keeps it and lists it: an IBAN as the 24 digits after "IR", the form the app reads. */
    private static String stored(Kind kind, String number) {
        return kind.path.equals("sheba") && number != null && number.toUpperCase().startsWith("IR") ? number.substring(2) : number;
    }

    /** The number's own check: a card's Luhn digit, an IBAN's mod-97; a deposit or loan number has digits and dots. */
    private static void check(Kind kind, String number) throws ApiCall.ApiError {
        boolean valid;
        switch (kind.path) {
            case "card":
                valid = CardTransferEndpoints.validCard(number);
                break;
            case "sheba":
                // the app keeps and sends the 24 digits after "IR"
                valid = number != null && DepositTransferEndpoints.validIban(number.matches("\\d{24}") ? "IR" + number : number);
                break;
            default:
                valid = number.matches("[0-9.\\-]{4,}");
        }
        if (!valid) throw new ApiCall.ApiError(400, 1202, kind.label + " معتبر نیست.");
    }

    private Map<String, Object> find(ApiCall call, Kind kind, Object id) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        for (Map<String, Object> saved : entriesOf(user, kind.path)) {
            if (String.valueOf(saved.get("id")).equals(String.valueOf(id))) return saved;
        }
        throw new ApiCall.ApiError(400, 1203, "این مورد در دفترچه یافت نشد.");
    }

    private Object update(ApiCall call, Kind kind) throws ApiCall.ApiError {
        Map<String, Object> saved = find(call, kind, call.required("id", kind.label));
        String name = call.field(kind.nameField);
        String number = call.field(kind.numberField);
        if (number != null && !number.isEmpty()) {
            check(kind, number);
            saved.put(kind.numberField, stored(kind, number));
        }
        if (name != null) saved.put(kind.nameField, name);
        return server.reply(call);
    }

    private Object delete(ApiCall call, Kind kind) throws ApiCall.ApiError {
        Map<String, Object> saved = find(call, kind, call.required("id", kind.label));
        entriesOf(server.session(call, true, false).user, kind.path).remove(saved);
        return server.reply(call);
    }

    private Object groupDelete(ApiCall call, Kind kind) throws ApiCall.ApiError {
        JsonElement ids = call.body.get("mbsIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new ApiCall.ApiError(400, 400, "موردی برای حذف انتخاب نشده است.");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) found.add(find(call, kind, id.getAsLong()));
        entriesOf(server.session(call, true, false).user, kind.path).removeAll(found);
        return server.reply(call);
    }
}
