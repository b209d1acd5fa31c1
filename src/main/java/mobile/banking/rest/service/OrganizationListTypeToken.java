/*
 * Gson TypeToken for List<OrganizationListResponseModel>, used by BankingRestRequest kind 4 to
 * parse the organization list.
 */
package mobile.banking.rest.service;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import mobile.banking.rest.entity.OrganizationListResponseModel;

class OrganizationListTypeToken extends TypeToken<List<OrganizationListResponseModel>> {
    public OrganizationListTypeToken() {
    }
}
