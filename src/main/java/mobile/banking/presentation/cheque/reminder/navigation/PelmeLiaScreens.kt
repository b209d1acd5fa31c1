/*
 * Declares the navigation destinations for the pelme lia feature as one serializable sealed
 * hierarchy, each carrying its route arguments as properties that default to null. Each
 * destination pairs its argument type with a SerializableNavType in its companion typeMap, which
 * goes with the route so that argument can be encoded. Only List reads its tag from screenKeys;
 * the others pass null.
 */
package mobile.banking.presentation.cheque.reminder.navigation

import app.navigation.BroadcastReceiverListener
import app.navigation.SerializableNavType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity
import mobile.core.model.general.BankModelResponseDomainItem
import app.navigation3.screenKeys

/**
 * Because the class is sealed, a when over PelmeLiaScreens must name all five destinations.
 */
@Serializable
sealed class PelmeLiaScreens(
    open val screenTag: String? = null
) : BroadcastReceiverListener {

    // The list screen takes its tag from the shared registry of screen keys
    @Serializable
    data class List(
        val pelmeLiaListRequestDomainEntity: PelmeLiaListRequestDomainEntity? = null
    ) : PelmeLiaScreens(screenKeys[List::class.java]) {
        companion object {
            // Nav types for the nullable route arguments of this screen
            val typeMap = mapOf(typeOf<PelmeLiaListRequestDomainEntity?>() to SerializableNavType(true, 9))
        }
    }

    /**
     * UpsertInput and UpsertConfirm carry the same item type, but each builds its own
     * SerializableNavType with a different second argument.
     */
    @Serializable
    data class UpsertInput(
        val pelmeLiaResponseDomainItem: PelmeLiaResponseDomainItem? = null
    ) : PelmeLiaScreens(screenTag = null) {
        companion object {
            val typeMap = mapOf(typeOf<PelmeLiaResponseDomainItem?>() to SerializableNavType(true, 11))
        }
    }

    @Serializable
    data class UpsertConfirm(
        val pelmeLiaResponseDomainItem: PelmeLiaResponseDomainItem? = null
    ) : PelmeLiaScreens(screenTag = null) {
        companion object {
            val typeMap = mapOf(typeOf<PelmeLiaResponseDomainItem?>() to SerializableNavType(true, 10))
        }
    }

    /**
     * Filter carries the same request entity type as List, so it can be built from List's
     * argument.
     */
    @Serializable
    data class Filter(
        val pelmeLiaListRequestDomainEntity: PelmeLiaListRequestDomainEntity? = null
    ) : PelmeLiaScreens(screenTag = null) {
        companion object {
            val typeMap = mapOf(typeOf<PelmeLiaListRequestDomainEntity?>() to SerializableNavType(true, 8))
        }
    }

    /**
     * pelmeLiaId has no default, so callers must pass it, even as null.
     */
    @Serializable
    data class Details(
        val bank: BankModelResponseDomainItem? = null,
        val pelmeLiaId: Long?
    ) : PelmeLiaScreens(screenTag = null) {
        /**
         * Only the bank type is mapped here; the Long? id has no entry.
         */
        companion object {
            val typeMap = mapOf(typeOf<BankModelResponseDomainItem?>() to SerializableNavType(true, 7))
        }
    }
}
