/*
 * Holds stateless helpers for validation results, image errors, hint flags and SIM card operator
 * display, and the only shared data is the constant primitiveMappings table. The hint helpers work
 * on one u_2 object through fixed keys: createTypeCheckHint stores a value that getTypeCheckHint
 * reads back, and isTypeCheckHintInstance and shouldProcessHint classify that value by its type.
 * fromOperatorCode turns an integer code into a StatusCode and falls back to UNKNOWN. The two
 * operator functions at the end are composable and must run inside composition, since
 * getOperatorName reads string resources.
 */
package presentation.simcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import feature.FeatureItem
import feature.FeatureKeys
import coil3.request.ImageRequest as CoilImageRequest
import coil3.request.ErrorResult
import coil3.request.NullRequestDataException as RequestException
import io.sentry.hints.ApplyScopeData as z_2
import io.sentry.hints.Backfillable as b_2
import io.sentry.hints.Cached as d_2
import io.sentry.Hint as u_2
import mob.banking.android.R
import mobile.banking.enums.*
import mobile.core.model.common.SimCardOperator

object ValidationUtils {

    /** Primitive type names to their boxed classes, as the hint's own type check maps them (the library keeps its map private). */
    private val primitiveMappings: Map<String?, Class<*>> = mapOf(
        "boolean" to java.lang.Boolean::class.java, "char" to java.lang.Character::class.java,
        "byte" to java.lang.Byte::class.java, "short" to java.lang.Short::class.java,
        "int" to java.lang.Integer::class.java, "long" to java.lang.Long::class.java,
        "float" to java.lang.Float::class.java, "double" to java.lang.Double::class.java
    )

    /** True when a validator's result is not a pass ([ZonePolicyResultType.Success]); callers return the first such result. */
    @JvmStatic
    fun hasError(result: ZonePolicyResult): Boolean = result.type != ZonePolicyResultType.Success

    /**
     * Splits [x] into two weights: `out[0]` falls from 1 to 0 while x goes up to 0.5,
     * `out[1]` rises from 0 to 1 while x goes from 0.5 to 1.
     */
    fun computePan(x: Float, out: FloatArray) {
        // Worked numbers: x = 0.25 gives out = [0.5, 0], x = 0.75 gives [0, 0.5], and x = 0.5
        // gives [0, 0]. Nothing clamps x, so x below 0 or above 1 yields weights outside 0..1, and
        // out needs at least two slots.
        if (x <= 0.5f) {
            out[0] = (1.0f - 2 * x)
            out[1] = (0f)
        } else {
            out[0] = (0f)
            out[1] = (2 * x - 1.0f)
        }
    }

    /**
     * Locks on the hint itself, the same monitor isFromHybridSdk uses, while reading the value
     * stored under the type-check key.
     */
    fun getTypeCheckHint(hint: u_2): Any? {
        synchronized(hint) { return hint.get("sentry:typeCheckHint") }
    }

    /**
     * Builds a fresh u_2 that holds only the type-check entry, which getTypeCheckHint reads back
     * under the same key.
     */
    fun createTypeCheckHint(hint: Any?): u_2 {
        val hints = u_2()
        hints.set("sentry:typeCheckHint", hint)
        return hints
    }

    fun isTypeCheckHintInstance(hint: u_2, c: Class<*>): Boolean {
        // Class.isInstance is false for null, so a hint with nothing stored under the key never
        // matches any class.
        return c.isInstance(getTypeCheckHint(hint))
    }

    fun isFromHybridSdk(hint: u_2): Boolean {
        synchronized(hint) {
            val isHybridSdkFlag = hint.get("sentry:isFromHybridSdk")
            // Only a stored Boolean TRUE gives true; a missing, false or non-Boolean value ends in
            // false.
            return if (java.lang.Boolean::class.java.isInstance(isHybridSdkFlag)) {
                java.lang.Boolean.TRUE == isHybridSdkFlag
            } else {
                val clazz = primitiveMappings[java.lang.Boolean::class.java.canonicalName]
                if (isHybridSdkFlag != null && java.lang.Boolean::class.java.isPrimitive && clazz != null && clazz.isInstance(isHybridSdkFlag)) {
                    java.lang.Boolean.TRUE == isHybridSdkFlag
                } else {
                    false
                }
            }
        }
    }

