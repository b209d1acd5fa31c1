package mob.banking.android;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.core.impl.utils.a_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import mobile.banking.databinding.SourceDepositBinding;
import mobile.banking.databinding.BouncedChequeListBinding;
import mobile.banking.databinding.TitleValueBinding;
import mobile.banking.databinding.LoanListBinding;
import mobile.banking.databinding.PinCardBinding2;
import databinding.CheckboxColorSet;
import databinding.ChequeCashingInformationBinding;
import databinding.MciBillConfirmBinding;
import mobile.banking.databinding.ButtonWithProgressBinding;
import databinding.DescriptionField;
import mobile.banking.databinding.AgentListBinding;
import mobile.banking.databinding.InputRowBinding2;
import mobile.banking.databinding.CardDepositBinding;
import mobile.banking.databinding.PayAmountBinding;
import mobile.banking.databinding.TransferChainBinding;
import mobile.banking.databinding.ShareStatusBinding;
import mobile.banking.databinding.DigitalCertificateBinding;
import mobile.banking.databinding.AppUpdateBinding;
import mobile.banking.databinding.FilterStatusBinding;
import mobile.banking.databinding.DigitalChequeIssueBinding;
import mobile.banking.databinding.ChequeAcceptBinding;
import mobile.banking.databinding.TitleImageBinding;
import mobile.banking.databinding.CloseBradaRelBinding;
import mobile.banking.databinding.ShareReceiptBinding;
import mobile.banking.databinding.ChequeAcceptBinding2;
import mobile.banking.databinding.ChakadChequeInfoBinding2;
import mobile.banking.databinding.CardItemBinding2;
import mobile.banking.databinding.DepositDefineBinding;
import mobile.banking.databinding.SelectDepositPageBinding;
import mobile.banking.databinding.AgentsListBinding;
import mobile.banking.databinding.DepositCertificateBinding;
import databinding.ActionClickListener3;
import databinding.SatchelDetailsBinding;
import databinding.MobileBankTextFieldSimpleUpdate;
import mobile.banking.databinding.ChequeAcceptViewBinding;
import mobile.banking.databinding.BillMenuBinding;
import mobile.banking.databinding.BouncedChequeDetailBinding;
import mobile.banking.databinding.ChequeListBinding2;
import mobile.banking.databinding.PromissoryWizardBinding;
import mobile.banking.databinding.AuthBirthdayBinding;
import mobile.banking.databinding.ShareAppRegisterChequeBinding;
import mobile.banking.databinding.BelnotixIdListBinding;
import mobile.banking.databinding.PromissoryWizardBinding2;
import mobile.banking.databinding.BelnotixRequestFormBinding;
import mobile.banking.databinding.AbstractLinearSectionsBinding;
import mobile.banking.databinding.ChequeBookDetailsBinding;
import mobile.banking.databinding.AmountContentBinding;
import mobile.banking.databinding.BrokerPermissionsBinding;
import databinding.DetailRevokeDigitalChequeBinding;
import databinding.LambdaSupplier;
import databinding.DraftOkListener;
import mobile.banking.databinding.ChequeBookBaseBinding;
import mobile.banking.databinding.BelnotixStatusBinding;
import mobile.banking.databinding.BelnotixInquiryBinding;
import mobile.banking.databinding.ChequeGiveBackPreviewBinding;
import mobile.banking.databinding.MobileNumberInputBinding;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.CardSourceComponent;
import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.DueDateComponent;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.view.InputRowComponent;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.ReasonComponent;
import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.view.ShebaSourceComponent;
import mobile.banking.view.SourceInfoComponent;
import mobile.banking.view.StatusTextView;
import mobile.banking.view.TextRowComponent;
import mobile.banking.view.ViewMobileInput;
import mobile.banking.view.ViewPeriodicForm;

