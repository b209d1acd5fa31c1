package input.validation;

import mobile.banking.util.StringUtils;
import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.domain.common.zone.ZonePolicyResult;

public final class NationalIdValidator {
    /** The id check under the name the cheque owner lookup calls (CardLookupLambda), as validateNationalId. */
    public final ZonePolicyResult validate(String id) {
        return validateNationalId(id);
    }

    public final ZonePolicyResult validateNationalId(Object obj) {
        String id = (String) obj;
        // Exactly 16 characters that are all numeric pass; the success result carries an empty
        // message.
        return (id == null || id.length() != 16 || !StringUtils.isNumeric(id)) ? new ZonePolicyResult(ZonePolicyResultType.Error, "شناسه صیاد چک باید 16 رقم باشد.") : new ZonePolicyResult(ZonePolicyResultType.Success, "");
    }
}
