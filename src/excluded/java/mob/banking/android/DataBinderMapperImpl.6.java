package mob.banking.android;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.impl.utils.a_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import app.support.suspend.ViewModelAction;
import app.banking.model.ProxyAdapter;
import mobile.banking.databinding.AboutUsBinding;
import mobile.banking.databinding.AddressBinding;
import mobile.banking.databinding.BillDetailBinding;
import mobile.banking.databinding.BrokerListBinding;
import mobile.banking.databinding.CeilingTransferItemBinding;
import mobile.banking.databinding.CeilingTransferRuleBinding;
import mobile.banking.databinding.ChequeConfirmationBinding;
import mobile.banking.databinding.PelmeLiaFormBinding;
import mobile.banking.databinding.ChequebookStatusBinding;
import mobile.banking.databinding.DateFilterBinding;
import mobile.banking.databinding.DateTimeBinding;
import mobile.banking.databinding.DepositOwnerBinding;
import mobile.banking.databinding.DestShebaBinding;
import mobile.banking.databinding.DigitalChequeBinding;
import mobile.banking.databinding.HeaderBannerBinding;
import mobile.banking.databinding.IdentifyCodeBinding2;
import mobile.banking.databinding.ImageAlertBinding;
import mobile.banking.databinding.ImageBannerBinding;
import mobile.banking.databinding.ImageTextItemBinding;
import mobile.banking.databinding.IssuerRecipientBinding;
import binding.LimitationItemBinding;
import mobile.banking.databinding.LoanCellBinding;
import mobile.banking.databinding.LoanCellBinding2;
import mobile.banking.databinding.NotificationItemBinding;
import mobile.banking.databinding.OperatorCardBinding;
import mobile.banking.databinding.PromissoryInfoBinding;
import mobile.banking.databinding.RealLegalRadioBinding;
import mobile.banking.databinding.SamatItemBinding;
import mobile.banking.databinding.SatnaBinding;
import mobile.banking.databinding.SectionPairBinding;
import mobile.banking.databinding.SourceInfoBinding2;
import binding.StateSheetIncludeBinding;
import mobile.banking.databinding.SupportContactBinding;
import mobile.banking.databinding.TextTypeRecyclerBinding;
import mobile.banking.databinding.ViewDigitalChequeSatchelItemBinding;
import mobile.banking.databinding.ViewFlipperBinding2;
import mobile.banking.databinding.ViewReasonComponentBinding;
import mobile.banking.databinding.ViewBelnotixReceiversFieldsBinding;
import mobile.banking.databinding.ViewStatusTextviewBinding;
import mobile.banking.databinding.ViewTransactionTitleBinding;
import lookup.InnerBrLookup;
import lookup.InnerLayoutIdLookup;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.DueDateComponent;
import mobile.banking.view.InputRowComponent;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.SourceInfoComponent;
import mobile.banking.view.StatusTextView;
import mobile.banking.view.TextRowComponent;

