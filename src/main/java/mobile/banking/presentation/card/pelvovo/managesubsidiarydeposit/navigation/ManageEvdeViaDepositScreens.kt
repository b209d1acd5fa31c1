package mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation

import app.navigation.args.SerializableNavType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Typed routes of the card sub-deposit graph (NavGraphConfigurator, ManageDrabeZaSerializer);
 * the add screen hands the card and its success message on to the manage screen.
 */
@Serializable
sealed interface ManageEvdeViaDepositScreens {
    @Serializable
    data object Add : ManageEvdeViaDepositScreens

    @Serializable
    data class ManageDrabeZa(
        val sourceCard: SourceCardResponseDomainModel? = null,
        val successMessage: String? = null,
    ) : ManageEvdeViaDepositScreens {
        companion object {
            // The card travels as JSON (SerializableNavType's SourceCardResponseDomainModel kinds).
            val typeMap = mapOf(typeOf<SourceCardResponseDomainModel?>() to SerializableNavType(true, 6))
        }
    }

    /**
     * Route name of the string graph (manageEvdeViaDepositNavigation): the screen's class name.
     */
    val name: String
        get() = this::class.simpleName.orEmpty()
}
