@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package mobile.banking.presentation.account.login.navigation

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Each index selects one lazily created serializer of the login screens (the indices DepositLoginScreens passes).
class SerializerInitializer(
    @JvmField val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        // Subclasses and their serializers are paired by position.
        21 -> SealedClassSerializer(
            "mobile.banking.presentation.account.login.navigation.DepositLoginScreens",
            DepositLoginScreens::class,
            arrayOf(
                DepositLoginScreens.AuthorizationPhoneNumber::class,
                DepositLoginScreens.AuthorizationType::class,
                DepositLoginScreens.CardActivationCodeRequest::class,
                DepositLoginScreens.CardPassword::class,
                DepositLoginScreens.ChangeLog::class,
                DepositLoginScreens.EnterOTP::class,
                DepositLoginScreens.ForceChangePassword::class,
                DepositLoginScreens.ForceUpdate::class,
                DepositLoginScreens.Main::class
            ),
            arrayOf(
                AuthorizationPhoneNumberSerializer,
                AuthorizationTypeSerializer,
                ObjectSerializer("mobile.banking.presentation.account.login.navigation.DepositLoginScreens.CardActivationCodeRequest", DepositLoginScreens.CardActivationCodeRequest.INSTANCE, arrayOf()),
                ObjectSerializer("mobile.banking.presentation.account.login.navigation.DepositLoginScreens.CardPassword", DepositLoginScreens.CardPassword.INSTANCE, arrayOf()),
                ObjectSerializer("mobile.banking.presentation.account.login.navigation.DepositLoginScreens.ChangeLog", DepositLoginScreens.ChangeLog.INSTANCE, arrayOf()),
                EnterOtpSerializer,
                ForceChangePasswordSerializer,
                ObjectSerializer("mobile.banking.presentation.account.login.navigation.DepositLoginScreens.ForceUpdate", DepositLoginScreens.ForceUpdate.INSTANCE, arrayOf()),
                MainSerializer
            ),
            arrayOf()
        )

        22 -> ObjectSerializer(
            "mobile.banking.presentation.account.login.navigation.DepositLoginScreens.CardActivationCodeRequest",
            DepositLoginScreens.CardActivationCodeRequest.INSTANCE,
            arrayOf()
        )

        23 -> ObjectSerializer(
            "mobile.banking.presentation.account.login.navigation.DepositLoginScreens.CardPassword",
            DepositLoginScreens.CardPassword.INSTANCE,
            arrayOf()
        )

        24 -> ObjectSerializer(
            "mobile.banking.presentation.account.login.navigation.DepositLoginScreens.ChangeLog",
            DepositLoginScreens.ChangeLog.INSTANCE,
            arrayOf()
        )

        else -> ObjectSerializer(
            "mobile.banking.presentation.account.login.navigation.DepositLoginScreens.ForceUpdate",
            DepositLoginScreens.ForceUpdate.INSTANCE,
            arrayOf()
        )
    }
}
