/*
 * Defines the loan feature's navigation destinations as one sealed, serializable hierarchy that
 * implements Screen, where each subclass carries the arguments its screen is opened with.
 * Destinations with only String, Boolean or Long arguments need nothing more. Each destination
 * with an object argument makes it nullable with a null default. Each of those also declares a
 * companion typeMap pairing that nullable type with a serializableNavType built with
 * isNullableAllowed = true. Some destinations are also Parcelable through Parcelize.
 */
package mobile.banking.presentation.loan.navigation

import android.os.Parcelable
import kotlin.reflect.typeOf
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobile.banking.presentation.loan.ui.request.uimodel.LoanRequestUiModel
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity
import app.navigation3.screenKeys
import app.navigation.BroadcastReceiverListener as Screen
import navigation.serializableNavType

/**
 * Each screen's screenKey is looked up in screenKeys by its own class, so a screen without
 * an entry there gets null. Screens that pass nothing keep the default null key.
 */
@kotlinx.serialization.Serializable
sealed class LoanScreens(val screenKey: String? = null) : Screen {

    /**
     * A plain class with no properties, so Parcelize writes nothing for it and two instances are
     * not equal under equals.
     */
    @Parcelize
    @kotlinx.serialization.Serializable
    @ScreenKey
    /**
     * لیست وام ها
     * */
    class List : LoanScreens(screenKeys[LoanScreens.List::class.java]), Parcelable

    /**
     * loanNumber has no default, so this destination cannot be built without it.
     */
    @Serializable
    @ScreenKey
    /**
     * لیست قسط های یک وام
     * */
    data class InstallmentList(val loanNumber: String) :
        LoanScreens(screenKeys[LoanScreens.InstallmentList::class.java])

    @kotlinx.serialization.Serializable
    @ScreenKey
    /**
     * تایید تسویه وام
     * */
    data class SettlementConfirm(val pridaVikUiModel: PridaVikUiModel? = null) :
        LoanScreens(screenKeys[LoanScreens.SettlementConfirm::class.java]) {
        /**
         * The map key must be the nullable type, because typeOf<PridaVikUiModel?>() and
         * typeOf<PridaVikUiModel>() are different KType values and only the first matches the
         * property.
         */
        companion object {
            val typeMap = mapOf(
                typeOf<PridaVikUiModel?>() to serializableNavType<PridaVikUiModel>(isNullableAllowed = true)
            )
        }
    }

    /**
     * Takes the same single loanNumber argument as InstallmentList but is registered under its own
     * screen key.
     */
    @Serializable
    @ScreenKey
    /**
     * استعلام تسویه وام
     * */
    data class SettlementInquiry(val loanNumber: String) :
        LoanScreens(screenKeys[LoanScreens.SettlementInquiry::class.java])

    @Parcelize
    @kotlinx.serialization.Serializable
    @ScreenKey
    /**
     * گزارشات لیست تسهیلات پرداخت شده
     * */
    class LoanPayInstallmentReportList :
        LoanScreens(screenKeys[LoanScreens.LoanPayInstallmentReportList::class.java]), Parcelable

    /**
     * Carries only a Long, so unlike the destinations with object arguments it declares no
     * typeMap.
     */
    @Serializable
    /**
     * گزارسات جزئیات جزئیات تسهیلات پرداخت شده
     * */
    data class LoanPayInstallmentReportDetails(val cacheId: Long) : LoanScreens()


    @kotlinx.serialization.Serializable
    /**
     * مشخصات یک وام
     * */
    data class Details(val loanNumber: String) : LoanScreens()

    @kotlinx.serialization.Serializable
    /**
     * مشخصات یک قسط
     * */
    data class InstallmentDetails(
        val loanNumber: String, val installment: LoanInstallmentResponseDomainEntity? = null
    ) : LoanScreens() {
        /**
         * Only the installment needs an entry here; loanNumber is a plain String.
         */
        companion object {
            val typeMap = mapOf(
                typeOf<LoanInstallmentResponseDomainEntity?>() to
                    serializableNavType<LoanInstallmentResponseDomainEntity>(isNullableAllowed = true)
            )
        }
    }

    /**
     * loanName and defaultAmount are nullable but have no default, so every caller must pass them,
     * even as null.
     */
    @kotlinx.serialization.Serializable
    /**
     * پرداخت قسط
     * */
    data class PayInstallment(
        val loanNumber: String,
        val loanName: String?,
        val payForOther: Boolean,
        val defaultAmount: String?
    ) : LoanScreens()

    @kotlinx.serialization.Serializable
    @ScreenKey
    @Parcelize
    /**
     * ثبت درخواست تسهیلات
     * */
    class SubmitRequest : LoanScreens(screenKeys[LoanScreens.SubmitRequest::class.java]), Parcelable

    @kotlinx.serialization.Serializable
    @ScreenKey
    @Parcelize
    class LoanRequestList : LoanScreens(screenKeys[LoanScreens.LoanRequestList::class.java]), Parcelable


    /**
     * Unlike LoanRequestSignature, this destination is not Parcelable, only serializable.
     */
    @kotlinx.serialization.Serializable
    @ScreenKey
    data class LifeInsurance(val loanRequest: LoanRequestUiModel? = null) :
        LoanScreens(screenKeys[LoanScreens.LifeInsurance::class.java]) {
        companion object {
            val typeMap = mapOf(
                typeOf<LoanRequestUiModel?>() to serializableNavType<LoanRequestUiModel>(isNullableAllowed = true)
            )
        }
    }


    @ScreenKey
    @Parcelize
    @kotlinx.serialization.Serializable
    data class LoanRequestSignature(val loan: LoanRequestItemResponseDomainEntity? = null) :
        LoanScreens(screenKeys[LoanScreens.LoanRequestSignature::class.java]),
        Parcelable {
        /**
         * Declared separately from LoanRequestDetails's identical map, so each destination keeps
         * its own typeMap next to its own argument.
         */
        companion object {
            val typeMap = mapOf(
                typeOf<LoanRequestItemResponseDomainEntity?>() to
                    serializableNavType<LoanRequestItemResponseDomainEntity>(isNullableAllowed = true)
            )
        }
    }


    /**
     * Takes the same argument as LoanRequestSignature but passes no screen key, so its screenKey
     * stays null.
     */
    @Parcelize
    @Serializable
    data class LoanRequestDetails(val loan: LoanRequestItemResponseDomainEntity? = null) : LoanScreens(), Parcelable {
        companion object {
            val typeMap = mapOf(
                typeOf<LoanRequestItemResponseDomainEntity?>() to
                    serializableNavType<LoanRequestItemResponseDomainEntity>(isNullableAllowed = true)
            )
        }
    }

}
