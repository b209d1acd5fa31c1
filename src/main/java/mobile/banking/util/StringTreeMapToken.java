/*
 * Gson type token that keeps the generic type TreeMap<String, String> for deserializing such maps.
 */
package mobile.banking.util;

import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

class StringTreeMapToken extends TypeToken<TreeMap<String, String>> {
    public StringTreeMapToken() {
    }
}
