/*
 * Stand-in for the bank's server (not the bank's code): the deposit list and balances (DepositApiService) that the
 * app loads right after a login and shows in the deposits tab, answered from the logged-in user's deposits.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;

final class DepositEndpoints {
    private final BankServer server;

    DepositEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("GET", root + "deposit/deposits-without-amount", this::deposits);
        server.route("GET", root + "deposit/deposits-without-cache", this::deposits);
        server.route("POST", root + "deposit/balances", this::balances);
    }

    /** DepositListResponseModel: {deposits: [DepositItemResponseModel]}. */
    private Object deposits(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        List<Object> items = new ArrayList<>();
        for (Deposit deposit : user.deposits) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("number", deposit.typeNumber);
            type.put("title", deposit.typeTitle);
            type.put("depositTypeKind", deposit.typeKind);
            type.put("withdrawRight", deposit.withdrawRight);
            type.put("depositRight", true);
            Map<String, Object> relation = new LinkedHashMap<>();
            relation.put("relation", 1);
            relation.put("customerName", user.fullName);
            relation.put("customerNumber", user.customerNumber);
            relation.put("relationTitle", "صاحب حساب");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("depositNumber", deposit.number);
            item.put("depositName", deposit.name);
            item.put("depositType", type);
            item.put("haveWithdrawAccess", deposit.withdrawRight);
            item.put("withdrawPossibility", deposit.withdrawRight);
            item.put("shebaNumber", deposit.sheba());
            item.put("branchName", deposit.branchName);
            item.put("branchCode", deposit.branchCode);
            item.put("kind", deposit.typeKind);
            item.put("depositOwnerNumber", user.customerNumber);
            item.put("depositIsReal", true);
            item.put("isSatchelActive", SatchelEndpoints.hasSatchel(deposit));
            item.put("mainWithdrawTool", deposit.withdrawTools);
            item.put("customersRelation", List.of(relation));
            items.add(item);
        }
        Map<String, Object> body = server.reply(call);
        body.put("deposits", items);
        return body;
    }

    /** BalanceListResponseModel: one DepositBalanceModel per asked number; another's deposit is not reported. */
    private Object balances(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        List<Object> balances = new ArrayList<>();
        JsonElement numbers = call.body.get("depositNumbers");
        if (numbers != null && numbers.isJsonArray()) {
            for (JsonElement element : numbers.getAsJsonArray()) {
                String number = element.getAsString();
                Deposit deposit = user.deposit(number);
                Map<String, Object> balance = new LinkedHashMap<>();
                balance.put("depositNumber", number);
                balance.put("isSuccess", deposit != null);
                if (deposit != null) {
                    Map<String, Object> amount = new LinkedHashMap<>();
                    amount.put("amount", String.valueOf(deposit.balance));
                    amount.put("withdrawableAmount", String.valueOf(Math.max(0, deposit.balance - deposit.blocked)));
                    amount.put("currencyISOCode", "IRR");
                    balance.put("depositAmountInfos", List.of(amount));
                    balance.put("rsCode", "0");
                } else {
                    balance.put("rsCode", "404");
                    balance.put("message", "سپرده متعلق به شما نیست.");
                }
                balances.add(balance);
            }
        }
        Map<String, Object> body = server.reply(call);
        body.put("balances", balances);
        return body;
    }
}
