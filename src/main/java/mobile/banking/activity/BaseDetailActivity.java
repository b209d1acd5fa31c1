/*
 * Base for report-style detail screens that subclasses fill through hook methods. initForm sets
 * the report layout and calls getContent, and setupForm looks up the panels and buttons. Each
 * onResume wires the click listeners, sets button visibility from the hooks, clears contentPanel,
 * refills it through onPanelReady, and hides the tagged divider. inflateStyledPanel builds an
 * invisible copy of the content inside contentPanel4Sharing through the same hooks, then posts a
 * ShareImageRunnable. Every method catches Exception and discards it, so failures stop the method
 * without reaching callers.
 */
package mobile.banking.activity;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import mob.banking.android.R;

public abstract class BaseDetailActivity extends BaseActivity {
    public LinearLayout contentPanel;
    public LinearLayout contentPanel4Sharing;
    public RelativeLayout styledPanel;
    public Button reportButton;
    public Button traceButton;
    public ImageView shareImage;
    public View buttonShadow;
    public View dividerView;

    /**
     * Hook run once by initForm right after the layout is set; the default adds nothing.
     */
    public void getContent() {
    }

    @Override
    public boolean hasOkCommand() {
        return false;
    }

    /**
     * Receives contentPanel on every resume and the styled copy's inner panel in
     * inflateStyledPanel, so subclasses add rows here and both panels get the same content.
     */
    public void onPanelReady(LinearLayout layout) {
    }

    public void onStyledPanelCreated(LinearLayout layout) {
    }

    /**
     * Defaults to false, so onResume hides the report button's shadow unless a subclass overrides
     * this.
     */
    public boolean shouldShowReportButton() {
        return false;
    }

    /**
     * Defaults to false, so onResume sets the trace button GONE unless a subclass overrides this.
     */
    public boolean shouldShowTraceButton() {
        return false;
    }

    @Override
    public void initForm() {
        try {
            this.setContentView(R.layout.activity_report);
            this.getContent();
        } catch (Exception e) {
            // The message is read and thrown away, so a layout or getContent failure leaves the
            // screen partly built with no signal.
            e.getMessage();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The share tap posts ShareImageRunnable mode 0 to run 110 ms later and starts the
            // click animation at once.
            if (view == this.shareImage) {
                (new Handler()).postDelayed(new ShareImageRunnable(this, 0), 110L);
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
            } else {
                super.onClick(view);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            if (this.traceButton != null) {
                this.traceButton.setOnClickListener(this);
                if (!this.shouldShowTraceButton()) {
                    this.traceButton.setVisibility(View.GONE);
                } else {
                    this.traceButton.setVisibility(View.VISIBLE);
                }
            }

            // Report visibility is applied to buttonShadow rather than to reportButton, and only
            // when both views were found.
            if (this.buttonShadow != null && this.reportButton != null) {
                this.reportButton.setOnClickListener(this);
                if (!this.shouldShowReportButton()) {
                    this.buttonShadow.setVisibility(View.GONE);
                } else {
                    this.buttonShadow.setVisibility(View.VISIBLE);
                }
            }

            if (this.shareImage != null) {
                this.shareImage.setOnClickListener(this);
                // The share image is shown only when this is a BailInquiryPreviewActivity, as
                // decided by isBailInquiryPreview.
                if (!this.isBailInquiryPreview()) {
                    this.shareImage.setVisibility(View.GONE);
                } else {
                    this.shareImage.setVisibility(View.VISIBLE);
                }
            }

            // Clearing first keeps repeated resumes from stacking duplicate rows. If setupForm did
            // not find contentPanel, the exception is caught and the refill and divider steps are
            // skipped.
            this.contentPanel.removeAllViewsInLayout();
            this.onPanelReady(this.contentPanel);
            // Runs after onPanelReady so the search covers views the subclass just added.
            this.hideDivider();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void setupForm() {
        try {
            super.setupForm();
            this.contentPanel = (LinearLayout) this.findViewById(R.id.contentPanel);
            this.contentPanel4Sharing = (LinearLayout) this.findViewById(R.id.contentPanel4Sharing);
            this.traceButton = (Button) this.findViewById(R.id.reportTrace);
            this.shareImage = (ImageView) this.findViewById(R.id.reportShare);
            this.buttonShadow = this.findViewById(R.id.reportButtonShadow);
            this.reportButton = (Button) this.findViewById(R.id.reportButton);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Needs setupForm to have run first: a null contentPanel4Sharing throws, and the exception is
     * swallowed. The runnable with mode 1 is posted 200 ms after the hooks fill the panel.
     */
    public static void inflateStyledPanel(BaseDetailActivity activity) {
        try {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
            if (activity.styledPanel != null) {
                // Only the previous styled panel's children are removed; that panel itself stays
                // attached to contentPanel4Sharing while a new one is added beside it.
                activity.styledPanel.removeAllViewsInLayout();
            }

            activity.styledPanel = (RelativeLayout) inflater.inflate(R.layout.styled_linear_layout, null);
            LinearLayout panel = (LinearLayout) activity.styledPanel.findViewById(R.id.contentPanel);
            // INVISIBLE, unlike GONE, keeps the panel in layout, so it is still measured and laid
            // out while not shown.
            activity.styledPanel.setVisibility(View.INVISIBLE);
            activity.contentPanel4Sharing.addView(activity.styledPanel);
            // The styling hook runs before onPanelReady, so the panel is styled before rows are
            // added to it.
            activity.onStyledPanelCreated(panel);
            activity.onPanelReady(panel);
            (new Handler()).postDelayed(new ShareImageRunnable(activity, 1), 200L);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public boolean isBailInquiryPreview() {
        return this instanceof BailInquiryPreviewActivity;
    }

    /**
     * Recursive depth-first search. A ViewGroup is descended into and never matched itself, while
     * a leaf tagged "myDivider" is stored. Each later match overwrites the earlier one, so with
     * two tagged leaves the second one found wins.
     */
    public final void findDividers(ViewGroup viewGroup) {
        try {
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof ViewGroup) {
                    this.findDividers((ViewGroup) child);
                } else if (child != null && child.getTag() != null && child.getTag().toString().equals("myDivider")) {
                    this.dividerView = child;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * dividerView is reset before the search so a divider found on an earlier resume is not hidden
     * again when no tagged view exists now. The search starts from the window's root view.
     */
    public final void hideDivider() {
        try {
            ViewGroup rootView = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
            this.dividerView = null;
            this.findDividers(rootView);
            if (this.dividerView != null) {
                this.dividerView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }
}
