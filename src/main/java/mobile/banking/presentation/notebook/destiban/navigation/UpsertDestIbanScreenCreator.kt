/*
 * Rebuilds an UpsertDestIbanScreen from a Parcel by reading back its single nullable
 * BelneLixDomainEntity.
 */
package mobile.banking.presentation.notebook.destiban.navigation

import android.os.Parcel
import android.os.Parcelable
import mobile.core.model.notebook.BelneLixDomainEntity

class UpsertDestIbanScreenCreator : Parcelable.Creator<BelneLixScreens.UpsertDestIbanScreen> {
    /**
     * The screen class's own class loader is passed so that the entity's class can be found while
     * unparceling.
     */
    override fun createFromParcel(parcel: Parcel): BelneLixScreens.UpsertDestIbanScreen =
        BelneLixScreens.UpsertDestIbanScreen(
            parcel.readParcelable<BelneLixDomainEntity>(
                BelneLixScreens.UpsertDestIbanScreen::class.java.classLoader
            )
        )

    override fun newArray(size: Int): Array<BelneLixScreens.UpsertDestIbanScreen?> {
        return arrayOfNulls(size)
    }
}
