/*
 * Gson TypeToken whose getType() yields LansaNexReceiversResponseModel for deserializing the
 * receivers response.
 */
package mobile.banking.rest.service;

import com.google.gson.reflect.TypeToken;

import mobile.banking.rest.entity.LansaNexReceiversResponseModel;

class LansaNexReceiversTypeToken extends TypeToken<LansaNexReceiversResponseModel> {
    public LansaNexReceiversTypeToken() {
    }
}
