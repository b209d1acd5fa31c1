/*
 * Gson TypeToken for ArrayList<OrganizationInfoResponseModel>, used by BankingRestRequest kind 3
 * to parse organization info lists.
 */
package mobile.banking.rest.service;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.OrganizationInfoResponseModel;

class OrganizationInfoTypeToken extends TypeToken<ArrayList<OrganizationInfoResponseModel>> {
    public OrganizationInfoTypeToken() {
    }
}
