package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import mob.banking.android.R
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel

/**
 * Navigation actions of the promissory list: continuing an existing draft opens the participants
 * step with the draft and the certificate inquiry under the keys "draft" and "inquiryData".
 */
public class RegisterPromissoryListFragmentDirections private constructor() {
  private data class ActionRegisterPromissoryListFragmentToRegisterPromissoryDetailsParticipantsFragment(
    public val draft: PromissoryDraftModel,
    public val inquiryData: DigitalCertificateInquiryForPromissoryResponseModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_registerPromissoryListFragment_to_registerPromissoryDetailsParticipantsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("draft", this.draft)
        result.putParcelable("inquiryData", this.inquiryData)
        return result
      }
  }

  public companion object {
    public fun actionRegisterPromissoryListFragmentToRegisterPromissoryDetailsParticipantsFragment(
      draft: PromissoryDraftModel,
      inquiryData: DigitalCertificateInquiryForPromissoryResponseModel,
    ): NavDirections =
        ActionRegisterPromissoryListFragmentToRegisterPromissoryDetailsParticipantsFragment(draft, inquiryData)
  }
}
