/*
 * One comparator that serves many lists: sortKind decides both the element type and the key being
 * compared. Most kinds compare a nullable order, sequence or rowNum with compareValues. The others
 * use a view's top edge, integer ids or ranks, branch distance, card position then timestamp,
 * natural ordering, or the area of a Size. Callers must pass elements of the type their kind casts
 * to, or the cast throws ClassCastException.
 */
package app.deposit

import android.util.Size
import android.view.View
import app.banking.model.CardInfo
import java.util.Comparator
import mobile.banking.entity.PelmeLia
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.map.BranchEntity
import mobile.banking.rest.entity.DepositItemResponseModel
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import sorting.SortableItem

class SortComparator(
    val sortKind: Int,
) : Comparator<Any?> {

    override fun compare(left: Any?, right: Any?): Int {
        when (sortKind) {
            0 -> {
                // compareValues puts null orders before all non-null ones.
                // DestinationSelectionCollector sorts with kind 0.
                return compareValues((left as CydeRexDomainEntity).order, (right as CydeRexDomainEntity).order)
            }

            1 -> {
                return compareValues((left as CydeRexDomainEntity).order, (right as CydeRexDomainEntity).order)
            }

            2 -> {
                return compareValues((left as LannoRaDomainEntity).order, (right as LannoRaDomainEntity).order)
            }

            3 -> {
                return compareValues((left as LannoRaDomainEntity).order, (right as LannoRaDomainEntity).order)
            }

            4 -> {
                return compareValues((left as LannoRaDomainEntity).order, (right as LannoRaDomainEntity).order)
            }

            5 -> {
                // Views are ordered top to bottom. Example: tops 40 and 100 give -60, so the left
                // view comes first.
                return (left as View).top - (right as View).top
            }

            6 -> {
                return compareValues((left as LannoRaDomainEntity).order, (right as LannoRaDomainEntity).order)
            }

            7 -> {
                return compareValues((left as LannoRaDomainEntity).order, (right as LannoRaDomainEntity).order)
            }

            8 -> {
                // Uses natural ordering, so both elements must be comparable with each other.
                return (left as Comparable<Any>).compareTo(right as Comparable<Any>)
            }

            9 -> {
                return compareValues((left as CydeRexDomainEntity).order, (right as CydeRexDomainEntity).order)
            }

            10 -> {
                return compareValues((left as CydeRexDomainEntity).order, (right as CydeRexDomainEntity).order)
            }

            11 -> {
                return compareValues((left as CydeRexDomainEntity).order, (right as CydeRexDomainEntity).order)
            }

            12 -> {
                return compareValues((left as CydeRexDomainEntity).order, (right as CydeRexDomainEntity).order)
            }

            13 -> {
                return compareValues((left as CydeRexDomainEntity).order, (right as CydeRexDomainEntity).order)
            }

            14 -> {
                return compareValues((left as CydeRexDomainEntity).order, (right as CydeRexDomainEntity).order)
            }

            15 -> {
                // Same null-first rule as order, applied to sequence.
                return compareValues((left as DepositItemResponseModel).sequence, (right as DepositItemResponseModel).sequence)
            }

            16 -> {
                return compareValues((left as DepositItemResponseModel).sequence, (right as DepositItemResponseModel).sequence)
            }

            17 -> {
                // Installments are ordered ascending by rowNum, with null row numbers first.
                return compareValues((left as LoanInstallmentResponseDomainEntity).rowNum, (right as LoanInstallmentResponseDomainEntity).rowNum)
            }

            18 -> {
                // A positive difference puts the record with the larger recId later, so records
                // run in ascending recId.
                return (left as PelmeLia).recId - (right as PelmeLia).recId
            }

            19 -> {
                return (left as EncryptedRecord2).sequence - (right as EncryptedRecord2).sequence
            }

            20 -> {
                val branch1: BranchEntity = left as BranchEntity
                val branch2: BranchEntity = right as BranchEntity
                // The nearest branch comes first.
                return branch1.distance.compareTo(branch2.distance)
            }

            21 -> {
                val info1: CardInfo = left as CardInfo
                val info2: CardInfo = right as CardInfo
                // Position decides first and timestamp only breaks ties. Example: both positions
                // 2, timestamps 10 and 5 give a positive result, so the right card comes first.
                val primaryCompare = info1.position.compareTo(info2.position)
                if (primaryCompare == 0) return info1.timestamp.compareTo(info2.timestamp)
                return primaryCompare
            }

            22 -> {
                // Destination cards use the same null-first ascending order as deposits.
                return compareValues((left as DestinationCardDomainEntity).order, (right as DestinationCardDomainEntity).order)
            }

            23 -> {
                return compareValues((left as DestinationCardDomainEntity).order, (right as DestinationCardDomainEntity).order)
            }

            24 -> {
                return compareValues((left as DestinationCardDomainEntity).order, (right as DestinationCardDomainEntity).order)
            }

            25 -> {
                return compareValues((left as DestinationCardDomainEntity).order, (right as DestinationCardDomainEntity).order)
            }

            26 -> {
                right!!
                throw ClassCastException()
            }

            27 -> {
                right!!
                throw ClassCastException()
            }

            28 -> {
                // Items are ordered by ascending rank.
                return (left as SortableItem).rank - (right as SortableItem).rank
            }

            else -> {
                val s1: Size = left as Size
                val s2: Size = right as Size
                // Width times height is computed in Long, so a product beyond Int range stays
                // exact. signum reduces the difference to -1, 0 or 1. Example: 1920x1080 (2073600)
                // against 1280x720 (921600) gives 1.
                return java.lang.Long.signum(
                    s1.width.toLong() * s1.height.toLong() - s2.width.toLong() * s2.height.toLong()
                )
            }
        }
    }
}
