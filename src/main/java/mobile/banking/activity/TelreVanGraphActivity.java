/*
 * Turns the static invoice table and deposit of TelreVanListActivity2 into one of four charts: a
 * balance line over the invoices, credit/debit bar charts per month, day and hour, and two pies
 * that group credit or debit amounts by description prefix. graphType picks the chart. onClick
 * changes it and calls updateGraphSwitch, which dispatches to showLineChart, showBarChart,
 * showDepositPieChart or showCreditPieChart. Each show method builds its data only on its first
 * call, guarded by a loaded flag, and later calls only swap which layout is visible. Pie slices,
 * legend rows and selected-value indices share one compacted numbering from buildPieData, which
 * highlightPieSlice uses to turn the chosen slice to the 90 degree position. initForm must run
 * before setupForm and before any show method, since it binds every view they touch.
 */
package mobile.banking.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import app.di3.FileCacheManager;
import chartanimation.EasingOption;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import crypto.aes.DecimalValueFormatter;
import app.ui2.ChartMarkerView;
import app.ui2.InvoiceMarkerView;
import mob.banking.android.R;
import app.banking.model.PercentItem;

import mobile.banking.adapter.PercentageAdapter;
import mobile.banking.enums.StorageScope;
import mobile.banking.session.ChartPeriod;
import mobile.banking.session.Invoice;
import mobile.banking.session.SessionToken;
import mobile.banking.util.AppUtils;
import mobile.banking.view.SegmentedRadioGroup;

public class TelreVanGraphActivity extends BaseActivity implements OnChartValueSelectedListener {
    /**
     * Equals the value graphType keeps when the intent has no graph_type extra. 0 matches no
     * branch in updateGraphSwitch, so that call would only set visibilities and reset the switch
     * images to their default colour.
     */
    public static final int DEFAULT_GRAPH_TYPE = 0;
    // 1: line, 2: bar, 3: deposit pie, 4: credit pie
    public int graphType;

    /**
     * One listener instance, built with this activity and code 7, serves the monthly, daily and
     * hourly tabs set up in initForm, while the image buttons go to onClick instead.
     */
    public final ActionClickListener2 tabClickListener = new ActionClickListener2(this, 7);

    /**
     * Three separate bar charts hold month, day and hour data. Only one is visible at a time;
     * showMonthBarChart, showDayBarChart and showHourBarChart switch between them.
     */
    public BarChart monthBarChart;
    public BarChart dayBarChart;
    public BarChart hourBarChart;
    public ImageView shareImage;
    public ImageView exitImage;
    public ImageView switchPieCreditImage;
    public ImageView switchBarImage;
    public ImageView switchLineImage;
    public LineChart lineChart;
    public TextView graphTitleView;

    /**
     * One credit and one debit data set per period. Both sets of a period go into the same
     * BarData, credit first, and share that period's label list.
     */
    public BarDataSet monthCreditDataSet;
    public BarDataSet monthDebitDataSet;
    public BarDataSet dayCreditDataSet;
    public BarDataSet dayDebitDataSet;
    public BarDataSet hourCreditDataSet;
    public BarDataSet hourDebitDataSet;

    /**
     * Per-bar colour arrays, one slot per label. showBarChart fills every slot with
     * marker_credit_main or marker_debit_main, and each array is applied with setColors only when
     * its chart is first shown.
     */
    public int[] monthCreditColors;
    public int[] monthDebitColors;
    public int[] dayCreditColors;
    public int[] dayDebitColors;
    public int[] hourCreditColors;
    public int[] hourDebitColors;
    public BarData monthBarData;
    public BarData dayBarData;
    public BarData hourBarData;
    /**
     * The line marker is created in showLineChart. The three bar markers are created in
     * showBarChart, and at any time only the visible bar chart has its marker set; the other two
     * get null.
     */
    public InvoiceMarkerView lineMarkerView;
    public ChartMarkerView monthMarkerView;
    public ChartMarkerView dayMarkerView;
    public ChartMarkerView hourMarkerView;

    /**
     * Tab labels for the bar charts. The active tab gets the marker_debit_main colour and is
     * disabled, so tapping it again does nothing.
     */
    public TextView monthlyText;
    public TextView dailyText;
    public TextView hourlyText;
    /**
     * Root view captured as an image by shareGraph.
     */
    public LinearLayout invoiceParentLayout;

    // Deposit pie view
    public PieChart depositPieChart;
    // Credit pie view
    public PieChart creditPieChart;

    /**
     * Each pie layout holds the chart, a text showing the selected slice and a legend list. The
     * legend rows line up with the slices by index.
     */
    public LinearLayout depositPieLayout;
    public TextView depositPieText;
    public ListView depositLegendList;
    /**
     * Replaced by a new adapter every time buildPieData runs for the deposit pie.
     */
    public PercentageAdapter depositLegendAdapter;
    public RadioButton creditRadioButton;

    public LinearLayout creditPieLayout;
    public TextView creditPieText;
    public ListView creditLegendList;
    public PercentageAdapter creditLegendAdapter;

    /**
     * 25 colour slots, filled in initForm. buildPieData reads slots 0 to 13 for the deposit groups
     * and 0 to 12 for the credit groups.
     */
    public final int[] pieColors = new int[25];
    /**
     * Totals keyed by period label, such as "2023/07", "2023/07/30" or "2023/07/30-22:00:00", each
     * mapped to a Long. Credit totals grow upward and debit totals are kept at zero or below. They
     * stay null until showBarChart first runs; that null check decides whether they get built.
     */
    public HashMap monthCreditTotals = null;
    public HashMap monthDebitTotals = null;
    public HashMap dayCreditTotals = null;
    public HashMap dayDebitTotals = null;
    public HashMap hourCreditTotals = null;
    public HashMap hourDebitTotals = null;
    /**
     * Labels in time order. A label's position in its list is the x index of its bars.
     */
    public ArrayList monthLabels = null;
    public ArrayList dayLabels = null;
    public ArrayList hourLabels = null;
    /**
     * Set in showBarChart. lastInvoice is the invoice with the highest row. firstInvoice is the
     * one with row 1, or lastInvoice when no row 1 exists. Their dates bound the label ranges.
     */
    public Invoice lastInvoice = null;
    public Invoice firstInvoice = null;
    /**
     * One-time flags. barDataLoaded guards building all bar data. The month, day and hour flags
     * guard putting that data into each chart. The line and pie flags guard building those charts.
     */
    public boolean barDataLoaded = false;
    public boolean monthBarShown = false;
    public boolean dayBarShown = false;
    public boolean hourBarShown = false;
    public boolean lineChartLoaded = false;
    public boolean depositPieLoaded = false;
    public boolean creditPieLoaded = false;
    /**
     * Bound in setupForm, not initForm. updateGraphSwitch shows it only for the two pie types, in
     * place of the title.
     */
    public SegmentedRadioGroup circleGraphRadioGroup;
    public View barLayout;

    /**
     * Row holding the monthly, daily and hourly tabs. It is visible only while the bar layout is.
     */
    public LinearLayout barSwitchLayout;

    @Override
    public final String getActivityTitle() {
        String activityTitle = getString(R.string.deposit_Invoice);

        // The deposit number is appended after a space only when the shared deposit is set;
        // otherwise the title is just the string resource.
        if (TelreVanListActivity2.deposit != null)
            activityTitle += " " + TelreVanListActivity2.deposit.getNumber();

        return activityTitle;
    }

    @Override
    public final int getBackImage() {
        return R.drawable.back_white;
    }

