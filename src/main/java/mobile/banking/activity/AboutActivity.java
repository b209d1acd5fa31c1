/*
 * Builds the about screen from the data-bound layout that initForm inflates and stores in binding.
 * setupForm looks up the logo, version and log-link views, then fills the contact section from the
 * pre-login config in AppUtils.configHolder. The contact message, phone and email each fall back
 * to a built-in value when the config or the field is null, and a row is hidden when its resulting
 * string is empty. Every clickable view goes to the single onClick, which tells views apart by
 * identity and starts a browser, change-log, email or dialer intent.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import mobile.banking.databinding.InnerCardBinding;
import mobile.banking.databinding.ListBaseBinding2;

import mob.banking.android.R;

import mobile.banking.rest.entity.PreLoginConfigResponse;
import mobile.banking.util.AppUtils;

public class AboutActivity extends BaseActivity
  implements View.OnClickListener
{

    /**
     * Found by id in setupForm; onClick compares the clicked view against these four by reference,
     * so they must be set before any click arrives.
     */
    public TextView versionDescView;
    public ImageView dotinLogoView;
    public TextView logLinkView;
    public ImageView bankLogoView;
    /**
     * Set by initForm; populateContactInfo and onClick both read it, so initForm must run before
     * setupForm.
     */
    public InnerCardBinding binding;

    /**
     * Reads the config once per field, so each row's visibility depends only on its own field. A
     * null config empties the message, hiding that row, but gives the phone and email their
     * built-in defaults, so those rows stay visible.
     */
    public final void populateContactInfo()
    {
        ListBaseBinding2 sectionBinding = binding.section;

        sectionBinding.subtitleText.setText((CharSequence) "021-55500");
        // Style 1 is Typeface.BOLD, applied on top of the current typeface family.
        sectionBinding.subtitleText.setTypeface(sectionBinding.subtitleText.getTypeface(), 1);

        PreLoginConfigResponse preLoginConfig = AppUtils.configHolder.getPreLoginConfig();
        String contactListStr = (preLoginConfig != null && preLoginConfig.getContactMessage() != null) ? preLoginConfig.getContactMessage() : "";
        if (contactListStr.isEmpty()) {
            sectionBinding.contentLayout.setVisibility(View.GONE);
        } else {

            // Flag 0 is Html.FROM_HTML_MODE_LEGACY; any links in the markup become spans, which
            // the LinkMovementMethod set below makes tappable.
            Spanned htmlText1 = Html.fromHtml(contactListStr, 0);

            // Drop trailing line breaks produced by the HTML conversion
            int endIndex = htmlText1.length();
            // For example "ab\n\n" (length 4) stops at endIndex 2 and keeps "ab"; a text made only
            // of newlines ends at 0 and gives an empty sequence.
            while (endIndex > 0 && htmlText1.charAt(endIndex - 1) == '\n') {
                endIndex--;
            }
            CharSequence trimmedText1 = htmlText1.subSequence(0, endIndex);

            TextView contactInfo1 = sectionBinding.titleText;
            contactInfo1.setText(trimmedText1);
            contactInfo1.setMovementMethod(LinkMovementMethod.getInstance());

        }

        PreLoginConfigResponse preLoginConfig1 = AppUtils.configHolder.getPreLoginConfig();
        // An empty phone from the config hides both the footer row and its divider.
        String contactFooter = (preLoginConfig1 != null && preLoginConfig1.getContactPhone() != null) ? preLoginConfig1.getContactPhone() : "0215550";
        if (contactFooter.isEmpty()) {
            sectionBinding.footerLayout.setVisibility(View.GONE);
            sectionBinding.dividerView.setVisibility(View.GONE);
        }

        PreLoginConfigResponse preLoginConfig3 = AppUtils.configHolder.getPreLoginConfig();
        String email = (preLoginConfig3 != null && preLoginConfig3.getContactEmail() != null) ? preLoginConfig3.getContactEmail() : "info@contact.example";

        if (email.isEmpty()) {
            sectionBinding.headerLayout.setVisibility(View.GONE);
        }

        // The section is shown only after each of its rows has been shown or hidden.
        sectionBinding.getRoot().setVisibility(View.VISIBLE);

        {


            binding.container.setVisibility(View.VISIBLE);
            // Shows the installed versionName, or an empty string if the package lookup fails.
            binding.text.setText(getVersionName());

            binding.text.setTypeface(binding.text.getTypeface(), 1);

            // The container and three section rows share this activity as click listener; onClick
            // tells them apart by identity.
            binding.container.setOnClickListener(this);
            binding.section.actionLayout.setOnClickListener(this);
            binding.section.footerLayout.setOnClickListener(this);
            binding.section.headerLayout.setOnClickListener(this);
        }
    }

    private String getVersionName() {
        try {
            // Flags 0 asks for no extra package details; only versionName is read.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return ""; // return an empty string if there's an error
        }
    }

    @Override
    public final boolean checkSessionNull() {
        return false;
    }


    @Override
    public final String getActivityTitle() {
        return getString(R.string.about_us);
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void initForm() {

        // Stores the generated binding that populateContactInfo and onClick use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
    }

    @Override
    public void onClick(View view) {

        try {
            // An exception while starting one of these intents is caught by the outer catch and
            // skips the binding checks below; failures inside the inner block are caught by its
            // own catch.
            if (view == versionDescView || view == dotinLogoView) {
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.dotin_url))));
            } else {

                if (view == logLinkView) {
                    startActivity(new Intent(this, ChangeLogActivity.class));
                } else if (view == bankLogoView) {

                    view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.homepage.example/")));

                }
            }

            try {

                if (view == binding.section.headerLayout) {
                    Intent email = new Intent("android.intent.action.SENDTO");
                    email.setType("text/plain");
                    email.putExtra("android.intent.extra.SUBJECT", "");
                    email.putExtra("android.intent.extra.TEXT", "");

                    PreLoginConfigResponse preLoginConfig3 = AppUtils.configHolder.getPreLoginConfig();
                    // Same lookup and default as the email row in populateContactInfo, so the row
                    // that is shown and the mail recipient agree.
                    String emailAddress = (preLoginConfig3 != null && preLoginConfig3.getContactEmail() != null) ? preLoginConfig3.getContactEmail() : "info@contact.example";

                    email.setData(Uri.parse("mailto:" + emailAddress));

                    email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(email);
                }

                if (view == binding.section.footerLayout) {
                    // ACTION_DIAL only opens the dialer with the number filled in; it places no
                    // call.
                    Intent callIntent = new Intent("android.intent.action.DIAL");
                    PreLoginConfigResponse preLoginConfig1 = AppUtils.configHolder.getPreLoginConfig();
                    String phoneNumber = (preLoginConfig1 != null && preLoginConfig1.getContactPhone() != null) ? preLoginConfig1.getContactPhone() : "0215550";
                    callIntent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(callIntent);
                }

                if (view == binding.container) {
                    // The version container opens the same change-log screen as the log link.
                    Intent pdfIntent = new Intent(this, ChangeLogActivity.class);
                    startActivity(pdfIntent);
                }
                if (view == binding.section.actionLayout) {
                    Intent actionIntent = new Intent(Intent.ACTION_DIAL);
                    actionIntent.setData(Uri.parse("tel:" + "02155500"));
                    startActivity(actionIntent);
                }

            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        // The base setup runs first; the lookups, contact section and listeners below follow it.
        super.setupForm();
        try {

            versionDescView = findViewById(R.id.versionDesc);
            dotinLogoView = findViewById(R.id.dotinLogo);
            logLinkView = findViewById(R.id.logLink);
            bankLogoView = findViewById(R.id.imageViewBankLogo);

            populateContactInfo();
            String title = getString(R.string.log_title);
            SpannableString spannable_string = new SpannableString(title);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // Flags 0 with the span over the whole title underlines the full label.
            spannable_string.setSpan(underlineSpan, 0, title.length(), 0);
            logLinkView.setText(spannable_string);
            if(true){
                logLinkView.setVisibility(View.GONE);
            }
            // Listeners are attached only after populateContactInfo and the label setup succeed;
            // an exception earlier skips them.
            versionDescView.setOnClickListener(this);
            dotinLogoView.setOnClickListener(this);
            logLinkView.setOnClickListener(this);
            bankLogoView.setOnClickListener(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