// Maps layout tags to the generated view data binding objects,
// and binding ids and layout names to their lookups.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for internal layout ids 151 to 187 once the caller has resolved the id.
   * Each case first checks that the root view's tag names the matching layout, then creates the
   * binding. A tag that doesn't match throws IllegalArgumentException, and an id outside this
   * range returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case is tied to one layout file, so the id and the tag string must be changed together.
    // If only one of them changes, every inflation of that layout fails the tag check.
    switch (internalId) {
      case 151:
        // The "_0" suffix is part of the tag stored on the root view, and equals() needs an exact
        // match. A null tag also fails this check and ends in the exception below.
        if (!"layout/view_cheque_accept_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_cheque_accept is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        // This binding type has its own (view, component) constructor, so the view mapping for
        // this layout happens there and not in this switch.
        return new PromissoryInfoBinding(view, component);
      case 152: {
        if (!"layout/view_cheque_satchel_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_cheque_satchel is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ImageAlertBinding.sViewsWithIds;
        // The 5 is the size of the array that mapBindings fills. Each bound or id'd view of the
        // layout goes into a fixed slot, with the root at index 0. The indexes read below must
        // stay within this size and match the layout's order.
        Object[] os = ViewDataBinding.mapBindings(component, view, 5, null, ImageAlertBinding.sViewsWithIds);
        ImageView view1 = (ImageView) os[1];
        LinearLayout layout1 = (LinearLayout) os[4];
        TextView view2 = (TextView) os[3];
        TextView view3 = (TextView) os[2];
        // This constructor takes only the component, the view and 0. The views cast above are not
        // passed in, so the binding must look its children up on its own.
        ImageAlertBinding binding = new ImageAlertBinding(component, view, 0);
        // -1L has all 64 bits set, so every flag starts out dirty. The invalidateAll() call that
        // follows then rebinds every expression the first time.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        // This must come last, after the tags are cleared and the root is registered, so the first
        // rebind runs on a fully wired binding.
        binding.invalidateAll();
        return binding;
      }
      case 153: {
        if (!"layout/view_deposit_source_component_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_deposit_source_component is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = SourceInfoBinding2.sViewsWithIds;
        // Slot 0 is always the root. Here it is cast to LinearLayout and not passed to the
        // constructor, so its tag is cleared straight from the array.
        Object[] os = ViewDataBinding.mapBindings(component, view, 4, null, SourceInfoBinding2.sViewsWithIds);
        Button button = (Button) os[3];
        SourceInfoComponent component1 = (SourceInfoComponent) os[1];
        TextView view1 = (TextView) os[2];
        SourceInfoBinding2 binding = new SourceInfoBinding2(component, view, button, component1, view1);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 154: {
        if (!"layout/view_details_register_digital_cheque_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_details_register_digital_cheque is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = DepositOwnerBinding.sViewsWithIds;
        // Slot 0 is passed to the constructor as the root layout. It is then reached through
        // binding.rootLayout and not through the array.
        Object[] os = ViewDataBinding.mapBindings(component, view, 6, null, DepositOwnerBinding.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) os[0];
        LinearLayout layout2 = (LinearLayout) os[3];
        LinearLayout layout3 = (LinearLayout) os[2];
        LinearLayout layout4 = (LinearLayout) os[1];
        LinearLayout layout5 = (LinearLayout) os[5];
        LinearLayout layout6 = (LinearLayout) os[4];
        DepositOwnerBinding binding = new DepositOwnerBinding(component, view, layout1, layout2, layout3, layout4,
            layout5, layout6);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 155: {
        if (!"layout/view_digital_cheque_satchel_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_digital_cheque_satchel_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ViewDigitalChequeSatchelItemBinding.sViewsWithIds;
        // The array holds 9 slots: the root plus eight children. The constructor receives seven of
        // them, and slot 4 is read but not passed in.
        Object[] os = ViewDataBinding.mapBindings(component, view, 9, null,
            ViewDigitalChequeSatchelItemBinding.sViewsWithIds);
        ResponsiveTextRowComponent component1 = (ResponsiveTextRowComponent) os[7];
        ImageView view1 = (ImageView) os[2];
        TextView view2 = (TextView) os[1];
        ProgressBar bar = (ProgressBar) os[8];
        StatusTextView view3 = (StatusTextView) os[3];
        LinearLayout layout1 = (LinearLayout) os[4];
        ResponsiveTextRowComponent component2 = (ResponsiveTextRowComponent) os[6];
        ResponsiveTextRowComponent component3 = (ResponsiveTextRowComponent) os[5];
        ViewDigitalChequeSatchelItemBinding binding = new ViewDigitalChequeSatchelItemBinding(component, view,
            component1, view1, view2, bar, view3, component2, component3);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 156: {
        if (!"layout/view_digital_chequebook_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_digital_chequebook_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ChequebookStatusBinding.sViewsWithIds;
        // Only slots 1 and 0 go to the constructor, as itemLayout and cardView. Both of these have
        // their tags cleared below, besides the root.
        Object[] os = ViewDataBinding.mapBindings(component, view, 9, null, ChequebookStatusBinding.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) os[1];
        StatusTextView view1 = (StatusTextView) os[4];
        ConstraintLayout layout2 = (ConstraintLayout) os[2];
        TextView view2 = (TextView) os[3];
        View view3 = (View) os[5];
        MaterialCardView view4 = (MaterialCardView) os[0];
        TextRowComponent component1 = (TextRowComponent) os[6];
        ResponsiveTextRowComponent component2 = (ResponsiveTextRowComponent) os[7];
        TextView view5 = (TextView) os[8];
        ChequebookStatusBinding binding = new ChequebookStatusBinding(component, view, layout1, view4);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) binding.itemLayout).setTag(null);
        ((MaterialCardView) binding.cardView).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 157: {
        if (!"layout/view_double_title_value_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_double_title_value is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = SatnaBinding.sViewsWithIds;
        // This is the largest plain mapping in this range, with 27 slots. Slot 0 goes to the
        // constructor as the root layout, and its tag is then cleared through binding.rootLayout.
        Object[] os = ViewDataBinding.mapBindings(component, view, 27, null, SatnaBinding.sViewsWithIds);
        RelativeLayout layout1 = (RelativeLayout) os[9];
        ImageView view1 = (ImageView) os[13];
        LinearLayout layout2 = (LinearLayout) os[10];
        ImageView view2 = (ImageView) os[23];
        RelativeLayout layout3 = (RelativeLayout) os[21];
        TextView view3 = (TextView) os[22];
        ImageView view4 = (ImageView) os[26];
        RelativeLayout layout4 = (RelativeLayout) os[24];
        TextView view5 = (TextView) os[25];
        RelativeLayout layout5 = (RelativeLayout) os[19];
        RelativeLayout layout6 = (RelativeLayout) os[15];
        View view6 = (View) os[20];
        View view7 = (View) os[8];
        LinearLayout layout7 = (LinearLayout) os[1];
        LinearLayout layout8 = (LinearLayout) os[2];
        LinearLayout layout9 = (LinearLayout) os[5];
        ImageView view8 = (ImageView) os[11];
        ImageView view9 = (ImageView) os[16];
        LinearLayout layout10 = (LinearLayout) os[0];
        TextView view10 = (TextView) os[14];
        TextView view11 = (TextView) os[18];
        ImageView view12 = (ImageView) os[4];
        TextView view13 = (TextView) os[3];
        ImageView view14 = (ImageView) os[7];
        TextView view15 = (TextView) os[6];
        TextView view16 = (TextView) os[12];
        TextView view17 = (TextView) os[17];
        SatnaBinding binding = new SatnaBinding(component, view, layout8, layout9, layout10, view10, view11, view15,
            view16, view17);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 158: {
        if (!"layout/view_due_date_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_due_date is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = DateFilterBinding.sViewsWithIds;
        // The array has 5 slots. Slot 2 is read as a FrameLayout but not passed on. The image, the
        // edit text and the label from slots 4, 3 and 1 go to the constructor.
        Object[] os = ViewDataBinding.mapBindings(component, view, 5, null, DateFilterBinding.sViewsWithIds);
        ImageView view1 = (ImageView) os[4];
        EditText text = (EditText) os[3];
        FrameLayout layout1 = (FrameLayout) os[2];
        TextView view2 = (TextView) os[1];
        DateFilterBinding binding = new DateFilterBinding(component, view, view1, text, view2);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 159: {
        if (!"layout/view_endorsement_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_endorsement_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = IssuerRecipientBinding.sViewsWithIds;
        // The array has 16 slots, and only eight child views go to the constructor. The root in
        // slot 0 is a LinearLayout cleared through the array.
        Object[] os = ViewDataBinding.mapBindings(component, view, 16, null, IssuerRecipientBinding.sViewsWithIds);
        AppCompatTextView view1 = (AppCompatTextView) os[8];
        View view2 = (View) os[5];
        ConstraintLayout layout1 = (ConstraintLayout) os[1];
        AppCompatTextView view3 = (AppCompatTextView) os[6];
        TextView view4 = (TextView) os[2];
        AppCompatTextView view5 = (AppCompatTextView) os[4];
        TextView view6 = (TextView) os[3];
        AppCompatImageView view7 = (AppCompatImageView) os[7];
        AppCompatImageView view8 = (AppCompatImageView) os[14];
        AppCompatTextView view9 = (AppCompatTextView) os[15];
        View view10 = (View) os[12];
        AppCompatTextView view11 = (AppCompatTextView) os[13];
        TextView view12 = (TextView) os[9];
        AppCompatTextView view13 = (AppCompatTextView) os[11];
        TextView view14 = (TextView) os[10];
        IssuerRecipientBinding binding = new IssuerRecipientBinding(component, view, view1, view3, view4, view5,
            view9, view11, view12, view13);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 160: {
        if (!"layout/view_exporter_info_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_exporter_info is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = AddressBinding.sViewsWithIds;
        // The constructor receives only the two EditText slots, 2 and 4. The two labels in slots 1
        // and 3 are cast but not kept.
        Object[] os = ViewDataBinding.mapBindings(component, view, 5, null, AddressBinding.sViewsWithIds);
        TextView view1 = (TextView) os[1];
        EditText text = (EditText) os[2];
        EditText text1 = (EditText) os[4];
        TextView view2 = (TextView) os[3];
        AddressBinding binding = new AddressBinding(component, view, text, text1);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 161: {
        if (!"layout/view_header_with_back_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_header_with_back is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = HeaderBannerBinding.sViewsWithIds;
        // Slot 0 is a FrameLayout passed in as the root layout. The constructor order is: title,
        // two images, then the root.
        Object[] os = ViewDataBinding.mapBindings(component, view, 8, null, HeaderBannerBinding.sViewsWithIds);
        View view1 = (View) os[3];
        TextView view2 = (TextView) os[4];
        ImageView view3 = (ImageView) os[7];
        ImageView view4 = (ImageView) os[1];
        LinearLayout layout1 = (LinearLayout) os[2];
        ImageView view5 = (ImageView) os[6];
        TextView view6 = (TextView) os[5];
        FrameLayout layout2 = (FrameLayout) os[0];
        HeaderBannerBinding binding = new HeaderBannerBinding(component, view, view2, view3, view5, layout2);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 162: {
        if (!"layout/view_header_with_close_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_header_with_close is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ImageBannerBinding.sViewsWithIds;
        // This mirrors the layout above but has 7 slots, with the second image at slot 5 instead
        // of 7.
        Object[] os = ViewDataBinding.mapBindings(component, view, 7, null, ImageBannerBinding.sViewsWithIds);
        View view1 = (View) os[3];
        TextView view2 = (TextView) os[4];
        ImageView view3 = (ImageView) os[5];
        ImageView view4 = (ImageView) os[1];
        LinearLayout layout1 = (LinearLayout) os[2];
        ImageView view5 = (ImageView) os[6];
        FrameLayout layout2 = (FrameLayout) os[0];
        ImageBannerBinding binding = new ImageBannerBinding(component, view, view2, view3, view5, layout2);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 163: {
        if (!"layout/view_image_list_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_image_list is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ViewFlipperBinding2.sViewsWithIds;
        // The three flippers come from slots 1, 3 and 2 and are passed to the constructor in that
        // order, not in index order.
        Object[] os = ViewDataBinding.mapBindings(component, view, 4, null, ViewFlipperBinding2.sViewsWithIds);
        ViewFlipper flipper = (ViewFlipper) os[1];
        ViewFlipper flipper1 = (ViewFlipper) os[3];
        ViewFlipper flipper2 = (ViewFlipper) os[2];
        ViewFlipperBinding2 binding = new ViewFlipperBinding2(component, view, flipper, flipper1, flipper2);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 164: {
        if (!"layout/view_item_about_us_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_item_about_us is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = SupportContactBinding.sViewsWithIds;
        Object[] os = ViewDataBinding.mapBindings(component, view, 9, null, SupportContactBinding.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) os[4];
        TextView view1 = (TextView) os[8];
        LinearLayout layout2 = (LinearLayout) os[7];
        View view2 = (View) os[3];
        View view3 = (View) os[5];
        LinearLayout layout3 = (LinearLayout) os[6];
        LinearLayout layout4 = (LinearLayout) os[1];
        TextView view4 = (TextView) os[2];
        SupportContactBinding binding = new SupportContactBinding(component, view, layout1, view1, layout2, view2,
            view3, layout3, layout4, view4);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 165: {
        if (!"layout/view_limitation_card_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_limitation_card is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        // This layout includes other layouts, so the include table is passed to mapBindings along
        // with the id table. The include slots (2 to 5) then come back as LimitationItemBinding
        // objects, not as views.
        Object includes = ChequeConfirmationBinding.sIncludes;
        // The array has 22 slots. Slot 0 is the root and slot 1 is an inner container whose tag is
        // cleared below.
        Object[] os = ViewDataBinding.mapBindings(component, view, 22, ChequeConfirmationBinding.sIncludes,
            ChequeConfirmationBinding.sViewsWithIds);
        ImageView view1 = (ImageView) os[18];
        RelativeLayout layout1 = (RelativeLayout) os[16];
        TextView view2 = (TextView) os[17];
        LimitationItemBinding firstRow = (LimitationItemBinding) os[2];
        LimitationItemBinding fourthRow = (LimitationItemBinding) os[5];
        ImageView view3 = (ImageView) os[21];
        RelativeLayout layout2 = (RelativeLayout) os[19];
        TextView view4 = (TextView) os[20];
        RelativeLayout layout3 = (RelativeLayout) os[14];
        LimitationItemBinding secondRow = (LimitationItemBinding) os[3];
        View view5 = (View) os[15];
        View view6 = (View) os[13];
        LimitationItemBinding thirdRow = (LimitationItemBinding) os[4];
        LinearLayout layout4 = (LinearLayout) os[6];
        LinearLayout layout5 = (LinearLayout) os[7];
        LinearLayout layout6 = (LinearLayout) os[10];
        LinearLayout layout7 = (LinearLayout) os[0];
        ImageView view7 = (ImageView) os[9];
        TextView view8 = (TextView) os[8];
        ImageView view9 = (ImageView) os[12];
        TextView view10 = (TextView) os[11];
        ChequeConfirmationBinding binding = new ChequeConfirmationBinding(component, view, view1, layout1, view2,
            firstRow, fourthRow, layout2, layout3, secondRow, view6, thirdRow, layout4, layout7);
        binding.mDirtyFlags = -1L;
        // Each included row binding must be registered as contained. This lets it follow the
        // parent's lifecycle and rebinds. A row that is not registered is never driven by this
        // binding.
        binding.setContainedBinding(binding.firstLimitItem);
        binding.setContainedBinding(binding.secondLimitItem);
        ((LinearLayout) os[1]).setTag(null);
        binding.setContainedBinding(binding.thirdLimitItem);
        binding.setContainedBinding(binding.fourthLimitItem);
        // The root is cleared last, through binding.rootLayout, after all the contained bindings
        // are set.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 166: {
        if (!"layout/view_loan_cell_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_loan_cell is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = LoanCellBinding2.sViewsWithIds;
        // The array has 24 slots, and the root at slot 0 is a CardView. Only ten child views reach
        // the constructor.
        Object[] os = ViewDataBinding.mapBindings(component, view, 24, null, LoanCellBinding2.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) os[2];
        RelativeLayout layout2 = (RelativeLayout) os[1];
        TextView view1 = (TextView) os[7];
        ImageView view2 = (ImageView) os[23];
        LinearLayout layout3 = (LinearLayout) os[21];
        TextView view3 = (TextView) os[22];
        ImageView view4 = (ImageView) os[20];
        ImageView view5 = (ImageView) os[17];
        LinearLayout layout4 = (LinearLayout) os[15];
        TextView view6 = (TextView) os[16];
        LinearLayout layout5 = (LinearLayout) os[18];
        TextView view7 = (TextView) os[19];
        ImageView view8 = (ImageView) os[12];
        TextView view9 = (TextView) os[13];
        TextView view10 = (TextView) os[14];
        TextView view11 = (TextView) os[6];
        ImageView view12 = (ImageView) os[8];
        TextView view13 = (TextView) os[9];
        TextView view14 = (TextView) os[10];
        TextView view15 = (TextView) os[3];
        RelativeLayout layout6 = (RelativeLayout) os[11];
        View view16 = (View) os[4];
        View view17 = (View) os[5];
        LoanCellBinding2 binding = new LoanCellBinding2(component, view, view1, layout3, layout5, view9, view11,
            view13, view15, view16, view17);
        binding.mDirtyFlags = -1L;
        ((CardView) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 167: {
        if (!"layout/view_mci_bill_sheet_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_mci_bill_sheet is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = SectionPairBinding.sViewsWithIds;
        // The array has 16 slots, laid out as two matching groups. Each group holds a layout, two
        // texts, a progress bar and a button: slots 9 to 15 and slots 2 to 8.
        Object[] os = ViewDataBinding.mapBindings(component, view, 16, null, SectionPairBinding.sViewsWithIds);
        ImageView view1 = (ImageView) os[14];
        RelativeLayout layout1 = (RelativeLayout) os[11];
        TextView view2 = (TextView) os[13];
        TextView view3 = (TextView) os[10];
        ProgressBar bar = (ProgressBar) os[12];
        Button button = (Button) os[15];
        RelativeLayout layout2 = (RelativeLayout) os[9];
        ImageView view4 = (ImageView) os[7];
        RelativeLayout layout3 = (RelativeLayout) os[4];
        TextView view5 = (TextView) os[6];
        TextView view6 = (TextView) os[3];
        ProgressBar bar1 = (ProgressBar) os[5];
        Button button1 = (Button) os[8];
        RelativeLayout layout4 = (RelativeLayout) os[2];
        TextView view7 = (TextView) os[1];
        SectionPairBinding binding = new SectionPairBinding(component, view, layout1, view2, view3, bar, button,
            layout2, layout3, view5, view6, bar1, button1, layout4);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 168: {
        if (!"layout/view_menu_card_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_menu_card is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ImageTextItemBinding.sViewsWithIds;
        Object[] os = ViewDataBinding.mapBindings(component, view, 4, null, ImageTextItemBinding.sViewsWithIds);
        ImageView view1 = (ImageView) os[1];
        ImageView view2 = (ImageView) os[3];
        TextView view3 = (TextView) os[2];
        ImageTextItemBinding binding = new ImageTextItemBinding(component, view, view1, view2, view3);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 169: {
        if (!"layout/view_package_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_package_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = OperatorCardBinding.sViewsWithIds;
        Object[] os = ViewDataBinding.mapBindings(component, view, 9, null, OperatorCardBinding.sViewsWithIds);
        ImageView view1 = (ImageView) os[4];
        ImageView view2 = (ImageView) os[7];
        RelativeLayout layout1 = (RelativeLayout) os[8];
        TextView view3 = (TextView) os[3];
        TextView view4 = (TextView) os[2];
        TextView view5 = (TextView) os[1];
        TextView view6 = (TextView) os[5];
        TextView view7 = (TextView) os[6];
        OperatorCardBinding binding = new OperatorCardBinding(component, view, view1, view3, view4, view5, view6,
            view7);
        binding.mDirtyFlags = -1L;
        // In this layout every text view and the icon carry binding tags, so each must be cleared.
        // Skipping one leaves its tag set when the binding first runs.
        binding.iconView.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        binding.firstTextView.setTag(null);
        binding.secondTextView.setTag(null);
        binding.thirdTextView.setTag(null);
        binding.fourthTextView.setTag(null);
        binding.fifthTextView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 170: {
        if (!"layout/view_package_item_list_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_package_item_list is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = TextTypeRecyclerBinding.sViewsWithIds;
        Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, TextTypeRecyclerBinding.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) os[2];
        TextView view2 = (TextView) os[1];
        // As with the constructor taking 0 above, the recycler and the title are read but not
        // passed in.
        TextTypeRecyclerBinding binding = new TextTypeRecyclerBinding(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 171: {
        if (!"layout/view_periodic_form_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_periodic_form is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = PelmeLiaFormBinding.sViewsWithIds;
        // The array has 9 slots. The constructor takes four labels, the due date component, two
        // edit texts and the amount layout, in that order.
        Object[] os = ViewDataBinding.mapBindings(component, view, 9, null, PelmeLiaFormBinding.sViewsWithIds);
        TextView view1 = (TextView) os[4];
        TextView view2 = (TextView) os[2];
        TextView view3 = (TextView) os[8];
        TextView view4 = (TextView) os[6];
        DueDateComponent component1 = (DueDateComponent) os[1];
        EditText text = (EditText) os[3];
        EditText text1 = (EditText) os[7];
        AmountLayout layout1 = (AmountLayout) os[5];
        PelmeLiaFormBinding binding = new PelmeLiaFormBinding(component, view, view1, view2, view3,
            view4, component1, text, text1, layout1);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 172: {
        if (!"layout/view_reason_component_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_reason_component is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ViewReasonComponentBinding.sViewsWithIds;
        // The array has 3 slots: the root, a button at 1 and the input row at 2.
        Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, ViewReasonComponentBinding.sViewsWithIds);
        Button button = (Button) os[1];
        InputRowComponent component1 = (InputRowComponent) os[2];
        ViewReasonComponentBinding binding = new ViewReasonComponentBinding(component, view, button, component1);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 173: {
        if (!"layout/view_receiver_info_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_receiver_info is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = RealLegalRadioBinding.sViewsWithIds;
        // The array has 16 slots. Slots 2 and 3 are the two radio buttons, and slot 1 is their
        // RadioGroup. The root at slot 0 is passed in as the root layout.
        Object[] os = ViewDataBinding.mapBindings(component, view, 16, null, RealLegalRadioBinding.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) os[9];
        RadioButton button = (RadioButton) os[2];
        EditText text = (EditText) os[8];
        TextView view1 = (TextView) os[7];
        EditText text1 = (EditText) os[11];
        EditText text2 = (EditText) os[6];
        TextView view2 = (TextView) os[5];
        TextView view3 = (TextView) os[10];
        EditText text3 = (EditText) os[13];
        TextView view4 = (TextView) os[12];
        LinearLayout layout2 = (LinearLayout) os[4];
        RadioGroup group = (RadioGroup) os[1];
        RadioButton button1 = (RadioButton) os[3];
        EditText text4 = (EditText) os[15];
        TextView view5 = (TextView) os[14];
        LinearLayout layout3 = (LinearLayout) os[0];
        RealLegalRadioBinding binding = new RealLegalRadioBinding(component, view, layout1, button, text, text1,
            text2, text3, layout2, group, button1, text4, layout3);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 174: {
        if (!"layout/view_report_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_report_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = NotificationItemBinding.sViewsWithIds;
        // The array has 12 slots, and the root at slot 0 is a RelativeLayout.
        Object[] os = ViewDataBinding.mapBindings(component, view, 12, null, NotificationItemBinding.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) os[2];
        LinearLayout layout2 = (LinearLayout) os[4];
        View view1 = (View) os[11];
        ImageView view2 = (ImageView) os[8];
        ImageView view3 = (ImageView) os[10];
        ImageView view4 = (ImageView) os[1];
        ImageView view5 = (ImageView) os[6];
        ImageView view6 = (ImageView) os[9];
        TextView view7 = (TextView) os[7];
        TextView view8 = (TextView) os[3];
        TextView view9 = (TextView) os[5];
        NotificationItemBinding binding = new NotificationItemBinding(component, view, view1, view2, view3, view4,
            view5, view6, view7, view8, view9);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 175: {
        if (!"layout/view_request_loan_cell_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_request_loan_cell is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = LoanCellBinding.sViewsWithIds;
        // The array has 25 slots, the largest in this range. Nine child views carry binding tags
        // and are cleared one by one below, then the root.
        Object[] os = ViewDataBinding.mapBindings(component, view, 25, null, LoanCellBinding.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) os[24];
        LinearLayout layout2 = (LinearLayout) os[6];
        ProgressBar bar = (ProgressBar) os[7];
        RelativeLayout layout3 = (RelativeLayout) os[21];
        LinearLayout layout4 = (LinearLayout) os[13];
        LinearLayout layout5 = (LinearLayout) os[15];
        RelativeLayout layout6 = (RelativeLayout) os[10];
        LinearLayout layout7 = (LinearLayout) os[11];
        ImageView view1 = (ImageView) os[22];
        ImageView view2 = (ImageView) os[14];
        TextView view3 = (TextView) os[2];
        ImageView view4 = (ImageView) os[16];
        TextView view5 = (TextView) os[3];
        ImageView view6 = (ImageView) os[18];
        TextView view7 = (TextView) os[1];
        ImageView view8 = (ImageView) os[17];
        TextView view9 = (TextView) os[4];
        TextView view10 = (TextView) os[23];
        LinearLayout layout8 = (LinearLayout) os[8];
        LinearLayout layout9 = (LinearLayout) os[9];
        LinearLayout layout10 = (LinearLayout) os[5];
        TextView view11 = (TextView) os[20];
        StatusTextView view12 = (StatusTextView) os[19];
        LinearLayout layout11 = (LinearLayout) os[12];
        LoanCellBinding binding = new LoanCellBinding(component, view, layout2, bar, layout6, view3, view5, view7,
            view9, layout8, layout9, layout10, view12);
        binding.mDirtyFlags = -1L;
        // All nine tagged children must be cleared before setRootTag. The order among them does
        // not matter.
        binding.firstView.setTag(null);
        binding.secondView.setTag(null);
        binding.thirdView.setTag(null);
        binding.fourthView.setTag(null);
        binding.fifthView.setTag(null);
        binding.sixthView.setTag(null);
        binding.seventhView.setTag(null);
        binding.eighthView.setTag(null);
        binding.ninthView.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 176: {
        if (!"layout/view_row_cheque_agent_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_row_cheque_agent is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = IdentifyCodeBinding2.sViewsWithIds;
        Object[] os = ViewDataBinding.mapBindings(component, view, 5, null, IdentifyCodeBinding2.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) os[0];
        TextView view1 = (TextView) os[2];
        TextView view2 = (TextView) os[1];
        View view3 = (View) os[4];
        ImageView view4 = (ImageView) os[3];
        IdentifyCodeBinding2 binding = new IdentifyCodeBinding2(component, view, layout1, view2, view4);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 177: {
        if (!"layout/view_samat_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_samat_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = SamatItemBinding.sViewsWithIds;
        Object[] os = ViewDataBinding.mapBindings(component, view, 8, null, SamatItemBinding.sViewsWithIds);
        ImageView view1 = (ImageView) os[3];
        TextView view2 = (TextView) os[4];
        TextView view3 = (TextView) os[5];
        ImageView view4 = (ImageView) os[6];
        TextRowComponent component1 = (TextRowComponent) os[7];
        ImageView view5 = (ImageView) os[1];
        TextView view6 = (TextView) os[2];
        SamatItemBinding binding = new SamatItemBinding(component, view, view1, view2, view3, view4, component1,
            view5, view6);
        binding.mDirtyFlags = -1L;
        ((CardView) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 178: {
        if (!"layout/view_belnotix_receivers_fields_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_belnotix_receivers_fields is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        // Both tables are null here, so mapBindings collects only the tagged views. This gives 3
        // slots: the root and the two input rows.
        Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, null);
        InputRowComponent component1 = (InputRowComponent) os[1];
        InputRowComponent component2 = (InputRowComponent) os[2];
        ViewBelnotixReceiversFieldsBinding binding = new ViewBelnotixReceiversFieldsBinding(component, view, component1,
            component2);
        // The listener objects are created before the dirty flags and the first rebind, so they
        // are in place when invalidateAll() runs. The numbers 5 and 27 are passed on unchanged.
        binding.firstInputListener = new ProxyAdapter(binding, 5);
        binding.secondInputListener = new ViewModelAction(binding, 27);
        binding.mDirtyFlags = -1L;
        // Both input rows carry binding tags and must be cleared together with the root.
        binding.firstInput.setTag(null);
        binding.secondInput.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 179: {
        if (!"layout/view_select_broker_bottom_sheet_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_select_broker_bottom_sheet is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = BrokerListBinding.sViewsWithIds;
        // The array has 4 slots: a list at 2, a loading view at 3 and a title at 1.
        Object[] os = ViewDataBinding.mapBindings(component, view, 4, null, BrokerListBinding.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) os[2];
        LoadingTryAgainView view2 = (LoadingTryAgainView) os[3];
        TextView view3 = (TextView) os[1];
        BrokerListBinding binding = new BrokerListBinding(component, view, view1, view2, view3);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 180: {
        if (!"layout/view_sheba_source_component_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_sheba_source_component is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = DestShebaBinding.sViewsWithIds;
        // The array has 3 slots. Only the button in slot 2 goes to the constructor.
        Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, DestShebaBinding.sViewsWithIds);
        Button button = (Button) os[2];
        TextView view1 = (TextView) os[1];
        DestShebaBinding binding = new DestShebaBinding(component, view, button);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 181: {
        if (!"layout/view_state_digital_cheque_sheet_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_state_digital_cheque_sheet is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        // This layout includes one layout, at slot 2, which comes back as a
        // StateSheetIncludeBinding. The constructor receives it along with the other views.
        Object includes = DigitalChequeBinding.sIncludes;
        Object[] os = ViewDataBinding.mapBindings(component, view, 11, DigitalChequeBinding.sIncludes,
            DigitalChequeBinding.sViewsWithIds);
        StateSheetIncludeBinding stateInclude = (StateSheetIncludeBinding) os[2];
        RelativeLayout layout1 = (RelativeLayout) os[1];
        Button button = (Button) os[9];
        TextView view1 = (TextView) os[6];
        LoadingTryAgainView view2 = (LoadingTryAgainView) os[10];
        TextView view3 = (TextView) os[4];
        StatusTextView view4 = (StatusTextView) os[5];
        TextView view5 = (TextView) os[3];
        LinearLayout layout2 = (LinearLayout) os[7];
        Button button1 = (Button) os[8];
        DigitalChequeBinding binding = new DigitalChequeBinding(component, view, stateInclude, layout1, button,
            view1, view2, view4, layout2, button1);
        binding.mDirtyFlags = -1L;
        // The included state sheet is registered as contained before any tags are cleared, so the
        // parent drives its rebinds.
        binding.setContainedBinding(binding.stateInclude);
        binding.stateLayout.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 182: {
        if (!"layout/view_status_textview_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_status_textview is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ViewStatusTextviewBinding.sViewsWithIds;
        // The smallest mapping in this range, with 2 slots: the root layout and one text view.
        Object[] os = ViewDataBinding.mapBindings(component, view, 2, null, ViewStatusTextviewBinding.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) os[0];
        TextView view1 = (TextView) os[1];
        ViewStatusTextviewBinding binding = new ViewStatusTextviewBinding(component, view, layout1, view1);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 183: {
        if (!"layout/view_transaction_bill_group_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_transaction_bill_group_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = BillDetailBinding.sViewsWithIds;
        // The array has 17 slots. Slot 8 is read but is not one of the constructor arguments.
        Object[] os = ViewDataBinding.mapBindings(component, view, 17, null, BillDetailBinding.sViewsWithIds);
        ImageView view1 = (ImageView) os[15];
        TextView view2 = (TextView) os[5];
        ImageView view3 = (ImageView) os[2];
        RelativeLayout layout1 = (RelativeLayout) os[14];
        RelativeLayout layout2 = (RelativeLayout) os[10];
        RelativeLayout layout3 = (RelativeLayout) os[6];
        RelativeLayout layout4 = (RelativeLayout) os[8];
        RelativeLayout layout5 = (RelativeLayout) os[12];
        LinearLayout layout6 = (LinearLayout) os[1];
        TextView view4 = (TextView) os[16];
        TextView view5 = (TextView) os[11];
        TextView view6 = (TextView) os[3];
        TextView view7 = (TextView) os[4];
        TextView view8 = (TextView) os[7];
        TextView view9 = (TextView) os[9];
        TextView view10 = (TextView) os[13];
        BillDetailBinding binding = new BillDetailBinding(component, view, view2, view3, layout1, layout2, layout3,
            layout5, layout6, view4, view5, view6, view7, view9, view10);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 184: {
        if (!"layout/view_transaction_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_transaction_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = DateTimeBinding.sViewsWithIds;
        Object[] os = ViewDataBinding.mapBindings(component, view, 11, null, DateTimeBinding.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) os[2];
        LinearLayout layout2 = (LinearLayout) os[4];
        ImageView view1 = (ImageView) os[8];
        ImageView view2 = (ImageView) os[10];
        ImageView view3 = (ImageView) os[1];
        ImageView view4 = (ImageView) os[6];
        ImageView view5 = (ImageView) os[9];
        TextView view6 = (TextView) os[7];
        TextView view7 = (TextView) os[3];
        TextView view8 = (TextView) os[5];
        // Only 0 is passed after the view, so the views mapped from the 11 slots are not handed
        // over here.
        DateTimeBinding binding = new DateTimeBinding(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 185: {
        if (!"layout/view_transaction_title_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_transaction_title is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ViewTransactionTitleBinding.sViewsWithIds;
        // The array has 3 slots, with two text views at 1 and 2 under a RelativeLayout root.
        Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, ViewTransactionTitleBinding.sViewsWithIds);
        TextView view1 = (TextView) os[1];
        TextView view2 = (TextView) os[2];
        ViewTransactionTitleBinding binding = new ViewTransactionTitleBinding(component, view, view1, view2);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) os[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 186:
        if (!"layout/view_transfer_ceiling_cell_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_transfer_ceiling_cell is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        // This one also uses a (view, component) constructor, so its mapping is done inside the
        // binding class.
        return new CeilingTransferRuleBinding(view, component);
      case 187: {
        if (!"layout/view_transfer_ceiling_offline_cell_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_transfer_ceiling_offline_cell is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = CeilingTransferItemBinding.sViewsWithIds;
        // The array has 7 slots, and the root at slot 0 is a CardView. Three tagged children are
        // cleared next to it.
        Object[] os = ViewDataBinding.mapBindings(component, view, 7, null, CeilingTransferItemBinding.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) os[5];
        LinearLayout layout2 = (LinearLayout) os[3];
        ImageView view1 = (ImageView) os[6];
        TextView view2 = (TextView) os[1];
        TextRowComponent component1 = (TextRowComponent) os[2];
        LinearLayout layout3 = (LinearLayout) os[4];
        CeilingTransferItemBinding binding = new CeilingTransferItemBinding(component, view, layout2, view2,
            component1);
        binding.mDirtyFlags = -1L;
        binding.firstView.setTag(null);
        ((CardView) os[0]).setTag(null);
        binding.secondView.setTag(null);
        binding.thirdView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      default:
        // Any id not in 151 to 187 gives null. The caller must treat null as "not handled here".
        return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only one dependency is listed, the base adapters mapper, so the list is sized exactly to 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This looks up the name of a BR id in the InnerBrLookup table. It returns whatever that
    // lookup gives for a key it does not have.
    return (String) InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, which means no layout, and is never passed to the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also maps to 0, so callers can't tell an unknown tag from a null one.
    return tmpVal == null ? 0 : tmpVal;
  }
}
