/*
 * Declares the open deposit navigation destinations as one sealed serializable hierarchy, each
 * carrying an optional screen tag. The two guides are plain objects. Request and Result use the
 * hand-written serializers, which call the mask-taking constructors so that a tag or model missing
 * from the input comes back as null.
 */
package mobile.banking.presentation.deposit.open.navigation

import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel
import app.navigation3.ScreenRegistry
import app.navigation.BroadcastReceiverListener
import app.navigation.SerializableNavType

@Serializable
sealed class OpenDepositScreens(val screenTag: String? = null) : BroadcastReceiverListener {

    // Keeps the tag only when bit 0 of the mask says it was present in the input.
    constructor(seen: Int, screenTag: String?) : this(if (seen and 1 == 0) null else screenTag)

    /**
     * Objects take the default null tag.
     */
    @Serializable
    data object OpenDepositGuide : OpenDepositScreens()

    @Serializable(with = RequestSerializer::class)
    class Request : OpenDepositScreens {

        // Built directly, a Request takes its tag from ScreenRegistry.screenTags by its class; a
        // decoded one keeps only the tag read from input.
        constructor() : super(ScreenRegistry.screenTags[Request::class.java])

        constructor(seen: Int, screenTag: String?) : super(seen, screenTag)
    }

    @Serializable(with = ResultSerializer::class)
    class Result : OpenDepositScreens {
        val openDepositNavigationModel: OpenDepositNavigationModel?

        constructor(openDepositNavigationModel: OpenDepositNavigationModel?) : super(null) {
            this.openDepositNavigationModel = openDepositNavigationModel
        }

        // Keeps the model only when bit 1 of the mask says it was present in the input.
        constructor(
            seen: Int,
            screenTag: String?,
            openDepositNavigationModel: OpenDepositNavigationModel?
        ) : super(seen, screenTag) {
            this.openDepositNavigationModel = if (seen and 2 == 0) null else openDepositNavigationModel
        }

        /**
         * The no-argument form gives a null model and a null tag.
         */
        constructor() : this(null)

        /**
         * Equality and hashCode look only at the model, so two Results with different screen tags
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Result) {
                return false
            }
            if (openDepositNavigationModel != other.openDepositNavigationModel) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return openDepositNavigationModel?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Result(openDepositNavigationModel=$openDepositNavigationModel)"
        }

        companion object {

            /**
             * Keyed by the nullable model type from typeOf, so a lookup with the non-null type
             * finds no entry.
             */
            val typeMap: Map<KType, SerializableNavType> = mapOf(
                typeOf<OpenDepositNavigationModel?>() to SerializableNavType(true, 13)
            )
        }
    }

    @Serializable
    data object IssueNewCardGuide : OpenDepositScreens()
}
