/*
 * Shows one notification message taken from the notification parcelable extra. Its date and time
 * are joined into one text view and its body goes into another. initForm sets the layout through
 * data binding, and the styled panel gets a single title row.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import mob.banking.android.R;

import mobile.banking.databinding.ContainerBaseBinding;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import mobile.banking.util.AppUtils;

public class NotificationDetailActivity extends BaseDetailActivity {

    public NotificationMessageResponseEntity notification;
    public ContainerBaseBinding binding;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.push_detail);
    }

    @Override
    public final void initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_detail);
        // The container is made visible before the extras are read, so it stays visible even if
        // reading them fails.
        binding.childBinding.container.setVisibility(View.VISIBLE);
        try {
            // get notification
            notification = getIntent().getExtras().getParcelable("notification");
            // The date from getPersianDate() and the time from getTime() are joined with a space,
            // a dash and a space between them.
            binding.childBinding.valueText.setText(notification.getPersianDate() + " - " + notification.getTime());
            binding.childBinding.titleText.setText(notification.getMessageBody());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final boolean isBailInquiryPreview() {
        return false;
    }

    @Override
    public final void onStyledPanelCreated(LinearLayout panel) {
        AppUtils.addTitleRow(panel,
                getString(R.string.main_Title2),
                getString(R.string.push_detail));
    }
}
