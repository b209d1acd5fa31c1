/*
 * Rebuilds parcelled domain entities and UI models from a Parcel through one Parcelable.Creator
 * class whose integer kind picks the target type. createFromParcel hands the parcel to create,
 * which reads each field in turn and passes it to that type's constructor. newArray asks
 * typedArray for an array whose element type matches the same kind. Both when blocks map each kind
 * to the same class, and any kind outside 0 to 28 falls through to
 * SatchelSatnaConfirmResponseDomainEntity. The parcel carries no field names, so every branch must
 * read in exactly the order and encoding the writer used.
 */
@file:Suppress("UNCHECKED_CAST")

package mobile.banking.parcel

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardRequestDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardRequestDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoReactivationResponseDomainEntity
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel
import mobile.banking.presentation.loan.ui.request.uimodel.LoanRequestUiModel
import mobile.core.model.transfer.deposit.todigital.AccountInfoDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity
import mobile.core.model.transfer.deposit.tosheba.DestinationNamesDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaConfirmResponseDomainEntity
import kotlinx.parcelize.parcelableCreator

/**
 * Single Parcelable.Creator for the Parcelable domain entity and UI model classes, selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class DomainEntityCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {
    // A leading int of 0 marks a null value; lists are written as a presence flag, their size, then the items.
    override fun createFromParcel(source: Parcel): T = create(source) as T

    /**
     * Kotlin evaluates constructor arguments left to right, so inside a single call the reads
     * happen in parameter order, and that order is the parcel layout. For kind 0 the reads are a
     * string, a flag int, a long only when the flag is nonzero, then two strings. Strings need no
     * flag because readString itself returns null for a null string. A branch that reads one value
     * too many or too few shifts every later field, and the value that follows in the parcel is
     * misread.
     */
    private fun create(source: Parcel): Any = when (kind) {
        // A nullable long takes one int and, only when that int is nonzero, a long. Flag 1 then
        // 500 gives 500. Flag 0 gives null and consumes nothing more, so the next string is read
        // right after the flag.
        0 -> ZaltanoEditSourceCardRequestDomainEntity(source.readString(), source.readInt().let { if (it == 0) null else source.readLong() }, source.readString(), source.readString())
        1 -> ZaltanoEditSourceCardResponseDomainEntity(source.readString(), source.readString())
        2 -> ZaltanoInquiryCardRequestDomainEntity(source.readString(), source.readString(), source.readString(), source.readInt().let { if (it == 0) null else source.readLong() })
        // The parcel holds two strings, then a nullable int, then six strings, in the
        // constructor's order.
        3 -> {
            val first = source.readString()
            val second = source.readString()
            // A nullable int uses the same flag scheme: flag 0 yields null, and flag 1 followed by
            // 3 yields 3.
            val number = source.readInt().let { if (it == 0) null else source.readInt() }
            ZaltanoInquiryCardResponseDomainEntity(first, second, number, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
        }
        4 -> ZaltanoProvisioningRequestDomainEntity(source.readString(), source.readString())
        // The two strings come first in the parcel, as in the constructor.
        5 -> {
            val first = source.readString()
            val second = source.readString()
            // Each of the two nullable ints carries its own flag, so null followed by 7 occupies
            // three ints: 0, then 1, then 7.
            ZaltanoProvisioningResponseDomainEntity(first, second, source.readInt().let { if (it == 0) null else source.readInt() }, source.readInt().let { if (it == 0) null else source.readInt() })
        }
        6 -> ZaltanoReactivationResponseDomainEntity(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
        // Eight plain strings with no flags or nested values.
        7 -> AccountInfoDomainEntity(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
        // The only nullable long is the seventh field, after six strings, and the six strings
        // after it follow without flags.
        8 -> DepositToDigitalConfirmResponseDomainEntity(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt().let { if (it == 0) null else source.readLong() }, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
        // A nullable boolean is a flag, then an int read as true when nonzero. The pair 1, 0 gives
        // false, and a lone 0 gives null. The nested AccountInfoDomainEntity is stored inline
        // after its own flag and is rebuilt by its CREATOR, which consumes its fields from this
        // same parcel before the final string is read.
        9 -> DepositToDigitalInquiryResponseDomainEntity(source.readString(), source.readString(), source.readInt().let { if (it == 0) null else source.readInt() != 0 }, source.readInt().let { if (it == 0) null else AccountInfoDomainEntity.CREATOR.createFromParcel(source) }, source.readString())
        // The nullable long sits fourth in the parcel and the nullable boolean last. Eleven
        // strings lie between them, so adding or removing a string shifts the position of the
        // boolean.
        10 -> DepositToDigitalRequestDomainEntity(source.readString(), source.readString(), source.readString(), source.readInt().let { if (it == 0) null else source.readLong() }, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt().let { if (it == 0) null else source.readInt() != 0 })
        // Five plain strings, read in constructor order.
        11 -> OpenDepositNavigationModel(source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
        // Unlike the entity branches, this one opens with flagged values: a nullable long, a
        // nullable int and a nullable boolean, each preceded by its own flag, before any string is
        // read.
        12 -> LoanRequestUiModel(source.readInt().let{if(it==0)null else source.readLong()}, source.readInt().let{if(it==0)null else source.readInt()}, source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readString(), source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readString(), source.readString())
        13 -> TaldeTroReasonDomainEntity(source.readString(), source.readString())
        14 -> DestinationNamesDomainEntity(source.readString(), source.readString())
        // Same layout as kind 8: six strings, a flagged long, then six strings.
        15 -> PayaConfirmResponseDomainEntity(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt().let { if (it == 0) null else source.readLong() }, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
        // Each list is a presence flag, a size, then the items. The loop stops only when the
        // index equals size exactly; each item read advances it by 1 until it lands on size. An empty list (size 0) reads no items, and a zero flag
        // yields null rather than an empty list.
        16 -> PayaInquiryResponseDomainEntity(source.readString(), source.readString(), source.readInt().let { if (it == 0) null else source.readInt() != 0 }, source.readInt().let { if (it == 0) null else source.readInt().let { size -> ArrayList<DestinationNamesDomainEntity>(size).apply { var i = 0; while (i != size) { add(parcelableCreator<DestinationNamesDomainEntity>().createFromParcel(source)); i++ } } } }, source.readString(), source.readString(), source.readInt().let { if (it == 0) null else source.readInt().let { size -> ArrayList<TaldeTroReasonDomainEntity>(size).apply { var i = 0; while (i != size) { add(parcelableCreator<TaldeTroReasonDomainEntity>().createFromParcel(source)); i++ } } } })
        // The list of destination names sits between two strings near the end. The last field has
        // no presence flag: one int is read and any nonzero value gives true, so this boolean is
        // never null. A negative list size makes the ArrayList constructor throw
        // IllegalArgumentException before any item is read.
        17 -> PayaRequestDomainEntity(source.readString(), source.readString(), source.readString(), source.readInt().let { if (it == 0) null else source.readLong() }, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt().let { if (it == 0) null else source.readInt() != 0 }, source.readString(), source.readInt().let { if (it == 0) null else source.readInt().let { size -> ArrayList<DestinationNamesDomainEntity>(size).apply { var i = 0; while (i != size) { add(parcelableCreator<DestinationNamesDomainEntity>().createFromParcel(source)); i++ } } } }, source.readString(), source.readInt() != 0)
        18 -> PolConfirmResponseDomainEntity(source.readString(), source.readString(), source.readString(), source.readString())
        // The first list is declared with nullable elements, yet each slot is filled by the
        // creator, so no per-item flag is read and no element comes back null. The two lists share
        // one layout, but each item is rebuilt by its own element type's creator, so the item
        // fields must match that type.
        19 -> PolInquiryResponseDomainEntity(source.readString(), source.readString(), source.readInt().let { if (it == 0) null else source.readInt() != 0 }, source.readInt().let { if (it == 0) null else source.readInt().let { size -> ArrayList<DestinationNamesDomainEntity?>(size).apply { var i = 0; while (i != size) { add(parcelableCreator<DestinationNamesDomainEntity>().createFromParcel(source)); i++ } } } }, source.readString(), source.readString(), source.readInt().let { if (it == 0) null else source.readInt().let { size -> ArrayList<TaldeTroReasonDomainEntity>(size).apply { var i = 0; while (i != size) { add(parcelableCreator<TaldeTroReasonDomainEntity>().createFromParcel(source)); i++ } } } })
        20 -> PolOTPTransferRequestDomainEntity(source.readString(), source.readString(), source.readString(), source.readString())
        21 -> PolOTPTransferResponseDomainEntity(source.readString(), source.readString(), source.readString())
        // Two nullable booleans interleave with the strings here, at the seventh and tenth fields,
        // and the list comes just before the last string.
        22 -> PolRequestDomainEntity(source.readString(), source.readString(), source.readInt().let{if(it==0)null else source.readLong()}, source.readString(), source.readString(), source.readString(), source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readString(), source.readString(), source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readString(), source.readString(), source.readInt().let{if(it==0)null else source.readInt().let { size -> ArrayList<DestinationNamesDomainEntity>(size).apply { var i = 0; while (i != size) { add(parcelableCreator<DestinationNamesDomainEntity>().createFromParcel(source)); i++ } } }}, source.readString())
        23 -> {
            // The constructor takes the two nullable booleans first, but the parcel stores them
            // after three strings. The strings are therefore read into locals before the booleans.
            // Inlining those reads into the call would take the first boolean's flag from the
            // first string's slot.
            val first = source.readString()
            val second = source.readString()
            val third = source.readString()
            SatchelPayaConfirmResponseDomainEntity(source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readInt().let{if(it==0)null else source.readInt()!=0}, first, second, third, source.readString(), source.readString(), source.readString())
        }
        // Same layout as kinds 16 and 19: two strings, a nullable boolean, a list of destination
        // names, two strings, then a list of reasons.
        24 -> SatchelPayaInquiryResponseDomainEntity(source.readString(), source.readString(), source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readInt().let{if(it==0)null else source.readInt().let { size -> ArrayList<DestinationNamesDomainEntity?>(size).apply { var i = 0; while (i != size) { add(parcelableCreator<DestinationNamesDomainEntity>().createFromParcel(source)); i++ } } }}, source.readString(), source.readString(), source.readInt().let{if(it==0)null else source.readInt().let { size -> ArrayList<TaldeTroReasonDomainEntity>(size).apply { var i = 0; while (i != size) { add(parcelableCreator<TaldeTroReasonDomainEntity>().createFromParcel(source)); i++ } } }})
        // This list's presence check tests the flag directly with if rather than let, but the
        // encoding is the same: zero gives null, and anything else is followed by the size and the
        // items. Two flagged booleans come after the list and one string.
        25 -> SatchelPayaRequestDomainEntity(source.readString(), source.readString(), source.readInt().let{if(it==0)null else source.readLong()}, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), if(source.readInt()==0)null else source.readInt().let { size -> ArrayList<DestinationNamesDomainEntity>(size).apply { var i = 0; while (i != size) { add(parcelableCreator<DestinationNamesDomainEntity>().createFromParcel(source)); i++ } } }, source.readString(), source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readString(), source.readString(), source.readString())
        // Parcel order here is four strings, a nullable boolean, a string, a second nullable
        // boolean, then a string, as the constructor takes them.
        26 -> {
            // Unlike kind 23, these locals follow the constructor's order, so they only name the
            // values; the reads would happen in the same order if written inline.
            val first = source.readString()
            val second = source.readString()
            val third = source.readString()
            val fourth = source.readString()
            val flag = source.readInt().let{if(it==0)null else source.readInt()!=0}
            val fifth = source.readString()
            TorlaRoConfirmResponseDomainEntity(first, second, third, fourth, flag, fifth, source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readString())
        }
        // Same list layout as kind 16. The first list holds destination names and the second holds
        // TaldeTroReasonDomainEntity items, each rebuilt by its own creator.
        27 -> TorlaRoInquiryResponseDomainEntity(source.readString(), source.readString(), source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readInt().let{if(it==0)null else source.readInt().let { size -> ArrayList<DestinationNamesDomainEntity>(size).apply { var i = 0; while (i != size) { add(parcelableCreator<DestinationNamesDomainEntity>().createFromParcel(source)); i++ } } }}, source.readString(), source.readString(), source.readInt().let{if(it==0)null else source.readInt().let { size -> ArrayList<TaldeTroReasonDomainEntity>(size).apply { var i = 0; while (i != size) { add(parcelableCreator<TaldeTroReasonDomainEntity>().createFromParcel(source)); i++ } } }})
        // This is the longest layout here. It has a flagged long third, nullable booleans at the
        // eighth, fourteenth and sixteenth fields, a list at the eighteenth, and five trailing
        // strings.
        28 -> TorlaRoRequestDomainEntity(source.readString(), source.readString(), source.readInt().let{if(it==0)null else source.readLong()}, source.readString(), source.readString(), source.readString(), source.readString(), source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readString(), source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readString(), source.readInt().let{if(it==0)null else source.readInt().let { size -> ArrayList<DestinationNamesDomainEntity>(size).apply { var i = 0; while (i != size) { add(parcelableCreator<DestinationNamesDomainEntity>().createFromParcel(source)); i++ } } }}, source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
        else -> {
            // Any kind not listed lands here, including negative kinds and kinds of 29 or more.
            // Such a kind produces a SatchelSatnaConfirmResponseDomainEntity rather than an
            // exception.
            val first = source.readString()
            val second = source.readString()
            val third = source.readString()
            // This has the same layout as kind 23. Three strings are read first, then two nullable
            // booleans, then three strings, as the constructor takes them.
            SatchelSatnaConfirmResponseDomainEntity(first, second, third, source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readInt().let{if(it==0)null else source.readInt()!=0}, source.readString(), source.readString(), source.readString())
        }
    }
    /**
     * Parcel's typed-array readers call newArray with the element count. The returned array
     * already has the entity's runtime component type. The cast to Array<T?> is unchecked because
     * T is erased at runtime.
     */
    override fun newArray(size: Int): Array<T?> = typedArray(size) as Array<T?>

    /**
     * Each branch mirrors the same kind in create, so kind 7 yields an AccountInfoDomainEntity
     * array in both. arrayOfNulls fills every slot with null. Size 0 gives an empty array, and a
     * negative size throws NegativeArraySizeException.
     */
    private fun typedArray(size: Int): Array<Any?> = when(kind) {
        // Branches are grouped six per line in kind order, so kinds 0 to 5 are here and kinds 6 to
        // 11 on the next line.
        0->arrayOfNulls<ZaltanoEditSourceCardRequestDomainEntity>(size); 1->arrayOfNulls<ZaltanoEditSourceCardResponseDomainEntity>(size); 2->arrayOfNulls<ZaltanoInquiryCardRequestDomainEntity>(size); 3->arrayOfNulls<ZaltanoInquiryCardResponseDomainEntity>(size); 4->arrayOfNulls<ZaltanoProvisioningRequestDomainEntity>(size); 5->arrayOfNulls<ZaltanoProvisioningResponseDomainEntity>(size)
        6->arrayOfNulls<ZaltanoReactivationResponseDomainEntity>(size); 7->arrayOfNulls<AccountInfoDomainEntity>(size); 8->arrayOfNulls<DepositToDigitalConfirmResponseDomainEntity>(size); 9->arrayOfNulls<DepositToDigitalInquiryResponseDomainEntity>(size); 10->arrayOfNulls<DepositToDigitalRequestDomainEntity>(size); 11->arrayOfNulls<OpenDepositNavigationModel>(size)
        12->arrayOfNulls<LoanRequestUiModel>(size); 13->arrayOfNulls<TaldeTroReasonDomainEntity>(size); 14->arrayOfNulls<DestinationNamesDomainEntity>(size); 15->arrayOfNulls<PayaConfirmResponseDomainEntity>(size); 16->arrayOfNulls<PayaInquiryResponseDomainEntity>(size); 17->arrayOfNulls<PayaRequestDomainEntity>(size)
        18->arrayOfNulls<PolConfirmResponseDomainEntity>(size); 19->arrayOfNulls<PolInquiryResponseDomainEntity>(size); 20->arrayOfNulls<PolOTPTransferRequestDomainEntity>(size); 21->arrayOfNulls<PolOTPTransferResponseDomainEntity>(size); 22->arrayOfNulls<PolRequestDomainEntity>(size); 23->arrayOfNulls<SatchelPayaConfirmResponseDomainEntity>(size)
        24->arrayOfNulls<SatchelPayaInquiryResponseDomainEntity>(size); 25->arrayOfNulls<SatchelPayaRequestDomainEntity>(size); 26->arrayOfNulls<TorlaRoConfirmResponseDomainEntity>(size); 27->arrayOfNulls<TorlaRoInquiryResponseDomainEntity>(size); 28->arrayOfNulls<TorlaRoRequestDomainEntity>(size)
        else->arrayOfNulls<SatchelSatnaConfirmResponseDomainEntity>(size)
    } as Array<Any?>
}
