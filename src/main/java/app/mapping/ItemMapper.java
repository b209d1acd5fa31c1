/*
 * Converts a list of API config items into domain config items, copying each key and value pair in
 * list order.
 */
package app.mapping;

import app.evdevia.EvdeViaDepositConfigItemApiEntity;
import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

public final class ItemMapper {

    public static ArrayList<EvdeViaDepositConfigItemDomainEntity> toItemList(List<EvdeViaDepositConfigItemApiEntity> items) {
        // collectionSizeOrDefault returns the list's size for any collection, so the array is
        // sized exactly; an empty input yields an empty list, and a null list throws.
        ArrayList<EvdeViaDepositConfigItemDomainEntity> result =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (EvdeViaDepositConfigItemApiEntity api : items) {
            result.add(new EvdeViaDepositConfigItemDomainEntity(
                    api.getKey(),
                    api.getValue()
            ));
        }

        return result;
    }
}
