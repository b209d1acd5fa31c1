package app.customer.types;

import androidx.compose.ui.unit.Dp;

import app.bank.model.CustomerType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import mobile.core.model.general.CustomerTypeResponseDomainEntity;

import app.core.coroutine.l;

import q7.g0_2;

public abstract class CustomerTypeOptions {
    /**
     * Sheet height of 150 dp, converted once at class load.
     */
    public static final float SheetHeight = Dp.constructor_impl(150);
    public static final Object options;
    public static final l othersOption = new l(1, "دیگران");
    public static final l selfOption = new l(0, "خودم");
    /**
     * Only the real and legal customer types are offered.
     */
    public static final List customerTypes = CollectionsKt.listOf(new CustomerTypeResponseDomainEntity[]{CustomerType.Real.toResponseEntity(), CustomerType.Legal.toResponseEntity()});

    static {
        // Others comes first in this list even though self has key 0.
        options = g0_2.k(othersOption, selfOption);
    }
}
