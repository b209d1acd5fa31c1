/*
 * CardTransferNavActions is a one-argument function object whose `kind` chooses what `invoke` does
 * with an untyped `option`. Kind 2, which the secondary constructor sets, treats the option as a
 * NavGraphBuilder and registers the inquiry and confirm destinations. The confirm destination
 * builds two more instances with kinds 0 and 1 and passes them to CardTransferConfirmRoute. All
 * three instances share the same navController, onResult and selectableHolder, so every result
 * callback reports whatever value the holder has at that moment.
 */
package app.navigation.destinations

import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController
import app.navigation.composables.NavGraphScreenLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlin.jvm.internal.Ref
import mob.banking.android.R
import app.cardtransfer.CardTransferConfirmRoute
import mobile.banking.activity.CardTransferReportDBActivity
import mobile.banking.presentation.transfer.card.navigation.CardTransferScreens
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType

/**
 * `selectableHolder` is a shared mutable reference that is read at call time, not copied. `kind`
 * is fixed per instance and decides how `option` must be typed.
 */
class CardTransferNavActions(private val navController: NavController,
                                     private val onResult: (Boolean?) -> Unit,
                                     private val selectableHolder: Ref.ObjectRef<Boolean?>,
                                     private val kind: Int) : (Any) -> Unit {

    /**
     * This constructor always uses kind 2, so an instance built with it must be invoked with a
     * NavGraphBuilder.
     */
    constructor(selectableHolder: Ref.ObjectRef<Boolean?>, navController: NavController, onResult: (Boolean?) -> Unit) :
            this(navController, onResult, selectableHolder, 2)

    override fun invoke(option: Any) {
        when (kind) {
            0 -> {
                // Kind 0 requires a Boolean option, or the cast throws. Only false shows the short
                // warning toast; true goes straight to the result.
                if (!(option as Boolean)) {
                    DialogUtil.showMessage(
                        navController.context, Toast.LENGTH_SHORT,
                        navController.context.getString(R.string.transfer_Cancel), MessageType.Warning
                    )
                }
                // The holder's current element is passed on whether the option was true or false,
                // and it may still be null.
                onResult(selectableHolder.element)
            }
            1 -> {
                val intent = Intent(navController.context, CardTransferReportDBActivity::class.java)
                // Kind 1 requires the option to be the report id as a String. It is handed to the
                // report activity under "keyReportId".
                intent.putExtra("keyReportId", option as String)
                navController.context.startActivity(intent)
                // The result callback runs right after the activity is started, without waiting
                // for it to finish.
                onResult(selectableHolder.element)
            }
            else -> {
                // This branch catches kind 2 and any other unlisted kind, so each of them needs a
                // NavGraphBuilder option.
                val t = option as NavGraphBuilder
                t.composable<CardTransferScreens.InquiryScreen> { entry ->
                    // The inquiry screen's body (NavGraphScreenLambda 4), over the same holder.
                    composableLambdaInstance(2071090647, true, NavGraphScreenLambda(4, navController, selectableHolder))(this, entry, currentComposer, 0)
                }
                // The typeMap tells type-safe navigation how to read ConfirmScreen's non-primitive
                // arguments from the back stack entry.
                t.composable<CardTransferScreens.ConfirmScreen>(
                    typeMap = CardTransferScreens.ConfirmScreen.typeMap
                ) {
                    // As NavComposableLambda 4 draws it: the cancel/result actions are this class's kinds 0 and 1,
                    // correction goes back to the inquiry marking the card selectable (NavigationActions 0).
                    CardTransferConfirmRoute(
                        navActions = CardTransferNavActions(navController, onResult, selectableHolder, 0),
                        onCorrectionClicked = NavigationActions(navController, 0),
                        navHandler = CardTransferNavActions(navController, onResult, selectableHolder, 1)
                    )
                }
            }
        }
    }
}
