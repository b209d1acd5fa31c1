package mobile.banking.fragment

// Written: the first commit has these screens but not the bases they extend (the Hilt bases of the
// other screens stand beside them, e.g. HiltCloseDepositBase). Each passes its screen's layout on
// to BaseBankingFragment, which inflates it and drives initViews/setupListeners/setupData.

abstract class HiltFragmentBaseAlpha(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId)

abstract class HiltFragmentBaseBeta(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId),
    dagger.hilt.internal.GeneratedComponentManager<Any> {
    // As HiltBaseFragmentSettingsMenu: the screen's view models (MainReportViewModel, CardTransferReportViewModel)
    // come from the app's view-model component, through the fragment's component.
    private val componentManager by lazy { app.inject.FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.defaultViewModelProviderFactory)
}

abstract class BillPaymentMenuFragmentBase(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId)

abstract class BirthdayAuthenticationFragmentBase(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId)

abstract class ChequeTransferChainDetailHiltBase(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId)

abstract class DetailReportDigitalChequeBookFragmentBase(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId)

abstract class DetailRevokeDigitalChequeFragmentBase(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId)

abstract class DetailStateDigitalChequeRevokeFragmentBase(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId)

abstract class BaseDigitalChequeFragment(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId)

abstract class DigitalChequeRegisterFragmentBase(contentLayoutId: Int) : HiltFragmentBaseBeta(contentLayoutId)

abstract class DigitalChequeSatchelDetailsFragmentBase(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId)

abstract class PromissoryGuaranteeRegisterFragmentBase(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId)

abstract class PromissoryInquiryFragmentBase(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId)

abstract class RegisterPromissoryAmountFragmentBase(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId)

abstract class ShareQRCodeForLoansHiltBase(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId)

abstract class OtpModeSelectionFragmentHiltBase(contentLayoutId: Int) : HiltFragmentBaseBeta(contentLayoutId)

abstract class BaseBindingFragment(contentLayoutId: Int) : BaseBankingFragment(contentLayoutId) {
    // As the Hilt bases hand it out: the fragment's context is the component-aware wrapper, which
    // ReportDigitalChequeBookListFragment passes on to its ChequeBookAdapter.
    private var contextWrapper: app.inject.LayoutInflaterContextWrapper? = null

    override fun getContext(): android.content.Context? = super.getContext()?.let { base ->
        contextWrapper ?: app.inject.LayoutInflaterContextWrapper(base, this).also { contextWrapper = it }
    }
}
