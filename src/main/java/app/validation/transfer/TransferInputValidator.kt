/*
 * Validates a cheque upsert request field by field in a fixed order: type, bank, national id,
 * amount and collection date. It returns the first error it finds. Reminder times are checked only
 * for new requests with no id when isReminder is set. Each time string is split into a date part
 * and an hour:minute part, and each part is validated in turn.
 */
package app.validation.transfer

import app.pelmelia.PelmeLiaUpsertRequestDomainEntity as PelmeLiaUpsertRequest
import mobile.banking.util.AppUtils
import mobile.banking.domain.common.zone.hasError
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResultType.Success as ValidationSuccessType
import mobile.banking.domain.common.zone.ZonePolicyResult
import input.validation.AmountValidator
import input.validation.BirthDateValidator
import input.validation.NationalIdValidator
import validators.TimeValidator
import cheque.PelmeLiaTimeResponseDomainItem

class TransferInputValidator(
    private val amountValidation: AmountValidator,
    private val belnotixIdValidation: NationalIdValidator,
    private val dateValidation: BirthDateValidator,
    private val timeValidation: TimeValidator
) {

    suspend fun validate(
        input: PelmeLiaUpsertRequest?,
        isReminder: Boolean
    ): ZonePolicyResult {
        // A null input also lands here, because the safe call yields null. The later lines rely on
        // input being non-null.
        if (input?.pelmeLiaType==null)
            return ZonePolicyResult(
                ZonePolicyResultType.Error,message = "نوع چک را انتخاب کنید."
            )

        // A missing bank and a bank with an empty code both fail here.
        if (input.bank?.code.isNullOrEmpty())
            return ZonePolicyResult(
                ZonePolicyResultType.Error,message = "بانک را انتخاب کنید."
            )

        belnotixIdValidation.validateNationalId(input.belnotixId).takeIf { it.hasError() }?.let {
            return it
        }

        amountValidation.validateAmount(
            input.amount,
            "مبلغ چک را وارد کنید.",
            "مبلغ چک معتبر نمی‌باشد."
        ).takeIf { it.hasError() }?.let {
            return it
        }

        dateValidation.checkBirthDate(
            input.collectionDate,
            "تاریخ وصول چک را انتخاب کنید.",
            "تاریخ وصول چک وارد شده نامعتبر است."
        )
            .takeIf { it.hasError() }?.let {
                return it
            }

        // Plain saves, and edits of an existing cheque with a non-null id, skip the reminder
        // checks entirely and succeed here.
        if (isReminder.not() || input.id != null) {
            return ZonePolicyResult(
                ValidationSuccessType,
                ""
            )
        }

        input.times.let {

            // A null or empty times list fails, because a new reminder needs at least one entry.
            if (it.isNullOrEmpty())
                return ZonePolicyResult(ZonePolicyResultType.Error,message = "حداقل یک یادآور باید ثبت شده باشد.")
            it.forEach { item ->
                val times = item as PelmeLiaTimeResponseDomainItem
                // The text before the first space is taken as the date, for example 1402/05/10
                // from 1402/05/10 08:15:00. It is checked with the same date validator as the
                // collection date.
                val timeUnits = times.time?.split(' ')?.let { units ->
                    units.getOrNull(0)
                }

                dateValidation.checkBirthDate(
                    timeUnits,
                    "تاریخ وارد شده %s برای یادآوری چک معتبر نمی‌باشد.",
                    "تاریخ وارد شده %s برای یادآوری چک معتبر نمی‌باشد."
                ).takeIf { it.hasError() }?.let { it ->
                    return it
                }

                val hourList = times.time?.split(' ')?.let { list1 ->
                    list1.getOrNull(1)?.split(':')
                }

                // Keeps only the hour and minute, so 08:15:00 becomes 08:15 before it is matched
                // against timeFormat. A missing part is interpolated as the text null, which the
                // checks below then judge.
                val finalTime =
                    "${hourList?.getOrNull(0)}:${hourList?.getOrNull(1)}"

                val timeResult =
                    if (AppUtils.isMeaningful(finalTime).not())
                        ZonePolicyResult(
                            ZonePolicyResultType.Error, message = "ساعت وارد شده %s " +
                                    "برای یادآوری چک معتبر نمی‌باشد."
                        )
                    else if (timeValidation.timeFormat.matches(finalTime))
                        ZonePolicyResult(
                            ValidationSuccessType, message = "زمان وارد شده معتبر است."
                        )
                    else
                        ZonePolicyResult(
                            ZonePolicyResultType.Error, message = "ساعت وارد شده %s " +
                                    "برای یادآوری چک معتبر نمی‌باشد."
                        )

                // The first failing reminder stops the loop and is returned; later items are not
                // checked.
                timeResult.takeIf { it.hasError() }?.let {
                    return it
                }
            }

        }

        // Reached only when every reminder's date and time have passed.
        return ZonePolicyResult(ValidationSuccessType,"")
    }
}
