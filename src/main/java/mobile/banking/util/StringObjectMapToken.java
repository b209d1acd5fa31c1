/*
 * Gson type token describing a HashMap from String keys to Object values.
 */
package mobile.banking.util;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringObjectMapToken extends TypeToken<HashMap<String, Object>> {
    public StringObjectMapToken() {
    }
}
