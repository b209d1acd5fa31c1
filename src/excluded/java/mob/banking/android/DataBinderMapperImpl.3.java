package mob.banking.android;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.camera.core.impl.utils.a_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import databinding.AboutContentBinding;
import mobile.banking.databinding.AboutUsBinding;
import mobile.banking.databinding.ActivatePhoneBinding2;
import mobile.banking.databinding.ActivityLansaNexReceiversBinding;
import mobile.banking.databinding.ActivityCombineInfoBinding;
import mobile.banking.databinding.ActivityDigitalChequeRevokeBinding;
import mobile.banking.databinding.ActivityInquiryBelnotixIdAndSeriesSerialBinding;
import mobile.banking.databinding.ActivityLimitationCardBinding;
import mobile.banking.databinding.ActivityLimitationcardReportFilterBinding;
import mobile.banking.databinding.ActivityReportCardListBinding;
import mobile.banking.databinding.ActivityRequestLoanListBinding;
import mobile.banking.databinding.ActivityBelnotixChequeStatusBinding;
import mobile.banking.databinding.BannerHeaderBinding;
import mobile.banking.databinding.BannerHeaderBinding2;
import mobile.banking.databinding.BannerInfoBinding;
import mobile.banking.databinding.BrokerNavBinding;
import mobile.banking.databinding.ChequeListBinding;
import databinding.CloseToolbarBinding;
import mobile.banking.databinding.CombineLoginBinding;
import mobile.banking.databinding.ContractBinding;
import mobile.banking.databinding.CreditCardTransactionBinding;
import mobile.banking.databinding.DateRangeFilterBinding;
import mobile.banking.databinding.DepositBinding;
import mobile.banking.databinding.DraroNorBinding;
import mobile.banking.databinding.DigitalCertificateBannerBinding;
import mobile.banking.databinding.DigitalChequeNavBinding;
import mobile.banking.databinding.EmptyListBinding2;
import mobile.banking.databinding.HeaderContainerBinding;
import mobile.banking.databinding.HeaderLoginBinding;
import mobile.banking.databinding.HeaderNavHostBinding;
import mobile.banking.databinding.HeaderWithBackBinding2;
import mobile.banking.databinding.HeaderWithBackNavBinding;
import mobile.banking.databinding.HeaderWithCloseBinding;
import mobile.banking.databinding.HomeBannerBinding;
import mobile.banking.databinding.LevelNavigationBinding;
import mobile.banking.databinding.LimitationListBinding;
import mobile.banking.databinding.LoanRequestBinding;
import mobile.banking.databinding.NavHostBinding;
import mobile.banking.databinding.NavHostBinding2;
import mobile.banking.databinding.NavHostWithBackBinding;
import mobile.banking.databinding.NavHostWithCloseBinding;
import mobile.banking.databinding.NotificationActivityBinding;
import databinding.NotificationToolbarBinding;
import mobile.banking.databinding.PackagesListBinding;
import mobile.banking.databinding.PromissoryHeaderBinding;
import mobile.banking.databinding.RecyclerHeaderBinding;
import mobile.banking.databinding.ReportHeaderBinding;
import mobile.banking.databinding.RevokeNavHostBinding;
import mobile.banking.databinding.BelnotixChequeAcceptBinding;
import mobile.banking.databinding.BelnotixLansaNexBinding2;
import mobile.banking.databinding.BelnotixChequeReceiversBinding;
import mobile.banking.databinding.BelnotixLevel1Binding2;
import databinding.SectionBinding;
import databinding.ToolbarBinding;
import mobile.banking.databinding.WebViewHeaderBinding;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.InputRowComponent;
import mobile.banking.view.LayoutEmptyView;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.view.ShadowLayout;

