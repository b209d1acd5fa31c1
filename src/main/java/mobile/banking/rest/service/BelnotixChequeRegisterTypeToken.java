/*
 * Gson TypeToken whose getType() yields BelnotixChequeRegisterResponseEntity, handed to a
 * serializer for that response.
 */
package mobile.banking.rest.service;

import com.google.gson.reflect.TypeToken;

import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterResponseEntity;

class BelnotixChequeRegisterTypeToken extends TypeToken<BelnotixChequeRegisterResponseEntity> {
    public BelnotixChequeRegisterTypeToken() {
    }
}
