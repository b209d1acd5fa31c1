package mob.banking.android;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.impl.utils.a_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import mobile.banking.databinding.DelegatingCallback;
import mobile.banking.databinding.BankNotificationBinding;
import databinding.BindingCallback;
import mobile.banking.databinding.BrokerItemBinding;
import mobile.banking.databinding.CardPasswordFormBinding;
import mobile.banking.databinding.CardPinChangeBinding;
import mobile.banking.databinding.ChargeDetailBinding;
import mobile.banking.databinding.ChequeBookBinding;
import mobile.banking.databinding.ChequeFormBinding;
import mobile.banking.databinding.ChequeGuarantorItemBinding;
import mobile.banking.databinding.ContentLayoutBinding;
import mobile.banking.databinding.Cvv2Binding;
import mobile.banking.databinding.DebtorListBinding;
import mobile.banking.databinding.DeleteItemBinding;
import mobile.banking.databinding.DeleteItemBinding2;
import mobile.banking.databinding.DepositSelectBinding;
import mobile.banking.databinding.DetailLayoutBinding;
import mobile.banking.databinding.DigitalChequeIdInquiryBinding;
import mobile.banking.databinding.FragmentContainerBinding3;
import mobile.banking.databinding.FragmentRegisterPromissoryDetailsBinding;
import mobile.banking.databinding.FragmentRegisterPromissoryPaymentBinding;
import mobile.banking.databinding.FragmentSamatLoanDetailsBinding;
import mobile.banking.databinding.FragmentShahkarAuthenticationBinding;
import mobile.banking.databinding.FragmentVideoAuthenticationBinding;
import mobile.banking.databinding.HeaderContainerBinding;
import mobile.banking.databinding.IdCodeTitleBinding;
import mobile.banking.databinding.IdentifyCodeBinding;
import mobile.banking.databinding.IdentityImageListBinding;
import mobile.banking.databinding.InfoRowBinding;
import mobile.banking.databinding.LayoutInputRowComponentBinding;
import mobile.banking.databinding.LayoutResponsiveTextRowComponentBinding;
import mobile.banking.databinding.LayoutBelnotixPreviewReceiverRowBinding;
import mobile.banking.databinding.ListItemHeaderBinding;
import mobile.banking.databinding.LoadingButtonBinding;
import mobile.banking.databinding.NotificationPodItemBinding2;
import mobile.banking.databinding.PasswordFieldBinding;
import mobile.banking.databinding.PasswordVerifyBinding;
import mobile.banking.databinding.PichakBeneficiaryBinding;
import databinding.PinCardHeaderBinding;
import mobile.banking.databinding.PromissoryBinding;
import mobile.banking.databinding.PromissoryCodeBinding;
import mobile.banking.databinding.PromissoryItemBinding;
import mobile.banking.databinding.PromissoryListBinding;
import mobile.banking.databinding.PromissoryWizardBinding3;
import mobile.banking.databinding.PromissoryWizardBinding4;
import mobile.banking.databinding.QrCodeBinding;
import databinding.ReceiverRowListener;
import mobile.banking.databinding.ResponsiveRowBinding;
import mobile.banking.databinding.SegmentInquiryBinding;
import mobile.banking.databinding.SourceInfoBinding;
import mobile.banking.databinding.SourceInfoComponentBinding;
import databinding.StatusStepBinding;
import mobile.banking.databinding.TextListBinding;
import mobile.banking.databinding.TokenVerifyBinding;
import mobile.banking.databinding.UsernameVerifyBinding;
import mobile.banking.databinding.VerificationCodeBinding;
import mobile.banking.databinding.TextChangeListener;
import mobile.banking.view.AutoFitTextureView;
import mobile.banking.view.CustomTextViewMultiLine;
import mobile.banking.view.FocusableEditText;
import mobile.banking.view.InputRowComponent;
import mobile.banking.view.LoadView;
import mobile.banking.view.PasswordEyeLayout;
import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.RoundedFrameLayout;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.view.SourceInfoComponent;
import mobile.banking.view.StatusTextView;

