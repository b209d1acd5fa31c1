/*
 * Captures the generic type ArrayList<CardItem> so Gson can turn a JSON array into card items.
 */
package mobile.banking.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.banking.model.CardItem;

class ArrayListTypeToken extends TypeToken<ArrayList<CardItem>> {
    ArrayListTypeToken() {
    }
}
