/*
 * Stand-in for the bank's server (not the bank's code): the payments to special organisations (the bill menu's
 * "organisations' bills", SpecialOrganizationScreen). An organisation is a deposit of the stand-in that a test names
 * as one (addOrganization: its code, name, the name of its bills and the fields they are made of). The list
 * (special-organization/deposits) names the organisations whose deposits the server holds, each described by the name
 * of its bills (the line the organisation sheet shows under its name); the bill structure
 * (special-organization/bill-structure, asked by the organisation's deposit number) gives its fields; the bill
 * generator (special-organization/bill-generator) checks the source deposit is the user's, every field is filled and
 * the amount is within the deposit's withdrawable balance, makes the bill's payment id from the organisation's code and
 * the fields (with a mod-11 check digit) and opens a deposit-to-deposit transfer to the organisation's deposit
 * (DepositTransferEndpoints.open), which the transfer's code and transfer/deposit-to-deposit then carry out. The
 * bill form's organisations page (general/download/bill_organization) is an HTML table of those organisations.
 */
package stubs.bankserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SpecialOrganizationEndpoints {
    static final int UNKNOWN_ORGANIZATION = 4311;

    /** An organisation paid by generated bills into one of its owner's deposits. */
    private static final class Organization {
        String code;
        String name;
        String billName;
        String depositNumber;
        List<String> keys;
    }

    /** The organisations, by the user holding their deposits (a reset server's users are new). */
    private static final Map<User, List<Organization>> ORGANIZATIONS = new WeakHashMap<>();

    private final BankServer server;

    SpecialOrganizationEndpoints(BankServer server) {
        this.server = server;
    }

    /** Names [owner]'s deposit [depositNumber] the organisation [name], whose bills, [billName], are made of [keys]. */
    public static void addOrganization(User owner, String code, String name, String billName, String depositNumber,
            String... keys) {
        Organization organization = new Organization();
        organization.code = code;
        organization.name = name;
        organization.billName = billName;
        organization.depositNumber = depositNumber;
        organization.keys = List.of(keys);
        synchronized (ORGANIZATIONS) {
            ORGANIZATIONS.computeIfAbsent(owner, u -> new ArrayList<>()).add(organization);
        }
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("GET", root + "special-organization/deposits", this::list);
        server.route("POST", root + "special-organization/bill-structure", this::structure);
        server.route("POST", root + "special-organization/bill-generator", this::generate);
        server.route("GET", root + "general/download/bill_organization", call -> page());
    }

    /** The organisations whose deposits the server's users hold. */
    private List<Organization> organizations() {
        List<Organization> all = new ArrayList<>();
        synchronized (ORGANIZATIONS) {
            for (User user : server.users.values()) {
                for (Organization o : ORGANIZATIONS.getOrDefault(user, List.of())) {
                    if (user.deposit(o.depositNumber) != null) all.add(o);
                }
            }
        }
        return all;
    }

    private Organization organization(String depositNumber) throws ApiCall.ApiError {
        for (Organization o : organizations()) {
            if (o.depositNumber.equals(depositNumber)) return o;
        }
        throw new ApiCall.ApiError(400, UNKNOWN_ORGANIZATION, "سازمان یافت نشد.");
    }

    private Object list(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        List<Object> rows = new ArrayList<>();
        for (Organization o : organizations()) {
            rows.add(Map.of("code", o.code, "name", o.name, "depositNumber", o.depositNumber,
                    "description", o.billName));
        }
        Map<String, Object> body = server.reply(call);
        body.put("specialOrganizationDeposits", rows);
        return body;
    }

    /** The organisations page: each organisation's name, code and the fields its bills are made of. */
    private Object page() {
        StringBuilder html = new StringBuilder("<html><body dir=\"rtl\"><table>");
        for (Organization o : organizations()) {
            html.append("<tr><td>").append(o.name).append("</td><td>").append(o.code).append("</td><td>")
                    .append(String.join("، ", o.keys)).append("</td></tr>");
        }
        return html.append("</table></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private Object structure(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        Organization organization = organization(call.required("billId", "سازمان"));
        List<Object> keys = new ArrayList<>();
        for (String key : organization.keys) keys.add(Map.of("key", key));
        Map<String, Object> body = server.reply(call);
        body.put("billStructureKeys", keys);
        return body;
    }

    private Object generate(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit source = user.deposit(call.required("sourceDepositNumber", "سپرده مبدا"));
        if (source == null) {
            throw new ApiCall.ApiError(400, DepositTransferEndpoints.NOT_YOUR_DEPOSIT, "سپرده مبدا متعلق به شما نیست.");
        }
        Organization organization = organization(call.required("cydeRexNumber", "سازمان"));
        Map<String, String> values = new LinkedHashMap<>();
        JsonElement given = call.body.get("billNumberGeneratorKeyValues");
        if (given != null && given.isJsonArray()) {
            for (JsonElement e : given.getAsJsonArray()) {
                JsonElement key = e.getAsJsonObject().get("key");
                JsonElement value = e.getAsJsonObject().get("value");
                if (key != null && !key.isJsonNull() && value != null && !value.isJsonNull()) {
                    values.put(key.getAsString(), value.getAsString().trim());
                }
            }
        }
        StringBuilder digits = new StringBuilder(organization.code);
        for (String key : organization.keys) {
            String value = values.get(key);
            if (value == null || value.isEmpty()) throw new ApiCall.ApiError(400, 400, key + " را وارد کنید.");
            digits.append(value.replaceAll("\\D", ""));
        }
        long amount;
        try {
            amount = Long.parseLong(call.required("amount", "مبلغ").trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) throw new ApiCall.ApiError(400, 400, "مبلغ معتبر نیست.");
        String transferId = server.depositTransfers.open(user, source, organization.depositNumber, amount);
        Map<String, Object> body = server.reply(call);
        body.put("result", digits.toString() + checkDigit(digits.toString()));
        body.put("transferId", transferId);
        body.put("needSecondFactor", true);
        return body;
    }

    /** The mod-11 check digit of the bill ids (weights 2..7 from the right). */
    private static int checkDigit(String digits) {
        int sum = 0;
        int weight = 2;
        for (int i = digits.length() - 1; i >= 0; i--) {
            sum += (digits.charAt(i) - '0') * weight;
            weight = weight == 7 ? 2 : weight + 1;
        }
        int rest = sum % 11;
        return rest < 2 ? 0 : 11 - rest;
    }
}
