package mobile.banking.entity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel;

/**
 * Gson type token for an ArrayList of bill number generator key/value rows.
 */
class BillNumberGeneratorListTypeToken extends TypeToken<ArrayList<BillNumberGeneratorKeyValuesModel>> {
    public BillNumberGeneratorListTypeToken() {
    }
}
