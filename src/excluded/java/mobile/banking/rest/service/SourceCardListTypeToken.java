package mobile.banking.rest.service;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import mobile.banking.rest.entity.SourceCardResponseEntity;

/**
 * Keeps the List element type for the source card list.
 */
class SourceCardListTypeToken extends TypeToken<List<SourceCardResponseEntity>> {
    public SourceCardListTypeToken() {
    }
}
