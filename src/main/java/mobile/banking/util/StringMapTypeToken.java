/*
 * Gson type token that keeps the generic type HashMap<String, String> for deserializing such maps.
 */
package mobile.banking.util;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
    public StringMapTypeToken() {
    }
}
