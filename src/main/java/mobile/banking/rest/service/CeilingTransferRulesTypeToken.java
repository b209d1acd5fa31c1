/*
 * Gson TypeToken keeping the element type of List<CeilingTransferRuleResponseModel>, which erasure
 * would drop; BankingRestRequest kind 1 parses with it.
 */
package mobile.banking.rest.service;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;

class CeilingTransferRulesTypeToken extends TypeToken<List<CeilingTransferRuleResponseModel>> {
    public CeilingTransferRulesTypeToken() {
    }
}
