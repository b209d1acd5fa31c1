/*
 * Static constants for picking a customer type: a sheet height, labelled pairs for self (0) and
 * others (1), a map of them, and the Real and Legal id-code types as domain models.
 */
package app.customer.types;

import androidx.compose.ui.unit.Dp;

import mobile.banking.domain.common.enums.IdCodeType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import mobile.core.model.general.CustomerTypeResponseDomainEntity;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class CustomerTypeOptions {
    public static final float SheetHeight = 150.0f; // Dp 150
    public static final Object options;
    public static final Pair othersOption = new Pair(1, "دیگران");
    public static final Pair selfOption = new Pair(0, "خودم");
    public static final List customerTypes = CollectionsKt.listOf(new CustomerTypeResponseDomainEntity[]{IdCodeType.Real.asDomainModel(), IdCodeType.Legal.asDomainModel()});

    static {
        // This runs after both pairs are set, and a Kotlin mapOf keeps insertion order, so key 1
        // comes before key 0.
        options = MapsKt.mapOf(othersOption, selfOption);
    }
}
