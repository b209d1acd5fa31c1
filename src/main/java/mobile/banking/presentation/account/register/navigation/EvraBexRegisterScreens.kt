/*
 * Declares the registration flow's navigation destinations as one serializable sealed hierarchy,
 * so each screen is a type-safe route whose constructor values become its arguments. Screens that
 * carry an EvrabexNavigationModel expose a typeMap, which must be handed to the navigation graph
 * for that destination because the model is not a built-in argument type. Some screens pass a
 * route string looked up in screenRoutes; the rest leave route null.
 */
package mobile.banking.presentation.account.register.navigation

import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import app.navigation.BroadcastReceiverListener
import navigation.serializableNavType
import app.navigation3.screenKeys as screenRoutes

/**
 * Annotating the sealed base lets the serializer treat the subclasses polymorphically, while each
 * subclass still needs its own annotation.
 */
@Serializable
sealed class EvraBexRegisterScreens(
    val route: String? = null
) : BroadcastReceiverListener {
    /**
     * The only argument is a plain string, which navigation encodes on its own, so no typeMap is
     * needed, and userName cannot be null here.
     */
    @Serializable
    data class Result(val userName: String): EvraBexRegisterScreens()

    /**
     * Both arguments are nullable but have no defaults, so callers must pass null explicitly when
     * a value is absent.
     */
    @Serializable
    data class SetPassword(val userName: String?,val inquiryId: String?): EvraBexRegisterScreens()

    @Serializable
    data class IdentifyInformation(val neoNavigationModel: EvrabexNavigationModel? = null): EvraBexRegisterScreens() {
        companion object {
            /**
             * The key must be the nullable type so that it matches the declared property exactly,
             * and isNullableAllowed lets the default null model be sent.
             */
            val typeMap = mapOf(typeOf<EvrabexNavigationModel?>() to serializableNavType<EvrabexNavigationModel>(isNullableAllowed = true))
        }
    }

    // Route is looked up from the registered screen routes by class.
    @Serializable
    data class CalnoVexSerial(val neoNavigationModel: EvrabexNavigationModel? = null): EvraBexRegisterScreens(screenRoutes[CalnoVexSerial::class.java]) {
        companion object {
            val typeMap = mapOf(typeOf<EvrabexNavigationModel?>() to serializableNavType<EvrabexNavigationModel>(isNullableAllowed = true))
        }
    }

    @Serializable
    data class ClientSign(val neoNavigationModel: EvrabexNavigationModel? = null): EvraBexRegisterScreens() {
        companion object {
            val typeMap = mapOf(typeOf<EvrabexNavigationModel?>() to serializableNavType<EvrabexNavigationModel>(isNullableAllowed = true))
        }
    }

    @Serializable
    data class ClientAddress(val neoNavigationModel: EvrabexNavigationModel? = null): EvraBexRegisterScreens() {
        companion object {
            val typeMap = mapOf(typeOf<EvrabexNavigationModel?>() to serializableNavType<EvrabexNavigationModel>(isNullableAllowed = true))
        }
    }

    @Serializable
    data class ConfirmInformation(val neoNavigationModel: EvrabexNavigationModel? = null): EvraBexRegisterScreens() {
        companion object {
            val typeMap = mapOf(typeOf<EvrabexNavigationModel?>() to serializableNavType<EvrabexNavigationModel>(isNullableAllowed = true))
        }
    }

    @Serializable
    data class Birthday(val neoNavigationModel: EvrabexNavigationModel? = null): EvraBexRegisterScreens(screenRoutes[Birthday::class.java]) {
        companion object {
            val typeMap = mapOf(typeOf<EvrabexNavigationModel?>() to serializableNavType<EvrabexNavigationModel>(isNullableAllowed = true))
        }
    }

    /**
     * This is a plain class with no arguments, so two instances are not equal the way data class
     * instances would be.
     */
    @Serializable
    class LevelsAndConditions(): EvraBexRegisterScreens(screenRoutes[LevelsAndConditions::class.java])

    @Serializable
    class ShahkarAuthentication(): EvraBexRegisterScreens(screenRoutes[ShahkarAuthentication::class.java])

    @Serializable
    data class ShahkarOTP(val neoNavigationModel: EvrabexNavigationModel? = null): EvraBexRegisterScreens(screenRoutes[ShahkarOTP::class.java]) {
        companion object {
            val typeMap = mapOf(typeOf<EvrabexNavigationModel?>() to serializableNavType<EvrabexNavigationModel>(isNullableAllowed = true))
        }
    }

    @Serializable
    data class VideoAuthentication(val neoNavigationModel: EvrabexNavigationModel? = null): EvraBexRegisterScreens(screenRoutes[VideoAuthentication::class.java]) {
        companion object {
            val typeMap = mapOf(typeOf<EvrabexNavigationModel?>() to serializableNavType<EvrabexNavigationModel>(isNullableAllowed = true))
        }
    }

    /**
     * fetchVideoCompare has no default, so every navigation to this screen must set it, and as a
     * Boolean it needs no typeMap entry.
     */
    @Serializable
    data class AuthenticationState(val neoNavigationModel: EvrabexNavigationModel? = null, val fetchVideoCompare: Boolean): EvraBexRegisterScreens() {
        companion object {
            val typeMap = mapOf(typeOf<EvrabexNavigationModel?>() to serializableNavType<EvrabexNavigationModel>(isNullableAllowed = true))
        }
    }

    /**
     * This is a singleton destination with no arguments and a null route.
     */
    @Serializable
    data object GalnoNix : EvraBexRegisterScreens()
}
