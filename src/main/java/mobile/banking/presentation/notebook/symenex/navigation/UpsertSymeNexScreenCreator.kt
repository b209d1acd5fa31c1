/*
 * Rebuilds an UpsertSymeNexScreen from a Parcel by reading its one parcelable
 * DestinationCardDomainEntity, and makes arrays of nulls when Parcelable needs them.
 */
package mobile.banking.presentation.notebook.symenex.navigation

import android.os.Parcel
import android.os.Parcelable

import mobile.core.model.notebook.DestinationCardDomainEntity

public class UpsertSymeNexScreenCreator : Parcelable.Creator<DestinationCardScreens.UpsertSymeNexScreen> {
  override public fun createFromParcel(parcel: Parcel): DestinationCardScreens.UpsertSymeNexScreen
   {
    // The card is read with the screen class's class loader, so the read must match how the screen
    // writes itself.
    return DestinationCardScreens.UpsertSymeNexScreen(parcel.readParcelable<DestinationCardDomainEntity>(DestinationCardScreens.UpsertSymeNexScreen::class.java.getClassLoader()))
  }

  override public fun newArray(size: Int): Array<DestinationCardScreens.UpsertSymeNexScreen?> {
    return arrayOfNulls(size)
  }
}
