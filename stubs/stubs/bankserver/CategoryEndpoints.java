/*
 * Stand-in for the bank's server (not the bank's code): the reference lists the registration's identity and address
 * forms pick from (GeneralWebService): general/state-category, general/city-category (the cities of the stateId
 * asked for), general/marriage-category, general/religion-category, general/job-category,
 * general/education-category, each answered as {items: [{id, name}]} from the tables held here; and
 * branch/with-detail, the bank's branches (the terminals of type "branch" the server keeps) as
 * {branches: [{branchCode, branchName}]}. Refused: the cities of a state the table does not hold.
 * RegisterEndpoints checks a new customer's choices against the same tables.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CategoryEndpoints {
    static final int UNKNOWN_STATE = 4151;

    /** The provinces by id. */
    static final Map<String, String> STATES = table("1", "تهران", "2", "اصفهان", "3", "فارس");
    /** The cities of each province by id, keyed by the province's id. */
    static final Map<String, Map<String, String>> CITIES = new LinkedHashMap<>();
    static final Map<String, String> MARRIAGES = table("1", "مجرد", "2", "متاهل");
    static final Map<String, String> RELIGIONS = table("1", "اسلام", "2", "مسیحیت", "3", "زرتشتی", "4", "کلیمی");
    static final Map<String, String> JOBS = table("1", "کارمند", "2", "آزاد", "3", "دانشجو", "4", "بازنشسته");
    static final Map<String, String> EDUCATIONS = table("1", "دیپلم", "2", "کارشناسی", "3", "کارشناسی ارشد", "4", "دکترا");

    static {
        CITIES.put("1", table("101", "تهران", "102", "شهریار", "103", "ری"));
        CITIES.put("2", table("201", "اصفهان", "202", "کاشان"));
        CITIES.put("3", table("301", "شیراز", "302", "مرودشت"));
    }

    private final BankServer server;

    CategoryEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT + "general/";
        server.route("GET", root + "state-category", call -> items(call, STATES));
        server.route("GET", root + "city-category", this::cities);
        server.route("GET", root + "marriage-category", call -> items(call, MARRIAGES));
        server.route("GET", root + "religion-category", call -> items(call, RELIGIONS));
        server.route("GET", root + "job-category", call -> items(call, JOBS));
        server.route("GET", root + "education-category", call -> items(call, EDUCATIONS));
        server.route("GET", BankServer.RETROFIT_ROOT + "branch/with-detail", this::branches);
    }

    private static Map<String, String> table(String... idsAndNames) {
        Map<String, String> table = new LinkedHashMap<>();
        for (int i = 0; i < idsAndNames.length; i += 2) table.put(idsAndNames[i], idsAndNames[i + 1]);
        return table;
    }

    /** GeneralCategoryResponseApiEntity: the table's rows as items of id and name. */
    private Object items(ApiCall call, Map<String, String> table) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<String, String> row : table.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", row.getKey());
            item.put("name", row.getValue());
            items.add(item);
        }
        Map<String, Object> body = server.reply(call);
        body.put("items", items);
        return body;
    }

    /** The cities of the province stateId names. */
    private Object cities(ApiCall call) throws ApiCall.ApiError {
        Map<String, String> cities = CITIES.get(call.query.get("stateId"));
        if (cities == null) {
            throw new ApiCall.ApiError(400, UNKNOWN_STATE, "استان انتخاب شده معتبر نیست.");
        }
        return items(call, cities);
    }

    /** EsbBranchListResponseApiEntity: the bank's branches, by code and name. */
    private Object branches(ApiCall call) {
        List<Map<String, Object>> branches = new ArrayList<>();
        for (Map<String, Object> terminal : server.branches) {
            if (!"branch".equals(terminal.get("type"))) continue;
            Map<String, Object> branch = new LinkedHashMap<>();
            branch.put("branchCode", terminal.get("code"));
            branch.put("branchName", terminal.get("name"));
            branches.add(branch);
        }
        Map<String, Object> body = server.reply(call);
        body.put("branches", branches);
        return body;
    }
}