/**
 * Maps layout ids to their binding classes for ids 51 to 100. Each id accepts exactly one layout
 * tag, checked before any view is wrapped, so a view inflated from some other layout fails loudly
 * instead of being cast to the wrong binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 51 to 100 once the view's tag matches the expected layout.
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int back, Object tag) {
        // `back` is the layout id. Ids outside 51 to 100 match no case and fall through to the
        // null return at the end, so callers must treat null as "not handled here".
        switch(back) {
            case 51: {
                // The tag is the string data binding writes on the root view of the inflated
                // layout. The "_0" suffix selects the layout variant, so a tag for another variant
                // of the same file is rejected here.
                if ("layout/activity_belnotix_preview_0".equals(tag)) {
                    return new ChequeGiveBackPreviewBinding(view, component);
                }
                // Any non-matching tag, including null, ends in IllegalArgumentException. The
                // received tag goes into the message so the mismatch can be traced.
                throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_belnotix_preview is invalid. Received: "));
            }
            case 52: {
                if ("layout/activity_transfer_ceiling_0".equals(tag)) {
                    return new LoanListBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_transfer_ceiling is invalid. Received: "));
            }
            case 53: {
                if ("layout/activity_transfer_ceiling_confirm_0".equals(tag)) {
                    return new DescriptionField(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_transfer_ceiling_confirm is invalid. Received: "));
            }
            case 54: {
                if ("layout/activity_transfer_ceiling_request_0".equals(tag)) {
                    return new PayAmountBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_transfer_ceiling_request is invalid. Received: "));
            }
            case 55: {
                if ("layout/activity_update_force_0".equals(tag)) {
                    return new AppUpdateBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_update_force is invalid. Received: "));
            }
            case 56: {
                if ("layout/dialog_success_with_description_0".equals(tag)) {
                    Object viewsWithIds = TitleImageBinding.sViewsWithIds;
                    // The count of 5 must equal the number of tagged or id-bearing views in this
                    // layout. Each view lands at the index of its tag, so bindings[0] is the root
                    // and 1 to 4 are the children. If the count is too small, the higher indices
                    // are not filled.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, TitleImageBinding.sViewsWithIds);
                    // Each cast must match the view class declared in the layout at that index. A
                    // layout edit that changes a view type or reorders tags shows up here as a
                    // ClassCastException.
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView3 = (TextView) bindings[3];
                    ImageView imageView1 = (ImageView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    TitleImageBinding binding = new TitleImageBinding(component, view, constraintLayout0, textView4, textView3, textView2);
                    // All bits set (-1L) mark every bound expression as dirty, so the first
                    // execution evaluates everything rather than only fields changed later.
                    binding.mDirtyFlags = -1L;
                    // Clearing the tag removes the binding marker from this view once it has been
                    // mapped, so the view is not picked up again by later tag lookups.
                    binding.rootLayout.setTag(null);
                    // Stores this binding on the root view so it can later be retrieved from the
                    // view itself. This must happen before the binding is handed back.
                    binding.setRootTag(view);
                    // Schedules the first full rebind. It comes last so that all fields, tags and
                    // contained bindings are already in place when expressions run.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for dialog_success_with_description is invalid. Received: "));
            }
            case 57: {
                if ("layout/digital_cheque_belnotix_id_item_0".equals(tag)) {
                    return new ChakadChequeInfoBinding2(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for digital_cheque_belnotix_id_item is invalid. Received: "));
            }
            case 58: {
                if ("layout/fragment_add_digital_certificate_0".equals(tag)) {
                    return new DepositCertificateBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_add_digital_certificate is invalid. Received: "));
            }
            case 59: {
                if ("layout/fragment_bill_payment_menu_0".equals(tag)) {
                    return new BillMenuBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_bill_payment_menu is invalid. Received: "));
            }
            case 60: {
                if ("layout/fragment_birthday_authentication_0".equals(tag)) {
                    return new AuthBirthdayBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_birthday_authentication is invalid. Received: "));
            }
            case 61: {
                if ("layout/fragment_broker_apply_permission_0".equals(tag)) {
                    return new BelnotixRequestFormBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_broker_apply_permission is invalid. Received: "));
            }
            case 62: {
                if ("layout/fragment_broker_permissions_list_0".equals(tag)) {
                    return new BrokerPermissionsBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_broker_permissions_list is invalid. Received: "));
            }
            case 63: {
                if ("layout/fragment_card_serial_authentication_0".equals(tag)) {
                    return new DraftOkListener(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_card_serial_authentication is invalid. Received: "));
            }
            case 64: {
                if ("layout/fragment_change_mobile_number_0".equals(tag)) {
                    return new MobileNumberInputBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_change_mobile_number is invalid. Received: "));
            }
            case 65: {
                if ("layout/fragment_change_pin_card_0".equals(tag)) {
                    return new PinCardBinding2(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_change_pin_card is invalid. Received: "));
            }
            case 66: {
                if ("layout/fragment_chat_history_0".equals(tag)) {
                    return new CheckboxColorSet(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_chat_history is invalid. Received: "));
            }
            case 67: {
                if ("layout/fragment_cheque_agent_list_0".equals(tag)) {
                    return new AgentListBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_cheque_agent_list is invalid. Received: "));
            }
            case 68: {
                if ("layout/fragment_cheque_transfer_chain_detail_0".equals(tag)) {
                    return new TransferChainBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_cheque_transfer_chain_detail is invalid. Received: "));
            }
            case 69: {
                if ("layout/fragment_close_deposit_filter_0".equals(tag)) {
                    return new FilterStatusBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_close_deposit_filter is invalid. Received: "));
            }
            case 70: {
                if ("layout/fragment_close_deposit_list_0".equals(tag)) {
                    return new CloseBradaRelBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_close_deposit_list is invalid. Received: "));
            }
            case 71: {
                if ("layout/fragment_deposit_close_request_0".equals(tag)) {
                    return new DepositDefineBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_deposit_close_request is invalid. Received: "));
            }
            case 72: {
                if ("layout/fragment_deposit_close_request_detail_0".equals(tag)) {
                    Object viewsWithIds = ActionClickListener3.sViewsWithIds;
                    // 11 mapped slots: index 0 is the logo-decorated root, 1 is a plain container
                    // and 2 to 10 are rows. Only the rows are passed to the constructor, so the
                    // root and container are reached through the array alone.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, ActionClickListener3.sViewsWithIds);
                    TextRowComponent row5 = (TextRowComponent) bindings[5];
                    ResponsiveTextRowComponent responsiveRow10 = (ResponsiveTextRowComponent) bindings[10];
                    TextRowComponent row9 = (TextRowComponent) bindings[9];
                    TextRowComponent row8 = (TextRowComponent) bindings[8];
                    TextRowComponent row2 = (TextRowComponent) bindings[2];
                    TextRowComponent row3 = (TextRowComponent) bindings[3];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    TextRowComponent row4 = (TextRowComponent) bindings[4];
                    TextRowComponent row6 = (TextRowComponent) bindings[6];
                    TextRowComponent row7 = (TextRowComponent) bindings[7];
                    ActionClickListener3 binding = new ActionClickListener3(component, view, row5, responsiveRow10, row9, row8, row2,
                            row3, row4, row6, row7);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_deposit_close_request_detail is invalid. Received: "));
            }
            case 73: {
                if ("layout/fragment_detail_bounced_cheques_0".equals(tag)) {
                    return new BouncedChequeDetailBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_detail_bounced_cheques is invalid. Received: "));
            }
            case 74: {
                if ("layout/fragment_detail_register_digital_cheque_0".equals(tag)) {
                    Object includes = ShareAppRegisterChequeBinding.sIncludes;
                    // This layout has included sub-layouts. Passing sIncludes makes mapBindings
                    // create their child bindings, which then occupy their slots (3 and 4 here) in
                    // place of plain views.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, ShareAppRegisterChequeBinding.sIncludes,
                            ShareAppRegisterChequeBinding.sViewsWithIds);
                    AbstractLinearSectionsBinding sections3 = (AbstractLinearSectionsBinding) bindings[3];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    TextView textView5 = (TextView) bindings[5];
                    AbstractLinearSectionsBinding sections4 = (AbstractLinearSectionsBinding) bindings[4];
                    RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
                    TextView textView6 = (TextView) bindings[6];
                    ShareAppRegisterChequeBinding binding = new ShareAppRegisterChequeBinding(component, view, sections3, linearLayout1,
                            sections4, relativeLayout2);
                    binding.mDirtyFlags = -1L;
                    // Registers the included binding with its parent so that it is executed and
                    // invalidated together with the parent. Without this step the included section
                    // would never rebind.
                    binding.setContainedBinding(binding.firstSections);
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.contentLayout.setTag(null);
                    binding.setContainedBinding(binding.secondSections);
                    binding.bottomLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_detail_register_digital_cheque is invalid. Received: "));
            }
            case 75: {
                if ("layout/fragment_detail_report_digital_cheque_book_0".equals(tag)) {
                    Object viewsWithIds = ChequeBookDetailsBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ChequeBookDetailsBinding.sViewsWithIds);
                    TextRowComponent row3 = (TextRowComponent) bindings[3];
                    TextRowComponent row2 = (TextRowComponent) bindings[2];
                    TextRowComponent row4 = (TextRowComponent) bindings[4];
                    ResponsiveTextRowComponent responsiveRow5 = (ResponsiveTextRowComponent) bindings[5];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    TextRowComponent row6 = (TextRowComponent) bindings[6];
                    TextRowComponent row7 = (TextRowComponent) bindings[7];
                    ChequeBookDetailsBinding binding = new ChequeBookDetailsBinding(component, view, row3, row2, row4, responsiveRow5,
                            row6, row7);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_detail_report_digital_cheque_book is invalid. Received: "));
            }
            case 76: {
                if ("layout/fragment_detail_revoke_digital_cheque_0".equals(tag)) {
                    Object includes = DetailRevokeDigitalChequeBinding.sIncludes;
                    // 24 slots. Slot 2 holds an included button binding, not a view, which is why
                    // it is cast to ButtonWithProgressBinding.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 24, DetailRevokeDigitalChequeBinding.sIncludes,
                            DetailRevokeDigitalChequeBinding.sViewsWithIds);
                    ResponsiveTextRowComponent responsiveRow8 = (ResponsiveTextRowComponent) bindings[8];
                    ResponsiveTextRowComponent responsiveRow11 = (ResponsiveTextRowComponent) bindings[11];
                    ResponsiveTextRowComponent responsiveRow10 = (ResponsiveTextRowComponent) bindings[10];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    LinearLayout linearLayout14 = (LinearLayout) bindings[14];
                    ResponsiveTextRowComponent responsiveRow9 = (ResponsiveTextRowComponent) bindings[9];
                    ResponsiveTextRowComponent responsiveRow4 = (ResponsiveTextRowComponent) bindings[4];
                    ImageView imageView23 = (ImageView) bindings[23];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    ResponsiveTextRowComponent responsiveRow5 = (ResponsiveTextRowComponent) bindings[5];
                    ResponsiveTextRowComponent responsiveRow6 = (ResponsiveTextRowComponent) bindings[6];
                    ResponsiveTextRowComponent responsiveRow7 = (ResponsiveTextRowComponent) bindings[7];
                    ResponsiveTextRowComponent responsiveRow19 = (ResponsiveTextRowComponent) bindings[19];
                    ResponsiveTextRowComponent responsiveRow22 = (ResponsiveTextRowComponent) bindings[22];
                    ResponsiveTextRowComponent responsiveRow21 = (ResponsiveTextRowComponent) bindings[21];
                    ResponsiveTextRowComponent responsiveRow20 = (ResponsiveTextRowComponent) bindings[20];
                    ResponsiveTextRowComponent responsiveRow15 = (ResponsiveTextRowComponent) bindings[15];
                    NestedScrollView nestedScroll12 = (NestedScrollView) bindings[12];
                    ResponsiveTextRowComponent responsiveRow16 = (ResponsiveTextRowComponent) bindings[16];
                    ResponsiveTextRowComponent responsiveRow17 = (ResponsiveTextRowComponent) bindings[17];
                    ResponsiveTextRowComponent responsiveRow18 = (ResponsiveTextRowComponent) bindings[18];
                    LinearLayout linearLayout13 = (LinearLayout) bindings[13];
                    DetailRevokeDigitalChequeBinding binding = new DetailRevokeDigitalChequeBinding(component, view, responsiveRow8,
                            responsiveRow11, responsiveRow10, responsiveRow9, responsiveRow4, progressButton2, responsiveRow5,
                            responsiveRow6, responsiveRow7, responsiveRow19, responsiveRow22, responsiveRow21, responsiveRow20,
                            responsiveRow15, nestedScroll12, responsiveRow16, responsiveRow17, responsiveRow18);
                    binding.mDirtyFlags = -1L;
                    // The included button binding has to be attached before the first
                    // invalidateAll, or it misses the initial rebind.
                    binding.setContainedBinding(binding.buttonWithProgress);
                    ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_detail_revoke_digital_cheque is invalid. Received: "));
            }
            case 77: {
                if ("layout/fragment_detail_state_digital_cheque_revoke_0".equals(tag)) {
                    Object viewsWithIds = BelnotixStatusBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, BelnotixStatusBinding.sViewsWithIds);
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                    ImageView imageView11 = (ImageView) bindings[11];
                    ResponsiveTextRowComponent responsiveRow4 = (ResponsiveTextRowComponent) bindings[4];
                    NestedScrollView nestedScroll5 = (NestedScrollView) bindings[5];
                    ResponsiveTextRowComponent responsiveRow10 = (ResponsiveTextRowComponent) bindings[10];
                    LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                    StatusTextView statusText9 = (StatusTextView) bindings[9];
                    LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                    StatusTextView statusText3 = (StatusTextView) bindings[3];
                    LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                    BelnotixStatusBinding binding = new BelnotixStatusBinding(component, view, responsiveRow4, nestedScroll5, responsiveRow10,
                            linearLayout8, statusText9, linearLayout2, statusText3);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_detail_state_digital_cheque_revoke is invalid. Received: "));
            }
            case 78: {
                if ("layout/fragment_digital_cheque_cashing_basic_information_0".equals(tag)) {
                    Object includes = SourceDepositBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, SourceDepositBinding.sIncludes,
                            SourceDepositBinding.sViewsWithIds);
                    LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    RadioButton radioButton8 = (RadioButton) bindings[8];
                    RadioButton radioButton7 = (RadioButton) bindings[7];
                    RadioGroup radioGroup6 = (RadioGroup) bindings[6];
                    InputRowComponent inputRow3 = (InputRowComponent) bindings[3];
                    DepositSourceComponent depositSource4 = (DepositSourceComponent) bindings[4];
                    // The constructor receives only a subset of the mapped entries, for example
                    // radioButton8 but not radioButton7. The argument order must match the
                    // constructor signature, not the slot order.
                    SourceDepositBinding binding = new SourceDepositBinding(component, view, progressButton2, radioButton8, radioGroup6,
                            inputRow3, depositSource4);
                    binding.mDirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.setContainedBinding(binding.buttonWithProgress);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_cashing_basic_information is invalid. Received: "));
            }
            case 79: {
                if ("layout/fragment_digital_cheque_cashing_information_0".equals(tag)) {
                    Object includes = ChequeCashingInformationBinding.sIncludes;
                    // 23 slots with two included button bindings, at slots 3 and 4. Both are
                    // attached as contained bindings below.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 23, ChequeCashingInformationBinding.sIncludes,
                            ChequeCashingInformationBinding.sViewsWithIds);
                    ImageView imageView12 = (ImageView) bindings[12];
                    Button button20 = (Button) bindings[20];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                    LinearLayout linearLayout15 = (LinearLayout) bindings[15];
                    LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                    TextView textView22 = (TextView) bindings[22];
                    ButtonWithProgressBinding progressButton4 = (ButtonWithProgressBinding) bindings[4];
                    ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
                    LinearLayout linearLayout16 = (LinearLayout) bindings[16];
                    LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                    ButtonWithProgressBinding progressButton3 = (ButtonWithProgressBinding) bindings[3];
                    ExpandableHeightRecyclerView list11 = (ExpandableHeightRecyclerView) bindings[11];
                    LinearLayout linearLayout10 = (LinearLayout) bindings[10];
                    ExpandableHeightRecyclerView list19 = (ExpandableHeightRecyclerView) bindings[19];
                    ExpandableHeightRecyclerView list17 = (ExpandableHeightRecyclerView) bindings[17];
                    ExpandableHeightRecyclerView list9 = (ExpandableHeightRecyclerView) bindings[9];
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    ScrollView scrollView13 = (ScrollView) bindings[13];
                    NestedScrollView nestedScroll5 = (NestedScrollView) bindings[5];
                    LinearLayout linearLayout18 = (LinearLayout) bindings[18];
                    View view21 = (View) bindings[21];
                    ChequeCashingInformationBinding binding = new ChequeCashingInformationBinding(component, view, button20,
                            constraintLayout2, linearLayout15, linearLayout7, textView22, progressButton4, progressButton3, list11,
                            list19, list17, list9, constraintLayout1, nestedScroll5);
                    binding.mDirtyFlags = -1L;
                    binding.detailsLayout.setTag(null);
                    binding.setContainedBinding(binding.firstButtonWithProgress);
                    ((ScrollView) bindings[0]).setTag(null);
                    binding.setContainedBinding(binding.secondButtonWithProgress);
                    binding.mainLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_cashing_information is invalid. Received: "));
            }
            case 80: {
                if ("layout/fragment_digital_cheque_inquiry_cashing_0".equals(tag)) {
                    Object includes = InputRowBinding2.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, InputRowBinding2.sIncludes,
                            InputRowBinding2.sViewsWithIds);
                    View view3 = (View) bindings[3];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    InputRowComponent inputRow4 = (InputRowComponent) bindings[4];
                    // Only the button binding and the input row are kept. Slots 0 and 1 are
                    // cleared below, and slot 3 is mapped but not passed on.
                    InputRowBinding2 binding = new InputRowBinding2(component, view, progressButton2, inputRow4);
                    binding.mDirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.setContainedBinding(binding.buttonWithProgress);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_inquiry_cashing is invalid. Received: "));
            }
            case 81: {
                if ("layout/fragment_digital_cheque_inquiry_result_cashing_0".equals(tag)) {
                    Object viewsWithIds = ShareStatusBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, ShareStatusBinding.sViewsWithIds);
                    ImageView imageView10 = (ImageView) bindings[10];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    TextView textView4 = (TextView) bindings[4];
                    ResponsiveTextRowComponent responsiveRow3 = (ResponsiveTextRowComponent) bindings[3];
                    LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                    NestedScrollView nestedScroll5 = (NestedScrollView) bindings[5];
                    TextView textView9 = (TextView) bindings[9];
                    ResponsiveTextRowComponent responsiveRow8 = (ResponsiveTextRowComponent) bindings[8];
                    StatusTextView statusText7 = (StatusTextView) bindings[7];
                    StatusTextView statusText2 = (StatusTextView) bindings[2];
                    ShareStatusBinding binding = new ShareStatusBinding(component, view, textView4, responsiveRow3, nestedScroll5,
                            textView9, responsiveRow8, statusText7, statusText2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_inquiry_result_cashing is invalid. Received: "));
            }
            case 82: {
                if ("layout/fragment_digital_cheque_issue_basic_information_0".equals(tag)) {
                    Object viewsWithIds = DigitalChequeIssueBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, DigitalChequeIssueBinding.sViewsWithIds);
                    AmountLayout amountLayout6 = (AmountLayout) bindings[6];
                    DepositSourceComponent depositSource2 = (DepositSourceComponent) bindings[2];
                    LevelNavigationLayout levelNavigation1 = (LevelNavigationLayout) bindings[1];
                    DueDateComponent dueDate7 = (DueDateComponent) bindings[7];
                    Button button10 = (Button) bindings[10];
                    ReasonComponent reason8 = (ReasonComponent) bindings[8];
                    TextView textView3 = (TextView) bindings[3];
                    Button button4 = (Button) bindings[4];
                    ShebaSourceComponent shebaSource9 = (ShebaSourceComponent) bindings[9];
                    TextView textView5 = (TextView) bindings[5];
                    DigitalChequeIssueBinding binding = new DigitalChequeIssueBinding(component, view, amountLayout6, depositSource2,
                            dueDate7, button10, reason8, button4, shebaSource9);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_issue_basic_information is invalid. Received: "));
            }
            case 83: {
                if ("layout/fragment_digital_cheque_issue_information_0".equals(tag)) {
                    Object includes = ShareReceiptBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, ShareReceiptBinding.sIncludes,
                            ShareReceiptBinding.sViewsWithIds);
                    ImageView imageView10 = (ImageView) bindings[10];
                    Button button19 = (Button) bindings[19];
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    LinearLayout linearLayout13 = (LinearLayout) bindings[13];
                    LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                    ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                    LinearLayout linearLayout15 = (LinearLayout) bindings[15];
                    LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    ExpandableHeightRecyclerView list9 = (ExpandableHeightRecyclerView) bindings[9];
                    LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                    ExpandableHeightRecyclerView list18 = (ExpandableHeightRecyclerView) bindings[18];
                    ExpandableHeightRecyclerView list16 = (ExpandableHeightRecyclerView) bindings[16];
                    ExpandableHeightRecyclerView list7 = (ExpandableHeightRecyclerView) bindings[7];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    NestedScrollView nestedScroll11 = (NestedScrollView) bindings[11];
                    NestedScrollView nestedScroll3 = (NestedScrollView) bindings[3];
                    TextView textView14 = (TextView) bindings[14];
                    LinearLayout linearLayout17 = (LinearLayout) bindings[17];
                    View view20 = (View) bindings[20];
                    ShareReceiptBinding binding = new ShareReceiptBinding(component, view, button19, constraintLayout1, linearLayout13,
                            linearLayout5, constraintLayout12, progressButton2, list9, list18, list16, list7, constraintLayout0,
                            nestedScroll3);
                    binding.mDirtyFlags = -1L;
                    binding.detailsLayout.setTag(null);
                    binding.setContainedBinding(binding.buttonWithProgress);
                    binding.mainLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_issue_information is invalid. Received: "));
            }
            case 84: {
                if ("layout/fragment_digital_cheque_register_0".equals(tag)) {
                    Object includes = SelectDepositPageBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, SelectDepositPageBinding.sIncludes,
                            SelectDepositPageBinding.sViewsWithIds);
                    LoadingTryAgainView loading5 = (LoadingTryAgainView) bindings[5];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    Button button3 = (Button) bindings[3];
                    Button button4 = (Button) bindings[4];
                    SelectDepositPageBinding binding = new SelectDepositPageBinding(component, view, progressButton2, linearLayout1,
                            button3, button4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setContainedBinding(binding.buttonWithProgress);
                    binding.contentLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_register is invalid. Received: "));
            }
            case 85: {
                if ("layout/fragment_digital_cheque_satchel_details_0".equals(tag)) {
                    Object viewsWithIds = SatchelDetailsBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, SatchelDetailsBinding.sViewsWithIds);
                    LinearLayout linearLayout12 = (LinearLayout) bindings[12];
                    LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                    ImageView imageView7 = (ImageView) bindings[7];
                    LinearLayout linearLayout10 = (LinearLayout) bindings[10];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                    ExpandableHeightRecyclerView list13 = (ExpandableHeightRecyclerView) bindings[13];
                    ExpandableHeightRecyclerView list6 = (ExpandableHeightRecyclerView) bindings[6];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    NestedScrollView nestedScroll8 = (NestedScrollView) bindings[8];
                    NestedScrollView nestedScroll1 = (NestedScrollView) bindings[1];
                    StatusTextView statusText11 = (StatusTextView) bindings[11];
                    StatusTextView statusText4 = (StatusTextView) bindings[4];
                    SatchelDetailsBinding binding = new SatchelDetailsBinding(component, view, linearLayout12, linearLayout5,
                            linearLayout10, linearLayout3, list13, list6, constraintLayout0, nestedScroll1, statusText11, statusText4);
                    binding.mDirtyFlags = -1L;
                    binding.mainLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_satchel_details is invalid. Received: "));
            }
            case 86: {
                if ("layout/fragment_digital_cheque_satchel_list_0".equals(tag)) {
                    Object viewsWithIds = ChequeListBinding2.sViewsWithIds;
                    // List screens share one shape: 4 slots, with the root at 0 and the loading
                    // view, the empty-state view and the recycler at 1 to 3. Their positions
                    // differ per layout; in case 91, for example, the recycler is at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ChequeListBinding2.sViewsWithIds);
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    EmptyMessageWithImageView emptyMessage2 = (EmptyMessageWithImageView) bindings[2];
                    LoadingTryAgainView loading1 = (LoadingTryAgainView) bindings[1];
                    // Unlike the other constructors, this one takes the view before the component.
                    // Swapping the two will not compile.
                    ChequeListBinding2 binding = new ChequeListBinding2(view, component, recycler3, emptyMessage2, loading1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_satchel_list is invalid. Received: "));
            }
            case 87: {
                if ("layout/fragment_digital_cheque_belnotix_id_book_0".equals(tag)) {
                    Object viewsWithIds = BelnotixIdListBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, BelnotixIdListBinding.sViewsWithIds);
                    EmptyMessageWithImageView emptyMessage2 = (EmptyMessageWithImageView) bindings[2];
                    LoadingTryAgainView loading1 = (LoadingTryAgainView) bindings[1];
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    BelnotixIdListBinding binding = new BelnotixIdListBinding(view, component, recycler3, emptyMessage2, loading1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_belnotix_id_book is invalid. Received: "));
            }
            case 88: {
                if ("layout/fragment_generate_qr_code_for_loan_0".equals(tag)) {
                    Object includes = AmountContentBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, AmountContentBinding.sIncludes,
                            AmountContentBinding.sViewsWithIds);
                    LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                    ButtonWithProgressBinding progressButton4 = (ButtonWithProgressBinding) bindings[4];
                    ScrollView scrollView0 = (ScrollView) bindings[0];
                    CardItemBinding2 cardItem3 = (CardItemBinding2) bindings[3];
                    AmountLayout amountLayout6 = (AmountLayout) bindings[6];
                    AmountContentBinding binding = new AmountContentBinding(component, view, linearLayout5, progressButton4,
                            scrollView0, cardItem3, amountLayout6);
                    binding.mDirtyFlags = -1L;
                    // The attach order among contained bindings and tag clears does not matter, as
                    // long as all of them finish before invalidateAll.
                    binding.setContainedBinding(binding.buttonWithProgress);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((LinearLayout) bindings[2]).setTag(null);
                    binding.scrollView.setTag(null);
                    binding.setContainedBinding(binding.cardItem);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_generate_qr_code_for_loan is invalid. Received: "));
            }
            case 89: {
                if ("layout/fragment_inquiry_cheque_transfer_chain_0".equals(tag)) {
                    Object includes = LambdaSupplier.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, LambdaSupplier.sIncludes,
                            LambdaSupplier.sViewsWithIds);
                    InputRowComponent inputRow3 = (InputRowComponent) bindings[3];
                    Button button4 = (Button) bindings[4];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    LambdaSupplier binding = new LambdaSupplier(component, view, inputRow3, button4, progressButton2);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    binding.setContainedBinding(binding.buttonWithProgress);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_inquiry_cheque_transfer_chain is invalid. Received: "));
            }
            case 90: {
                if ("layout/fragment_inquiry_belnotix_id_and_series_serial_0".equals(tag)) {
                    Object includes = BelnotixInquiryBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, BelnotixInquiryBinding.sIncludes,
                            BelnotixInquiryBinding.sViewsWithIds);
                    SegmentedRadioGroup segmentedGroup4 = (SegmentedRadioGroup) bindings[4];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
                    RadioButton radioButton6 = (RadioButton) bindings[6];
                    InputRowComponent inputRow12 = (InputRowComponent) bindings[12];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    InputRowComponent inputRow9 = (InputRowComponent) bindings[9];
                    InputRowComponent inputRow11 = (InputRowComponent) bindings[11];
                    RadioButton radioButton5 = (RadioButton) bindings[5];
                    TextView textView10 = (TextView) bindings[10];
                    TextView textView7 = (TextView) bindings[7];
                    BelnotixInquiryBinding binding = new BelnotixInquiryBinding(component, view, segmentedGroup4, progressButton2,
                            relativeLayout8, inputRow12, inputRow9, inputRow11, textView7);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.buttonWithProgress);
                    ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_inquiry_belnotix_id_and_series_serial is invalid. Received: "));
            }
            case 91: {
                if ("layout/fragment_list_bounced_cheque_0".equals(tag)) {
                    Object viewsWithIds = BouncedChequeListBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, BouncedChequeListBinding.sViewsWithIds);
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    EmptyMessageWithImageView emptyMessage3 = (EmptyMessageWithImageView) bindings[3];
                    LoadingTryAgainView loading2 = (LoadingTryAgainView) bindings[2];
                    BouncedChequeListBinding binding = new BouncedChequeListBinding(view, component, recycler1, emptyMessage3, loading2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_list_bounced_cheque is invalid. Received: "));
            }
            case 92: {
                if ("layout/fragment_mci_bill_confirm_0".equals(tag)) {
                    Object includes = MciBillConfirmBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, MciBillConfirmBinding.sIncludes,
                            MciBillConfirmBinding.sViewsWithIds);
                    Barrier barrier9 = (Barrier) bindings[9];
                    ChequeBookBaseBinding chequeBookBase2 = (ChequeBookBaseBinding) bindings[2];
                    FrameLayout frameLayout5 = (FrameLayout) bindings[5];
                    View view4 = (View) bindings[4];
                    Button button10 = (Button) bindings[10];
                    SwitchCompat switchCompat6 = (SwitchCompat) bindings[6];
                    TextView textView7 = (TextView) bindings[7];
                    SourceInfoComponent sourceInfo3 = (SourceInfoComponent) bindings[3];
                    ViewPeriodicForm periodicForm8 = (ViewPeriodicForm) bindings[8];
                    MciBillConfirmBinding binding = new MciBillConfirmBinding(component, view, chequeBookBase2, frameLayout5, button10,
                            switchCompat6, textView7, sourceInfo3, periodicForm8);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.chequeBookBase);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_mci_bill_confirm is invalid. Received: "));
            }
            case 93: {
                if ("layout/fragment_mci_bill_information_0".equals(tag)) {
                    Object viewsWithIds = CardDepositBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, CardDepositBinding.sViewsWithIds);
                    CardSourceComponent cardSource2 = (CardSourceComponent) bindings[2];
                    DepositSourceComponent depositSource1 = (DepositSourceComponent) bindings[1];
                    View view3 = (View) bindings[3];
                    Button button5 = (Button) bindings[5];
                    ViewMobileInput mobileInput4 = (ViewMobileInput) bindings[4];
                    CardDepositBinding binding = new CardDepositBinding(component, view, cardSource2, depositSource1, view3, button5,
                            mobileInput4);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_mci_bill_information is invalid. Received: "));
            }
            case 94: {
                if ("layout/fragment_my_digital_certificate_0".equals(tag)) {
                    Object includes = DigitalCertificateBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, DigitalCertificateBinding.sIncludes,
                            DigitalCertificateBinding.sViewsWithIds);
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    FrameLayout frameLayout6 = (FrameLayout) bindings[6];
                    LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                    LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                    TextView textView8 = (TextView) bindings[8];
                    TextView textView10 = (TextView) bindings[10];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    EmptyMessageWithImageView emptyMessage11 = (EmptyMessageWithImageView) bindings[11];
                    TextRowComponent row5 = (TextRowComponent) bindings[5];
                    TextRowComponent row4 = (TextRowComponent) bindings[4];
                    DigitalCertificateBinding binding = new DigitalCertificateBinding(component, view, progressButton2, linearLayout7,
                            linearLayout3, emptyMessage11, row5, row4);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.buttonWithProgress);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_my_digital_certificate is invalid. Received: "));
            }
            case 95: {
                if ("layout/fragment_pichak_cheque_accept_0".equals(tag)) {
                    Object includes = ChequeAcceptBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, ChequeAcceptBinding.sIncludes,
                            ChequeAcceptBinding.sViewsWithIds);
                    View view9 = (View) bindings[9];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView10 = (TextView) bindings[10];
                    EditText editText11 = (EditText) bindings[11];
                    ChequeAcceptViewBinding acceptView2 = (ChequeAcceptViewBinding) bindings[2];
                    View view4 = (View) bindings[4];
                    RadioButton radioButton8 = (RadioButton) bindings[8];
                    RadioButton radioButton7 = (RadioButton) bindings[7];
                    RadioGroup radioGroup6 = (RadioGroup) bindings[6];
                    ButtonWithProgressBinding progressButton3 = (ButtonWithProgressBinding) bindings[3];
                    ChequeAcceptBinding binding = new ChequeAcceptBinding(component, view, editText11, acceptView2, radioButton8,
                            progressButton3);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.chequeAcceptView);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.setContainedBinding(binding.buttonWithProgress);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_pichak_cheque_accept is invalid. Received: "));
            }
            case 96: {
                if ("layout/fragment_pichak_cheque_accept_reception_0".equals(tag)) {
                    Object includes = ChequeAcceptBinding2.sIncludes;
                    // With null for the ids array, only views that carry binding tags get mapped.
                    // There are 5 slots, and three of them are included bindings.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ChequeAcceptBinding2.sIncludes, null);
                    ChequeAcceptViewBinding acceptView4 = (ChequeAcceptViewBinding) bindings[4];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ChequeAcceptViewBinding acceptView3 = (ChequeAcceptViewBinding) bindings[3];
                    RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
                    TitleValueBinding titleValue2 = (TitleValueBinding) bindings[2];
                    ChequeAcceptBinding2 binding = new ChequeAcceptBinding2(component, view, acceptView4, constraintLayout0, acceptView3,
                            relativeLayout1, titleValue2);
                    binding.mDirtyFlags = -1L;
                    // Three included bindings are attached here: two accept views and a
                    // title-value row. Each needs its own setContainedBinding call.
                    binding.setContainedBinding(binding.firstChequeAcceptView);
                    binding.mainLayout.setTag(null);
                    binding.setContainedBinding(binding.secondChequeAcceptView);
                    binding.headerLayout.setTag(null);
                    binding.setContainedBinding(binding.titleValue);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_pichak_cheque_accept_reception is invalid. Received: "));
            }
            case 97: {
                if ("layout/fragment_pichak_cheque_agents_0".equals(tag)) {
                    Object viewsWithIds = AgentsListBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, AgentsListBinding.sViewsWithIds);
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    EmptyMessageWithImageView emptyMessage2 = (EmptyMessageWithImageView) bindings[2];
                    LoadingTryAgainView loading1 = (LoadingTryAgainView) bindings[1];
                    AgentsListBinding binding = new AgentsListBinding(view, component, recycler3, emptyMessage2, loading1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_pichak_cheque_agents is invalid. Received: "));
            }
            case 98: {
                if ("layout/fragment_pichak_cheque_inquiry_status_0".equals(tag)) {
                    Object includes = MobileBankTextFieldSimpleUpdate.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, MobileBankTextFieldSimpleUpdate.sIncludes,
                            MobileBankTextFieldSimpleUpdate.sViewsWithIds);
                    View view6 = (View) bindings[6];
                    ButtonWithProgressBinding progressButton5 = (ButtonWithProgressBinding) bindings[5];
                    View view4 = (View) bindings[4];
                    TextView textView2 = (TextView) bindings[2];
                    InputRowComponent inputRow9 = (InputRowComponent) bindings[9];
                    RadioButton radioButton8 = (RadioButton) bindings[8];
                    RadioButton radioButton7 = (RadioButton) bindings[7];
                    SegmentedRadioGroup segmentedGroup3 = (SegmentedRadioGroup) bindings[3];
                    Button button10 = (Button) bindings[10];
                    Space space11 = (Space) bindings[11];
                    MobileBankTextFieldSimpleUpdate binding = new MobileBankTextFieldSimpleUpdate(component, view, progressButton5, view4,
                            textView2, inputRow9, segmentedGroup3, button10);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.buttonWithProgress);
                    // Here the tags are cleared through binding fields rather than array casts,
                    // because the constructor stored these views as fields.
                    binding.titleText.setTag(null);
                    ((ScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.radioGroup.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_pichak_cheque_inquiry_status is invalid. Received: "));
            }
            case 99: {
                if ("layout/fragment_promissory_guarantee_register_0".equals(tag)) {
                    Object includes = PromissoryWizardBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, PromissoryWizardBinding.sIncludes,
                            PromissoryWizardBinding.sViewsWithIds);
                    TextView textView6 = (TextView) bindings[6];
                    EditText editText7 = (EditText) bindings[7];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    EditText editText9 = (EditText) bindings[9];
                    TextView textView8 = (TextView) bindings[8];
                    EditText editText11 = (EditText) bindings[11];
                    TextView textView10 = (TextView) bindings[10];
                    LevelNavigationLayout levelNavigation3 = (LevelNavigationLayout) bindings[3];
                    Button button5 = (Button) bindings[5];
                    TextView textView4 = (TextView) bindings[4];
                    PromissoryWizardBinding binding = new PromissoryWizardBinding(component, view, editText7, progressButton2, editText9,
                            editText11, levelNavigation3, button5);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.buttonWithProgress);
                    ((ScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_promissory_guarantee_register is invalid. Received: "));
            }
            case 100: {
                if ("layout/fragment_promissory_inquiry_0".equals(tag)) {
                    Object includes = PromissoryWizardBinding2.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, PromissoryWizardBinding2.sIncludes,
                            PromissoryWizardBinding2.sViewsWithIds);
                    View view3 = (View) bindings[3];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    TextView textView7 = (TextView) bindings[7];
                    EditText editText8 = (EditText) bindings[8];
                    TextView textView5 = (TextView) bindings[5];
                    EditText editText6 = (EditText) bindings[6];
                    LevelNavigationLayout levelNavigation4 = (LevelNavigationLayout) bindings[4];
                    PromissoryWizardBinding2 binding = new PromissoryWizardBinding2(component, view, progressButton2, editText8,
                            editText6, levelNavigation4);
                    binding.mDirtyFlags = -1L;
                    binding.setContainedBinding(binding.buttonWithProgress);
                    ((ScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_promissory_inquiry is invalid. Received: "));
            }
        }
        // Returned for any id not listed above. Other mapper code is expected to cover those ids,
        // and a caller must not assume a non-null result.
        return null;
    }

}
