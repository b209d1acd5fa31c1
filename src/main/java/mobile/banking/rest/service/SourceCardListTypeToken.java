/*
 * Gson TypeToken for List<SourceCardResponseDomainEntity>, used by BankingRestRequest kind 5 for
 * the fetched card list.
 */
package mobile.banking.rest.service;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import card.domain.SourceCardResponseDomainEntity;

class SourceCardListTypeToken extends TypeToken<List<SourceCardResponseDomainEntity>> {
    public SourceCardListTypeToken() {
    }
}
