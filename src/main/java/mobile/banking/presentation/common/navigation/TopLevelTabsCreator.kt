/*
 * Rebuilds a TopLevelTabs screen from one nested TopLevelTabsScreens parcelable.
 */
package mobile.banking.presentation.common.navigation

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens

class TopLevelTabsCreator : Parcelable.Creator<MobileScreens.TopLevelTabs> {
    /**
     * The nested value is loaded with the screen class's class loader, and !! throws if it is
     * null.
     */
    override fun createFromParcel(source: Parcel): MobileScreens.TopLevelTabs = MobileScreens.TopLevelTabs(screen = source.readParcelable<TopLevelTabsScreens>(MobileScreens.TopLevelTabs::class.java.classLoader)!!)
    override fun newArray(size: Int): Array<MobileScreens.TopLevelTabs?> = arrayOfNulls(size)
}