    @Override
    public final void initForm() {

        // The layout must be set first, because every findViewById below resolves against it.
        setContentView(R.layout.activity_invoice_graph);

        // Removes .png files in the Temporary storage scope when the screen opens; onKeyDown does
        // the same on back, so pngs there don't outlive a visit.
        FileCacheManager.getInstance(this).deleteFilesWithExtension(StorageScope.Temporary, "png");

        ContextCompat.getColor(this, R.color.pie_color_00);
        // Slot k takes colour pie_color_k, so pie group k in buildPieData is drawn with slot k.
        pieColors[0] = ContextCompat.getColor(this, R.color.pie_color_00);

        pieColors[1] = ContextCompat.getColor(this, R.color.pie_color_01);
        pieColors[2] = ContextCompat.getColor(this, R.color.pie_color_02);
        pieColors[3] = ContextCompat.getColor(this, R.color.pie_color_03);
        pieColors[4] = ContextCompat.getColor(this, R.color.pie_color_04);
        pieColors[5] = ContextCompat.getColor(this, R.color.pie_color_05);
        pieColors[6] = ContextCompat.getColor(this, R.color.pie_color_06);
        pieColors[7] = ContextCompat.getColor(this, R.color.pie_color_07);
        pieColors[8] = ContextCompat.getColor(this, R.color.pie_color_08);
        pieColors[9] = ContextCompat.getColor(this, R.color.pie_color_09);
        pieColors[10] = ContextCompat.getColor(this, R.color.pie_color_10);
        pieColors[11] = ContextCompat.getColor(this, R.color.pie_color_11);
        pieColors[12] = ContextCompat.getColor(this, R.color.pie_color_12);
        pieColors[13] = ContextCompat.getColor(this, R.color.pie_color_13);
        pieColors[14] = ContextCompat.getColor(this, R.color.pie_color_14);
        pieColors[15] = ContextCompat.getColor(this, R.color.pie_color_15);
        pieColors[16] = ContextCompat.getColor(this, R.color.pie_color_16);
        pieColors[17] = ContextCompat.getColor(this, R.color.pie_color_17);
        pieColors[18] = ContextCompat.getColor(this, R.color.pie_color_18);
        pieColors[19] = ContextCompat.getColor(this, R.color.pie_color_19);
        pieColors[20] = ContextCompat.getColor(this, R.color.pie_color_20);
        pieColors[21] = ContextCompat.getColor(this, R.color.pie_color_21);
        pieColors[22] = ContextCompat.getColor(this, R.color.pie_color_22);
        pieColors[23] = ContextCompat.getColor(this, R.color.pie_color_23);
        pieColors[24] = ContextCompat.getColor(this, R.color.pie_color_24);

        invoiceParentLayout = (LinearLayout) findViewById(R.id.invoice_parent_layout);
        lineChart = (LineChart) findViewById(R.id.lineChart);
        monthBarChart = (BarChart) findViewById(R.id.barChartMonth);
        dayBarChart = (BarChart) findViewById(R.id.barChartDay);
        hourBarChart = (BarChart) findViewById(R.id.barChartHour);
        barLayout = findViewById(R.id.barLayout);
        depositPieChart = (PieChart) findViewById(R.id.pieChartDeposit);
        creditPieChart = (PieChart) findViewById(R.id.pieChartCredit);
        depositPieLayout = (LinearLayout) findViewById(R.id.pieDepositRelative);
        depositLegendList = (ListView) findViewById(R.id.pieDepositLegendListView);
        creditPieLayout = (LinearLayout) findViewById(R.id.pieCreditRelative);
        creditLegendList = (ListView) findViewById(R.id.pieCreditLegendListView);
        depositPieText = (TextView) findViewById(R.id.pieDepositTextView);
        creditPieText = (TextView) findViewById(R.id.pieCreditTextView);
        exitImage = (ImageView) findViewById(R.id.graph_exit_image);
        shareImage = (ImageView) findViewById(R.id.graph_share_image);
        switchPieCreditImage = (ImageView) findViewById(R.id.graph_switch_image_pie_credit);
        // The pie switch image is forced visible whatever its layout default is.
        switchPieCreditImage.setVisibility(View.VISIBLE);
        switchBarImage = (ImageView) findViewById(R.id.graph_switch_image_bar);
        switchLineImage = (ImageView) findViewById(R.id.graph_switch_image_line);
        graphTitleView = (TextView) findViewById(R.id.graphTitle);
        // These five images all go to onClick, which tells them apart by comparing the view
        // reference.
        switchPieCreditImage.setOnClickListener(this);
        switchBarImage.setOnClickListener(this);
        switchLineImage.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        exitImage.setOnClickListener(this);

        barSwitchLayout = (LinearLayout) findViewById(R.id.graph_bar);
        monthlyText = (TextView) findViewById(R.id.graph_monthly);
        dailyText = (TextView) findViewById(R.id.graph_daily);
        hourlyText = (TextView) findViewById(R.id.graph_hourly);

        // The tab row itself also reports to onClick, but onClick has no branch for it, so clicks
        // on the row's background do nothing.
        barSwitchLayout.setOnClickListener(this);
        monthlyText.setOnClickListener(tabClickListener);
        dailyText.setOnClickListener(tabClickListener);
        hourlyText.setOnClickListener(tabClickListener);

        // getExtras returns null for an intent with no extras, so this activity must be started
        // with a bundle. graph_type is optional; without it graphType stays 0.
        BaseBundle extras = getIntent().getExtras();
        if (extras.containsKey("graph_type"))
            graphType = extras.getInt("graph_type");
    }