    fun shouldProcessHint(hint: u_2): Boolean {
        // True when the type-check value is neither d_2 nor b_2, or when it is z_2 whatever else
        // it is; a value that is d_2 but not z_2 gives false.
        return if ((!isTypeCheckHintInstance(hint, d_2::class.java) &&
                    !isTypeCheckHintInstance(hint, b_2::class.java)) ||
            isTypeCheckHintInstance(hint, z_2::class.java)
        ) {
            true
        } else false
    }

    /**
     * calculate errorResult
     *
     * @param request current request
     * @param throwable throwable
     * @return errorResult
     */
    fun resolveError(request: CoilImageRequest, throwable: Throwable): ErrorResult {
        // A RequestException (no data) tries the fallback images first, then the error images;
        // other throwables use the error images only. The image may still be null.
        val errorDrawable =
            if (throwable is RequestException) {
                request.fallbackFactory(request)
                    ?: request.defaults.fallbackFactory(request)
                    ?: request.errorFactory(request)
                    ?: request.defaults.errorFactory(request)
            } else {
                request.errorFactory(request)
                    ?: request.defaults.errorFactory(request)
            }
        return ErrorResult(
            image = errorDrawable,
            request = request,
            throwable = throwable,
        )
    }

    fun fromOperatorCode(id: Int): StatusCode {
        // Branches are tried top to bottom, so if two statuses shared a code the earlier one would
        // win; a code that matches none maps to UNKNOWN.
        return when (id) {

            UnknownStatus.UNKNOWN.code -> UnknownStatus.UNKNOWN
            RequestStatus.REQUEST.code -> RequestStatus.REQUEST
            AcceptStatus.ACCEPT.code -> AcceptStatus.ACCEPT
            SerialIssueStatus.SERIAL_ISSUE.code -> SerialIssueStatus.SERIAL_ISSUE
            IncompetenceStatus.INCOMPETENCE.code -> IncompetenceStatus.INCOMPETENCE

            PrintedStatus.PRINTED.code -> PrintedStatus.PRINTED
            RequestCancelStatus.REQUEST_CANCEL.code -> RequestCancelStatus.REQUEST_CANCEL
            WaitingOrangeStatus.WAITING_ORANGE.code -> WaitingOrangeStatus.WAITING_ORANGE
            RegisterStatus.REGISTER.code -> RegisterStatus.REGISTER
            VoidedStatus.VOIDED.code -> VoidedStatus.VOIDED
            InitialRegistrationStatus.INITIAL_REGISTRATION.code -> InitialRegistrationStatus.INITIAL_REGISTRATION
            PersonalizedStatus.PERSONALIZED.code -> PersonalizedStatus.PERSONALIZED


            else -> UnknownStatus.UNKNOWN
        }
    }

}

/**
 * True only when this item's key equals FeatureKeys.TARGET.
 */
fun FeatureItem.isTargetFeature(): Boolean {
    return key == FeatureKeys.TARGET
}

/**
 * Composable because stringResource reads from the current composition; returns null for a null or
 * unlisted operator so callers can hide the label.
 */
@Composable
fun getOperatorName(operatorStatus: SimCardOperator?): String? {
    return when (operatorStatus) {
        SimCardOperator.IRANCELL -> stringResource(id = R.string.charge_Irancell)
        SimCardOperator.MCI -> stringResource(id = R.string.charge_Hamrah)
        SimCardOperator.RIGHTEL -> stringResource(id = R.string.charge_Rightel)
        SimCardOperator.TALIYA -> stringResource(id = R.string.charge_Talia)
        else -> null
    }
}

/**
 * Unlike getOperatorName this never returns null: a null or unlisted operator gets the generic
 * R.drawable.operator icon.
 */
@Composable
fun getOperatorIcon(operatorStatus: SimCardOperator?): Int {
    return when (operatorStatus) {
        SimCardOperator.IRANCELL -> R.drawable.irancell
        SimCardOperator.MCI -> R.drawable.mci
        SimCardOperator.RIGHTEL -> R.drawable.rightel
        SimCardOperator.TALIYA -> R.drawable.talia
        else -> R.drawable.operator
    }
}
