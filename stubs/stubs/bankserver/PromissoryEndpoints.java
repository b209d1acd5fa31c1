/*
 * Stand-in for the bank's server (not the bank's code): the electronic promissory notes of the central registry as the
 * bank relays it (PromissoryApiService, promissory/*). A note has an issuer and a recipient by national code; a user's
 * notes (my-promissory-inquiry) are those the user issued or received, newest first, a page at a time. A user whose
 * registered national code fails its check digit is refused.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class PromissoryEndpoints {
    static final int BAD_NATIONAL_CODE = 4801;

    /** A registered note: its id, the issuer and the recipient (national code and name), amount and due date. */
    public static final class Note {
        public final String id;
        final String issuerCode;
        final String issuerName;
        final String recipientCode;
        final String recipientName;
        final long amount;
        /** yyyy-MM-dd, or null for a note payable on demand. */
        final String dueDate;

        Note(String id, String issuerCode, String issuerName, String recipientCode, String recipientName, long amount, String dueDate) {
            this.id = id;
            this.issuerCode = issuerCode;
            this.issuerName = issuerName;
            this.recipientCode = recipientCode;
            this.recipientName = recipientName;
            this.amount = amount;
            this.dueDate = dueDate;
        }
    }

    /** Each user's notes, issued or received. */
    private static final Map<User, List<Note>> NOTES = new WeakHashMap<>();

    private final BankServer server;

    PromissoryEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", BankServer.RETROFIT_ROOT + "promissory/my-promissory-inquiry", this::myNotes);
    }

    /** A note the user issued to the recipient, as the register job records it. */
    public static Note addIssuedNote(User user, String recipientCode, String recipientName, long amount, String dueDate) {
        Note note = new Note("1" + BankServer.randomDigits(15), user.nationalCode, user.fullName, recipientCode, recipientName, amount, dueDate);
        synchronized (NOTES) {
            NOTES.computeIfAbsent(user, u -> new ArrayList<>()).add(note);
        }
        return note;
    }

    /** MyPromissoryInquiryListResponseModel: the page [page] (from 1) of [size] of the user's notes (PromissoryInquiryModel). */
    private Object myNotes(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        if (!SamaChequeEndpoints.validNationalCode(user.nationalCode)) {
            throw new ApiCall.ApiError(400, BAD_NATIONAL_CODE, "کد ملی شما معتبر نیست.");
        }
        int page = Math.max(1, call.body.has("page") ? call.body.get("page").getAsInt() : 1);
        int size = Math.max(1, call.body.has("size") ? call.body.get("size").getAsInt() : 10);
        List<Map<String, Object>> mine = new ArrayList<>();
        synchronized (NOTES) {
            for (Note n : NOTES.getOrDefault(user, List.of())) {
                boolean issued = n.issuerCode.equals(user.nationalCode);
                if (!issued && !n.recipientCode.equals(user.nationalCode)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("role", issued ? "ISSUER" : "RECIPIENT");
                row.put("roleDescription", issued ? "صادرکننده" : "گیرنده");
                row.put("promissoryId", n.id);
                row.put("issuerNN", n.issuerCode);
                row.put("issuerFullName", n.issuerName);
                row.put("recipientNN", n.recipientCode);
                row.put("recipientFullName", n.recipientName);
                row.put("amount", n.amount);
                row.put("remainingAmount", n.amount);
                row.put("dueDate", n.dueDate);
                row.put("state", "ISSUED");
                row.put("stateDescription", "صادر شده");
                mine.add(0, row);
            }
        }
        int from = Math.min(mine.size(), (page - 1) * size);
        Map<String, Object> body = server.reply(call);
        body.put("promissoryList", new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size))));
        body.put("count", mine.size());
        body.put("pageSize", size);
        return body;
    }
}