    @Override
    public final void setupForm() {

        // Base setup runs first. The DepositGraphRunnable with code 2 runs at least 100 ms later
        // on this thread's looper, so the legend listeners and the radio group bound below are in
        // place before it executes.
        super.setupForm();

        new Handler().postDelayed(new DepositGraphRunnable(this, 2), 100);

        // Each legend list gets its own TelreVanItemClickListener: code 0 for the deposit list,
        // code 1 for the credit list.
        depositLegendList.setOnItemClickListener(new TelreVanItemClickListener(this, 0));
        creditLegendList.setOnItemClickListener(new TelreVanItemClickListener(this, 1));

        // The radio group and credit button are bound here, so updateGraphSwitch and the pie
        // branch of onClick depend on setupForm having run.
        circleGraphRadioGroup = (SegmentedRadioGroup) findViewById(R.id.radioGroupCircleGraph);
        creditRadioButton = (RadioButton) findViewById(R.id.radioButtonCredit);
        circleGraphRadioGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(this, 8));
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    /**
     * Shows the chart selected by graphType and highlights its switch image. Types 3 and 4 share
     * the pie image and swap the title for the radio group. Any exception from a show method is
     * caught and dropped, so a failed build leaves the screen without the switch to the new
     * chart's layout.
     */
    public final void updateGraphSwitch() {

        try {

            if (graphType == 3 || graphType == 4) {
                circleGraphRadioGroup.setVisibility(View.VISIBLE);
                graphTitleView.setVisibility(View.GONE);
            } else {
                circleGraphRadioGroup.setVisibility(View.GONE);
                graphTitleView.setVisibility(View.VISIBLE);
            }

            // All three images are reset to graphDefault first. For types 1 to 4 exactly one then
            // becomes graphPressed; for any other value none does.
            switchLineImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphDefault));
            switchBarImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphDefault));
            switchPieCreditImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphDefault));

            if (graphType == 1) {
                switchLineImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                showLineChart();
            } else if (graphType == 2) {
                switchBarImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                showBarChart();
            } else if (graphType == 3) {
                switchPieCreditImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                showDepositPieChart();
            } else if (graphType == 4) {
                switchPieCreditImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                showCreditPieChart();
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Applies the shared axis and touch style to one bar chart. showBarChart calls it once per
     * chart on the first build, before any data is set on the chart.
     */
    public final void setupBarChart(BarChart yourBarChart) {
        XAxis xAxis = yourBarChart.getXAxis();

        styleXAxis(xAxis);

        YAxis leftAxis = yourBarChart.getAxisLeft();
        // Horizontal grid lines use graph_matrix, the same colour styleXAxis gives the vertical
        // grid.
        leftAxis.setGridColor(ContextCompat.getColor(this, R.color.graph_matrix));
        leftAxis.setTypeface(AppUtils.getAppTypeface(lastActivity));
        leftAxis.setStartAtZero(true);
        // Colour 0 is fully transparent ARGB, so the left axis line is not drawn visibly while its
        // labels and grid remain.
        leftAxis.setAxisLineColor(0);
        leftAxis.setTextColor(ContextCompat.getColor(this, R.color.graph_text_left));

        // Only the left axis shows values, and the legend is hidden because the bar colours and
        // the tabs already tell credit from debit.
        yourBarChart.getAxisRight().setEnabled(false);

        yourBarChart.getLegend().setEnabled(false);

        // Sets how close a touch must land to a bar, vertically and horizontally, for it to be
        // highlighted. Double-tap zoom is off and vertical scaling is off, so the user can only
        // drag and zoom along the time axis.
        yourBarChart.setMaxDistanceForYHighLight(25F);
        yourBarChart.setAccurateForXHighLight(0.2F);
        yourBarChart.setDoubleTapToZoomEnabled(false);
        yourBarChart.setDragEnabled(true);
        yourBarChart.setDescription("");
        yourBarChart.setAutoScaleMinMaxEnabled(true);
        // An upper limit of 15 visible bars. The per-period show methods later set both limits to
        // 12, 30 or 24 when the chart first gets its data.
        yourBarChart.setVisibleXRangeMaximum(15F);
        yourBarChart.setDrawGridBackground(false);
        yourBarChart.setScaleYEnabled(false);
    }

    /**
     * On the first call, builds zero-filled totals for every month, day and hour between the two
     * boundary invoices. It then adds each invoice into its three buckets, turns the totals into
     * entries, data sets and BarData for the three charts, and picks the first chart to show.
     * Later calls skip straight to the visibility switch at the end.
     */
    public final void showBarChart() {

        if (barDataLoaded == false) {
            // One zero Long is shared as the starting value of every bucket. Sums replace it with
            // new objects, so sharing it is harmless.
            Long zero = Long.parseLong("0");

            try {
                // First time the bar chart is shown: builds all the totals
                if (monthCreditTotals == null) {
                    // Built only while the maps are null. Once created here they are never
                    // rebuilt, even if barDataLoaded were cleared.
                    monthCreditTotals = new HashMap();
                    monthDebitTotals = new HashMap();
                    dayCreditTotals = new HashMap();
                    dayDebitTotals = new HashMap();
                    hourCreditTotals = new HashMap();
                    hourDebitTotals = new HashMap();
                    monthLabels = new ArrayList();
                    dayLabels = new ArrayList();
                    hourLabels = new ArrayList();

                    int year, month, day, hour;
                    lastInvoice = null;
                    firstInvoice = null;

                    // Reads the table with keys 1 to size, so rows are expected as 1-based keys.
                    // Null entries are skipped.
                    for (int i = 0; i < TelreVanListActivity2.invoiceTable.size(); i++) {
                        Invoice inv = TelreVanListActivity2.invoiceTable.get(i + 1);
                        if (inv != null) {
                            // the invoice of the first row
                            if (firstInvoice == null) {
                                if (inv.getRow() == 1)
                                    firstInvoice = TelreVanListActivity2.invoiceTable.get(i + 1);
                            }

                            // the invoice with the highest row
                            if (lastInvoice == null || inv.getRow() > lastInvoice.getRow()) {
                                lastInvoice = TelreVanListActivity2.invoiceTable.get(i + 1);
                            }
                        }
                    }
                    // no invoice has row 1
                    if (firstInvoice == null)
                        firstInvoice = lastInvoice;

                    // Dates are read by fixed positions: year at 0–3, month at 5–6, day at 8–9,
                    // hour at 11–12, so getDate() needs at least 13 characters in that layout. The
                    // loops below walk forward from lastInvoice's date to firstInvoice's date, so
                    // the highest row must carry the earliest date for more than one label to
                    // appear.
                    year = Integer.valueOf(lastInvoice.getDate().substring(0, 4));
                    month = Integer.valueOf(lastInvoice.getDate().substring(5, 7));
                    day = Integer.valueOf(lastInvoice.getDate().substring(8, 10));
                    hour = Integer.valueOf(lastInvoice.getDate().substring(11, 13));

                    int iYear = Integer.valueOf(firstInvoice.getDate().substring(0, 4));
                    int iMonth = Integer.valueOf(firstInvoice.getDate().substring(5, 7));
                    int iDay = Integer.valueOf(firstInvoice.getDate().substring(8, 10));
                    int iHour = Integer.valueOf(firstInvoice.getDate().substring(11, 13));

                    // Walks month by month from lastInvoice's month to firstInvoice's month.
                    // Example: 2023/11 to 2024/02 adds 2023/11, 2023/12, 2024/01 and 2024/02;
                    // month 12 rolls to month 1 of the next year, and the loop stops when month 3
                    // of 2024 is reached.
                    int tempYear = year;
                    int tempMonth = month;
                    without_h:
                    while (true) {
                        String date = AppUtils.padLeft(tempYear, 2) + "/" + AppUtils.padLeft(tempMonth, 2);
                        monthLabels.add(date);
                        monthCreditTotals.put(date, zero);
                        monthDebitTotals.put(date, zero);

                        if (tempMonth < 12)
                            tempMonth++;
                        else {
                            tempYear++;
                            tempMonth = 1;
                        }

                        // The test comes after the add, so at least one label is always produced,
                        // even when the two dates are the same or in reverse order.
                        if (tempYear > iYear || (tempYear == iYear && tempMonth > iMonth))
                            break without_h;
                    }

                    int dayYear = year;
                    int dayMonth = month;
                    int dayOfMonth = day;
                    while (true) {
                        // Day labels have the form year/month/day with two-digit month and day,
                        // matching the first ten characters of an invoice date.
                        String date = AppUtils.padLeft(dayYear, 2) + "/" + AppUtils.padLeft(dayMonth, 2) + "/" + AppUtils.padLeft(dayOfMonth, 2);
                        dayLabels.add(date);
                        dayCreditTotals.put(date, zero);
                        dayDebitTotals.put(date, zero);

                        // Months 1–6 run to day 31 and months 7–11 to day 30. Month 12 runs to day
                        // 29, plus day 30 only when AppUtils.isWeekendDay(dayYear + 1300) is true.
                        // Example: 2023/06/30 steps to 06/31, and 06/31 steps to 07/01 because
                        // month 6 has no day 32.
                        if ((dayMonth <= 6 && dayOfMonth < 31) || (dayMonth >= 7 && dayMonth <= 11 && dayOfMonth < 30) || (dayMonth == 12 && dayOfMonth < 29)
                                || (dayMonth == 12 && (dayOfMonth == 29 && AppUtils.isWeekendDay(dayYear + 1300))))
                            dayOfMonth++;
                        else if (dayMonth < 12) {
                            dayMonth++;
                            dayOfMonth = 1;
                        } else {
                            dayYear++;
                            dayMonth = 1;
                            dayOfMonth = 1;
                        }

                        // Stops once the next day is past firstInvoice's day, comparing year, then
                        // month, then day.
                        if (dayYear > iYear || (dayYear == iYear && dayMonth > iMonth) || (dayYear == iYear && dayMonth == iMonth && dayOfMonth > iDay))
                            break;
                    }

                    computeHourLabels:
                    while (true) {
                        // Hour labels must equal getDate().substring(0, 13) + ":00:00" below, so
                        // the invoice date needs '/' at positions 4 and 7 and '-' at position 10
                        // for its hour bucket to be found.
                        String date = AppUtils.padLeft(year, 2) + "/" + AppUtils.padLeft(month, 2) + "/" + AppUtils.padLeft(day, 2) + "-" + AppUtils.padLeft(hour, 2) + ":00:00";
                        hourLabels.add(date);
                        hourCreditTotals.put(date, zero);
                        hourDebitTotals.put(date, zero);

                        // Hours 0–23 roll into the next day using the same month lengths as the
                        // day loop. Example: from 2023/07/30-22 to 2023/08/01-01 gives 22 and 23
                        // of 07/30, then 00 and 01 of 08/01, because month 7 ends at day 30.
                        if (hour < 23)
                            hour++;
                        else {
                            if (month <= 6 && day < 31)
                                day++;
                            else if (month >= 7 && month <= 11 && day < 30)
                                day++;
                            else if (month == 12 && day < 29)
                                day++;
                            else if (month == 12 && (day == 29 && AppUtils.isWeekendDay(year + 1300)))
                                day++;
                            else {
                                if (month < 12)
                                    month++;
                                else {
                                    year++;
                                    month = 1;
                                }

                                day = 1;
                            }

                            hour = 0;
                        }

                        // Stops once the next hour is past firstInvoice's hour, comparing year,
                        // month, day and hour in turn.
                        if (year > iYear || (year == iYear && month > iMonth) || (year == iYear && month == iMonth && day > iDay) || (year == iYear && month == iMonth && day == iDay && hour > iHour)) {
                            break computeHourLabels;
                        }
                    }

                    // Tries keys 0 to size inclusive and skips nulls, so it covers the same
                    // 1-based rows as the first loop. Each invoice is added to its month, day and
                    // hour bucket. A date with no matching bucket makes get return null, and the
                    // unboxing throws into the catch below, which ends the summing at that
                    // invoice.
                    for (int i = 0; i < (TelreVanListActivity2.invoiceTable.size() + 1); i++) {
                        Invoice inv = TelreVanListActivity2.invoiceTable.get(i);
                        if (inv != null) {
                            String tempDate = inv.getDate().substring(0, 7);
                            String dayDate = inv.getDate().substring(0, 10);
                            String hourDate = inv.getDate().substring(0, 13) + ":00:00";

                            if (inv.isCredit()) {
                                // A credit adds its amount and a debit subtracts it. Example:
                                // credits of 100 and 50 and a debit of 30 in 2023/07 leave the
                                // credit total at 150 and the debit total at -30.
                                Long temp = (Long) monthCreditTotals.get(tempDate) + Long.valueOf(inv.getAmount());
                                monthCreditTotals.put(tempDate, temp);
                            } else {
                                Long temp = (Long) monthDebitTotals.get(tempDate) - Long.valueOf(inv.getAmount());
                                monthDebitTotals.put(tempDate, temp);
                            }

                            if (inv.isCredit()) {
                                Long temp = (Long) dayCreditTotals.get(dayDate) + Long.valueOf(inv.getAmount());
                                dayCreditTotals.put(dayDate, temp);
                            } else {
                                Long temp = (Long) dayDebitTotals.get(dayDate) - Long.valueOf(inv.getAmount());
                                dayDebitTotals.put(dayDate, temp);
                            }

                            if (inv.isCredit()) {
                                Long temp = (Long) hourCreditTotals.get(hourDate) + Long.valueOf(inv.getAmount());
                                hourCreditTotals.put(hourDate, temp);
                            } else {
                                Long temp = (Long) hourDebitTotals.get(hourDate) - Long.valueOf(inv.getAmount());
                                hourDebitTotals.put(hourDate, temp);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // The exception is dropped and the code below uses whatever was built. With an
                // empty table, lastInvoice stays null, reading its date throws, the label lists
                // stay empty, and the hour chart is later chosen with no bars.
                ex.getMessage();
            }

            ArrayList barMonths = new ArrayList();
            ArrayList barDays = new ArrayList();
            ArrayList barHours = new ArrayList();

            ArrayList monthCreditEntries = new ArrayList<>();
            ArrayList monthDebitEntries = new ArrayList<>();
            ArrayList dayCreditEntries = new ArrayList<>();
            ArrayList dayDebitEntries = new ArrayList<>();
            ArrayList hourCreditEntries = new ArrayList<>();
            ArrayList hourDebitEntries = new ArrayList<>();

            // Colour arrays are sized from the label lists. Those lists exist from the start of
            // building, so this works even after a caught exception.
            monthCreditColors = new int[monthLabels.size()];
            monthDebitColors = new int[monthLabels.size()];
            dayCreditColors = new int[dayLabels.size()];
            dayDebitColors = new int[dayLabels.size()];
            hourCreditColors = new int[hourLabels.size()];
            hourDebitColors = new int[hourLabels.size()];

            for (int i = 0; i < monthLabels.size(); i++) {
                // Each bar carries a SessionToken with the credit flag, the bucket total, the
                // label, the period and, in message, the deposit currency. The first bar also gets
                // lastInvoice's date as title and the last bar gets firstInvoice's date as
                // subtitle, so the two ends of the range carry full boundary dates.
                SessionToken creditInv = new SessionToken(true, (Long) monthCreditTotals.get(monthLabels.get(i)), (String) monthLabels.get(i), ChartPeriod.Monthly);
                SessionToken debitInv = new SessionToken(false, (Long) monthDebitTotals.get(monthLabels.get(i)), (String) monthLabels.get(i), ChartPeriod.Monthly);

                creditInv.message = TelreVanListActivity2.deposit.getCurrency();
                debitInv.message = TelreVanListActivity2.deposit.getCurrency();

                if (i == 0) {
                    creditInv.title = lastInvoice.getDate();
                    debitInv.title = lastInvoice.getDate();
                }

                if (i == monthLabels.size() - 1) {
                    creditInv.subtitle = firstInvoice.getDate();
                    debitInv.subtitle = firstInvoice.getDate();
                }
                // The x index i ties each bar to monthLabels[i] and to barMonths[i], so entries
                // and axis labels stay aligned.
                monthCreditEntries.add(new BarEntry((((Long) monthCreditTotals.get(monthLabels.get(i)))), i, creditInv));
                monthDebitEntries.add(new BarEntry((((Long) monthDebitTotals.get(monthLabels.get(i)))), i, debitInv));

                barMonths.add((String) monthLabels.get(i));
                monthCreditColors[i] = ContextCompat.getColor(this, R.color.marker_credit_main);
                monthDebitColors[i] = ContextCompat.getColor(this, R.color.marker_debit_main);
            }

            for (int i = 0; i < dayLabels.size(); i++) {
                // Same token layout as the month loop, tagged ChartPeriod.Daily.
                SessionToken creditInv = new SessionToken(true, (Long) dayCreditTotals.get(dayLabels.get(i)), (String) dayLabels.get(i), ChartPeriod.Daily);
                SessionToken debitInv = new SessionToken(false, (Long) dayDebitTotals.get(dayLabels.get(i)), (String) dayLabels.get(i), ChartPeriod.Daily);

                creditInv.message = TelreVanListActivity2.deposit.getCurrency();
                debitInv.message = TelreVanListActivity2.deposit.getCurrency();

                if (i == 0) {
                    creditInv.title = lastInvoice.getDate();
                    debitInv.title = lastInvoice.getDate();
                }

                if (i == dayLabels.size() - 1) {
                    creditInv.subtitle = firstInvoice.getDate();
                    debitInv.subtitle = firstInvoice.getDate();
                }
                dayCreditEntries.add(new BarEntry(((Long) dayCreditTotals.get(dayLabels.get(i))), i, creditInv));
                dayDebitEntries.add(new BarEntry(((Long) dayDebitTotals.get(dayLabels.get(i))), i, debitInv));

                barDays.add(((String) dayLabels.get(i)));
                dayCreditColors[i] = ContextCompat.getColor(this, R.color.marker_credit_main);
                dayDebitColors[i] = ContextCompat.getColor(this, R.color.marker_debit_main);
            }

            for (int i = 0; i < hourLabels.size(); i++) {
                // Same token layout as the month loop, tagged ChartPeriod.Hourly.
                SessionToken creditInv = new SessionToken(true, (Long) hourCreditTotals.get(hourLabels.get(i)), (String) hourLabels.get(i), ChartPeriod.Hourly);
                SessionToken debitInv = new SessionToken(false, (Long) hourDebitTotals.get(hourLabels.get(i)), (String) hourLabels.get(i), ChartPeriod.Hourly);

                creditInv.message = TelreVanListActivity2.deposit.getCurrency();
                debitInv.message = TelreVanListActivity2.deposit.getCurrency();

                if (i == 0) {
                    creditInv.title = lastInvoice.getDate();
                    debitInv.title = lastInvoice.getDate();
                }

                if (i == hourLabels.size() - 1) {
                    creditInv.subtitle = firstInvoice.getDate();
                    debitInv.subtitle = firstInvoice.getDate();
                }
                hourCreditEntries.add(new BarEntry(((Long) hourCreditTotals.get(hourLabels.get(i))), i, creditInv));
                hourDebitEntries.add(new BarEntry(((Long) hourDebitTotals.get(hourLabels.get(i))), i, debitInv));

                // Axis labels for hours are the day and an hour range on two lines. Example:
                // "2023/07/30-22:00:00" becomes "2023/07/30", then "22 - 23"; hour 23 shows as "23
                // - 24".
                String hour = ((String) hourLabels.get(i)).substring(11, 13);
                String next_hour = AppUtils.padLeft(Integer.valueOf(hour) + 1, 2);

                barHours.add(((String) hourLabels.get(i)).substring(0, 10) + "\n\r" + hour + " - " + next_hour);
                hourCreditColors[i] = ContextCompat.getColor(this, R.color.marker_credit_main);
                hourDebitColors[i] = ContextCompat.getColor(this, R.color.marker_debit_main);
            }

            /*** monthBarChart fill ***/
            monthCreditDataSet = new BarDataSet(monthCreditEntries);
            monthDebitDataSet = new BarDataSet(monthDebitEntries);
            // Both sets get the same style here. The colour given there is replaced by setColors
            // when each chart is first shown.
            styleCreditDataSet(monthCreditDataSet);
            styleDebitDataSet(monthDebitDataSet);

            /*** dayBarChart fill ***/
            dayCreditDataSet = new BarDataSet(dayCreditEntries);
            dayDebitDataSet = new BarDataSet(dayDebitEntries);
            styleCreditDataSet(dayCreditDataSet);
            styleDebitDataSet(dayDebitDataSet);

            /*** hourBarChart fill ***/
            hourCreditDataSet = new BarDataSet(hourCreditEntries);
            hourDebitDataSet = new BarDataSet(hourDebitEntries);
            styleCreditDataSet(hourCreditDataSet);
            styleDebitDataSet(hourDebitDataSet);

            ArrayList monthDataSets = new ArrayList<>();
            // Credit is added before debit in every period, and each BarData takes that period's
            // axis labels, one credit and one debit bar per x index.
            monthDataSets.add(monthCreditDataSet);
            monthDataSets.add(monthDebitDataSet);
            monthBarData = new BarData(barMonths, monthDataSets);

            ArrayList dayDataSets = new ArrayList<>();
            dayDataSets.add(dayCreditDataSet);
            dayDataSets.add(dayDebitDataSet);
            dayBarData = new BarData(barDays, dayDataSets);

            ArrayList hourDataSets = new ArrayList<>();
            hourDataSets.add(hourCreditDataSet);
            hourDataSets.add(hourDebitDataSet);
            hourBarData = new BarData(barHours, hourDataSets);

            // All three markers use the same bar layout. Each is attached to its chart only while
            // that chart is the visible one.
            monthMarkerView = new ChartMarkerView(this, R.layout.custom_marker_view_bar);
            dayMarkerView = new ChartMarkerView(this, R.layout.custom_marker_view_bar);
            hourMarkerView = new ChartMarkerView(this, R.layout.custom_marker_view_bar);

            // Setup the month, day and hour bar charts
            setupBarChart(monthBarChart);
            // All three charts are styled before one is chosen, so switching tabs later only needs
            // to set data and visibility.
            setupBarChart(dayBarChart);
            setupBarChart(hourBarChart);

            // Show the first bar chart that has more than one bar
            if (monthLabels.size() > 1)
                showMonthBarChart();
            else if (dayLabels.size() > 1)
                showDayBarChart();
            else
                showHourBarChart();
        }

        // Set even when building hit an exception, so a failed build is not tried again on later
        // calls.
        barDataLoaded = true;

        // Shows the bar area and its tabs and hides the line and both pies. This runs on every
        // call, including calls after the data is built.
        barLayout.setVisibility(View.VISIBLE);
        barSwitchLayout.setVisibility(View.VISIBLE);
        lineChart.setVisibility(View.GONE);
        depositPieLayout.setVisibility(View.GONE);
        creditPieLayout.setVisibility(View.GONE);

        graphTitleView.setText(getString(R.string.graph_bar_chart_credit_debit));
    }

    /**
     * Styles a credit set. Colour 0 and value-text colour 0 are both transparent ARGB, so the bar
     * values are not visibly drawn. The later text size of 14 replaces the earlier 15, and
     * setColors in the show methods replaces the bar colour.
     */
    public final void styleCreditDataSet(BarDataSet barCreditDataSet) {
        barCreditDataSet.setColor(0);
        barCreditDataSet.setValueTextSize(15f);
        barCreditDataSet.setValueTextColor(0);
        barCreditDataSet.setValueTypeface(AppUtils.getAppTypeface(lastActivity));
        barCreditDataSet.setValueTextSize(14f);
        barCreditDataSet.setHighLightColor(Color.BLACK);
        barCreditDataSet.setBarShadowColor(ContextCompat.getColor(this, R.color.marker_shadow));
        barCreditDataSet.setBarSpace(0.1F);
    }

    /**
     * Same settings as styleCreditDataSet. Credit and debit bars differ only through the colour
     * arrays applied in the show methods.
     */
    public final void styleDebitDataSet(BarDataSet barDebitDataSet) {
        barDebitDataSet.setColor(0);
        barDebitDataSet.setValueTextSize(15f);
        barDebitDataSet.setValueTextColor(0);
        barDebitDataSet.setValueTypeface(AppUtils.getAppTypeface(lastActivity));
        barDebitDataSet.setValueTextSize(14f);
        barDebitDataSet.setHighLightColor(Color.BLACK);
        barDebitDataSet.setBarShadowColor(ContextCompat.getColor(this, R.color.marker_shadow));
        barDebitDataSet.setBarSpace(0.1F);
    }

    /**
     * Shared x-axis style for the three bar charts and the line chart. Labels are turned 270
     * degrees and sit below the chart, which leaves room for the two-line hour and line-chart
     * labels joined by "\n\r". The axis line gets transparent colour 0.
     */
    public final void styleXAxis(XAxis yourChartXAxis) {
        yourChartXAxis.setTypeface(AppUtils.getAppTypeface(lastActivity));
        yourChartXAxis.setTextSize(10F);
        yourChartXAxis.setTextColor(ContextCompat.getColor(this, R.color.graph_text_bottom_first));
        yourChartXAxis.setSecondTextColor(ContextCompat.getColor(this, R.color.graph_text_bottom_second));
        yourChartXAxis.setDrawLabels(true);
        yourChartXAxis.setSpaceBetweenLabels(0);
        yourChartXAxis.setLabelRotationAngle(270F);
        yourChartXAxis.setYOffset(Utils.convertDpToPixel(7F));
        yourChartXAxis.setPosition(XAxisPosition.BOTTOM);
        yourChartXAxis.setGridColor(ContextCompat.getColor(this, R.color.graph_matrix));
        yourChartXAxis.setAxisLineColor(0);
    }

    /**
     * Common pie setup, run once per pie on its first show. Values are shown as percentages, there
     * is no hole, slice labels and legend are off, and the activity is registered for slice taps,
     * which reach highlightPieSlice through onValueSelected.
     */
    public final void setupPieChart(PieChart yourPieChart) {

        yourPieChart.setUsePercentValues(true);
        yourPieChart.setDescription("");
        yourPieChart.setExtraLeftOffset(5);
        yourPieChart.setExtraTopOffset(10);
        yourPieChart.setExtraRightOffset(5);
        yourPieChart.setExtraBottomOffset(5);
        yourPieChart.setDragDecelerationFrictionCoef(0.95F);
        yourPieChart.setCenterTextTypeface(AppUtils.getAppTypeface(lastActivity));
        yourPieChart.setDrawCenterText(false);
        yourPieChart.setDrawHoleEnabled(false);
        yourPieChart.setHoleColorTransparent(true);
        yourPieChart.setTransparentCircleColor(Color.WHITE);
        yourPieChart.setTransparentCircleAlpha(110);
        yourPieChart.setHoleRadius(58f);
        yourPieChart.setTransparentCircleRadius(61f);
        // This later call overrides the earlier setDrawCenterText(false), so the final setting is
        // true.
        yourPieChart.setDrawCenterText(true);
        yourPieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        yourPieChart.setRotationEnabled(true);
        yourPieChart.setHighlightPerTapEnabled(true);
        yourPieChart.setOnChartValueSelectedListener(this);
        yourPieChart.setDrawSliceText(false);
        // This later call overrides the earlier setRotationEnabled(true), so touch rotation ends
        // up off. The pie turns only through setRotationAngle in this class.
        yourPieChart.setRotationEnabled(false);

        yourPieChart.getLegend().setEnabled(false);
    }

    /**
     * The credit pie groups debit invoices, because it is built with buildPieData(false). On the
     * first show it is set up, filled, cleared of any highlight and rotated so its first slice is
     * centred on 90 degrees. Later calls only switch layouts.
     */
    public final void showCreditPieChart() {

        if (creditPieLoaded == false) {
            setupPieChart(creditPieChart);
            PieData pieChartData = buildPieData(false);

            creditPieChart.setData(pieChartData);
            // A null highlight array clears any slice selection before the chart is first drawn.
            creditPieChart.highlightValues(null);
            creditPieChart.invalidate();

            float drawAngels = 0F;

            if (creditPieChart.getDrawAngles().length > 0)
                drawAngels = 90F - creditPieChart.getDrawAngles()[0] / 2;
            else
                drawAngels = 90F;

            creditPieChart.setRotationAngle(drawAngels);
            creditPieChart.e(EasingOption.EaseInOutQuad);

        }

        // Set after the build so later calls reuse the filled chart and its legend adapter.
        creditPieLoaded = true;

        // Hides every other chart area and the bar tabs and shows only the credit pie layout.
        lineChart.setVisibility(View.GONE);
        barLayout.setVisibility(View.GONE);
        barSwitchLayout.setVisibility(View.GONE);
        depositPieLayout.setVisibility(View.GONE);
        creditPieLayout.setVisibility(View.VISIBLE);

        graphTitleView.setText(getString(R.string.graph_pie_chart_credit));
    }

    /**
     * The deposit pie groups credit invoices, because it is built with buildPieData(true). It gets
     * the same first-show setup and rotation as the credit pie.
     */
    public final void showDepositPieChart() {

        if (depositPieLoaded == false) {
            setupPieChart(depositPieChart);

            PieData pieChartData = buildPieData(true);

            depositPieChart.setData(pieChartData);
            depositPieChart.invalidate();

            float drawAngels = 0F;

            // Same centring of slice 0 on 90 degrees as in showCreditPieChart.
            if (depositPieChart.getDrawAngles().length > 0)
                drawAngels = 90F - depositPieChart.getDrawAngles()[0] / 2;
            else
                drawAngels = 90F;

            depositPieChart.setRotationAngle(drawAngels);
            depositPieChart.e(EasingOption.EaseInOutQuad);

        }

        depositPieLoaded = true;

        // Hides every other chart area and the bar tabs and shows only the deposit pie layout.
        lineChart.setVisibility(View.GONE);
        barLayout.setVisibility(View.GONE);
        barSwitchLayout.setVisibility(View.GONE);
        depositPieLayout.setVisibility(View.VISIBLE);
        creditPieLayout.setVisibility(View.GONE);

        graphTitleView.setText(getString(R.string.graph_pie_chart_deposit));
    }

    /**
     * Shows only the day chart, moves the marker onto it and marks the daily tab as active. On the
     * first call it also fixes the window to 30 bars, applies the colour arrays, sets the data and
     * posts DepositGraphRunnable with code 4 after 300 ms. Any exception is dropped silently.
     */
    public final void showDayBarChart() {

        try {

            monthBarChart.setVisibility(View.GONE);
            dayBarChart.setVisibility(View.VISIBLE);
            hourBarChart.setVisibility(View.GONE);
            monthBarChart.setMarkerView(null);
            dayBarChart.setMarkerView(dayMarkerView);
            hourBarChart.setMarkerView(null);
            monthlyText.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            dailyText.setTextColor(ContextCompat.getColor(this, R.color.marker_debit_main));
            hourlyText.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            monthlyText.setEnabled(true);
            dailyText.setEnabled(false);
            hourlyText.setEnabled(true);

            if (dayBarShown == false) {

                // Equal minimum and maximum fix the window at 30 bars, replacing the 15 set in
                // setupBarChart.
                dayBarChart.setVisibleXRangeMinimum(30f);
                dayBarChart.setVisibleXRangeMaximum(30f);
                dayCreditDataSet.setColors(dayCreditColors);
                dayDebitDataSet.setColors(dayDebitColors);
                dayBarChart.setData(dayBarData);

                new Handler().postDelayed(new DepositGraphRunnable(this, 4), 300);

                dayBarShown = true;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Shows only the hour chart, the same way as showDayBarChart. On the first call the window is
     * fixed at 24 bars and DepositGraphRunnable is posted with code 0.
     */
    public final void showHourBarChart() {

        try {
            monthBarChart.setVisibility(View.GONE);
            dayBarChart.setVisibility(View.GONE);
            hourBarChart.setVisibility(View.VISIBLE);
            monthBarChart.setMarkerView(null);
            dayBarChart.setMarkerView(null);
            hourBarChart.setMarkerView(hourMarkerView);

            monthlyText.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            dailyText.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            hourlyText.setTextColor(ContextCompat.getColor(this, R.color.marker_debit_main));
            monthlyText.setEnabled(true);
            dailyText.setEnabled(true);
            hourlyText.setEnabled(false);

            if (hourBarShown == false) {

                // Equal limits fix the window at 24 bars.
                hourBarChart.setVisibleXRangeMinimum(24f);
                hourBarChart.setVisibleXRangeMaximum(24f);
                hourCreditDataSet.setColors(hourCreditColors);
                hourDebitDataSet.setColors(hourDebitColors);
                hourBarChart.setData(hourBarData);

                new Handler().postDelayed(new DepositGraphRunnable(this, 0), 300);

                hourBarShown = true;
            }

        } catch (Exception ex) {
        }

    }

    /**
     * Shows only the month chart, the same way as showDayBarChart. On the first call the window is
     * fixed at 12 bars and DepositGraphRunnable is posted with code 3.
     */
    public final void showMonthBarChart() {

        try {

            monthBarChart.setVisibility(View.VISIBLE);
            dayBarChart.setVisibility(View.GONE);
            hourBarChart.setVisibility(View.GONE);
            monthBarChart.setMarkerView(monthMarkerView);
            dayBarChart.setMarkerView(null);
            hourBarChart.setMarkerView(null);
            monthlyText.setTextColor(ContextCompat.getColor(this, R.color.marker_debit_main));
            dailyText.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            hourlyText.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            monthlyText.setEnabled(false);
            dailyText.setEnabled(true);
            hourlyText.setEnabled(true);

            if (monthBarShown == false) {

                // Equal limits fix the window at 12 bars.
                monthBarChart.setVisibleXRangeMinimum(12f);
                monthBarChart.setVisibleXRangeMaximum(12f);
                monthCreditDataSet.setColors(monthCreditColors);
                monthDebitDataSet.setColors(monthDebitColors);

                monthBarChart.setData(monthBarData);
                new Handler().postDelayed(new DepositGraphRunnable(this, 3), 300);
                monthBarShown = true;
            }

        } catch (Exception ex) {
        }

    }

    /**
     * On the first call, plots one point per invoice in row order 1 to size, valued by
     * getTotalAmount parsed as a float, with the invoice attached to the entry for the marker.
     * Every key from 1 to size must hold an invoice, since each one is read without a null check.
     * Later calls only switch layouts.
     */
    public final void showLineChart() {
        if (lineChartLoaded == false) {

            ArrayList labels = new ArrayList();
            ArrayList entries = new ArrayList();

            for (int i = 0; i < TelreVanListActivity2.invoiceTable.size(); i++) {
                Invoice inv = TelreVanListActivity2.invoiceTable.get(i + 1);

                entries.add(new Entry(Float.valueOf(inv.getTotalAmount()), i, inv));
                // Each axis label shows the date and the time on two lines, with the same "\n\r"
                // break as the hour bar labels.
                labels.add(inv.getOnlyDate() + "\n\r" + inv.getOnlyTime());
            }

            // The line, circles and value text all start with colour 0, which is transparent. set1
            // is then handed to the UiTaskRunnable posted at the end of this block.
            LineDataSet set1 = new LineDataSet(entries);
            set1.setColor(0);
            set1.setCircleColor(0);
            set1.setLineWidth(2F);
            set1.setCircleSize(Utils.convertDpToPixel(3f));
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(15f);
            set1.setValueTextColor(0);

            styleXAxis(lineChart.getXAxis());

            YAxis yAxis = lineChart.getAxisLeft();
            yAxis.setGridColor(ContextCompat.getColor(this, R.color.graph_matrix));
            yAxis.setTypeface(AppUtils.getAppTypeface(lastActivity));
            // The left axis gets the same grid, font, zero start and transparent axis line as the
            // bar charts. The right axis and the legend are turned off.
            yAxis.setStartAtZero(true);
            yAxis.setAxisLineColor(0);
            yAxis.setTextColor(ContextCompat.getColor(this, R.color.graph_text_left));

            lineChart.getAxisRight().setEnabled(false);

            lineChart.getLegend().setEnabled(false);

            LineData data = new LineData(labels, set1);

            lineMarkerView = new InvoiceMarkerView(this, R.layout.custom_marker_view_line);
            // The line chart takes touches farther from a point than the bar charts do, 110
            // against 25 vertically, and it allows double-tap zoom, which the bar charts turn off.
            lineChart.setMaxDistanceForYHighLight(110F);
            lineChart.setAccurateForXHighLight(0.35f);
            lineChart.setDoubleTapToZoomEnabled(true);
            lineChart.setDragEnabled(true);
            lineChart.setDescription("");
            lineChart.setData(data);
            lineChart.setAutoScaleMinMaxEnabled(true);
            lineChart.setMarkerView(lineMarkerView);
            // Set after setData, giving an upper limit of 15 points per screen while dragging
            // still reaches the rest.
            lineChart.setVisibleXRangeMaximum(15f);
            lineChart.setDrawGridBackground(false);

            lineChart.setScaleYEnabled(false);
            // The line chart's own UiTaskRunnable, built with code 3, this activity and set1, is
            // posted 300 ms later.
            new Handler().postDelayed(new UiTaskRunnable(3, this, set1), 300);
        }

        lineChartLoaded = true;

        // Shows only the line chart; the bar area, its tabs and both pies are hidden.
        lineChart.setVisibility(View.VISIBLE);
        barLayout.setVisibility(View.GONE);
        barSwitchLayout.setVisibility(View.GONE);
        depositPieLayout.setVisibility(View.GONE);
        creditPieLayout.setVisibility(View.GONE);

        graphTitleView.setText(getString(R.string.graph_line_chart_balance));
    }

    /**
     * Hides the share and the three switch images, hands invoiceParentLayout to AppUtils.shareView
     * under a name of the form Share<uuid>.png, then shows them again. The exit image is not
     * hidden. The random UUID gives each shared file a new name.
     */
    public final void shareGraph() {
        // hide the buttons while the view is captured
        shareImage.setVisibility(View.GONE);
        switchPieCreditImage.setVisibility(View.GONE);
        switchBarImage.setVisibility(View.GONE);
        switchLineImage.setVisibility(View.GONE);

        AppUtils.shareView(invoiceParentLayout, "Share" + UUID.randomUUID().toString() + ".png");

        shareImage.setVisibility(View.VISIBLE);
        switchPieCreditImage.setVisibility(View.VISIBLE);
        switchBarImage.setVisibility(View.VISIBLE);
        switchLineImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {

        // The clicked view is matched by reference against the bound images. The line and bar
        // images set graphType to 1 or 2 and call updateGraphSwitch.
        if (v == switchLineImage) {
            graphType = 1;
            updateGraphSwitch();
        } else if (v == switchBarImage) {
            graphType = 2;
            updateGraphSwitch();
        } else if (v == switchPieCreditImage) {
            // The pie image always opens the credit pie: the credit radio button is checked and
            // graphType becomes 4 before the switch.
            creditRadioButton.setChecked(true);
            graphType = 4;
            updateGraphSwitch();
        } else if (v == exitImage) {
            // The click animation starts and finish is called right away.
            exitImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
            this.finish();
        } else if (v == shareImage) {
            shareImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));

            try {

                // For a pie, the visible legend's adapter is switched to showing percentages
                // first. notifyDataSetChanged only requests a redraw, so the rest of the work is
                // handed to a DepositGraphRunnable with code 1, posted 100 ms later, instead of
                // calling shareGraph here. Other chart types call shareGraph at once.
                if (graphType == 3 || graphType == 4) {
                    //Deposit
                    if (graphType == 3) {
                        depositLegendAdapter.showPercent = true;
                        depositLegendAdapter.notifyDataSetChanged();
                    }
                    //Credit
                    if (graphType == 4) {
                        creditLegendAdapter.showPercent = true;
                        creditLegendAdapter.notifyDataSetChanged();
                    }

                    new Handler().postDelayed(new DepositGraphRunnable(this, 1), 100);
                } else {
                    shareGraph();
                }

            } catch (Exception ex) {
                // Any exception from the share path, such as a legend adapter not yet built, is
                // dropped.
                ex.getMessage();
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key triggers cleanup of Temporary .png files. Every key, back included,
        // then goes on to the base handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                FileCacheManager.getInstance(this).deleteFilesWithExtension(StorageScope.Temporary, "png");
                break;

            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Marks legend row index, refreshes the slice label from the adapter and turns the pie so the
     * chosen slice is centred on 90 degrees. index -1 clears the selection and leaves the rotation
     * unchanged. Example: draw angles 120, 90, 150 and index 2 give angel 210 and a rotation of 90
     * − 210 − 75 = −195, so the slice spans 15 to 165 degrees. index must be below the number of
     * slices.
     */
    public final void highlightPieSlice(int index, boolean isDeposit) {

        float angel = 0;

        if (isDeposit) {

            depositLegendAdapter.selectedIndex = index;
            depositLegendAdapter.notifyDataSetChanged();
            depositPieText.setText(depositLegendAdapter.buildLabel());

            // The angles of all slices before index are summed to find where the chosen slice
            // starts.
            if (index > -1) {
                for (int i = 0; i < index; i++)
                    angel += depositPieChart.getDrawAngles()[i];

                float drawAngels = 90F - angel - depositPieChart.getDrawAngles()[index] / 2;
                depositPieChart.setRotationAngle(drawAngels);
            }

        } else {
            creditLegendAdapter.selectedIndex = index;
            creditLegendAdapter.notifyDataSetChanged();
            creditPieText.setText(creditLegendAdapter.buildLabel());

            if (index > -1) {
                for (int i = 0; i < index; i++)
                    angel += creditPieChart.getDrawAngles()[i];

                float drawAngels = 90F - angel - creditPieChart.getDrawAngles()[index] / 2;
                creditPieChart.setRotationAngle(drawAngels);
            }
        }
    }

    /**
     * Groups invoices into labelled buckets by description prefix, sums them, drops buckets that
     * are not above zero, and returns PieData whose entries are renumbered 0 to n−1 over the kept
     * buckets. It also replaces the matching legend adapter with one holding the kept buckets and
     * their percentages. isDeposit true sums credit invoices into 14 groups; false sums debit
     * invoices into 13 groups. Group 0 takes anything no prefix matches.
     */
    public final PieData buildPieData(boolean isDeposit) {
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<PercentItem> percItems = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // Sum the amounts of each group
        double sum = 0;
        if (isDeposit) {
            int i = 0;
            // List position equals the PercentItem index and the colour slot, so percItems.get(k)
            // below is group k.
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_deposit_group_00), 0.00, pieColors[0]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_deposit_group_01), 0.00, pieColors[1]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_deposit_group_02), 0.00, pieColors[2]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_deposit_group_03), 0.00, pieColors[3]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_deposit_group_04), 0.00, pieColors[4]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_deposit_group_05), 0.00, pieColors[5]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_deposit_group_06), 0.00, pieColors[6]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_deposit_group_07), 0.00, pieColors[7]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_deposit_group_08), 0.00, pieColors[8]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_deposit_group_09), 0.00, pieColors[9]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_deposit_group_10), 0.00, pieColors[10]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_deposit_group_11), 0.00, pieColors[11]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_deposit_group_12), 0.00, pieColors[12]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_deposit_group_13), 0.00, pieColors[13]));

            // Every key from 1 to size must hold an invoice. The prefix tests run in group order
            // and the first match wins: an invoice whose description fits both group 2's and group
            // 5's prefix counts only in group 2.
            for (int idx = 0; idx < TelreVanListActivity2.invoiceTable.size(); idx++) {
                Invoice invoice = TelreVanListActivity2.invoiceTable.get(idx + 1);

                // Only credit invoices feed the deposit pie.
                if (!invoice.isCredit()) continue;

                if (invoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_01_pattern_0))) {
                    // Deposit amounts are parsed with Double.valueOf, so fractional amount strings
                    // are accepted here.
                    percItems.get(1).value += Double.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_02_pattern_0))) {
                    percItems.get(2).value += Double.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_03_pattern_0))) {
                    percItems.get(3).value += Double.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_04_pattern_0))) {
                    percItems.get(4).value += Double.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_05_pattern_0))) {
                    percItems.get(5).value += Double.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_06_pattern_0))) {
                    percItems.get(6).value += Double.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_07_pattern_0))) {
                    percItems.get(7).value += Double.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_08_pattern_0))) {
                    percItems.get(8).value += Double.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_09_pattern_0))) {
                    percItems.get(9).value += Double.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_10_pattern_0))) {
                    percItems.get(10).value += Double.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_11_pattern_0))) {
                    percItems.get(11).value += Double.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_12_pattern_0))) {
                    percItems.get(12).value += Double.valueOf(invoice.getAmount());
                } else
                    percItems.get(0).value += Double.valueOf(invoice.getAmount());

                sum += Double.valueOf(invoice.getAmount());
            }

        } else {
            int i = 0;
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_credit_group_00), 0.00, pieColors[0]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_credit_group_01), 0.00, pieColors[1]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_credit_group_02), 0.00, pieColors[2]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_credit_group_03), 0.00, pieColors[3]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_credit_group_04), 0.00, pieColors[4]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_credit_group_05), 0.00, pieColors[5]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_credit_group_06), 0.00, pieColors[6]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_credit_group_07), 0.00, pieColors[7]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_credit_group_08), 0.00, pieColors[8]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_credit_group_09), 0.00, pieColors[9]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_credit_group_10), 0.00, pieColors[10]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_credit_group_11), 0.00, pieColors[11]));
            percItems.add(new PercentItem(i++, getString(R.string.graph_pie_credit_group_12), 0.00, pieColors[12]));

            for (int idx = 0; idx < TelreVanListActivity2.invoiceTable.size(); idx++) {
                Invoice invoice = TelreVanListActivity2.invoiceTable.get(idx + 1);

                // Only debit invoices feed the credit pie.
                if (invoice.isCredit()) continue;

                // Groups 1 and 7 each accept any of three prefixes. The other groups accept one.
                if (invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_01_pattern_0)) || invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_01_pattern_1)) || invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_01_pattern_2))) {
                    // Credit-pie amounts go through Long.valueOf, so they must be whole-number
                    // strings, unlike the Double parsing in the deposit branch.
                    percItems.get(1).value += Long.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_02_pattern_0))) {
                    percItems.get(2).value += Long.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_03_pattern_0))) {
                    percItems.get(3).value += Long.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_04_pattern_0))) {
                    percItems.get(4).value += Long.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_05_pattern_0))) {
                    percItems.get(5).value += Long.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_06_pattern_0))) {
                    percItems.get(6).value += Long.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_07_pattern_0)) || invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_07_pattern_1)) || invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_07_pattern_2))) {
                    percItems.get(7).value += Long.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_08_pattern_0))) {
                    percItems.get(8).value += Long.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_09_pattern_0))) {
                    percItems.get(9).value += Long.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_10_pattern_0))) {
                    percItems.get(10).value += Long.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_11_pattern_0))) {
                    percItems.get(11).value += Long.valueOf(invoice.getAmount());
                } else if (invoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_12_pattern_0))) {
                    percItems.get(12).value += Long.valueOf(invoice.getAmount());
                }
                // the part after "_" starts with the first pattern of group 1
                else if (invoice.getDescription().contains("_") && invoice.getDescription().length() > invoice.getDescription().indexOf("_") + 1 && invoice.getDescription().substring(invoice.getDescription().indexOf("_") + 1).startsWith(getString(R.string.graph_pie_credit_group_01_pattern_0))) {
                    // Reached only when no direct prefix matched. The length check guarantees text
                    // after the first underscore, and that text is tested against group 1's first
                    // prefix: for "AB_XY", "XY" is tested.
                    percItems.get(1).value += Long.valueOf(invoice.getAmount());
                } else
                    percItems.get(0).value += Long.valueOf(invoice.getAmount());

                // Same whole-number parsing as the group sums, so sum matches their total.
                sum += Long.valueOf(invoice.getAmount());
            }
        }

        if (isDeposit) {

            // A fresh adapter with an empty list is made on each build and filled below, so each
            // call rebuilds the legend for that pie.
            depositLegendAdapter = new PercentageAdapter(new ArrayList<PercentItem>(), this, R.layout.view_pie_legand);
        } else {

            creditLegendAdapter = new PercentageAdapter(new ArrayList<PercentItem>(), this, R.layout.view_pie_legand);
        }

        ArrayList<PercentItem> legends = new ArrayList<PercentItem>();

        // Only groups with a positive amount are drawn
        int i = 0;
        // i counts only kept groups, so entry x indices, labels, colours and legend positions all
        // run 0 to n−1 together. Example: group values 0, 300, 0, 100 with sum 400 keep groups 1
        // and 3 as indices 0 and 1, with percents 75 and 25. When every amount is zero no group is
        // kept, so the division is never reached.
        for (int j = 0; j < percItems.size(); j++) {
            if (percItems.get(j).value > 0) {
                labels.add(percItems.get(j).label);
                entries.add(new Entry((float) percItems.get(j).value, i));
                colors.add(percItems.get(j).color);

                legends.add(new PercentItem(i, percItems.get(j).label, percItems.get(j).value, percItems.get(j).color));
                legends.get(i).percent = (float) percItems.get(j).value / (float) sum * 100;
                i++;
            }
        }

        if (isDeposit) {

            // The new adapter's list is filled before it is attached, so the list shows the kept
            // groups as soon as setAdapter runs.
            depositLegendAdapter.items.clear();
            depositLegendAdapter.items.addAll(legends);

            depositLegendList.setAdapter(depositLegendAdapter);
        } else {

            creditLegendAdapter.items.clear();
            creditLegendAdapter.items.addAll(legends);

            creditLegendList.setAdapter(creditLegendAdapter);
        }

        // Build pie data
        PieDataSet pieDataSet = new PieDataSet(entries);
        // No gap between slices. A tapped slice moves out by 5 dp, and each slice takes its colour
        // from the kept-group colour list in entry order.
        pieDataSet.setSliceSpace(0F);
        pieDataSet.setSelectionShift(Utils.convertDpToPixel(5F));
        pieDataSet.setHighlightEnabled(true);
        pieDataSet.setColors(colors);

        PieData chartData = new PieData(labels, pieDataSet);

        // One formatter, using pattern ###.## and the number 19, is assigned straight to the
        // valueFormatter field of every data set in the pie.
        DecimalValueFormatter valueFormatter = new DecimalValueFormatter(new DecimalFormat("###.##"), 19);
        for (DataSet dataSet : chartData.getDataSets()) {
            dataSet.valueFormatter = valueFormatter;
        }

        for (DataSet dataSet : chartData.getDataSets()) {
            // Slice values are drawn in white at 11 units over the slice colours. The later
            // typeface loop applies the app font.
            dataSet.setValueTextSize(11F);
        }

        for (DataSet dataSet : chartData.getDataSets()) {
            dataSet.setValueTextColor(Color.WHITE);
        }

        // Set typeface
        Typeface face = AppUtils.getAppTypeface(BaseActivity.lastActivity);

        for (DataSet dataSet : chartData.getDataSets()) {
            dataSet.setValueTypeface(face);
        }

        return chartData;
    }

    @Override
    public final boolean checkSessionNull() {
        return false;
    }

    @Override
    public final void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

        // Only the pie charts register this listener in this class. The entry's x index is the
        // compacted slice index from buildPieData, which matches the legend position and the
        // draw-angle index. Whichever pie layout is visible decides which pie and legend are
        // updated; the credit pie is checked first.
        if (e != null) {
            int index = e.getXIndex();

            if (creditPieLayout.getVisibility() == View.VISIBLE)
                highlightPieSlice(index, false);
            else if (depositPieLayout.getVisibility() == View.VISIBLE)
                highlightPieSlice(index, true);
        }
    }

    @Override
    public final void onNothingSelected() {

        // Passing -1 clears the legend selection and label of the visible pie and leaves its
        // rotation as it is.
        if (creditPieLayout.getVisibility() == View.VISIBLE)
            highlightPieSlice(-1, false);
        else if (depositPieLayout.getVisibility() == View.VISIBLE)
            highlightPieSlice(-1, true);
    }
}
