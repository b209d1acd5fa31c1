/*
 * Gson TypeToken that captures the full generic type List of BillGeneratorKeyValuesDomainEntity,
 * so Gson keeps the element type when deserializing such lists.
 */
package app.bill.mapper;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import mobile.core.model.bill.specialorganization.BillGeneratorKeyValuesDomainEntity;

public final class BillGeneratorKeyValuesTypeToken extends TypeToken<List<? extends BillGeneratorKeyValuesDomainEntity>> {
}
