/*
 * Base screen for read-only reports built by subclasses. Each onResume clears and refills the
 * content panel through addElements. It also shows or hides the trace, report and share buttons
 * from the has* hooks and hides the last view tagged "myDivider". Sharing builds a second,
 * invisible copy of the report in contentPanel4Sharing from addShareReportHeader and addElements.
 * After a short delay it renders that copy to a PNG through AppUtils.shareView and then hides it.
 * hasOkCommand returns false, so these screens have no OK command.
 */
package mobile.banking.activity;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.UUID;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;
import mobile.banking.util.Log;

public abstract class SimpleReportActivity extends GeneralActivity {
    private RelativeLayout reportLayout;
    protected LinearLayout contentPanel;
    protected LinearLayout contentPanel4Sharing;
    protected Button topRightButton;
    protected View reportButtonShadow;
    protected Button reportButton;
    protected ImageView shareButton;
    protected View lastDivider;

    @Override
    protected void initForm() {
        try {
            setContentView(R.layout.activity_report);
            getContent();
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    protected void setupForm() {
        try {
            super.setupForm();
            contentPanel = (LinearLayout) findViewById(R.id.contentPanel);
            contentPanel4Sharing = (LinearLayout) findViewById(R.id.contentPanel4Sharing);
            topRightButton = (Button) findViewById(R.id.reportTrace);
            shareButton = (ImageView) findViewById(R.id.reportShare);
            reportButtonShadow = findViewById(R.id.reportButtonShadow);
            reportButton = (Button) findViewById(R.id.reportButton);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == shareButton) {
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            shareReport();
                        } catch (Exception e) {
                            Log.e(null, e.getMessage(), e);
                        }
                    }
                };
                // shareReport runs 110 ms after the tap, while the click animation started below
                // plays.
                handler.postDelayed(runnable, 110);

                final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.image_click);
                v.startAnimation(myAnim);
            } else {
                super.onClick(v);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }

    }

    private void shareReport() {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Empties the previously built share layout. That layout stays attached to
            // contentPanel4Sharing, hidden as GONE.
            if (reportLayout != null)
                reportLayout.removeAllViewsInLayout();
            reportLayout = (RelativeLayout) inflater.inflate(R.layout.styled_linear_layout, null);
            LinearLayout contentPanel = (LinearLayout) reportLayout.findViewById(R.id.contentPanel);
            // INVISIBLE rather than GONE, so the copy is still measured and laid out and can be
            // drawn into an image.
            reportLayout.setVisibility(View.INVISIBLE);
            contentPanel4Sharing.addView(reportLayout);
            addShareReportHeader(contentPanel);
            addElements(contentPanel);
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // A random UUID makes each shared file name unique, e.g. "Share" + uuid +
                    // ".png".
                    String fileName = "Share" + UUID.randomUUID().toString() + ".png";
                    AppUtils.shareView(reportLayout, fileName);
                    reportLayout.setVisibility(View.GONE);
                }
            };
            // The 200 ms delay gives the newly added views a layout pass before shareView renders
            // them.
            handler.postDelayed(runnable, 200);


        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }

    }

    protected void addShareReportHeader(LinearLayout contentPanel) {

    }

    protected void getContent() {

    }

    @Override
    protected boolean hasOkCommand() {
        return false;
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Listeners are set again on each resume. Setting the same listener repeatedly has no
            // further effect.
            if (topRightButton != null) {
                topRightButton.setOnClickListener(this);
                if (!hasTopRightButton())
                    topRightButton.setVisibility(View.GONE);
                else
                    topRightButton.setVisibility(View.VISIBLE);
            }
            // hasTopButton toggles only the shadow view. reportButton always gets the click
            // listener.
            if (reportButtonShadow != null && reportButton != null) {
                reportButton.setOnClickListener(this);
                if (!hasTopButton())
                    reportButtonShadow.setVisibility(View.GONE);
                else
                    reportButtonShadow.setVisibility(View.VISIBLE);
            }
            if (shareButton != null) {
                shareButton.setOnClickListener(this);
                if (!hasShare())
                    shareButton.setVisibility(View.GONE);
                else
                    shareButton.setVisibility(View.VISIBLE);
            }
            // Clearing before addElements means each resume rebuilds the rows instead of appending
            // duplicates.
            contentPanel.removeAllViewsInLayout();
            addElements(contentPanel);
            setLastDivider();
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    protected boolean hasTopRightButton() {
        return false;
    }

    protected boolean hasTopButton() {
        return false;
    }

    protected boolean hasShare() {
        return false;
    }

    /*
     * حذف آخرین جداکننده از فرم
     */
    protected void setLastDivider() {
        try {
            // Searches the whole window's view tree, not just the content panel. lastDivider is
            // reset first so a divider from an earlier pass is not hidden again.
            ViewGroup v = (ViewGroup) findViewById(android.R.id.content).getRootView();
            lastDivider = null;
            findLastDivider(v);
            if (lastDivider != null)
                lastDivider.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Walks the tree depth-first in child order, so the last tagged view in drawing order wins.
     * ViewGroups are only recursed into and are never chosen themselves, even if tagged.
     */
    void findLastDivider(ViewGroup v) {
        try {
            for (int i = 0; i < v.getChildCount(); i++) {
                View vv = v.getChildAt(i);
                if (vv instanceof ViewGroup)
                    findLastDivider((ViewGroup) vv);
                else {
                    if (vv == null || vv.getTag() == null)
                        continue;
                    if (vv.getTag().toString().equals("myDivider"))
                    lastDivider = vv;
                }
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    protected void addElements(LinearLayout contentPanel) {

    }

    protected void setTransactionElements(LinearLayout contentPanel) {

    }
}
