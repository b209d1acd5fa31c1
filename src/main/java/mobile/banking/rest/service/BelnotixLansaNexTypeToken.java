/*
 * Gson TypeToken whose getType() yields BelnotixLansaNexResponseEntity for deserializing that
 * response.
 */
package mobile.banking.rest.service;

import com.google.gson.reflect.TypeToken;

import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseEntity;

class BelnotixLansaNexTypeToken extends TypeToken<BelnotixLansaNexResponseEntity> {
    public BelnotixLansaNexTypeToken() {
    }
}
