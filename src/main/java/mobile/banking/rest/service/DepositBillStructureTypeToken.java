/*
 * Gson TypeToken holding the full List<DepositBillStructureResponseModel> type; BankingRestRequest
 * kind 2 deserializes bill structures with it.
 */
package mobile.banking.rest.service;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import mobile.banking.rest.entity.DepositBillStructureResponseModel;

class DepositBillStructureTypeToken extends TypeToken<List<DepositBillStructureResponseModel>> {
    public DepositBillStructureTypeToken() {
    }
}
