/*
 * Returns one object per call chosen by [index]: kotlinx.serialization serializers for navigation
 * screens, Compose mutable states, library defaults, and reflective handles to SQLiteDatabase
 * internals. The file-level suppression lets the code reach library members that are not public,
 * such as PullToRefreshStateImpl and createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.navigation

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.internal.NavBackStackEntryImpl
import androidx.room.TriggerBasedInvalidationTracker
import androidx.savedstate.internal.SavedStateRegistryImpl
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.ReportEvdeViaDepositScreens
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens
import mobile.banking.presentation.satchel.navigation.SatchelScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.presentation.wallet.navigation.WalletScreens
import mobile.core.model.torvito.ChargeType

/** Supplies serializers, initial states and library defaults, selected by [index]. */
class ScreenFactory(public val index: Int) : () -> Any? {

         override operator fun invoke(): Any? {
      // Any index outside 0 to 28 falls to the last branch and gets the
      // ReportEvdeViaDepositScreens.Filter serializer, so an out-of-range index does not fail.
      return when (index) {
            // ObjectSerializer pairs a serial name with the single object instance; if a screen
            // object is renamed or moved without this string being updated, it keeps the old name.
            0 -> ObjectSerializer("mobile.banking.presentation.common.navigation.MobileScreens.ScanCardScreen", MobileScreens.ScanCardScreen, emptyArray())
            1 -> ObjectSerializer("mobile.banking.presentation.common.navigation.MobileScreens.TorviTo", MobileScreens.TorviTo, emptyArray())
      2 -> {
       // The bare Companion reference only makes sure the companion is initialised; the value
       // returned is the TopLevelTabsScreens serializer.
       MobileScreens.TopLevelTabs.Companion
       TopLevelTabsScreens.Companion.serializer() }
      3 -> ObjectSerializer("mobile.banking.presentation.common.navigation.MobileScreens.UpdateAfterLogin", MobileScreens.UpdateAfterLogin, emptyArray())
      4 -> ObjectSerializer("mobile.banking.presentation.common.navigation.MobileScreens.Wallet", MobileScreens.Wallet, emptyArray())
      // Each call gives a new MutableState starting at false; index 26 gives one starting at null.
      5 -> mutableStateOf(false)
      6 -> { 
       SatchelScreens.Companion
       // The subclass array and the serializer array must stay aligned position by position, and a
       // subclass added to SatchelScreens must be added to both; FilterScreen uses its own
       // serializer object.
       SealedClassSerializer("mobile.banking.presentation.satchel.navigation.SatchelScreens", SatchelScreens::class, arrayOf(SatchelScreens.DetailsScreen::class, SatchelScreens.FilterScreen::class, SatchelScreens.ListScreen::class), arrayOf<KSerializer<out SatchelScreens>>(ObjectSerializer("mobile.banking.presentation.satchel.navigation.SatchelScreens.DetailsScreen", SatchelScreens.DetailsScreen.INSTANCE,emptyArray()), mobile.banking.presentation.satchel.navigation.FilterScreenSerializer, ObjectSerializer("mobile.banking.presentation.satchel.navigation.SatchelScreens.ListScreen", SatchelScreens.ListScreen.INSTANCE,emptyArray())), emptyArray()) }
      7 -> ObjectSerializer("mobile.banking.presentation.satchel.navigation.SatchelScreens.DetailsScreen", SatchelScreens.DetailsScreen.INSTANCE, emptyArray())
      8 -> ObjectSerializer("mobile.banking.presentation.satchel.navigation.SatchelScreens.ListScreen", SatchelScreens.ListScreen.INSTANCE, emptyArray())
      9 -> ObjectSerializer("mobile.banking.presentation.wallet.navigation.WalletScreens.WalletListScreen", WalletScreens.WalletListScreen, emptyArray())
      // Indexes 10 to 25 only forward to library helpers and return whatever they return.
      // 10-15 and 23 per javap of the libraries: rememberPullToRefreshState's factory, the
      // composition-local defaults (error context, inspection tables, view-model store owner: null;
      // lifecycle owner: fails), ViewModelLazy's default extras, SavedStateRegistryImpl's empty init.
      10 -> PullToRefreshStateImpl()
      11 -> null
      12 -> null
      13 -> CreationExtras.Empty
      14 -> error("CompositionLocal LocalLifecycleOwner not present")
      15 -> null
      16 -> androidx.lifecycle.SavedStateViewModelFactory()
      17 -> androidx.lifecycle.SavedStateViewModelFactory()
      18 -> Unit
      19 -> Unit
      20 -> true
      21 -> Unit
      22 -> Unit
      23 -> Unit
      // On success the hidden getThreadSession Method is returned with access enabled; any
      // failure, such as the method being absent on the device, yields null instead of throwing.
      24 -> runCatching { android.database.sqlite.SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true } }.getOrNull()
      // Looks up beginTransaction with these four parameter types on the type that
      // getThreadSession returns, without making it accessible; a missing method or a parameter
      // mismatch yields null.
      25 -> runCatching { android.database.sqlite.SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").returnType.getDeclaredMethod("beginTransaction", Int::class.javaPrimitiveType, android.database.sqlite.SQLiteTransactionListener::class.java, Int::class.javaPrimitiveType, android.os.CancellationSignal::class.java) }.getOrNull()
      26 -> mutableStateOf<Any?>(null)
      27 -> { 
       BelneLixScreens.Companion
       // Unlike index 6, each subclass here supplies its own serializer(), listed in the same
       // order as the class array.
       SealedClassSerializer("mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens", BelneLixScreens::class, arrayOf(BelneLixScreens.DestIbanListScreen::class, BelneLixScreens.DestIbanSelectScreen::class, BelneLixScreens.UpsertDestIbanScreen::class), arrayOf<KSerializer<out BelneLixScreens>>(BelneLixScreens.DestIbanListScreen.serializer(), BelneLixScreens.DestIbanSelectScreen.serializer(), BelneLixScreens.UpsertDestIbanScreen.serializer()), emptyArray()) }
      28 -> { 
       // Built from all ChargeType entries in declaration order, so a constant added to the enum
       // is covered without changing this line.
       createSimpleEnumSerializer("mobile.core.model.torvito.ChargeType", ChargeType.entries.toTypedArray()) }
            else -> ObjectSerializer("mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.ReportEvdeViaDepositScreens.Filter", ReportEvdeViaDepositScreens.Filter, emptyArray())
}
    }
}
