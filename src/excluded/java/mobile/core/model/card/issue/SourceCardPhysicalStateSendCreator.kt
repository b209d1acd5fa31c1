package mobile.core.model.card.issue

import android.os.Parcel
import android.os.Parcelable

class SourceCardPhysicalStateSendCreator : Parcelable.Creator<SourceCardPhysicalState.Send> {
    /**
     * Only the state entity is read from the parcel; the code field is not restored here.
     */
    override fun createFromParcel(parcel: Parcel): SourceCardPhysicalState.Send =
        SourceCardPhysicalState.Send(IssueCardPhysicalStateResponseDomainEntity.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<SourceCardPhysicalState.Send?> = arrayOfNulls(size)
}
