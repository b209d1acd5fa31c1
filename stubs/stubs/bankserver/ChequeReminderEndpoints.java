/*
 * Stand-in for the bank's server (not the bank's code): the bank user's cheque reminders (PelmeLiaWebService,
 * cheque-reminder/*). Each user holds reminders of cheques to pay or to collect (incoming), each with its Sayad id,
 * amount, bank, collection date, other party and the times to remind at. The list filters and pages them; add,
 * update and delete change them, and time/add, time/update, time/delete their times. Refused: a Sayad id that is not
 * 16 digits, a missing or non-positive amount, a collection date that is not a Gregorian yyyy-MM-dd (with its time, as
 * the app sends it), an id the user does not hold. Also general/banks, the banks the reminder form offers.
 */
package stubs.bankserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ChequeReminderEndpoints {
    static final int BAD_SAYAD_ID = 4801;
    static final int BAD_AMOUNT = 4802;
    static final int BAD_DATE = 4803;
    static final int NO_SUCH_REMINDER = 4804;

    /** The banks a reminder's bank code names (the central bank's codes of a few banks). */
    private static final Map<String, String> BANKS = Map.of(
        "017", "بانک ملی", "012", "بانک ملت", "018", "بانک تجارت", "019", "بانک صادرات", "015", "بانک سپه");

    /** A reminder the user holds. */
    public static final class Reminder {
        public final long id;
        public final long scheduleId;
        public boolean incoming;
        public long amount;
        public String sayadId, bankCode, collectionDate, opponentName, description;
        /** The times to remind at, by their ids. */
        public final Map<Long, String> times = new LinkedHashMap<>();

        Reminder(long id) {
            this.id = id;
            this.scheduleId = id + 1000;
        }
    }

    private static final Map<User, List<Reminder>> REMINDERS = new WeakHashMap<>();
    private static long nextId = 1;

    private final BankServer server;

    ChequeReminderEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT + "cheque-reminder/";
        server.route("POST", root + "list", this::list);
        server.route("POST", root + "get", this::details);
        server.route("POST", root + "add", this::add);
        server.route("POST", root + "update", this::update);
        server.route("POST", root + "delete", this::delete);
        server.route("POST", root + "time/add", this::addTime);
        server.route("POST", root + "time/update", this::updateTime);
        server.route("POST", root + "time/delete", this::deleteTime);
        server.route("GET", BankServer.RETROFIT_ROOT + "general/banks", this::banks);
    }

    /** The user's reminders, in the order they were added: the list itself. */
    public static List<Reminder> remindersOf(User user) {
        synchronized (REMINDERS) {
            return REMINDERS.computeIfAbsent(user, u -> new ArrayList<>());
        }
    }

    /** Holds a reminder for the user as cheque-reminder/add would, and gives it. */
    public static Reminder save(User user, boolean incoming, long amount, String sayadId, String bankCode,
                                String collectionDate, String opponentName) {
        Reminder reminder;
        synchronized (REMINDERS) {
            reminder = new Reminder(nextId++);
        }
        reminder.incoming = incoming;
        reminder.amount = amount;
        reminder.sayadId = sayadId;
        reminder.bankCode = bankCode;
        reminder.collectionDate = dateTime(collectionDate);
        reminder.opponentName = opponentName;
        remindersOf(user).add(reminder);
        return reminder;
    }

    /** A Gregorian date, or date and time, as "yyyy-MM-ddTHH:mm:ss", so that dates compare as strings. */
    private static String dateTime(String date) {
        String text = date.replace(' ', 'T');
        if (text.length() < 10) return text;
        return text.length() >= 19 ? text.substring(0, 19) : text.length() == 16 ? text + ":00" : text.substring(0, 10) + "T00:00:00";
    }

    private static Map<String, Object> item(User user, Reminder r) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", r.id);
        item.put("nationalId", user.nationalCode);
        item.put("scheduleId", r.scheduleId);
        item.put("incoming", r.incoming);
        item.put("amount", r.amount);
        item.put("belnotixId", r.sayadId);
        item.put("bankCode", r.bankCode);
        item.put("bankName", BANKS.get(r.bankCode));
        item.put("collectionDate", r.collectionDate);
        item.put("opponentName", r.opponentName);
        item.put("description", r.description);
        return item;
    }

    private static List<Map<String, Object>> times(Reminder r) {
        List<Map<String, Object>> times = new ArrayList<>();
        for (Map.Entry<Long, String> t : r.times.entrySet()) {
            Map<String, Object> time = new LinkedHashMap<>();
            time.put("id", t.getKey());
            time.put("scheduleId", r.scheduleId);
            time.put("timestamp", t.getValue());
            // 0: still to come (the user may delete it); 1: the time has passed and the reminder was sent
            String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
            time.put("status", t.getValue() != null && dateTime(t.getValue()).compareTo(now) < 0 ? 1 : 0);
            times.add(time);
        }
        return times;
    }

    private static Long number(ApiCall call, String name) {
        JsonElement e = call.body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    private Reminder held(User user, Long id) throws ApiCall.ApiError {
        for (Reminder r : remindersOf(user)) {
            if (id != null && r.id == id) return r;
        }
        throw new ApiCall.ApiError(400, NO_SUCH_REMINDER, "این یادآور چک یافت نشد.");
    }

    /** general/banks: the banks a cheque may be drawn on (the reminder form's bank sheet), by their codes. */
    private Object banks(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        List<Map<String, Object>> banks = new ArrayList<>();
        for (Map.Entry<String, String> bank : new java.util.TreeMap<>(BANKS).entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("code", bank.getKey());
            item.put("name", bank.getValue());
            banks.add(item);
        }
        Map<String, Object> body = server.reply(call);
        body.put("results", banks);
        return body;
    }

    private Object list(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        JsonElement incoming = call.body.get("isIncoming");
        Long fromAmount = number(call, "fromAmount");
        Long toAmount = number(call, "toAmount");
        String sayadId = call.field("belnotixId");
        String bankCode = call.field("bankCode");
        String fromDate = call.field("fromCollectionDate");
        String toDate = call.field("toCollectionDate");
        String opponent = call.field("opponentName");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Reminder r : remindersOf(user)) {
            if (incoming != null && !incoming.isJsonNull() && incoming.getAsBoolean() != r.incoming) continue;
            if (fromAmount != null && r.amount < fromAmount || toAmount != null && r.amount > toAmount) continue;
            if (sayadId != null && !sayadId.isEmpty() && !sayadId.equals(r.sayadId)) continue;
            if (bankCode != null && !bankCode.isEmpty() && !bankCode.equals(r.bankCode)) continue;
            if (fromDate != null && !fromDate.isEmpty() && r.collectionDate.compareTo(dateTime(fromDate)) < 0) continue;
            if (toDate != null && !toDate.isEmpty() && r.collectionDate.compareTo(dateTime(toDate)) > 0) continue;
            if (opponent != null && !opponent.isEmpty() && (r.opponentName == null || !r.opponentName.contains(opponent))) continue;
            found.add(item(user, r));
        }
        Long page = number(call, "pageNumber");
        Long size = number(call, "pageSize");
        int pageSize = size == null || size <= 0 ? 10 : size.intValue();
        int first = (page == null || page < 1 ? 0 : page.intValue() - 1) * pageSize;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("results", found.subList(Math.min(first, found.size()), Math.min(first + pageSize, found.size())));
        result.put("pageSize", pageSize);
        result.put("pageNumber", first / pageSize + 1);
        result.put("total", found.size());
        Map<String, Object> body = server.reply(call);
        body.put("reminders", result);
        return body;
    }

    private Object details(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Reminder r = held(user, number(call, "id"));
        Map<String, Object> body = server.reply(call);
        body.put("reminder", item(user, r));
        body.put("times", times(r));
        return body;
    }

    /** Reads and checks the reminder's fields from the request into [r]. */
    private static void fill(ApiCall call, Reminder r) throws ApiCall.ApiError {
        String sayadId = call.field("belnotixId");
        if (sayadId == null || !sayadId.matches("\\d{16}")) {
            throw new ApiCall.ApiError(400, BAD_SAYAD_ID, "شناسه صیادی چک باید ۱۶ رقم باشد.");
        }
        Long amount = number(call, "amount");
        if (amount == null || amount <= 0) throw new ApiCall.ApiError(400, BAD_AMOUNT, "مبلغ چک را وارد کنید.");
        String date = call.field("collectionDate");
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}([T ]\\d{2}:\\d{2}(:\\d{2})?)?")) {
            throw new ApiCall.ApiError(400, BAD_DATE, "تاریخ وصول چک معتبر نیست.");
        }
        r.incoming = call.flag("incoming");
        r.amount = amount;
        r.sayadId = sayadId;
        r.bankCode = call.field("bankCode");
        r.collectionDate = dateTime(date);
        r.opponentName = call.field("opponentName");
        r.description = call.field("description");
    }

    private static void addTimes(Reminder r, JsonElement times) {
        if (times == null || !times.isJsonArray()) return;
        for (JsonElement t : times.getAsJsonArray()) {
            synchronized (REMINDERS) {
                r.times.put(nextId++, t.getAsString());
            }
        }
    }

    private Object add(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Reminder r;
        synchronized (REMINDERS) {
            r = new Reminder(nextId++);
        }
        fill(call, r);
        addTimes(r, call.body.get("times"));
        remindersOf(user).add(r);
        Map<String, Object> body = server.reply(call);
        body.put("id", r.id);
        return body;
    }

    private Object update(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        fill(call, held(user, number(call, "id")));
        return server.reply(call);
    }

    private Object delete(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        remindersOf(user).remove(held(user, number(call, "id")));
        return server.reply(call);
    }

    private Object addTime(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Reminder r = held(user, number(call, "reminderId"));
        int before = r.times.size();
        addTimes(r, call.body.get("timestamps"));
        Map<String, Object> body = server.reply(call);
        body.put("times", times(r).subList(before, r.times.size()));
        return body;
    }

    private Object updateTime(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Reminder r = held(user, number(call, "reminderId"));
        Long timeId = number(call, "timeId");
        if (timeId == null || !r.times.containsKey(timeId)) {
            throw new ApiCall.ApiError(400, NO_SUCH_REMINDER, "این زمان یادآوری یافت نشد.");
        }
        r.times.put(timeId, call.field("timestamp"));
        return server.reply(call);
    }

    private Object deleteTime(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Reminder r = held(user, number(call, "reminderId"));
        JsonElement ids = call.body.get("timeIds");
        if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) r.times.remove(id.getAsLong());
        return server.reply(call);
    }
}
