package mobile.banking.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import mob.banking.android.R
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel

/**
 * Written from its caller (RegisterPromissoryAmountFragment.handleCheck): the promissory
 * register's condition step, started with the certificate inquiry under
 * RegisterPromissoryActivity.extraDigitalCertificateKey; it keeps the inquiry and shows the bank
 * address it names for the promissory.
 */
class PromissoryRegisterConditionActivity : AppCompatActivity() {

    var digitalCertificate: DigitalCertificateInquiryForPromissoryResponseModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        digitalCertificate = intent.extras?.getParcelable(RegisterPromissoryActivity.extraDigitalCertificateKey)
        title = getString(R.string.promissory_information)
        setContentView(TextView(this).apply { text = digitalCertificate?.bankAddressForPromissory.orEmpty() })
    }
}
