/*
 * Rebuilds a Send state from a parcel by reading its wrapped response entity with that entity's
 * parcelize creator; new arrays start filled with nulls.
 */
package mobile.core.model.card.issue

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class SourceCardPhysicalStateSendCreator : Parcelable.Creator<SourceCardPhysicalState.Send> {
    override fun createFromParcel(parcel: Parcel): SourceCardPhysicalState.Send =
        SourceCardPhysicalState.Send(parcelableCreator<IssueCardPhysicalStateResponseDomainEntity>().createFromParcel(parcel))

    override fun newArray(size: Int): Array<SourceCardPhysicalState.Send?> = arrayOfNulls(size)
}
