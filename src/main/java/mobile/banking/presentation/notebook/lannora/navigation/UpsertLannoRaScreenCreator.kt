/*
 * Rebuilds an upsert screen from a parcel, reading only its optional loan id.
 */
package mobile.banking.presentation.notebook.lannora.navigation

import android.os.Parcel
import android.os.Parcelable

class UpsertLannoRaScreenCreator : Parcelable.Creator<LannoRaScreens.UpsertLannoRaScreen> {
    override fun createFromParcel(parcel: Parcel): LannoRaScreens.UpsertLannoRaScreen {
        // A zero int marks a null loan id; otherwise the loan id follows as a long.
        return LannoRaScreens.UpsertLannoRaScreen(
            if (parcel.readInt() == 0) null else parcel.readLong()
        )
    }

    override fun newArray(size: Int): Array<LannoRaScreens.UpsertLannoRaScreen?> {
        return arrayOfNulls(size)
    }

}
