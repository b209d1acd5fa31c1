/*
 * One Comparator class whose rule is picked by the sortKey given at construction; each key casts
 * both arguments to a fixed type and compares one field, property or length. Elements of another
 * type make the cast throw ClassCastException. Null orders go through Kotlin's
 * ComparisonsKt.compareValues, which puts null before any non-null value and compares the rest by
 * their natural order.
 */
package app.mapper;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;

import mobile.core.model.card.common.SourceCardResponseDomainModel;
import mobile.core.model.notebook.DestinationCardDomainEntity;
import mobile.core.model.notebook.CydeRexDomainEntity;
import mobile.core.model.notebook.BelneLixDomainEntity;
import mobile.core.model.notebook.LannoRaDomainEntity;

import simcard.cache.TorviToCacheEntity;

import item.OrderedItem;

import kotlin.text.StringsKt;

import kotlin.comparisons.ComparisonsKt;

public final class DestinationComparator implements Comparator {
    /**
     * Selects the branch in compare; keys 0 to 23 have cases, and any other value falls to the
     * TorviToCacheEntity rule.
     */
    public final int sortKey;

    public DestinationComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Most keys compare the order field through ComparisonsKt.compareValues; keys 6, 20, 21, 22
        // and the default use different rules.
        switch (this.sortKey){
            // Order-field keys by type: 0 and 14 to 19 use DestinationCardDomainEntity, 1 and 23
            // CydeRexDomainEntity, 2, 4, 5 and 7 to 12 BelneLixDomainEntity, 3
            // LannoRaDomainEntity, and 13 OrderedItem.
            case 0:
                return ComparisonsKt.compareValues(((DestinationCardDomainEntity) obj).order, ((DestinationCardDomainEntity) obj2).order);

            case 1:
                return ComparisonsKt.compareValues(((CydeRexDomainEntity) obj).order, ((CydeRexDomainEntity) obj2).order);

            case 2:
                return ComparisonsKt.compareValues(((BelneLixDomainEntity) obj).order, ((BelneLixDomainEntity) obj2).order);

            case 3:
                return ComparisonsKt.compareValues(((LannoRaDomainEntity) obj).order, ((LannoRaDomainEntity) obj2).order);

            case 4:
                return ComparisonsKt.compareValues(((BelneLixDomainEntity) obj).order, ((BelneLixDomainEntity) obj2).order);

            case 5:
                return ComparisonsKt.compareValues(((BelneLixDomainEntity) obj).order, ((BelneLixDomainEntity) obj2).order);

            case 6:
                // IPv6 addresses sort before IPv4 addresses
                if (((InetAddress) obj).getClass() == ((InetAddress) obj2).getClass()) {
                    // Two addresses of the same runtime class count as equal, so addresses in one
                    // family are not ordered among themselves and keep their input order only
                    // under a stable sort.
                    return 0;
                }
                // Example: an Inet6Address first and an Inet4Address second gives -1; swapped, 1.
                return obj instanceof Inet6Address ? -1 : 1;

            case 7:
                return ComparisonsKt.compareValues(((BelneLixDomainEntity) obj).order, ((BelneLixDomainEntity) obj2).order);

            case 8:
                return ComparisonsKt.compareValues(((BelneLixDomainEntity) obj).order, ((BelneLixDomainEntity) obj2).order);

            case 9:
                return ComparisonsKt.compareValues(((BelneLixDomainEntity) obj).order, ((BelneLixDomainEntity) obj2).order);

            case 10:
                return ComparisonsKt.compareValues(((BelneLixDomainEntity) obj).order, ((BelneLixDomainEntity) obj2).order);

            case 11:
                return ComparisonsKt.compareValues(((BelneLixDomainEntity) obj).order, ((BelneLixDomainEntity) obj2).order);

            case 12:
                return ComparisonsKt.compareValues(((BelneLixDomainEntity) obj).order, ((BelneLixDomainEntity) obj2).order);

            case 13:
                return ComparisonsKt.compareValues(((OrderedItem) obj).order, ((OrderedItem) obj2).order);

            case 14:
                return ComparisonsKt.compareValues(((DestinationCardDomainEntity) obj).order, ((DestinationCardDomainEntity) obj2).order);

            case 15:
                return ComparisonsKt.compareValues(((DestinationCardDomainEntity) obj).order, ((DestinationCardDomainEntity) obj2).order);

            case 16:
                return ComparisonsKt.compareValues(((DestinationCardDomainEntity) obj).order, ((DestinationCardDomainEntity) obj2).order);

            case 17:
                return ComparisonsKt.compareValues(((DestinationCardDomainEntity) obj).order, ((DestinationCardDomainEntity) obj2).order);

            case 18:
                return ComparisonsKt.compareValues(((DestinationCardDomainEntity) obj).order, ((DestinationCardDomainEntity) obj2).order);

            case 19:
                return ComparisonsKt.compareValues(((DestinationCardDomainEntity) obj).order, ((DestinationCardDomainEntity) obj2).order);

            case 20:
                 // Shorter array first; both lengths are non-negative, so the subtraction cannot
                 // overflow. Example: lengths 3 and 5 give -2.
                 return ((byte[]) obj).length - ((byte[]) obj2).length;

            case 21:
                SourceCardResponseDomainModel sourceCardResponseDomainModel = (SourceCardResponseDomainModel) obj;
                // Null elements are accepted here: a null model maps to a null order, and
                // compareValues then puts it before any non-null order, the same as a null
                // getOrder().
                Integer valueOf = sourceCardResponseDomainModel != null ? sourceCardResponseDomainModel.getOrder()  : null;
                SourceCardResponseDomainModel sourceCardResponseDomainModel2 =
                        (SourceCardResponseDomainModel) obj2;
                return ComparisonsKt.compareValues(valueOf, sourceCardResponseDomainModel2 != null ? sourceCardResponseDomainModel2.getOrder() : null);

            case 22:
                // Values are cut to int first, so a Double loses its fraction and a Long outside
                // int range wraps; e.g. 2.7 and 2.2 both become 2 and compare equal.
                return ComparisonsKt.compareValues(((Number) obj).intValue(), ((Number) obj2).intValue());

            case 23:
                return ComparisonsKt.compareValues(((CydeRexDomainEntity) obj).order, ((CydeRexDomainEntity) obj2).order);

             default:
            // transactionId is parsed as a decimal int, so "10" sorts after "9", unlike plain
            // string order. A null id, or text toIntOrNull rejects such as "abc" or a number
            // outside int range, becomes null and sorts first.
            String str = ((TorviToCacheEntity) obj).transactionId;
            Integer valueOf2 = str != null ? StringsKt.toIntOrNull(str) : null;
            String str2 = ((TorviToCacheEntity) obj2).transactionId;
            return ComparisonsKt.compareValues(valueOf2, str2 != null ? StringsKt.toIntOrNull(str2) : null);
    }

    }
}
