/*
 * Gson type token describing HashMap<Integer, EmptyRecord> for generic deserialization.
 */
package mobile.banking.util;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import mobile.banking.entity.EmptyRecord;

class IntegerKeyEntityMapToken extends TypeToken<HashMap<Integer, EmptyRecord>> {
    public IntegerKeyEntityMapToken() {
    }
}
