/*
 * Successful CalculateResult holding a possibly null amount, printed as Success(amount=...).
 */
package insurance

import java.math.BigDecimal

data class CalculateSuccess(val amount: BigDecimal?) : CalculateResult {
    override fun toString(): String = "Success(amount=$amount)"
}