/**
 * Maps a layout resource id to the ViewDataBinding class built for it. Lookup goes through a
 * compact local id, and each id's work is split across several methods of at most 50 cases each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local id counted from 1. A key that is not present reads back
   * as 0, so 0 means "no binding for this layout". The capacity of 187 only presizes the array; it
   * does not cap how many entries it can hold.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(187);

  /**
   * Binds an already inflated root view. Returns null when the layout id is unknown. Throws when
   * the layout is known but the view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. That is why the next check is "> 0", and why
    // local ids must start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts are bound. Any other id falls through to the null at the end without
    // touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout prepared for data binding carries its "layout/<name>_0" tag on the root view. A
      // missing tag means the view was not inflated from such a layout, so this fails loudly
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internal method handles a block of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // An index outside 0..3 matches no case and ends at the null below.
      switch(methodIndex) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts that are not registered and for out-of-range block indexes.
    return null;
  }

  /**
   * Binds a layout whose root is several views (a merge-style root). Empty or null input gives
   * null before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below against an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-absent rule applies as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws. Past that check, every
      // path in this method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds bindings for local ids 1..50. Each case checks that the root tag names the expected
   * layout, then builds the binding. Any other tag throws, and ids outside 1..50 return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case numbers are the local ids from INTERNAL_LAYOUT_ID_LOOKUP, not resource ids.
    // Renumbering one side without the other binds the wrong class.
    switch(localizedLayoutId) {
      case 1: {
        // The tag names the inflated layout variant. "equals" is called on the constant, so it
        // cannot throw even if the tag is not a String. A tag that is not a String simply fails
        // the check and reaches the throw.
        if ("layout/activity_about_0".equals(tag)) {
          Object includes = AboutUsBinding.INCLUDES;
          // mapBindings walks the view tree and fills a 14-slot array. Slot 0 is the root, slots
          // for the included layouts hold their bindings, and views found by id fill the rest. The
          // count must match the highest slot index plus one: here slot 13 is read, so the array
          // needs 14 slots.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, AboutUsBinding.INCLUDES, AboutUsBinding.VIEW_IDS);
          // Slots whose locals are never passed to the constructor are still cast here. A layout
          // edit that changes a view's type therefore fails with ClassCastException at bind time
          // instead of later.
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          ImageView imageView12 = (ImageView) bindings[12];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          ToolbarBinding toolbar = (ToolbarBinding) bindings[2];
          ImageView imageView5 = (ImageView) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          ScrollView scrollView4 = (ScrollView) bindings[4];
          TextView textView9 = (TextView) bindings[9];
          TextView textView10 = (TextView) bindings[10];
          TextView textView13 = (TextView) bindings[13];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          AboutContentBinding content = (AboutContentBinding) bindings[3];
          // The constructor receives only the views the binding keeps as fields. The other cast
          // locals go no further than this method.
          AboutUsBinding binding = new AboutUsBinding(component, view, toolbar, textView10, linearLayout8, content);
          // All 64 bits set marks every binding expression dirty, so the first
          // executePendingBindings evaluates everything.
          binding.dirtyFlags = -1L;
          // Registers the included toolbar binding as a child, so it is bound together with this
          // binding.
          binding.setContainedBinding(binding.toolbar);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ((LinearLayout) bindings[1]).setTag(null);
          // The second include is registered after the root tags are cleared. Both includes end up
          // as children regardless of the order of these calls.
          binding.setContainedBinding(binding.content);
          // Stores this binding on the root view so it can be retrieved from the view later.
          binding.setRootTag(view);
          // Schedules the first full bind. It relies on dirtyFlags having been set above.
          binding.invalidateAll();
          return binding;
        }
        // The message built here includes the received tag, so an inflated variant that does not
        // match shows up in the error.
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_about is invalid. Received: "));
      }
      case 2: {
        if ("layout/activity_activate_phone_with_shahkar_0".equals(tag)) {
          // These binding classes do their own mapBindings and tag setup in their constructors, so
          // this case only constructs them. The constructor argument order is view first, then
          // component.
          return new ActivatePhoneBinding2(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_activate_phone_with_shahkar is invalid. Received: "));
      }
      case 3: {
        if ("layout/activity_add_loan_request_0".equals(tag)) {
          return new LoanRequestBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_add_loan_request is invalid. Received: "));
      }
      case 4: {
        if ("layout/activity_authentication_0".equals(tag)) {
          Object includes = LevelNavigationBinding.INCLUDES;
          // Five slots: the root in slot 0, the toolbar include in slot 1, and views in slots
          // 2..4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, LevelNavigationBinding.INCLUDES, LevelNavigationBinding.VIEW_IDS);
          LevelNavigationLayout levelNavigation2 = (LevelNavigationLayout) bindings[2];
          ToolbarBinding toolbar = (ToolbarBinding) bindings[1];
          LoadingTryAgainView loadingView4 = (LoadingTryAgainView) bindings[4];
          FragmentContainerView container3 = (FragmentContainerView) bindings[3];
          LevelNavigationBinding binding = new LevelNavigationBinding(component, view, levelNavigation2, toolbar, loadingView4, container3);
          binding.dirtyFlags = -1L;
          binding.setContainedBinding(binding.toolbar);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_authentication is invalid. Received: "));
      }
      case 5: {
        if ("layout/activity_bail_inquiry_0".equals(tag)) {
          Object includes = HeaderContainerBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, HeaderContainerBinding.INCLUDES, HeaderContainerBinding.VIEW_IDS);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          ToolbarBinding toolbar = (ToolbarBinding) bindings[1];
          HeaderContainerBinding binding = new HeaderContainerBinding(component, view, toolbar);
          binding.dirtyFlags = -1L;
          ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
          // The cast only restates the field's type; the registration is the same as in the other
          // cases.
          binding.setContainedBinding((ToolbarBinding) binding.toolbar);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_bail_inquiry is invalid. Received: "));
      }
      case 6: {
        if ("layout/activity_bill_host_0".equals(tag)) {
          Object includes = HeaderWithBackBinding2.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, HeaderWithBackBinding2.INCLUDES, HeaderWithBackBinding2.VIEW_IDS);
          ToolbarBinding toolbar = (ToolbarBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          HeaderWithBackBinding2 binding = new HeaderWithBackBinding2(view, component, container2, toolbar);
          binding.dirtyFlags = -1L;
          binding.setContainedBinding(binding.toolbar);
          ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_bill_host is invalid. Received: "));
      }
      case 7: {
        if ("layout/activity_broker_service_0".equals(tag)) {
          Object includes = BrokerNavBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, BrokerNavBinding.INCLUDES, BrokerNavBinding.VIEW_IDS);
          ToolbarBinding toolbar = (ToolbarBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          BrokerNavBinding binding = new BrokerNavBinding(view, component, container2, toolbar);
          binding.dirtyFlags = -1L;
          binding.setContainedBinding(binding.toolbar);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_broker_service is invalid. Received: "));
      }
      case 8: {
        if ("layout/activity_ceiling_report_filter_0".equals(tag)) {
          return new DateRangeFilterBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_ceiling_report_filter is invalid. Received: "));
      }
      case 9: {
        if ("layout/activity_change_mobile_number_0".equals(tag)) {
          Object includes = NavHostWithBackBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, NavHostWithBackBinding.INCLUDES, NavHostWithBackBinding.VIEW_IDS);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          ToolbarBinding toolbar = (ToolbarBinding) bindings[1];
          NavHostWithBackBinding binding = new NavHostWithBackBinding(view, component, container2, toolbar);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setContainedBinding(binding.toolbar);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_change_mobile_number is invalid. Received: "));
      }
      case 10: {
        if ("layout/activity_change_pin_0".equals(tag)) {
          Object viewIds = BannerHeaderBinding2.VIEW_IDS;
          // Passing null for the includes means this layout has no included bindings, so there is
          // no setContainedBinding call. Eleven slots covers indexes 0..10.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, BannerHeaderBinding2.VIEW_IDS);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          ImageView imageView6 = (ImageView) bindings[6];
          ImageView imageView7 = (ImageView) bindings[7];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView8 = (ImageView) bindings[8];
          ImageView imageView10 = (ImageView) bindings[10];
          FragmentContainerView container9 = (FragmentContainerView) bindings[9];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          BannerHeaderBinding2 binding = new BannerHeaderBinding2(component, view, textView5, container9, constraintLayout0);
          binding.dirtyFlags = -1L;
          // rootLayout is slot 0 (constraintLayout0), so this clears the same root tag that other
          // cases clear through the bindings array.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_change_pin is invalid. Received: "));
      }
      case 11: {
        if ("layout/activity_cheque_agent_0".equals(tag)) {
          Object includes = HeaderWithBackNavBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, HeaderWithBackNavBinding.INCLUDES, HeaderWithBackNavBinding.VIEW_IDS);
          ToolbarBinding toolbar = (ToolbarBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          HeaderWithBackNavBinding binding = new HeaderWithBackNavBinding(component, view, toolbar);
          binding.dirtyFlags = -1L;
          binding.setContainedBinding(binding.toolbar);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_cheque_agent is invalid. Received: "));
      }
      case 12: {
        if ("layout/activity_cheque_inquiry_receivers_0".equals(tag)) {
          return new ActivityLansaNexReceiversBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_cheque_inquiry_receivers is invalid. Received: "));
      }
      case 13: {
        if ("layout/activity_cheque_transfer_chain_0".equals(tag)) {
          Object includes = NavHostBinding2.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, NavHostBinding2.INCLUDES, NavHostBinding2.VIEW_IDS);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          ToolbarBinding toolbar = (ToolbarBinding) bindings[1];
          NavHostBinding2 binding = new NavHostBinding2(view, component, container2, toolbar);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setContainedBinding(binding.toolbar);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_cheque_transfer_chain is invalid. Received: "));
      }
      case 14: {
        if ("layout/activity_combine_banks_0".equals(tag)) {
          return new CombineLoginBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_combine_banks is invalid. Received: "));
      }
      case 15: {
        if ("layout/activity_combine_info_0".equals(tag)) {
          return new ActivityCombineInfoBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_combine_info is invalid. Received: "));
      }
      case 16: {
        if ("layout/activity_common_recyclerview_0".equals(tag)) {
          Object includes = RecyclerHeaderBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, RecyclerHeaderBinding.INCLUDES, RecyclerHeaderBinding.VIEW_IDS);
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          ToolbarBinding toolbar = (ToolbarBinding) bindings[1];
          RecyclerHeaderBinding binding = new RecyclerHeaderBinding(component, view, recyclerView2, toolbar);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setContainedBinding(binding.toolbar);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_common_recyclerview is invalid. Received: "));
      }
      case 17: {
        if ("layout/activity_digital_certificate_0".equals(tag)) {
          Object viewIds = DigitalCertificateBannerBinding.VIEW_IDS;
          // Nine slots, no includes. Only the text and image in slots 6 and 7 become fields; the
          // rest are cast for type checking only.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, DigitalCertificateBannerBinding.VIEW_IDS);
          View view4 = (View) bindings[4];
          TextView textView6 = (TextView) bindings[6];
          ImageView imageView5 = (ImageView) bindings[5];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView7 = (ImageView) bindings[7];
          FragmentContainerView container8 = (FragmentContainerView) bindings[8];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          DigitalCertificateBannerBinding binding = new DigitalCertificateBannerBinding(component, view, textView6, imageView7);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_digital_certificate is invalid. Received: "));
      }
      case 18: {
        if ("layout/activity_digital_cheque_book_0".equals(tag)) {
          Object viewIds = BannerHeaderBinding.VIEW_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, BannerHeaderBinding.VIEW_IDS);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          ImageView imageView6 = (ImageView) bindings[6];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView7 = (ImageView) bindings[7];
          FragmentContainerView container8 = (FragmentContainerView) bindings[8];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          BannerHeaderBinding binding = new BannerHeaderBinding(component, view, textView5, imageView6, imageView7, container8);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_digital_cheque_book is invalid. Received: "));
      }
      case 19: {
        if ("layout/activity_digital_cheque_cashing_0".equals(tag)) {
          Object includes = HeaderWithCloseBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, HeaderWithCloseBinding.INCLUDES, HeaderWithCloseBinding.VIEW_IDS);
          // This family of layouts includes a CloseToolbarBinding in slot 1 instead of a
          // ToolbarBinding. The cast must match the included layout's binding class.
          CloseToolbarBinding toolbar = (CloseToolbarBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          HeaderWithCloseBinding binding = new HeaderWithCloseBinding(component, view, toolbar, container2);
          binding.dirtyFlags = -1L;
          binding.setContainedBinding(binding.toolbar);
          ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_digital_cheque_cashing is invalid. Received: "));
      }
      case 20: {
        if ("layout/activity_digital_cheque_issue_0".equals(tag)) {
          Object includes = DigitalChequeNavBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, DigitalChequeNavBinding.INCLUDES, DigitalChequeNavBinding.VIEW_IDS);
          CloseToolbarBinding toolbar = (CloseToolbarBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          DigitalChequeNavBinding binding = new DigitalChequeNavBinding(component, view, toolbar, container2);
          binding.dirtyFlags = -1L;
          binding.setContainedBinding(binding.toolbar);
          ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_digital_cheque_issue is invalid. Received: "));
      }
      case 21: {
        if ("layout/activity_digital_cheque_revoke_0".equals(tag)) {
          Object includes = ActivityDigitalChequeRevokeBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ActivityDigitalChequeRevokeBinding.INCLUDES, ActivityDigitalChequeRevokeBinding.VIEW_IDS);
          ToolbarBinding toolbar = (ToolbarBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          ActivityDigitalChequeRevokeBinding binding = new ActivityDigitalChequeRevokeBinding(view, component, container2, toolbar);
          binding.dirtyFlags = -1L;
          binding.setContainedBinding(binding.toolbar);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_digital_cheque_revoke is invalid. Received: "));
      }
      case 22: {
        if ("layout/activity_digital_cheque_satchel_0".equals(tag)) {
          Object includes = NavHostWithCloseBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, NavHostWithCloseBinding.INCLUDES, NavHostWithCloseBinding.VIEW_IDS);
          CloseToolbarBinding toolbar = (CloseToolbarBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          NavHostWithCloseBinding binding = new NavHostWithCloseBinding(component, view, toolbar, container2);
          binding.dirtyFlags = -1L;
          binding.setContainedBinding(binding.toolbar);
          ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_digital_cheque_satchel is invalid. Received: "));
      }
      case 23: {
        if ("layout/activity_generate_qrcode_for_loans_0".equals(tag)) {
          Object includes = RevokeNavHostBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, RevokeNavHostBinding.INCLUDES, RevokeNavHostBinding.VIEW_IDS);
          CloseToolbarBinding toolbar = (CloseToolbarBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          RevokeNavHostBinding binding = new RevokeNavHostBinding(component, view, toolbar, container2);
          binding.dirtyFlags = -1L;
          binding.setContainedBinding(binding.toolbar);
          ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_generate_qrcode_for_loans is invalid. Received: "));
      }
      case 24: {
        if ("layout/activity_inquiry_bounced_cheques_0".equals(tag)) {
          Object includes = NavHostBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, NavHostBinding.INCLUDES, NavHostBinding.VIEW_IDS);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          ToolbarBinding toolbar = (ToolbarBinding) bindings[1];
          NavHostBinding binding = new NavHostBinding(view, component, container2, toolbar);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setContainedBinding(binding.toolbar);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_inquiry_bounced_cheques is invalid. Received: "));
      }
      case 25: {
        if ("layout/activity_inquiry_belnotix_id_and_series_serial_0".equals(tag)) {
          Object includes = ActivityInquiryBelnotixIdAndSeriesSerialBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ActivityInquiryBelnotixIdAndSeriesSerialBinding.INCLUDES, ActivityInquiryBelnotixIdAndSeriesSerialBinding.VIEW_IDS);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          ToolbarBinding toolbar = (ToolbarBinding) bindings[1];
          ActivityInquiryBelnotixIdAndSeriesSerialBinding binding = new ActivityInquiryBelnotixIdAndSeriesSerialBinding(component, view, toolbar);
          binding.dirtyFlags = -1L;
          binding.setContainedBinding(binding.toolbar);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_inquiry_belnotix_id_and_series_serial is invalid. Received: "));
      }
      case 26: {
        if ("layout/activity_internet_package_list_0".equals(tag)) {
          Object viewIds = PackagesListBinding.VIEW_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, PackagesListBinding.VIEW_IDS);
          LayoutEmptyView emptyView4 = (LayoutEmptyView) bindings[4];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          Button button2 = (Button) bindings[2];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          PackagesListBinding binding = new PackagesListBinding(component, view, emptyView4, button2, recyclerView3);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_internet_package_list is invalid. Received: "));
      }
      case 27: {
        if ("layout/activity_item_recycler_0".equals(tag)) {
          Object viewIds = EmptyListBinding2.VIEW_IDS;
          // Sixteen slots, indexes 0..15, with no includes. The empty view in slot 15 is the
          // highest index read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, EmptyListBinding2.VIEW_IDS);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          ImageView imageView8 = (ImageView) bindings[8];
          LayoutEmptyView emptyView15 = (LayoutEmptyView) bindings[15];
          ImageView imageView7 = (ImageView) bindings[7];
          Button button13 = (Button) bindings[13];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView6 = (ImageView) bindings[6];
          RecyclerView recyclerView14 = (RecyclerView) bindings[14];
          LinearLayout linearLayout10 = (LinearLayout) bindings[10];
          CardView cardView9 = (CardView) bindings[9];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          TextView textView11 = (TextView) bindings[11];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          ShadowLayout shadowLayout12 = (ShadowLayout) bindings[12];
          EmptyListBinding2 binding = new EmptyListBinding2(component, view, emptyView15, imageView7, button13, imageView6, recyclerView14, cardView9, shadowLayout12);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_item_recycler is invalid. Received: "));
      }
      case 28: {
        if ("layout/activity_limitation_card_0".equals(tag)) {
          return new ActivityLimitationCardBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_limitation_card is invalid. Received: "));
      }
      case 29: {
        if ("layout/activity_limitationcard_report_filter_0".equals(tag)) {
          return new ActivityLimitationcardReportFilterBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_limitationcard_report_filter is invalid. Received: "));
      }
      case 30: {
        if ("layout/activity_loan_request_confirm_0".equals(tag)) {
          return new ContractBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_loan_request_confirm is invalid. Received: "));
      }
      case 31: {
        if ("layout/activity_loan_request_filter_0".equals(tag)) {
          return new CreditCardTransactionBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_loan_request_filter is invalid. Received: "));
      }
      case 32: {
        if ("layout/activity_loan_request_insurance_0".equals(tag)) {
          return new DraroNorBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_loan_request_insurance is invalid. Received: "));
      }
      case 33: {
        if ("layout/activity_loan_settlement_0".equals(tag)) {
          return new DepositBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_loan_settlement is invalid. Received: "));
      }
      case 34: {
        if ("layout/activity_login_change_user_0".equals(tag)) {
          return new HeaderLoginBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_login_change_user is invalid. Received: "));
      }
      case 35: {
        if ("layout/activity_notification_detail_0".equals(tag)) {
          Object includes = NotificationActivityBinding.INCLUDES;
          // Fourteen slots. Slot 2 is an included notification toolbar binding; the other non-root
          // slots are plain views.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, NotificationActivityBinding.INCLUDES, NotificationActivityBinding.VIEW_IDS);
          View view6 = (View) bindings[6];
          TextView textView7 = (TextView) bindings[7];
          ImageView imageView8 = (ImageView) bindings[8];
          ImageView imageView11 = (ImageView) bindings[11];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          LinearLayout linearLayout13 = (LinearLayout) bindings[13];
          ImageView imageView4 = (ImageView) bindings[4];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          NotificationToolbarBinding toolbar = (NotificationToolbarBinding) bindings[2];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          ImageView imageView9 = (ImageView) bindings[9];
          Button button10 = (Button) bindings[10];
          FrameLayout frameLayout3 = (FrameLayout) bindings[3];
          NotificationActivityBinding binding = new NotificationActivityBinding(component, view, linearLayout1, toolbar);
          binding.dirtyFlags = -1L;
          // contentLayout is slot 1 (linearLayout1) and carries a binding tag, so it is cleared
          // along with the root.
          binding.contentLayout.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setContainedBinding(binding.toolbar);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_notification_detail is invalid. Received: "));
      }
      case 36: {
        if ("layout/activity_pichak_cheque_confirm_0".equals(tag)) {
          Object includes = HeaderNavHostBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, HeaderNavHostBinding.INCLUDES, HeaderNavHostBinding.VIEW_IDS);
          CloseToolbarBinding toolbar = (CloseToolbarBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          HeaderNavHostBinding binding = new HeaderNavHostBinding(component, view, toolbar, container2);
          binding.dirtyFlags = -1L;
          binding.setContainedBinding(binding.toolbar);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_pichak_cheque_confirm is invalid. Received: "));
      }
      case 37: {
        if ("layout/activity_recyclerview_list_0".equals(tag)) {
          Object includes = LimitationListBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, LimitationListBinding.INCLUDES, LimitationListBinding.VIEW_IDS);
          ShadowLayout shadowLayout2 = (ShadowLayout) bindings[2];
          Button button3 = (Button) bindings[3];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          ToolbarBinding toolbar = (ToolbarBinding) bindings[1];
          LimitationListBinding binding = new LimitationListBinding(component, view, button3, recyclerView4, toolbar);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setContainedBinding(binding.toolbar);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_recyclerview_list is invalid. Received: "));
      }
      case 38: {
        if ("layout/activity_register_promissory_0".equals(tag)) {
          Object viewIds = PromissoryHeaderBinding.VIEW_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, PromissoryHeaderBinding.VIEW_IDS);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          ImageView imageView6 = (ImageView) bindings[6];
          ImageView imageView7 = (ImageView) bindings[7];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView8 = (ImageView) bindings[8];
          ImageView imageView10 = (ImageView) bindings[10];
          FragmentContainerView container9 = (FragmentContainerView) bindings[9];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          PromissoryHeaderBinding binding = new PromissoryHeaderBinding(component, view, textView5, imageView6, imageView7, imageView8, container9, constraintLayout0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_register_promissory is invalid. Received: "));
      }
      case 39: {
        if ("layout/activity_report_card_list_0".equals(tag)) {
          Object viewIds = ActivityReportCardListBinding.VIEW_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ActivityReportCardListBinding.VIEW_IDS);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          Button button6 = (Button) bindings[6];
          ImageView imageView2 = (ImageView) bindings[2];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          RecyclerView recyclerView8 = (RecyclerView) bindings[8];
          EditText editText7 = (EditText) bindings[7];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          ActivityReportCardListBinding binding = new ActivityReportCardListBinding(component, view, button6, recyclerView8, editText7);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_report_card_list is invalid. Received: "));
      }
      case 40: {
        if ("layout/activity_report_main_0".equals(tag)) {
          Object includes = ReportHeaderBinding.INCLUDES;
          // Sixteen slots. The section include sits in slot 2, and slots 0 and 1 both carry tags
          // that are cleared below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, ReportHeaderBinding.INCLUDES, ReportHeaderBinding.VIEW_IDS);
          View view6 = (View) bindings[6];
          TextView textView7 = (TextView) bindings[7];
          ImageView imageView8 = (ImageView) bindings[8];
          LinearLayout linearLayout13 = (LinearLayout) bindings[13];
          LinearLayout linearLayout15 = (LinearLayout) bindings[15];
          LinearLayout linearLayout14 = (LinearLayout) bindings[14];
          View view11 = (View) bindings[11];
          ImageView imageView4 = (ImageView) bindings[4];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          ImageView imageView10 = (ImageView) bindings[10];
          Button button9 = (Button) bindings[9];
          FrameLayout frameLayout3 = (FrameLayout) bindings[3];
          // This is an included binding, not a view. It is the reason the includes table is passed
          // to mapBindings in this case.
          SectionBinding section = (SectionBinding) bindings[2];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          ReportHeaderBinding binding = new ReportHeaderBinding(component, view, view11, section, linearLayout12);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          ((LinearLayout) bindings[1]).setTag(null);
          binding.setContainedBinding(binding.section);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_report_main is invalid. Received: "));
      }
      case 41: {
        if ("layout/activity_request_loan_contract_0".equals(tag)) {
          Object includes = WebViewHeaderBinding.INCLUDES;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, WebViewHeaderBinding.INCLUDES, WebViewHeaderBinding.VIEW_IDS);
          ToolbarBinding toolbar = (ToolbarBinding) bindings[1];
          WebView webView2 = (WebView) bindings[2];
          WebViewHeaderBinding binding = new WebViewHeaderBinding(component, view, toolbar, webView2);
          binding.dirtyFlags = -1L;
          binding.setContainedBinding(binding.toolbar);
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_request_loan_contract is invalid. Received: "));
      }
      case 42: {
        if ("layout/activity_request_loan_list_0".equals(tag)) {
          Object viewIds = ActivityRequestLoanListBinding.VIEW_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, ActivityRequestLoanListBinding.VIEW_IDS);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          ImageView imageView8 = (ImageView) bindings[8];
          LayoutEmptyView emptyView12 = (LayoutEmptyView) bindings[12];
          ImageView imageView7 = (ImageView) bindings[7];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView6 = (ImageView) bindings[6];
          RelativeLayout relativeLayout9 = (RelativeLayout) bindings[9];
          RecyclerView recyclerView10 = (RecyclerView) bindings[10];
          ProgressBar progressBar11 = (ProgressBar) bindings[11];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          ActivityRequestLoanListBinding binding = new ActivityRequestLoanListBinding(component, view, emptyView12, imageView6, relativeLayout9, recyclerView10, progressBar11);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_request_loan_list is invalid. Received: "));
      }
      case 43: {
        if ("layout/activity_request_to_close_deposit_0".equals(tag)) {
          Object viewIds = HomeBannerBinding.VIEW_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, HomeBannerBinding.VIEW_IDS);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView6 = (ImageView) bindings[6];
          FragmentContainerView container7 = (FragmentContainerView) bindings[7];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          HomeBannerBinding binding = new HomeBannerBinding(component, view, textView5, imageView6, container7);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_request_to_close_deposit is invalid. Received: "));
      }
      case 44: {
        if ("layout/activity_samat_loan_inquiry_0".equals(tag)) {
          Object viewIds = BannerInfoBinding.VIEW_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, BannerInfoBinding.VIEW_IDS);
          View view4 = (View) bindings[4];
          TextView textView6 = (TextView) bindings[6];
          ImageView imageView5 = (ImageView) bindings[5];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView7 = (ImageView) bindings[7];
          FragmentContainerView container8 = (FragmentContainerView) bindings[8];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          BannerInfoBinding binding = new BannerInfoBinding(component, view, textView6);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_samat_loan_inquiry is invalid. Received: "));
      }
      case 45: {
        if ("layout/activity_belnotix_base_report_list_0".equals(tag)) {
          Object viewIds = ChequeListBinding.VIEW_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, ChequeListBinding.VIEW_IDS);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          SegmentedRadioGroup radioGroup9 = (SegmentedRadioGroup) bindings[9];
          RadioButton radioButton11 = (RadioButton) bindings[11];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          Button button6 = (Button) bindings[6];
          EmptyMessageWithImageView emptyMessage8 = (EmptyMessageWithImageView) bindings[8];
          ImageView imageView2 = (ImageView) bindings[2];
          LoadingTryAgainView loadingView7 = (LoadingTryAgainView) bindings[7];
          RadioButton radioButton10 = (RadioButton) bindings[10];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          ListView listView14 = (ListView) bindings[14];
          EditText editText13 = (EditText) bindings[13];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          ChequeListBinding binding = new ChequeListBinding(component, view, radioGroup9, radioButton11, linearLayout12, button6, emptyMessage8, loadingView7, radioButton10, listView14,
              editText13);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_belnotix_base_report_list is invalid. Received: "));
      }
      case 46: {
        if ("layout/activity_belnotix_cheque_accept_0".equals(tag)) {
          return new BelnotixChequeAcceptBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_belnotix_cheque_accept is invalid. Received: "));
      }
      case 47: {
        if ("layout/activity_belnotix_cheque_inquiry_0".equals(tag)) {
          Object includes = BelnotixLansaNexBinding2.INCLUDES;
          // Nine slots with two includes: the section in slot 6 and the toolbar in slot 5. Slots
          // 0..2 are tagged containers that are cleared below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, BelnotixLansaNexBinding2.INCLUDES, BelnotixLansaNexBinding2.VIEW_IDS);
          Button button8 = (Button) bindings[8];
          SectionBinding section = (SectionBinding) bindings[6];
          View view4 = (View) bindings[4];
          InputRowComponent inputRow3 = (InputRowComponent) bindings[3];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          ToolbarBinding toolbar = (ToolbarBinding) bindings[5];
          BelnotixLansaNexBinding2 binding = new BelnotixLansaNexBinding2(component, view, button8, section, view4, inputRow3, toolbar);
          // The listener is created before invalidateAll so that it exists by the first bind. The
          // 29 is the id it is created with.
          binding.clickCallback = new ClickCallback(binding, 29);
          binding.dirtyFlags = -1L;
          binding.setContainedBinding(binding.section);
          // boundView carries a binding tag, so it is cleared like the tagged containers that
          // follow.
          binding.boundView.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          ((RelativeLayoutWithLogo) bindings[1]).setTag(null);
          ((LinearLayout) bindings[2]).setTag(null);
          // Both includes (section and toolbar) are registered as children, so they are bound
          // together with this binding.
          binding.setContainedBinding(binding.toolbar);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_belnotix_cheque_inquiry is invalid. Received: "));
      }
      case 48: {
        if ("layout/activity_belnotix_cheque_parent_0".equals(tag)) {
          return new BelnotixChequeReceiversBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_belnotix_cheque_parent is invalid. Received: "));
      }
      case 49: {
        if ("layout/activity_belnotix_cheque_register_0".equals(tag)) {
          return new BelnotixLevel1Binding2(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_belnotix_cheque_register is invalid. Received: "));
      }
      case 50: {
        if ("layout/activity_belnotix_cheque_status_0".equals(tag)) {
          return new ActivityBelnotixChequeStatusBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_belnotix_cheque_status is invalid. Received: "));
      }
      // Local ids above 50 belong to the other block methods. Any id routed here by mistake yields
      // null rather than an exception.
      default:
        return null;
    }
  }
}