/**
 * Maps a layout's internal id to its generated binding class for ids 101 to 150. Every case checks
 * the root view's tag before building anything, so a view inflated from a different layout file
 * fails here instead of being bound with wrong slot types.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout id. Returns null for any id outside 101 to 150, so the
     * caller has to handle a null result. Throws IllegalArgumentException when the tag does not
     * match the expected "layout/<name>_0" string, and that includes a null tag. Within a case the
     * order is fixed: validate the tag, map the views, construct the binding, mark every flag
     * dirty, clear the per-view tags, register contained bindings, attach the binding to the root,
     * then invalidate.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view,
            int internalId, Object tag) {
        // Each case label has to stay paired with one layout name and one binding class. If two
        // ids were swapped, the tag check would reject every view inflated for them.
        switch (internalId) {
            case 101:
                // The string is compared exactly, including the "_0" suffix, so a tag with another
                // suffix is rejected here too.
                if (!"layout/fragment_register_promissory_amount_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_register_promissory_amount is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // This case and the other short ones delegate the whole mapping to the binding's
                // (view, component) constructor. The tag check is the only step done here.
                return new PromissoryWizardBinding3(view, bindingComponent);
            case 102:
                if (!"layout/fragment_register_promissory_details_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_register_promissory_details is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentRegisterPromissoryDetailsBinding(view, bindingComponent);
            case 103:
                if (!"layout/fragment_register_promissory_details_information_0".equals(tag)) {
                    String message = a_2.j(tag,
                            "The tag for fragment_register_promissory_details_information is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PromissoryWizardBinding4(view, bindingComponent);
            case 104:
                if (!"layout/fragment_register_promissory_list_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_register_promissory_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PromissoryListBinding(view, bindingComponent);
            case 105:
                if (!"layout/fragment_register_promissory_payment_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_register_promissory_payment is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentRegisterPromissoryPaymentBinding(view, bindingComponent);
            case 106:
                if (!"layout/fragment_register_promissory_preview_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_register_promissory_preview is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PromissoryBinding(view, bindingComponent);
            case 107:
                if (!"layout/fragment_register_promissory_result_status_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_register_promissory_result_status is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PromissoryCodeBinding(view, bindingComponent);
            case 108:
                if (!"layout/fragment_report_digital_cheque_book_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_report_digital_cheque_book is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DepositSelectBinding(view, bindingComponent);
            case 109:
                if (!"layout/fragment_report_digital_cheque_book_list_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_report_digital_cheque_book_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChequeBookBinding(view, bindingComponent);
            case 110:
                if (!"layout/fragment_revoke_digital_cheque_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_revoke_digital_cheque is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChequeFormBinding(view, bindingComponent);
            case 111:
                if (!"layout/fragment_samat_loan_details_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_samat_loan_details is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentSamatLoanDetailsBinding(view, bindingComponent);
            case 112:
                if (!"layout/fragment_samat_loan_list_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_samat_loan_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DebtorListBinding(view, bindingComponent);
            case 113:
                if (!"layout/fragment_belnotix_cheque_receivers_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_belnotix_cheque_receivers is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DigitalChequeIdInquiryBinding(view, bindingComponent);
            case 114:
                {
                    if (!"layout/fragment_search_belnotix_id_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for fragment_search_belnotix_id is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = SegmentInquiryBinding.sIncludes;
                    // The count passed to mapBindings sets the array length, here 9 slots. Every
                    // index read below must be under that count, and each slot's class must match
                    // its cast, or a ClassCastException is thrown at inflation time.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9,
                            SegmentInquiryBinding.sIncludes, SegmentInquiryBinding.sViewsWithIds);
                    SegmentedRadioGroup group = (SegmentedRadioGroup) bindings[4];
                    InputRowComponent component1 = (InputRowComponent) bindings[8];
                    InputRowComponent component2 = (InputRowComponent) bindings[7];
                    RadioButton button = (RadioButton) bindings[5];
                    RadioButton button1 = (RadioButton) bindings[6];
                    LinearLayout layout1 = (LinearLayout) bindings[3];
                    // Slot 2 holds a binding object for an included layout, not a View, because
                    // the includes table is passed to mapBindings.
                    HeaderContainerBinding header = (HeaderContainerBinding) bindings[2];
                    SegmentInquiryBinding binding = new SegmentInquiryBinding(bindingComponent, view, group, component1,
                            component2, layout1, header);
                    // -1L sets all 64 bits of the dirty mask. Every binding expression therefore
                    // counts as changed, and the first executeBindings call writes every bound
                    // property.
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    // Registers the included header binding as a child of this one. Its pending
                    // bindings and lifecycle owner then follow this binding's. Without it, the
                    // header would not refresh when this binding executes.
                    binding.setContainedBinding(binding.includeHeader);
                    // Stores this binding on the root view, so a later lookup from the view
                    // returns this instance and no second binding is created.
                    binding.setRootTag(view);
                    // Schedules the first full evaluation. It comes last so that the fields, the
                    // listeners and the contained bindings set above are all in place before any
                    // expression runs.
                    binding.invalidateAll();
                    return binding;
                }
            case 115:
                {
                    if (!"layout/fragment_shahkar_authentication_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for fragment_shahkar_authentication is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentShahkarAuthenticationBinding.sIncludes;
                    // Six slots: the roots at 0 and 1, the included header at 2, and views at 3 to
                    // 5. Slot 3 is read but never handed to the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6,
                            FragmentShahkarAuthenticationBinding.sIncludes,
                            FragmentShahkarAuthenticationBinding.sViewsWithIds);
                    LinearLayout layout1 = (LinearLayout) bindings[3];
                    EditText text = (EditText) bindings[4];
                    EditText text1 = (EditText) bindings[5];
                    HeaderContainerBinding header = (HeaderContainerBinding) bindings[2];
                    FragmentShahkarAuthenticationBinding binding = new FragmentShahkarAuthenticationBinding(
                            bindingComponent, view, text, text1, header);
                    binding.mDirtyFlags = -1L;
                    // Here the contained binding is registered before the root tags are cleared,
                    // while in case 114 it happens after. Both orders appear and both finish
                    // before setRootTag.
                    binding.setContainedBinding(binding.includeHeader);
                    ((ScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 116:
                {
                    if (!"layout/fragment_share_qr_code_for_loan_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for fragment_share_qr_code_for_loan is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = QrCodeBinding.sViewsWithIds;
                    // Null for includes, because this layout has no included bindings, so every
                    // slot holds a View.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                            QrCodeBinding.sViewsWithIds);
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    ImageView view1 = (ImageView) bindings[3];
                    ImageView view2 = (ImageView) bindings[6];
                    TextView view3 = (TextView) bindings[2];
                    TextView view4 = (TextView) bindings[5];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[4];
                    QrCodeBinding binding = new QrCodeBinding(bindingComponent, view, view1, view2, view3, view4,
                            layout2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 117:
                {
                    if (!"layout/fragment_verify_new_mobile_number_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for fragment_verify_new_mobile_number is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = VerificationCodeBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9,
                            VerificationCodeBinding.sIncludes, VerificationCodeBinding.sViewsWithIds);
                    TextView view1 = (TextView) bindings[3];
                    HeaderContainerBinding header = (HeaderContainerBinding) bindings[2];
                    ProgressBar bar = (ProgressBar) bindings[8];
                    ImageView view2 = (ImageView) bindings[7];
                    LinearLayout layout1 = (LinearLayout) bindings[5];
                    TextView view3 = (TextView) bindings[6];
                    EditText text = (EditText) bindings[4];
                    VerificationCodeBinding binding = new VerificationCodeBinding(bindingComponent, view, view1, header,
                            bar, view2, view3, text);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.includeHeader);
                    ((ScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 118:
                {
                    if (!"layout/fragment_video_authentication_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for fragment_video_authentication is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentVideoAuthenticationBinding.sIncludes;
                    // 18 slots, the largest in this group after case 119. Slot 1 is the included
                    // header, and the root is at 0.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 18,
                            FragmentVideoAuthenticationBinding.sIncludes,
                            FragmentVideoAuthenticationBinding.sViewsWithIds);
                    HeaderContainerBinding header = (HeaderContainerBinding) bindings[1];
                    RelativeLayout layout1 = (RelativeLayout) bindings[2];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[12];
                    ImageView view1 = (ImageView) bindings[13];
                    ImageView view2 = (ImageView) bindings[10];
                    LinearLayout layout3 = (LinearLayout) bindings[4];
                    LinearLayout layout4 = (LinearLayout) bindings[3];
                    LoadView view3 = (LoadView) bindings[5];
                    AutoFitTextureView view4 = (AutoFitTextureView) bindings[9];
                    LinearLayout layout5 = (LinearLayout) bindings[17];
                    RoundedFrameLayout layout6 = (RoundedFrameLayout) bindings[6];
                    AutoFitTextureView view5 = (AutoFitTextureView) bindings[8];
                    TextView view6 = (TextView) bindings[11];
                    TextView view7 = (TextView) bindings[14];
                    TextView view8 = (TextView) bindings[15];
                    TextView view9 = (TextView) bindings[16];
                    LinearLayout layout7 = (LinearLayout) bindings[7];
                    FragmentVideoAuthenticationBinding binding = new FragmentVideoAuthenticationBinding(
                            bindingComponent, view, header, layout2, view1, view2, layout3, layout4, view3, view4,
                            layout5, view5, view6, view7, view8, view9, layout7);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.includeHeader);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 119:
                {
                    if (!"layout/fragment_waiting_authentication_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for fragment_waiting_authentication is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = IdentityImageListBinding.sIncludes;
                    // 29 slots, indexes 0 to 28. Slots 5 to 8 hold the four included status-step
                    // bindings, and slots 0 to 4 are the roots whose tags are cleared below.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 29,
                            IdentityImageListBinding.sIncludes, IdentityImageListBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[18];
                    ImageView view2 = (ImageView) bindings[16];
                    LinearLayout layout1 = (LinearLayout) bindings[15];
                    TextView view3 = (TextView) bindings[17];
                    StatusStepBinding firstStep = (StatusStepBinding) bindings[6];
                    ImageView view4 = (ImageView) bindings[22];
                    ImageView view5 = (ImageView) bindings[20];
                    LinearLayout layout2 = (LinearLayout) bindings[19];
                    TextView view6 = (TextView) bindings[21];
                    StatusStepBinding secondStep = (StatusStepBinding) bindings[7];
                    MaterialCardView view7 = (MaterialCardView) bindings[23];
                    TextView view8 = (TextView) bindings[28];
                    ImageView view9 = (ImageView) bindings[9];
                    TextView view10 = (TextView) bindings[10];
                    ImageView view11 = (ImageView) bindings[27];
                    ImageView view12 = (ImageView) bindings[14];
                    ImageView view13 = (ImageView) bindings[12];
                    LinearLayout layout3 = (LinearLayout) bindings[11];
                    TextView view14 = (TextView) bindings[13];
                    StatusStepBinding thirdStep = (StatusStepBinding) bindings[5];
                    Button button = (Button) bindings[25];
                    LinearLayout layout4 = (LinearLayout) bindings[24];
                    TextView view15 = (TextView) bindings[26];
                    StatusStepBinding fourthStep = (StatusStepBinding) bindings[8];
                    IdentityImageListBinding binding = new IdentityImageListBinding(bindingComponent, view, view1,
                            view2, layout1, view3, firstStep, view4, view5, layout2, view6, secondStep, view7, view8,
                            view9, view10, view11, view12, view13, layout3, view14, thirdStep, button, layout4, view15,
                            fourthStep);
                    binding.mDirtyFlags = -1L;
                    // The four status rows are all registered as children. If one is missed, that
                    // row stops updating with this binding.
                    binding.setContainedBinding(binding.firstStatusRow);
                    binding.setContainedBinding(binding.secondStatusRow);
                    ((ScrollView) bindings[0]).setTag(null);
                    ((RelativeLayout) bindings[1]).setTag(null);
                    ((RelativeLayout) bindings[2]).setTag(null);
                    ((RelativeLayout) bindings[3]).setTag(null);
                    ((RelativeLayout) bindings[4]).setTag(null);
                    binding.setContainedBinding(binding.thirdStatusRow);
                    binding.setContainedBinding(binding.fourthStatusRow);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 120:
                {
                    if (!"layout/item_row_list_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for item_row_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ResponsiveRowBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                            ResponsiveRowBinding.sViewsWithIds);
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                    ImageView view1 = (ImageView) bindings[1];
                    TextView view2 = (TextView) bindings[3];
                    TextView view3 = (TextView) bindings[2];
                    ResponsiveRowBinding binding = new ResponsiveRowBinding(bindingComponent, view, layout1, view2,
                            view3);
                    binding.mDirtyFlags = -1L;
                    // Slot 0 is the root here and is passed to the constructor as container, so
                    // its tag is cleared through the field instead of through a cast of the array
                    // slot.
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 121:
                {
                    if (!"layout/layout_combine_token_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_combine_token is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TokenVerifyBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                            TokenVerifyBinding.sViewsWithIds);
                    LinearLayout layout1 = (LinearLayout) bindings[2];
                    EditText text = (EditText) bindings[1];
                    Button button = (Button) bindings[3];
                    TokenVerifyBinding binding = new TokenVerifyBinding(bindingComponent, view, layout1, text, button);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 122:
                {
                    if (!"layout/layout_horizontal_list_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_horizontal_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TextListBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                            TextListBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    TextView view2 = (TextView) bindings[1];
                    TextListBinding binding = new TextListBinding(bindingComponent, view, view1, view2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 123:
                {
                    if (!"layout/layout_info_content_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_info_content is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = BankNotificationBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                            BankNotificationBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[3];
                    ImageView view2 = (ImageView) bindings[6];
                    LinearLayout layout1 = (LinearLayout) bindings[2];
                    CardView view3 = (CardView) bindings[0];
                    RelativeLayout layout2 = (RelativeLayout) bindings[1];
                    LinearLayout layout3 = (LinearLayout) bindings[4];
                    TextView view4 = (TextView) bindings[5];
                    TextView view5 = (TextView) bindings[7];
                    BankNotificationBinding binding = new BankNotificationBinding(bindingComponent, view, view1, view2,
                            layout1, view3, view4, view5);
                    binding.mDirtyFlags = -1L;
                    binding.card.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 124:
                {
                    if (!"layout/layout_input_row_component_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_input_row_component is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LayoutInputRowComponentBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                            LayoutInputRowComponentBinding.sViewsWithIds);
                    EditText text = (EditText) bindings[3];
                    ImageView view1 = (ImageView) bindings[4];
                    Button button = (Button) bindings[2];
                    View view2 = (View) bindings[1];
                    ProgressBar bar = (ProgressBar) bindings[5];
                    TextView view3 = (TextView) bindings[6];
                    LayoutInputRowComponentBinding binding = new LayoutInputRowComponentBinding(bindingComponent, view,
                            text, view1, button, view2, bar, view3);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 125:
                {
                    if (!"layout/layout_login_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_login is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PasswordVerifyBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                            PasswordVerifyBinding.sViewsWithIds);
                    PasswordEyeLayout layout1 = (PasswordEyeLayout) bindings[3];
                    EditText text = (EditText) bindings[1];
                    PasswordEyeLayout layout2 = (PasswordEyeLayout) bindings[2];
                    Button button = (Button) bindings[4];
                    PasswordVerifyBinding binding = new PasswordVerifyBinding(bindingComponent, view, layout1, text,
                            layout2, button);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 126:
                {
                    if (!"layout/layout_login_32_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_login_32 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = UsernameVerifyBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                            UsernameVerifyBinding.sViewsWithIds);
                    PasswordEyeLayout layout1 = (PasswordEyeLayout) bindings[3];
                    EditText text = (EditText) bindings[1];
                    PasswordEyeLayout layout2 = (PasswordEyeLayout) bindings[2];
                    Button button = (Button) bindings[4];
                    UsernameVerifyBinding binding = new UsernameVerifyBinding(bindingComponent, view, text, layout2,
                            button);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 127:
                {
                    if (!"layout/layout_password_eye_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_password_eye is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PasswordFieldBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                            PasswordFieldBinding.sViewsWithIds);
                    EditText text = (EditText) bindings[1];
                    ImageView view1 = (ImageView) bindings[2];
                    // The constructor takes no views from the array. The mapped slots are read,
                    // and only the root tag is cleared.
                    PasswordFieldBinding binding = new PasswordFieldBinding(bindingComponent, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 128:
                {
                    if (!"layout/layout_promissory_info_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_promissory_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ListItemHeaderBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                            ListItemHeaderBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[6];
                    TextView view2 = (TextView) bindings[4];
                    View view3 = (View) bindings[7];
                    ImageView view4 = (ImageView) bindings[2];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    TextView view5 = (TextView) bindings[3];
                    LinearLayout layout2 = (LinearLayout) bindings[8];
                    LinearLayout layout3 = (LinearLayout) bindings[0];
                    View view6 = (View) bindings[5];
                    ListItemHeaderBinding binding = new ListItemHeaderBinding(bindingComponent, view, view1, view2,
                            view3, view4, layout1, view5, layout2, layout3, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 129:
                {
                    if (!"layout/layout_responsive_text_row_component_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_responsive_text_row_component is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LayoutResponsiveTextRowComponentBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                            LayoutResponsiveTextRowComponentBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[2];
                    TextView view2 = (TextView) bindings[3];
                    View view3 = (View) bindings[7];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    StatusTextView view4 = (StatusTextView) bindings[5];
                    TextView view5 = (TextView) bindings[6];
                    CustomTextViewMultiLine line = (CustomTextViewMultiLine) bindings[4];
                    LayoutResponsiveTextRowComponentBinding binding = new LayoutResponsiveTextRowComponentBinding(
                            bindingComponent, view, view1, view2, view3, view4, view5, line);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 130:
                {
                    if (!"layout/layout_row_information_item_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_row_information_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ContentLayoutBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                            ContentLayoutBinding.sViewsWithIds);
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    View view1 = (View) bindings[2];
                    ContentLayoutBinding binding = new ContentLayoutBinding(bindingComponent, view, layout1, view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 131:
                {
                    if (!"layout/layout_belnotix_preview_receiver_row_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_belnotix_preview_receiver_row is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LayoutBelnotixPreviewReceiverRowBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null,
                            LayoutBelnotixPreviewReceiverRowBinding.sViewsWithIds);
                    // The constructor is handed only some of the 11 mapped views. The slots left
                    // over stay unreferenced by the binding.
                    RelativeLayout layout1 = (RelativeLayout) bindings[5];
                    TextView view1 = (TextView) bindings[3];
                    TextView view2 = (TextView) bindings[2];
                    TextView view3 = (TextView) bindings[1];
                    TextView view4 = (TextView) bindings[4];
                    TextView view5 = (TextView) bindings[9];
                    TextView view6 = (TextView) bindings[6];
                    TextView view7 = (TextView) bindings[10];
                    TextView view8 = (TextView) bindings[8];
                    View view9 = (View) bindings[7];
                    LayoutBelnotixPreviewReceiverRowBinding binding = new LayoutBelnotixPreviewReceiverRowBinding(
                            bindingComponent, view, layout1, view1, view2, view3, view4, view6, view9);
                    // The listeners are created before the dirty flags and invalidateAll, so the
                    // first binding pass can attach them to views. The second constructor argument
                    // tells apart instances of the same listener class, as with 0 and 1 here.
                    binding.firstListener = new ReceiverRowListener(binding, 0);
                    binding.secondListener = new TextChangeListener(binding, 4);
                    binding.thirdListener = new DelegatingCallback(binding, 26);
                    binding.fourthListener = new BindingCallback(binding, 1);
                    binding.fifthListener = new ReceiverRowListener(binding, 1);
                    binding.mDirtyFlags = -1L;
                    // Slot 0 is the root, and the other views cleared below are fields the
                    // constructor filled in. Each one is a view that carries a bound expression.
                    binding.rowLayout.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.firstText.setTag(null);
                    binding.secondText.setTag(null);
                    binding.thirdText.setTag(null);
                    binding.fourthText.setTag(null);
                    binding.fifthText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 132:
                {
                    if (!"layout/layout_belnotix_preview_signer_row_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_belnotix_preview_signer_row is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = IdCodeTitleBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                            IdCodeTitleBinding.sViewsWithIds);
                    TextView view1 = (TextView) bindings[1];
                    TextView view2 = (TextView) bindings[2];
                    IdCodeTitleBinding binding = new IdCodeTitleBinding(bindingComponent, view, view1);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    ((TextView) binding.titleView).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 133:
                {
                    if (!"layout/layout_belnotix_receiver_item_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_belnotix_receiver_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChequeGuarantorItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                            ChequeGuarantorItemBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[6];
                    LinearLayout layout1 = (LinearLayout) bindings[5];
                    View view2 = (View) bindings[3];
                    TextView view3 = (TextView) bindings[2];
                    TextView view4 = (TextView) bindings[4];
                    TextView view5 = (TextView) bindings[1];
                    TextView view6 = (TextView) bindings[7];
                    ChequeGuarantorItemBinding binding = new ChequeGuarantorItemBinding(bindingComponent, view, layout1,
                            view3, view4, view5);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 134:
                {
                    if (!"layout/layout_belnotix_receiver_row_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_belnotix_receiver_row is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DeleteItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                            DeleteItemBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[6];
                    LinearLayout layout1 = (LinearLayout) bindings[5];
                    TextView view2 = (TextView) bindings[3];
                    TextView view3 = (TextView) bindings[2];
                    TextView view4 = (TextView) bindings[1];
                    TextView view5 = (TextView) bindings[4];
                    DeleteItemBinding binding = new DeleteItemBinding(bindingComponent, view, layout1, view2, view3,
                            view4, view5);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.firstText.setTag(null);
                    binding.secondText.setTag(null);
                    binding.thirdText.setTag(null);
                    binding.fourthText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 135:
                {
                    if (!"layout/layout_belnotix_signer_row_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_belnotix_signer_row is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DeleteItemBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                            DeleteItemBinding2.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[3];
                    LinearLayout layout1 = (LinearLayout) bindings[2];
                    TextView view2 = (TextView) bindings[1];
                    DeleteItemBinding2 binding = new DeleteItemBinding2(bindingComponent, view, layout1, view2);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.titleView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 136:
                {
                    if (!"layout/layout_text_row_component_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_text_row_component is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = InfoRowBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                            InfoRowBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[4];
                    ImageView view2 = (ImageView) bindings[3];
                    LinearLayout layout1 = (LinearLayout) bindings[2];
                    TextView view3 = (TextView) bindings[1];
                    StatusTextView view4 = (StatusTextView) bindings[6];
                    TextView view5 = (TextView) bindings[7];
                    TextView view6 = (TextView) bindings[5];
                    InfoRowBinding binding = new InfoRowBinding(bindingComponent, view, view1, view2, view3, view4,
                            view5, view6);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 137:
                {
                    if (!"layout/notification_pod_item_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for notification_pod_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = NotificationPodItemBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                            NotificationPodItemBinding2.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[1];
                    TextView view2 = (TextView) bindings[5];
                    TextView view3 = (TextView) bindings[4];
                    ImageView view4 = (ImageView) bindings[3];
                    // Only the views passed to the constructor are kept. Slots 1 and 3 are read
                    // and then dropped.
                    LinearLayout layout1 = (LinearLayout) bindings[2];
                    NotificationPodItemBinding2 binding = new NotificationPodItemBinding2(bindingComponent, view, view2,
                            view3, layout1);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 138:
                if (!"layout/pichak_cheque_agent_item_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for pichak_cheque_agent_item is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PichakBeneficiaryBinding(view, bindingComponent);
            case 139:
                {
                    if (!"layout/pin_card_component_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for pin_card_component is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = CardPinChangeBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5,
                            CardPinChangeBinding.sIncludes, CardPinChangeBinding.sViewsWithIds);
                    InputRowComponent component1 = (InputRowComponent) bindings[2];
                    // Slot 1 is the included card header binding. It must be registered below, as
                    // with the other included bindings.
                    PinCardHeaderBinding cardHeader = (PinCardHeaderBinding) bindings[1];
                    InputRowComponent component2 = (InputRowComponent) bindings[3];
                    InputRowComponent component3 = (InputRowComponent) bindings[4];
                    CardPinChangeBinding binding = new CardPinChangeBinding(bindingComponent, view, component1,
                            cardHeader, component2, component3);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.includeCardHeader);
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 140:
                {
                    if (!"layout/promissory_item_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for promissory_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PromissoryItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null,
                            PromissoryItemBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[6];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    AppCompatTextView view2 = (AppCompatTextView) bindings[9];
                    TextView view3 = (TextView) bindings[8];
                    AppCompatTextView view4 = (AppCompatTextView) bindings[5];
                    LinearLayout layout2 = (LinearLayout) bindings[4];
                    LinearLayout layout3 = (LinearLayout) bindings[10];
                    TextView view5 = (TextView) bindings[3];
                    StatusTextView view6 = (StatusTextView) bindings[2];
                    TextView view7 = (TextView) bindings[7];
                    PromissoryItemBinding binding = new PromissoryItemBinding(bindingComponent, view, layout1, view2,
                            view3, view4, layout3, view5, view6, view7);
                    binding.mDirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 141:
                {
                    if (!"layout/source_info_component_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for source_info_component is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SourceInfoComponentBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                            SourceInfoComponentBinding.sViewsWithIds);
                    ResponsiveTextRowComponent component1 = (ResponsiveTextRowComponent) bindings[2];
                    ResponsiveTextRowComponent component2 = (ResponsiveTextRowComponent) bindings[1];
                    SourceInfoComponentBinding binding = new SourceInfoComponentBinding(bindingComponent, view,
                            component1, component2);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 142:
                {
                    if (!"layout/video_authentication_holder_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for video_authentication_holder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // A single slot with no includes and no ids table, so index 0 is the only
                    // valid read and it is the fragment container itself.
                    FragmentContainerView view1 = (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent,
                            view, 1, null, null)[0];
                    FragmentContainerBinding3 binding = new FragmentContainerBinding3(bindingComponent, view, view1);
                    binding.mDirtyFlags = -1L;
                    binding.fragmentContainer.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 143:
                {
                    if (!"layout/view_add_agent_bottom_sheet_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_add_agent_bottom_sheet is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = IdentifyCodeBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6,
                            IdentifyCodeBinding.sIncludes, IdentifyCodeBinding.sViewsWithIds);
                    CheckBox box = (CheckBox) bindings[5];
                    FocusableEditText text = (FocusableEditText) bindings[3];
                    HeaderContainerBinding header = (HeaderContainerBinding) bindings[1];
                    TextView view1 = (TextView) bindings[4];
                    TextView view2 = (TextView) bindings[2];
                    IdentifyCodeBinding binding = new IdentifyCodeBinding(bindingComponent, view, box, text, header,
                            view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setContainedBinding(binding.includeHeader);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 144:
                {
                    if (!"layout/view_broker_item_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_broker_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = BrokerItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                            BrokerItemBinding.sViewsWithIds);
                    TextView view1 = (TextView) bindings[1];
                    CardView view2 = (CardView) bindings[0];
                    // Slot 0 is both the root card and the constructor argument. Its tag is
                    // cleared through the card field.
                    BrokerItemBinding binding = new BrokerItemBinding(bindingComponent, view, view2);
                    binding.mDirtyFlags = -1L;
                    ((CardView) binding.card).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 145:
                {
                    if (!"layout/view_button_with_progress_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_button_with_progress is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LoadingButtonBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                            LoadingButtonBinding.sViewsWithIds);
                    Button button = (Button) bindings[2];
                    ProgressBar bar = (ProgressBar) bindings[1];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
                    CardView view1 = (CardView) bindings[0];
                    LoadingButtonBinding binding = new LoadingButtonBinding(bindingComponent, view, button, bar,
                            layout1, view1);
                    binding.mDirtyFlags = -1L;
                    // Three mapped views are bound here, so all three tags are cleared. The root
                    // card is slot 0.
                    binding.actionButton.setTag(null);
                    binding.progressBar.setTag(null);
                    binding.cardView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 146:
                {
                    if (!"layout/view_card_cvv2_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_card_cvv2 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = Cvv2Binding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                            Cvv2Binding.sViewsWithIds);
                    EditText text = (EditText) bindings[3];
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    CheckBox box = (CheckBox) bindings[5];
                    LinearLayout layout2 = (LinearLayout) bindings[4];
                    TextView view1 = (TextView) bindings[2];
                    LinearLayout layout3 = (LinearLayout) bindings[0];
                    // Only the root layout reaches the constructor. The other five slots are cast
                    // and not kept.
                    Cvv2Binding binding = new Cvv2Binding(bindingComponent, view, layout3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 147:
                {
                    if (!"layout/view_card_payment_component_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_card_payment_component is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CardPasswordFormBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, null,
                            CardPasswordFormBinding.sViewsWithIds);
                    FrameLayout layout1 = (FrameLayout) bindings[4];
                    RelativeLayout layout2 = (RelativeLayout) bindings[2];
                    Button button = (Button) bindings[5];
                    EditText text = (EditText) bindings[9];
                    LinearLayout layout3 = (LinearLayout) bindings[7];
                    CheckBox box = (CheckBox) bindings[11];
                    LinearLayout layout4 = (LinearLayout) bindings[10];
                    TextView view1 = (TextView) bindings[8];
                    TextView view2 = (TextView) bindings[1];
                    ProgressBar bar = (ProgressBar) bindings[6];
                    EditText text1 = (EditText) bindings[3];
                    CardPasswordFormBinding binding = new CardPasswordFormBinding(bindingComponent, view, button, text,
                            layout3, box, layout4, bar, text1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 148:
                {
                    if (!"layout/view_card_source_component_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_card_source_component is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SourceInfoBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                            SourceInfoBinding.sViewsWithIds);
                    Button button = (Button) bindings[3];
                    SourceInfoComponent component1 = (SourceInfoComponent) bindings[1];
                    TextView view1 = (TextView) bindings[2];
                    SourceInfoBinding binding = new SourceInfoBinding(bindingComponent, view, button, component1,
                            view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 149:
                {
                    if (!"layout/view_chain_item_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_chain_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DetailLayoutBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 13, null,
                            DetailLayoutBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[7];
                    RelativeLayout layout1 = (RelativeLayout) bindings[9];
                    View view2 = (View) bindings[8];
                    TextView view3 = (TextView) bindings[5];
                    ImageView view4 = (ImageView) bindings[3];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                    TextView view5 = (TextView) bindings[4];
                    ResponsiveTextRowComponent component1 = (ResponsiveTextRowComponent) bindings[10];
                    ResponsiveTextRowComponent component2 = (ResponsiveTextRowComponent) bindings[11];
                    ResponsiveTextRowComponent component3 = (ResponsiveTextRowComponent) bindings[12];
                    LinearLayout layout3 = (LinearLayout) bindings[1];
                    View view6 = (View) bindings[6];
                    DetailLayoutBinding binding = new DetailLayoutBinding(bindingComponent, view, view1, layout1, view2,
                            view3, view4, layout2, view5, component1, component2, component3, layout3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 150:
                {
                    if (!"layout/view_charge_report_result_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_charge_report_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChargeDetailBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 15, null,
                            ChargeDetailBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[8];
                    LinearLayout layout1 = (LinearLayout) bindings[7];
                    TextView view2 = (TextView) bindings[1];
                    TextView view3 = (TextView) bindings[14];
                    TextView view4 = (TextView) bindings[6];
                    ImageView view5 = (ImageView) bindings[10];
                    LinearLayout layout2 = (LinearLayout) bindings[9];
                    TextView view6 = (TextView) bindings[2];
                    ImageView view7 = (ImageView) bindings[12];
                    TextView view8 = (TextView) bindings[13];
                    TextView view9 = (TextView) bindings[4];
                    RelativeLayout layout3 = (RelativeLayout) bindings[5];
                    TextView view10 = (TextView) bindings[11];
                    TextView view11 = (TextView) bindings[3];
                    LinearLayout layout4 = (LinearLayout) bindings[0];
                    // Of the 15 slots, only the views passed here carry bindings. Their tags,
                    // including the root at slot 0, are cleared just below.
                    ChargeDetailBinding binding = new ChargeDetailBinding(bindingComponent, view, view2, view4, view6,
                            view9, layout3, view11, layout4);
                    binding.mDirtyFlags = -1L;
                    binding.firstText.setTag(null);
                    binding.secondText.setTag(null);
                    binding.thirdText.setTag(null);
                    binding.fourthText.setTag(null);
                    binding.detailLayout.setTag(null);
                    binding.fifthText.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Ids outside this range fall through to null. That lets another lookup handle them or
            // leaves the caller to report an unknown layout.
            default:
                return null;
        }
    }
}
