/*
 * Gson type token describing a HashMap from Integer keys to EmptyRecord values.
 */
package mobile.banking.util;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import mobile.banking.entity.EmptyRecord;

class IntegerKeyEntityMapAltToken extends TypeToken<HashMap<Integer, EmptyRecord>> {
    public IntegerKeyEntityMapAltToken() {
    }
}
