/*
 * Stand-in for the bank's server (not the bank's code): the central bank's register of bounced cheques, as the
 * bank relays it (InquiryBouncedChequesApiService, sama-cheque/inquiry/bounced-cheques). The register holds each
 * person's bounced cheques by national code; the inquiry answers the signed-in user's own, with the user as the
 * person asked about. A national code that fails its check digit is refused, as the central bank refuses it.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SamaChequeEndpoints {
    static final int BAD_NATIONAL_CODE = 4601;

    /** The bounced cheques registered against each user, in the order the banks reported them. */
    private static final Map<User, List<Map<String, Object>>> BOUNCED = new WeakHashMap<>();
    private static long nextChequeId = 1;

    private final BankServer server;

    SamaChequeEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", BankServer.RETROFIT_ROOT + "sama-cheque/inquiry/bounced-cheques", this::bouncedCheques);
    }

    /** How many bounced cheques the register holds against the user. */
    static int bouncedCount(User user) {
        synchronized (BOUNCED) {
            return BOUNCED.getOrDefault(user, List.of()).size();
        }
    }

    /**
     * Registers a bounced cheque of the user: its serial, amount and the part of it that bounced, the bank (its
     * code) and branch that returned it, the date it bounced (yyyy/MM/dd) and the reason given.
     */
    public static void addBouncedCheque(User user, String serial, long amount, long bouncedAmount, long bankCode,
                                        String branchName, String bouncedDate, String reason) {
        Map<String, Object> cheque = new LinkedHashMap<>();
        synchronized (BOUNCED) {
            cheque.put("idCheque", nextChequeId++);
        }
        cheque.put("serial", serial);
        cheque.put("amount", amount);
        cheque.put("bouncedAmount", bouncedAmount);
        cheque.put("currencyCode", "IRR");
        cheque.put("bankCode", bankCode);
        cheque.put("bouncedBranchName", branchName);
        cheque.put("branchBounced", branchName);
        cheque.put("originBranchName", branchName);
        cheque.put("bouncedDate", bouncedDate);
        cheque.put("iban", "IR" + String.format("%024d", bankCode * 1_000_000_000L + Long.parseLong(serial)));
        cheque.put("channelKind", kind(1, "کاغذی"));
        cheque.put("bouncedReason", List.of(kind(1, reason)));
        synchronized (BOUNCED) {
            BOUNCED.computeIfAbsent(user, u -> new ArrayList<>()).add(cheque);
        }
    }

    private static Map<String, Object> kind(long kind, String description) {
        Map<String, Object> k = new LinkedHashMap<>();
        k.put("kind", kind);
        k.put("description", description);
        return k;
    }

    /** The national code's check digit: the weighted sum of the first nine digits, mod 11. */
    static boolean validNationalCode(String code) {
        if (code == null || !code.matches("\\d{10}") || code.chars().distinct().count() == 1) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (code.charAt(i) - '0') * (10 - i);
        int r = sum % 11;
        int check = code.charAt(9) - '0';
        return r < 2 ? check == r : check == 11 - r;
    }

    private Object bouncedCheques(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        if (!validNationalCode(user.nationalCode)) {
            throw new ApiCall.ApiError(400, BAD_NATIONAL_CODE, "کد ملی ثبت شده برای شما معتبر نیست.");
        }
        Map<String, Object> person = new LinkedHashMap<>();
        String[] names = user.fullName.split(" ", 2);
        person.put("firstName", names[0]);
        person.put("lastName", names.length > 1 ? names[1] : "");
        person.put("nationalId", user.nationalCode);
        person.put("personType", 1);
        Map<String, Object> body = server.reply(call);
        body.put("person", person);
        body.put("requestDateTime", String.valueOf(server.now()));
        synchronized (BOUNCED) {
            body.put("cheques", new ArrayList<>(BOUNCED.getOrDefault(user, List.of())));
        }
        return body;
    }
}
