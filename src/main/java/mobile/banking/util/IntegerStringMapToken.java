/*
 * Gson type token that keeps the generic type TreeMap<Integer, String> for deserializing such
 * maps.
 */
package mobile.banking.util;

import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

class IntegerStringMapToken extends TypeToken<TreeMap<Integer, String>> {
    public IntegerStringMapToken() {
    }
}
