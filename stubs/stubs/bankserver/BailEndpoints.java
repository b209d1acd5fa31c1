/*
 * Stand-in for the bank's server (not the bank's code): the bank guarantees ("bails") its customers hold, and their
 * inquiry (PostLoginApiService.getInquiryBail, bail/search-bail). A guarantee is found by its number, or by its
 * central bank (Sepam) code with the national code of its customer; a rial inquiry (isDefaultCurrency) finds only
 * rial guarantees and a currency inquiry only the others. An inquiry naming neither key, or one that finds nothing,
 * is refused with the message the screen shows.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class BailEndpoints {
    static final int NO_KEY = 4801;
    static final int NOT_FOUND = 4802;

    /** The guarantees each customer holds (BailInfo's fields). */
    private static final Map<User, List<Map<String, Object>>> GUARANTEES = new WeakHashMap<>();

    private final BankServer server;

    BailEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", BankServer.RETROFIT_ROOT + "bail/search-bail", this::search);
    }

    /**
     * Issues the customer a guarantee: its number and central bank code, its kind, amount and currency ("ریال" for a
     * rial guarantee), whom it is presented to, and its issue and expiry dates (yyyy/MM/dd).
     */
    public static void addGuarantee(User customer, String number, String centralBankCode, String kind, long amount,
                                    String currency, String stakeHolder, String issueDate, String expireDate) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("guaranteeCode", number);
        g.put("centralBankCode", centralBankCode);
        g.put("guaranteeTypeName", kind);
        g.put("guaranteeAmount", String.valueOf(amount));
        g.put("guaranteeCurrencyName", currency);
        g.put("stakeHolder", stakeHolder);
        g.put("issueDate", issueDate);
        g.put("expireDate", expireDate);
        g.put("customerName", customer.fullName);
        g.put("customerAddress", customer.address);
        g.put("branchName", "شعبه مرکزی");
        g.put("description", kind);
        synchronized (GUARANTEES) {
            GUARANTEES.computeIfAbsent(customer, u -> new ArrayList<>()).add(g);
        }
    }

    private static boolean present(String value) {
        return value != null && !value.isEmpty() && !"null".equals(value);
    }

    private Object search(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        String number = call.field("guaranteeNo");
        String centralBankCode = call.field("centralBankCode");
        String nationalCode = call.field("nationalCode");
        boolean rial = call.flag("isDefaultCurrency");
        if (!present(number) && !(present(centralBankCode) && present(nationalCode))) {
            throw new ApiCall.ApiError(400, NO_KEY, "شماره ضمانت نامه یا کد سپام و کد ملی را وارد کنید.");
        }
        synchronized (GUARANTEES) {
            for (User customer : server.users.values()) {
                for (Map<String, Object> g : GUARANTEES.getOrDefault(customer, List.of())) {
                    boolean byNumber = present(number) && number.equals(g.get("guaranteeCode"));
                    boolean byCodes = !present(number) && centralBankCode.equals(g.get("centralBankCode"))
                            && nationalCode.equals(customer.nationalCode);
                    if ((byNumber || byCodes) && rial == "ریال".equals(g.get("guaranteeCurrencyName"))) {
                        Map<String, Object> body = server.reply(call);
                        body.put("bailInfo", g);
                        return body;
                    }
                }
            }
        }
        throw new ApiCall.ApiError(400, NOT_FOUND, "ضمانت نامه ای با این مشخصات یافت نشد.");
    }
}
