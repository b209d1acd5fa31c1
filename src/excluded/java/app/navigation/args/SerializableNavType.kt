package app.navigation.args

import a9.j
import android.os.Bundle
import androidx.navigation.NavType
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity

// kind selects which model type is stored as a JSON string
class SerializableNavType(isNullableAllowed: Boolean, val kind: Int) : NavType<Any?>(isNullableAllowed) {
    /**
     * A null string in the bundle yields null for every kind, so a nullable argument can be read
     * back after it was never put.
     */
    override fun get(bundle: Bundle, key: String): Any? {
        val string = bundle.getString(key)
        return when (kind) {
            // Kinds 0 to 3 all share the EvrabexNavigationModel serializer; any kind above 5 or
            // below 0 falls to the SourceCardResponseDomainModel branch.
            0, 1, 2, 3 -> {
                if (string != null) f9.b_2.d.a(b9.a_2.d(EvrabexNavigationModel.serializer()), string) else null
            }
            4 -> {
                if (string != null) f9.b_2.d.a(b9.a_2.d(ChequeOwnerStatusResponseDomainEntity.serializer()), string) else null
            }
            5 -> {
                if (string != null) f9.b_2.d.a(b9.a_2.d(CydeRexDomainEntity.serializer()), string) else null
            }
            else -> {
                if (string != null) f9.b_2.d.a(b9.a_2.d(SourceCardResponseDomainModel.serializer()), string) else null
            }
        }
    }

    /**
     * Unlike get, this has no null check, so the value string must hold JSON for the model that
     * kind selects.
     */
    override fun parseValue(value: String): Any? = when (kind) {
        0, 1, 2, 3 -> f9.b_2.d.a(b9.a_2.d(EvrabexNavigationModel.serializer()), value)
        4 -> f9.b_2.d.a(b9.a_2.d(ChequeOwnerStatusResponseDomainEntity.serializer()), value)
        5 -> f9.b_2.d.a(b9.a_2.d(CydeRexDomainEntity.serializer()), value)
        else -> f9.b_2.d.a(b9.a_2.d(SourceCardResponseDomainModel.serializer()), value)
    }

    /**
     * The serializer is cast to j<Any?> so that an untyped value can be encoded; a value of the
     * wrong model type for this kind is only caught at encode time.
     */
    override fun put(bundle: Bundle, key: String, value: Any?) {
        when (kind) {
            0, 1, 2, 3 -> bundle.putString(
                key,
                f9.b_2.d.b(b9.a_2.d(EvrabexNavigationModel.serializer()) as j<Any?>, value),
            )
            4 -> bundle.putString(
                key,
                f9.b_2.d.b(b9.a_2.d(ChequeOwnerStatusResponseDomainEntity.serializer()) as j<Any?>, value),
            )
            5 -> bundle.putString(
                key,
                f9.b_2.d.b(b9.a_2.d(CydeRexDomainEntity.serializer()) as j<Any?>, value),
            )
            else -> bundle.putString(
                key,
                f9.b_2.d.b(b9.a_2.d(SourceCardResponseDomainModel.serializer()) as j<Any?>, value),
            )
        }
    }

    /**
     * This must use the same serializer per kind as parseValue, or a route argument will not
     * decode back into its model.
     */
    override fun serializeAsValue(value: Any?): String = when (kind) {
        0, 1, 2, 3 -> f9.b_2.d.b(b9.a_2.d(EvrabexNavigationModel.serializer()) as j<Any?>, value)
        4 -> f9.b_2.d.b(b9.a_2.d(ChequeOwnerStatusResponseDomainEntity.serializer()) as j<Any?>, value)
        5 -> f9.b_2.d.b(b9.a_2.d(CydeRexDomainEntity.serializer()) as j<Any?>, value)
        else -> f9.b_2.d.b(b9.a_2.d(SourceCardResponseDomainModel.serializer()) as j<Any?>, value)
    }
}
