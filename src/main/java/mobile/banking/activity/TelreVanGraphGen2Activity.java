/*
 * Draws charts of the invoices in TelreVanListActivityGen2.invoices for the deposit in
 * TelreVanListActivityGen2.selectedDeposit: a line of each invoice's total amount, credit and
 * debit bars summed per month, day and hour, and two pie charts that group amounts by description
 * prefix. graphType picks the chart (1 line, 2 bars, 3 and 4 the two pies), and onClick and the
 * radio group change it. showSelectedGraph then calls a show method that builds its chart on first
 * successful use, sets a ready flag and afterwards only swaps visibility. A pie tap goes through
 * onValueSelected to updatePieSelection, which relies on buildPieData giving legend rows the same
 * indexes as the slices. initForm binds the views and reads graph_type; setupForm then binds
 * graphTypeGroup and creditRadio and posts a delayed DepositGraphRefreshRunnable.
 */
package mobile.banking.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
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
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import crypto.aes.DecimalValueFormatter;
import app.ui2.ChartMarkerView;
import app.ui2.InvoiceMarkerView;
import app.banking.model.PercentItem;
import app.di3.FileCacheManager;

import mob.banking.android.R;

import mobile.banking.adapter.PercentageAdapter;
import mobile.banking.enums.StorageScope;
import mobile.banking.session.ChartPeriod;
import mobile.banking.session.Invoice;
import mobile.banking.session.SessionToken;
import mobile.banking.util.AppUtils;
import mobile.banking.view.SegmentedRadioGroup;

/**
 * Registered as the value-selected listener of both pie charts in stylePieChart, so slice taps on
 * either pie arrive at onValueSelected and onNothingSelected.
 */
public class TelreVanGraphGen2Activity extends BaseActivity implements OnChartValueSelectedListener {

    /**
     * The value 0 matches none of the branches in showSelectedGraph, which handles only 1 to 4, so
     * a graphType of 0 selects no chart.
     */
    public static final int INITIAL_GRAPH_TYPE = 0;
    /**
     * Filled with 25 colors in initForm. buildPieData reads slots 0 to 13 for the deposit pie and
     * 0 to 12 for the credit pie, so the slot index is also the group index.
     */
    public final int[] pieColors = new int[25];
    /**
     * Raw maps from a period key string to a Long sum: credit maps hold positive totals and debit
     * maps hold negated totals. prepareBarCharts only aggregates while monthlyCredit is null, so
     * setting it back to null forces a rebuild.
     */
    public HashMap monthlyCredit = null, monthlyDebit = null, dailyCredit = null, dailyDebit = null, hourlyCredit = null, hourlyDebit = null;
    /**
     * Keys in the order they were generated, which is the order of the x indexes of the bars and
     * of their axis labels.
     */
    public ArrayList monthKeys = null, dayKeys = null, hourKeys = null;
    /**
     * One color per key, filled in prepareBarCharts and applied to the data sets only when
     * showMonthBar, showDayBar or showHourBar first binds a chart.
     */
    public int monthCreditColors[], monthDebitColors[], dayCreditColors[], dayDebitColors[], hourCreditColors[], hourDebitColors[];
    public BarData monthBarData, dayBarData, hourBarData;
    public BarDataSet monthCreditSet, monthDebitSet, dayCreditSet, dayDebitSet, hourCreditSet, hourDebitSet;
    /**
     * latestInvoice is the invoice with the greatest getRow(); earliestInvoice is the first one
     * found with getRow() == 1, or latestInvoice when no row 1 exists.
     */
    public Invoice latestInvoice = null, earliestInvoice = null;
    public LinearLayout invoiceParentLayout;
    public TextView titleText;
    public int graphType;
    /**
     * Each flag guards one build step; when an exception stops a build before its flag is set, the
     * next call builds again.
     */
    public boolean barChartsReady = false, monthBarReady = false, dayBarReady = false, hourBarReady = false, lineChartReady = false, depositPieReady = false, creditPieReady = false;

    public ChartMarkerView monthMarker, dayMarker, hourMarker;
    public InvoiceMarkerView lineMarker;

    public BarChart monthChart, dayChart, hourChart;

    public LineChart lineChart;

    public PieChart depositPieChart, creditPieChart;

    public View barLayout;

    public LinearLayout depositPieLayout, creditPieLayout, barContainer;

    public ListView depositLegendList, creditLegendList;

    public PercentageAdapter depositLegendAdapter, creditLegendAdapter;

    public TextView monthlyText, dailyText, hourlyText, depositPieTitle, creditPieTitle;

    public ImageView exitImage, shareImage, barSwitchImage, lineSwitchImage, pieCreditSwitchImage;

    /**
     * One listener instance, created with code 8, serves all three period tabs (monthly, daily,
     * hourly).
     */
    public final ActionClickListener2 periodTabListener = new ActionClickListener2(this, 8);

    /**
     * Assigned in setupForm, not initForm, so showSelectedGraph needs setupForm to have run before
     * it touches this group.
     */
    public SegmentedRadioGroup graphTypeGroup;

    /**
     * Also assigned in setupForm; the pie switch branch of onClick checks it and needs that
     * assignment first.
     */
    public RadioButton creditRadio;

    /**
     * Marks the legend row at index, refreshes the pie's title from the adapter, and turns the pie
     * so the chosen slice's centre lands at the 90-degree position. index must be a legend index
     * from buildPieData, and with -1 only the legend and title change.
     */
    public final void updatePieSelection(int index, boolean isDeposit) {
        float angle = 0;
        if (isDeposit) {
            depositLegendAdapter.selectedIndex = index;
            depositLegendAdapter.notifyDataSetChanged();
            depositPieTitle.setText(depositLegendAdapter.buildLabel());
            // A negative index means nothing selected, so the pie keeps its current rotation.
            if (index > -1) {
                for (int j = 0; j < index; j++)
                    angle += depositPieChart.getDrawAngles()[j];
                // The angles of all slices before the chosen one are summed, then half of its own
                // angle is added. With draw angles 120, 90, 150 and index 1: 90 - 120 - 45 = -75,
                // and the slice then runs from 45 to 135, centred on 90.
                angle = 90 - angle - depositPieChart.getDrawAngles()[index] / 2;
                depositPieChart.setRotationAngle(angle);
            }
        } else {
            creditLegendAdapter.selectedIndex = index;
            creditLegendAdapter.notifyDataSetChanged();
            creditPieTitle.setText(creditLegendAdapter.buildLabel());
            if (index > -1) {
                for (int j = 0; j < index; j++)
                    angle += creditPieChart.getDrawAngles()[j];
                angle = 90 - angle - creditPieChart.getDrawAngles()[index] / 2;
                creditPieChart.setRotationAngle(angle);
            }
        }
    }

    /**
     * Sums invoice amounts into fixed groups, keeps only groups with a positive sum, and fills
     * both the pie entries and a new legend adapter from that same filtered list. It replaces
     * depositLegendAdapter or creditLegendAdapter, so callers must not hold the old adapter.
     */
    public final PieData buildPieData(boolean isDeposit) {

        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Integer> colorValues = new ArrayList<>();
        ArrayList<PercentItem> items = new ArrayList<>();

        double totalAmount = 0;

        // The deposit pie counts only invoices whose isCredit() is true, parsed with
        // Double.parseDouble; the credit pie below counts those with isCredit() false, parsed with
        // Long.parseLong.
        if (isDeposit) {
            items.add(new PercentItem(0, getString(R.string.graph_pie_deposit_group_00), 0, pieColors[0]));
            items.add(new PercentItem(1, getString(R.string.graph_pie_deposit_group_01), 0, pieColors[1]));
            items.add(new PercentItem(2, getString(R.string.graph_pie_deposit_group_02), 0, pieColors[2]));
            items.add(new PercentItem(3, getString(R.string.graph_pie_deposit_group_03), 0, pieColors[3]));
            items.add(new PercentItem(4, getString(R.string.graph_pie_deposit_group_04), 0, pieColors[4]));
            items.add(new PercentItem(5, getString(R.string.graph_pie_deposit_group_05), 0, pieColors[5]));
            items.add(new PercentItem(6, getString(R.string.graph_pie_deposit_group_06), 0, pieColors[6]));
            items.add(new PercentItem(7, getString(R.string.graph_pie_deposit_group_07), 0, pieColors[7]));
            items.add(new PercentItem(8, getString(R.string.graph_pie_deposit_group_08), 0, pieColors[8]));
            items.add(new PercentItem(9, getString(R.string.graph_pie_deposit_group_09), 0, pieColors[9]));
            items.add(new PercentItem(10, getString(R.string.graph_pie_deposit_group_10), 0, pieColors[10]));
            items.add(new PercentItem(11, getString(R.string.graph_pie_deposit_group_11), 0, pieColors[11]));
            items.add(new PercentItem(12, getString(R.string.graph_pie_deposit_group_12), 0, pieColors[12]));
            items.add(new PercentItem(13, getString(R.string.graph_pie_deposit_group_13), 0, pieColors[13]));
            // Reads entries at i + 1 for i from 0 to size() - 1 and skips null ones; a failing
            // parse throws out of this method and no adapter is replaced.
            for (int i = 0; i < TelreVanListActivityGen2.invoices.size(); i++) {
                Invoice inv = (Invoice) TelreVanListActivityGen2.invoices.get(i + 1);
                if (inv != null && inv.isCredit()) {
                    // The else-if chain gives each invoice to the first group whose prefix matches
                    // its description, and group 0 takes any invoice no prefix matches.
                    if (inv.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_01_pattern_0)))
                        items.get(1).value += Double.parseDouble(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_02_pattern_0)))
                        items.get(2).value += Double.parseDouble(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_03_pattern_0)))
                        items.get(3).value += Double.parseDouble(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_04_pattern_0)))
                        items.get(4).value += Double.parseDouble(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_05_pattern_0)))
                        items.get(5).value += Double.parseDouble(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_06_pattern_0)))
                        items.get(6).value += Double.parseDouble(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_07_pattern_0)))
                        items.get(7).value += Double.parseDouble(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_08_pattern_0)))
                        items.get(8).value += Double.parseDouble(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_09_pattern_0)))
                        items.get(9).value += Double.parseDouble(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_10_pattern_0)))
                        items.get(10).value += Double.parseDouble(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_11_pattern_0)))
                        items.get(11).value += Double.parseDouble(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_12_pattern_0)))
                        items.get(12).value += Double.parseDouble(inv.getAmount());
                    else
                        items.get(0).value += Double.parseDouble(inv.getAmount());
                    // Every counted invoice is added to the total whatever its group, so the
                    // percentages of all groups sum to 100.
                    totalAmount += Double.parseDouble(inv.getAmount());
                }
            }
        } else {
            // Amounts here go through Long.parseLong, so a credit-pie amount written with a
            // decimal point throws NumberFormatException.
            items.add(new PercentItem(0, getString(R.string.graph_pie_credit_group_00), 0, pieColors[0]));
            items.add(new PercentItem(1, getString(R.string.graph_pie_credit_group_01), 0, pieColors[1]));
            items.add(new PercentItem(2, getString(R.string.graph_pie_credit_group_02), 0, pieColors[2]));
            items.add(new PercentItem(3, getString(R.string.graph_pie_credit_group_03), 0, pieColors[3]));
            items.add(new PercentItem(4, getString(R.string.graph_pie_credit_group_04), 0, pieColors[4]));
            items.add(new PercentItem(5, getString(R.string.graph_pie_credit_group_05), 0, pieColors[5]));
            items.add(new PercentItem(6, getString(R.string.graph_pie_credit_group_06), 0, pieColors[6]));
            items.add(new PercentItem(7, getString(R.string.graph_pie_credit_group_07), 0, pieColors[7]));
            items.add(new PercentItem(8, getString(R.string.graph_pie_credit_group_08), 0, pieColors[8]));
            items.add(new PercentItem(9, getString(R.string.graph_pie_credit_group_09), 0, pieColors[9]));
            items.add(new PercentItem(10, getString(R.string.graph_pie_credit_group_10), 0, pieColors[10]));
            items.add(new PercentItem(11, getString(R.string.graph_pie_credit_group_11), 0, pieColors[11]));
            items.add(new PercentItem(12, getString(R.string.graph_pie_credit_group_12), 0, pieColors[12]));
            for (int i = 0; i < TelreVanListActivityGen2.invoices.size(); i++) {
                Invoice inv = (Invoice) TelreVanListActivityGen2.invoices.get(i + 1);
                if (inv != null && (!inv.isCredit())) {
                    // Groups 1 and 7 accept any of three prefixes; the first of them that matches
                    // settles the group.
                    if (inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_01_pattern_0)) ||
                            inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_01_pattern_1)) ||
                            inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_01_pattern_2)))
                        items.get(1).value += Long.parseLong(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_02_pattern_0)))
                        items.get(2).value += Long.parseLong(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_03_pattern_0)))
                        items.get(3).value += Long.parseLong(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_04_pattern_0)))
                        items.get(4).value += Long.parseLong(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_05_pattern_0)))
                        items.get(5).value += Long.parseLong(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_06_pattern_0)))
                        items.get(6).value += Long.parseLong(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_07_pattern_0)) ||
                            inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_07_pattern_1)) ||
                            inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_07_pattern_2)))
                        items.get(7).value += Long.parseLong(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_08_pattern_0)))
                        items.get(8).value += Long.parseLong(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_09_pattern_0)))
                        items.get(9).value += Long.parseLong(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_10_pattern_0)))
                        items.get(10).value += Long.parseLong(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_11_pattern_0)))
                        items.get(11).value += Long.parseLong(inv.getAmount());
                    else if (inv.getDescription().startsWith(getString(R.string.graph_pie_credit_group_12_pattern_0)))
                        items.get(12).value += Long.parseLong(inv.getAmount());
                    else {
                        // Fallback for descriptions no prefix matched: if the text after the first
                        // underscore starts with the group 1 prefix, the invoice still goes to
                        // group 1. The length check requires at least one character after that
                        // underscore.
                        if (inv.getDescription().contains("_") && inv.getDescription().length() > inv.getDescription().indexOf("_") + 1 && inv.getDescription().substring(inv.getDescription().indexOf("_") + 1).startsWith(getString(R.string.graph_pie_credit_group_01_pattern_0)))
                            items.get(1).value += Long.parseLong(inv.getAmount());
                        else
                            items.get(0).value += Long.parseLong(inv.getAmount());
                    }
                    totalAmount += Long.parseLong(inv.getAmount());
                }
            }
        }
        // A fresh adapter per call, so the legend always matches the data built in this call.
        if (isDeposit)
            depositLegendAdapter = new PercentageAdapter(new ArrayList<PercentItem>(), this, R.layout.view_pie_legand);
        else
            creditLegendAdapter = new PercentageAdapter(new ArrayList<PercentItem>(), this, R.layout.view_pie_legand);
        // realTotal is the compacted index, counted only over groups that are kept.
        int realTotal = 0;
        ArrayList<PercentItem> realItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Empty groups are dropped, so the slice x index and the legend row index both equal
            // realTotal. For sums 0, 300, 0, 100 in groups 0 to 3, group 1 becomes slice 0 and
            // group 3 becomes slice 1, which onValueSelected depends on.
            if (items.get(i).value > 0) {
                xVals.add(items.get(i).label);
                yVals.add(new Entry((float) items.get(i).value, realTotal));
                colorValues.add(items.get(i).color);
                realItems.add(new PercentItem(realTotal, items.get(i).label, items.get(i).value, items.get(i).color));
                // Percent of the pie total: with a total of 400, a group of 300 gets 75 and a
                // group of 100 gets 25. The division runs only for positive values, so a zero
                // total never reaches it here.
                realItems.get(realTotal).percent = (float) items.get(i).value / (float) totalAmount * 100;
                realTotal++;
            }
        }
        // The adapter's items list is filled from realItems before it is set on the list view, so
        // the first layout already shows the rows.
        if (isDeposit) {
            depositLegendAdapter.items.clear();
            depositLegendAdapter.items.addAll(realItems);
            depositLegendList.setAdapter(depositLegendAdapter);
        } else {
            creditLegendAdapter.items.clear();
            creditLegendAdapter.items.addAll(realItems);
            creditLegendList.setAdapter(creditLegendAdapter);
        }

        // A slice shifts out by 5 dp when highlighted, and the colors come from colorValues, which
        // matches yVals item for item.
        PieDataSet dataSet = new PieDataSet(yVals);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(Utils.convertDpToPixel(5f));
        dataSet.setHighlightEnabled(true);
        dataSet.setColors(colorValues);

        PieData data = new PieData(xVals, dataSet);

        // One formatter with pattern ###.## is shared by every data set, so values show at most
        // two decimals.
        DecimalValueFormatter vf = new DecimalValueFormatter(new DecimalFormat("###.##"), 19);
        for (Object set : data.getDataSets())
            ((DataSet) set).valueFormatter = vf;

        for (Object set : data.getDataSets())
            ((DataSet) set).setValueTextSize(11f);

        for (Object set : data.getDataSets())
            ((DataSet) set).setValueTextColor(Color.WHITE);

        // The same app typeface is used for slice values as for the axes of the other charts.
        Typeface iranSansBold = AppUtils.getAppTypeface(lastActivity);
        for (Object dataSet2 : data.getDataSets())
            ((DataSet) dataSet2).setValueTypeface(iranSansBold);

        return data;
    }

    /**
     * Shows the radio group only for the two pie types, then marks the chosen switch image and
     * calls the matching show method. Any exception, including one from a first build, is caught
     * and dropped, and the failed chart's ready flag stays false.
     */
    public final void showSelectedGraph() {
        try {
            // The pie types swap the title text out for the radio group that picks between the two
            // pies.
            if (graphType == 3 || graphType == 4) {
                graphTypeGroup.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
            } else {
                graphTypeGroup.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
            }
            // All three switch images go back to the default color first, so only the chosen one
            // stays pressed. Both pie types mark the same pie image.
            lineSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphDefault));
            barSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphDefault));
            pieCreditSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphDefault));
            if (graphType == 1) {
                lineSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                showLineChart();
            } else if (graphType == 2) {
                barSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                prepareBarCharts();
            } else if (graphType == 3) {
                pieCreditSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                showDepositPie();
            } else if (graphType == 4) {
                pieCreditSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                showCreditPie();
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Shared setup for the month, day and hour bar charts: left axis only, starting at zero, no
     * legend, and horizontal drag without vertical scaling.
     */
    public final void styleBarChart(BarChart chart) {
        XAxis xAxis = chart.getXAxis();
        styleXAxis(xAxis);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setGridColor(ContextCompat.getColor(this, R.color.graph_matrix));
        leftAxis.setTypeface(AppUtils.getAppTypeface(lastActivity));
        // Starting at zero keeps the zero line on the axis, so positive credit bars and negative
        // debit bars sit on either side of it.
        leftAxis.setStartAtZero(true);
        leftAxis.setAxisLineColor(0);
        leftAxis.setTextColor(ContextCompat.getColor(this, R.color.graph_text_left));

        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setMaxDistanceForYHighLight(25.0f);
        chart.setAccurateForXHighLight(0.2f);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragEnabled(true);
        chart.setDescription("");
        chart.setAutoScaleMinMaxEnabled(true);
        // This window of 15 is later replaced by the fixed windows of 12, 30 and 24 set in the
        // show methods.
        chart.setVisibleXRangeMaximum(15);
        chart.setDrawGridBackground(false);
        chart.setScaleYEnabled(false);
    }

    /**
     * Builds all three bar charts in one pass: it creates an empty key for every month, day and
     * hour between the two boundary invoices, sums each invoice into its keys, and then turns the
     * sums into bar entries. Once barChartsReady is set, later calls only swap visibility and the
     * title.
     */
    public final void prepareBarCharts() {
        if (!barChartsReady) {
            try {
                // The aggregation runs only while the maps are null. If it fails part-way, the
                // maps are dropped and nothing is built, so a later call aggregates again.
                if (monthlyCredit == null) {
                    monthlyCredit = new HashMap<>();
                    monthlyDebit = new HashMap<>();
                    dailyCredit = new HashMap<>();
                    dailyDebit = new HashMap<>();
                    hourlyCredit = new HashMap<>();
                    hourlyDebit = new HashMap<>();

                    monthKeys = new ArrayList<>();
                    dayKeys = new ArrayList<>();
                    hourKeys = new ArrayList<>();

                    latestInvoice = null;
                    earliestInvoice = null;

                    Long cTmpRef = 0L, dTmpRef = 0L;

                    // Scans entries 1 to size(); latestInvoice ends up as the highest row and
                    // earliestInvoice as the first row-1 entry seen.
                    for (int i = 0; i < TelreVanListActivityGen2.invoices.size(); i++) {
                        if (TelreVanListActivityGen2.invoices.get(i + 1) != null) {
                            if ((earliestInvoice == null) && (((Invoice) TelreVanListActivityGen2.invoices.get(i + 1)).getRow() == 1))
                                earliestInvoice = (Invoice) TelreVanListActivityGen2.invoices.get(i + 1);
                            if ((latestInvoice == null) || ((Invoice) TelreVanListActivityGen2.invoices.get(i + 1)).getRow() > (latestInvoice).getRow())
                                latestInvoice = (Invoice) TelreVanListActivityGen2.invoices.get(i + 1);
                        }
                    }
                    // With no row-1 invoice both ends of the range are the same invoice, so every
                    // loop below emits keys for one period.
                    if (earliestInvoice == null)
                        earliestInvoice = latestInvoice;
                    // With no invoice at all these parts stay 0, and each do-while below still
                    // adds one key, because a do-while body runs before its test.
                    int tmpYear = 0, tmpMonth = 0, tmpDay = 0, tmpHour = 0, tmpYear2 = 0, tmpMonth2 = 0, tmpDay2 = 0, tmpHour2 = 0;

                    if (latestInvoice != null) {
                        // getDateForGraph() must have the year at 0-4, month at 5-7, day at 8-10
                        // and hour at 11-13; a shorter string throws, and the catch below drops
                        // the maps.
                        tmpYear = (Integer.valueOf(latestInvoice.getDateForGraph().substring(0, 4)));
                        tmpMonth = (Integer.valueOf(latestInvoice.getDateForGraph().substring(5, 7)));
                        tmpDay = (Integer.valueOf(latestInvoice.getDateForGraph().substring(8, 10)));
                        tmpHour = (Integer.valueOf(latestInvoice.getDateForGraph().substring(11, 13)));
                    }
                    if (earliestInvoice != null) {
                        tmpYear2 = (Integer.valueOf(earliestInvoice.getDateForGraph().substring(0, 4)));
                        tmpMonth2 = (Integer.valueOf(earliestInvoice.getDateForGraph().substring(5, 7)));
                        tmpDay2 = (Integer.valueOf(earliestInvoice.getDateForGraph().substring(8, 10)));
                        tmpHour2 = (Integer.valueOf(earliestInvoice.getDateForGraph().substring(11, 13)));
                    }

                    // Walks forward month by month from latestInvoice's month up to and including
                    // earliestInvoice's month. From 1401/11 to 1402/02 it adds 1401/11, 1401/12,
                    // 1402/01, 1402/02 and stops when the month becomes 1402/03.
                    int monthYear = tmpYear, monthMonth = tmpMonth;
                    do {
                        String key = AppUtils.padLeft(monthYear, 2) + "/" + AppUtils.padLeft(monthMonth, 2);
                        monthKeys.add(key);
                        monthlyCredit.put(key, cTmpRef);
                        monthlyDebit.put(key, dTmpRef);
                        if (monthMonth < 12)
                            monthMonth++;
                        else {
                            monthMonth = 1;
                            monthYear++;
                        }
                    }while (!((monthYear > tmpYear2) || ((monthYear == tmpYear2) && (monthMonth > tmpMonth2))));

                    // Copies of the start parts, so the hour loop below can still begin from the
                    // untouched tmpYear, tmpMonth and tmpDay.
                    int dayYear = tmpYear, dayMonth = tmpMonth, dayDay = tmpDay;
                    do {
                        String key = AppUtils.padLeft(dayYear, 2) + "/" + AppUtils.padLeft(dayMonth, 2) + "/" + AppUtils.padLeft(dayDay, 2);
                        dayKeys.add(key);
                        dailyCredit.put(key, cTmpRef);
                        dailyDebit.put(key, dTmpRef);
                        // Months 1-6 have 31 days, 7-11 have 30, month 12 has 29 or 30
                        if ((dayMonth <= 6 && dayDay < 31) || (dayMonth >= 7 && dayMonth <= 11 && dayDay < 30) || (dayMonth == 12 && dayDay < 29) || (dayMonth == 12 && dayDay == 29 && (AppUtils.isWeekendDay(dayYear + 1300))))
                            dayDay++;
                        else if (dayMonth < 12) {
                            dayDay = 1;
                            dayMonth++;
                        } else {
                            dayDay = 1;
                            dayMonth = 1;
                            dayYear++;
                        }
                    }while (!((dayYear > tmpYear2) || ((dayYear == tmpYear2) && (dayMonth > tmpMonth2)) || ((dayYear == tmpYear2) && (dayMonth == tmpMonth2) && (dayDay > tmpDay2))));

                    // This loop advances tmpYear, tmpMonth, tmpDay and tmpHour in place, which is
                    // why it runs after the month and day loops that read their starting values.
                    // After hour 23 it moves to the next day with the same month-length rule as
                    // the day loop.
                    do {
                        String key = AppUtils.padLeft(tmpYear, 2) + "/" + AppUtils.padLeft(tmpMonth, 2) + "/" + AppUtils.padLeft(tmpDay, 2) + "-" + AppUtils.padLeft(tmpHour, 2) + ":00:00";
                        hourKeys.add(key);
                        hourlyCredit.put(key, cTmpRef);
                        hourlyDebit.put(key, dTmpRef);
                        if (tmpHour < 23)
                            tmpHour++;
                        else {
                            tmpHour = 0;
                            if ((tmpMonth <= 6 && tmpDay < 31) || (tmpMonth >= 7 && tmpMonth <= 11 && tmpDay < 30) || (tmpMonth == 12 && tmpDay < 29) || (tmpMonth == 12 && tmpDay == 29 && (AppUtils.isWeekendDay(tmpYear + 1300))))
                                tmpDay++;
                            else if (tmpMonth < 12) {
                                tmpDay = 1;
                                tmpMonth++;
                            } else {
                                tmpDay = 1;
                                tmpMonth = 1;
                                tmpYear++;
                            }
                        }
                    }while (!((tmpYear > tmpYear2) || ((tmpYear == tmpYear2) && (tmpMonth > tmpMonth2)) || ((tmpYear == tmpYear2) && (tmpMonth == tmpMonth2) && (tmpDay > tmpDay2)) || ((tmpYear == tmpYear2) && (tmpMonth == tmpMonth2) && (tmpDay == tmpDay2) && (tmpHour > tmpHour2))));

                    // Adds each invoice's amount to its month, day and hour key. A key the loops
                    // above did not create leads to the failure described below.
                    for (int i = 0; i < TelreVanListActivityGen2.invoices.size() + 1; i++) {
                        Invoice nInv = (Invoice) TelreVanListActivityGen2.invoices.get(i);
                        if (nInv != null) {
                            // These substrings must match the keys built above character for
                            // character. A miss makes get() return null, the (Long) unboxing
                            // throws, and the catch below drops the partly filled maps. For
                            // "1402/05/17-09..." the keys are "1402/05", "1402/05/17" and
                            // "1402/05/17-09:00:00".
                            String tmpMonthlyCode = nInv.getDateForGraph().substring(0, 7);
                            String tmpDailyCode = nInv.getDateForGraph().substring(0, 10);
                            String tmpHourlyCode = nInv.getDateForGraph().substring(0, 13) + ":00:00";
                            // Debits are subtracted from 0, so the debit maps hold negative
                            // totals: two debits of 200 and 50 in one day give -250 for that day.
                            if (nInv.isCredit())
                                monthlyCredit.put(tmpMonthlyCode, (Long) monthlyCredit.get(tmpMonthlyCode) + Long.parseLong(nInv.getAmount()));
                            else
                                monthlyDebit.put(tmpMonthlyCode, (Long) monthlyDebit.get(tmpMonthlyCode) - Long.parseLong(nInv.getAmount()));
                            if (nInv.isCredit())
                                dailyCredit.put(tmpDailyCode, (Long) dailyCredit.get(tmpDailyCode) + Long.parseLong(nInv.getAmount()));
                            else
                                dailyDebit.put(tmpDailyCode, (Long) dailyDebit.get(tmpDailyCode) - Long.parseLong(nInv.getAmount()));
                            if (nInv.isCredit())
                                hourlyCredit.put(tmpHourlyCode, (Long) hourlyCredit.get(tmpHourlyCode) + Long.parseLong(nInv.getAmount()));
                            else
                                hourlyDebit.put(tmpHourlyCode, (Long) hourlyDebit.get(tmpHourlyCode) - Long.parseLong(nInv.getAmount()));
                        }
                    }
                }
            } catch (Exception ex) {
                ex.getMessage();
                monthlyCredit = null;
                return;
            }


            // Each key index k becomes one credit and one debit entry with the same x index, so
            // both bars of a period share a slot and a label.
            ArrayList<String> monthlyXLabels = new ArrayList<>();
            ArrayList<String> dailyXLabels = new ArrayList<>();
            ArrayList<String> hourlyXLabels = new ArrayList<>();
            ArrayList<BarEntry> monthlyCreditvalues = new ArrayList<>();
            ArrayList<BarEntry> monthlyDebitvalues = new ArrayList<>();
            ArrayList<BarEntry> dailyCreditvalues = new ArrayList<>();
            ArrayList<BarEntry> dailyDebitvalues = new ArrayList<>();
            ArrayList<BarEntry> hourlyCreditvalues = new ArrayList<>();
            ArrayList<BarEntry> hourlyDebitvalues = new ArrayList<>();

            // Sized by key count, one color per bar; the show methods apply them through
            // setColors.
            monthCreditColors = new int[monthKeys.size()];
            monthDebitColors = new int[monthKeys.size()];
            dayCreditColors = new int[dayKeys.size()];
            dayDebitColors = new int[dayKeys.size()];
            hourCreditColors = new int[hourKeys.size()];
            hourDebitColors = new int[hourKeys.size()];

            // Each entry carries a SessionToken holding the credit or debit flag, the exact long
            // sum, the key and the period, next to the float bar height.
            for (int k = 0; k < monthKeys.size(); k++) {
                long cValue = (Long) monthlyCredit.get(monthKeys.get(k));
                String cDate = (String) monthKeys.get(k);
                SessionToken cToken = new SessionToken(true, cValue, cDate, ChartPeriod.Monthly);
                long dValue = (Long) monthlyDebit.get(monthKeys.get(k));
                String dDate = (String) monthKeys.get(k);
                SessionToken dToken = new SessionToken(false, dValue, dDate, ChartPeriod.Monthly);
                // Every token gets the currency of the selected deposit, so selectedDeposit must
                // be non-null here; a null one throws outside the try.
                cToken.message = TelreVanListActivityGen2.selectedDeposit.getCurrency();
                dToken.message = TelreVanListActivityGen2.selectedDeposit.getCurrency();

                // Only the first token gets the start date as title and only the last gets the end
                // date as subtitle; with a single key, both go on the same token.
                if (k == 0) {
                    cToken.title = (latestInvoice.getDateForGraph());
                    dToken.title = (latestInvoice.getDateForGraph());
                }
                if (k == monthKeys.size() - 1) {
                    cToken.subtitle = (earliestInvoice.getDateForGraph());
                    dToken.subtitle = (earliestInvoice.getDateForGraph());
                }
                // The Long sum is converted to float for the bar height, while the token keeps the
                // long value from cValue.
                float tmpFVal1 = (Long) monthlyCredit.get(monthKeys.get(k));
                monthlyCreditvalues.add(new BarEntry(tmpFVal1, k, cToken));
                float tmpFVal2 = (Long) monthlyDebit.get(monthKeys.get(k));
                monthlyDebitvalues.add(new BarEntry(tmpFVal2, k, dToken));
                monthlyXLabels.add((String) monthKeys.get(k));
                monthCreditColors[k] = ContextCompat.getColor(this, R.color.marker_credit_main);
                monthDebitColors[k] = ContextCompat.getColor(this, R.color.marker_debit_main);
            }

            // Same build as the monthly loop, over the day keys and with the Daily period.
            for (int k = 0; k < dayKeys.size(); k++) {
                long cValue = (Long) dailyCredit.get(dayKeys.get(k));
                String cDate = (String) dayKeys.get(k);
                SessionToken cToken = new SessionToken(true, cValue, cDate, ChartPeriod.Daily);
                long dValue = (Long) dailyDebit.get(dayKeys.get(k));
                String dDate = (String) dayKeys.get(k);
                SessionToken dToken = new SessionToken(false, dValue, dDate, ChartPeriod.Daily);
                cToken.message = TelreVanListActivityGen2.selectedDeposit.getCurrency();
                dToken.message = TelreVanListActivityGen2.selectedDeposit.getCurrency();

                if (k == 0) {
                    cToken.title = (latestInvoice.getDateForGraph());
                    dToken.title = (latestInvoice.getDateForGraph());
                }
                if (k == dayKeys.size() - 1) {
                    cToken.subtitle = (earliestInvoice.getDateForGraph());
                    dToken.subtitle = (earliestInvoice.getDateForGraph());
                }
                float tmpFVal3 = (Long) dailyCredit.get(dayKeys.get(k));
                dailyCreditvalues.add(new BarEntry(tmpFVal3, k, cToken));
                float tmpFVal4 = (Long) dailyDebit.get(dayKeys.get(k));
                dailyDebitvalues.add(new BarEntry(tmpFVal4, k, dToken));
                dailyXLabels.add((String) dayKeys.get(k));
                dayCreditColors[k] = ContextCompat.getColor(this, R.color.marker_credit_main);
                dayDebitColors[k] = ContextCompat.getColor(this, R.color.marker_debit_main);
            }

            // Same build for hours; the axis label is the date, a line break, then an hour range.
            for (int k = 0; k < hourKeys.size(); k++) {
                long cValue = (Long) hourlyCredit.get(hourKeys.get(k));
                String cDate = (String) hourKeys.get(k);
                SessionToken cToken = new SessionToken(true, cValue, cDate, ChartPeriod.Hourly);
                long dValue = (Long) hourlyDebit.get(hourKeys.get(k));
                String dDate = (String) hourKeys.get(k);
                SessionToken dToken = new SessionToken(false, dValue, dDate, ChartPeriod.Hourly);
                cToken.message = TelreVanListActivityGen2.selectedDeposit.getCurrency();
                dToken.message = TelreVanListActivityGen2.selectedDeposit.getCurrency();

                if (k == 0) {
                    cToken.title = (latestInvoice.getDateForGraph());
                    dToken.title = (latestInvoice.getDateForGraph());
                }
                if (k == hourKeys.size() - 1) {
                    cToken.subtitle = (earliestInvoice.getDateForGraph());
                    dToken.subtitle = (earliestInvoice.getDateForGraph());
                }
                float tmpFVal5 = (Long) hourlyCredit.get(hourKeys.get(k));
                hourlyCreditvalues.add(new BarEntry(tmpFVal5, k, cToken));
                float tmpFVal6 = (Long) hourlyDebit.get(hourKeys.get(k));
                hourlyDebitvalues.add(new BarEntry(tmpFVal6, k, dToken));
                // Takes the hour digits of the key. For 1402/05/17-09:00:00 the label is
                // 1402/05/17, then 09 - 10; hour 23 gives 23 - 24.
                String tmpHour = ((String) hourKeys.get(k)).substring(11, 13);
                String tmpNextHour = AppUtils.padLeft(Integer.parseInt(tmpHour) + 1, 2);
                hourlyXLabels.add(((String) hourKeys.get(k)).substring(0, 10) + "\n\r" + tmpHour + " - " + tmpNextHour);
                hourCreditColors[k] = ContextCompat.getColor(this, R.color.marker_credit_main);
                hourDebitColors[k] = ContextCompat.getColor(this, R.color.marker_debit_main);
            }

            // Credit and debit sets of each period get the same styling; their real colors are set
            // later from the color arrays.
            monthCreditSet = new BarDataSet(monthlyCreditvalues);
            monthDebitSet = new BarDataSet(monthlyDebitvalues);
            styleCreditDataSet(monthCreditSet);
            styleDebitDataSet(monthDebitSet);

            dayCreditSet = new BarDataSet(dailyCreditvalues);
            dayDebitSet = new BarDataSet(dailyDebitvalues);
            styleCreditDataSet(dayCreditSet);
            styleDebitDataSet(dayDebitSet);

            hourCreditSet = new BarDataSet(hourlyCreditvalues);
            hourDebitSet = new BarDataSet(hourlyDebitvalues);
            styleCreditDataSet(hourCreditSet);
            styleDebitDataSet(hourDebitSet);

            // The credit set goes first and the debit set second, so each x index draws its credit
            // bar before its debit bar.
            ArrayList monthBarDataSets = new ArrayList<>();
            monthBarDataSets.add(monthCreditSet);
            monthBarDataSets.add(monthDebitSet);
            monthBarData = new BarData(monthlyXLabels, monthBarDataSets);

            ArrayList dayBarDataSets = new ArrayList<>();
            dayBarDataSets.add(dayCreditSet);
            dayBarDataSets.add(dayDebitSet);
            dayBarData = new BarData(dailyXLabels, dayBarDataSets);

            ArrayList hourBarDataSets = new ArrayList<>();
            hourBarDataSets.add(hourCreditSet);
            hourBarDataSets.add(hourDebitSet);
            hourBarData = new BarData(hourlyXLabels, hourBarDataSets);

            // One marker per chart; the show methods attach only the visible chart's marker and
            // set the others to null.
            monthMarker = new ChartMarkerView(this, R.layout.custom_marker_view_bar);
            dayMarker = new ChartMarkerView(this, R.layout.custom_marker_view_bar);
            hourMarker = new ChartMarkerView(this, R.layout.custom_marker_view_bar);

            // The charts are styled before any data is bound; data is set only when a chart is
            // first shown.
            styleBarChart(monthChart);
            styleBarChart(dayChart);
            styleBarChart(hourChart);

            // Opens the coarsest period that has more than one bar: invoices within one month but
            // spread over three days give one month key and three day keys, so the day chart is
            // shown.
            if (monthKeys.size() > 1)
                showMonthBar();
            else if (dayKeys.size() > 1)
                showDayBar();
            else
                showHourBar();
        }
        // The flag is set after the build block, so the build is skipped from here on.
        barChartsReady = true;
        // Shows the bar layout and hides the line and pie views, and it runs on every call, not
        // only after a build.
        barLayout.setVisibility(View.VISIBLE);
        barContainer.setVisibility(View.VISIBLE);
        lineChart.setVisibility(View.GONE);
        depositPieLayout.setVisibility(View.GONE);
        creditPieLayout.setVisibility(View.GONE);
        titleText.setText(getString(R.string.graph_bar_chart_credit_debit));
    }

    /**
     * The single color 0 is a placeholder that setColors replaces when a show method binds the
     * chart; the later value text size of 14 replaces 15.
     */
    public final void styleCreditDataSet(BarDataSet dataSet) {
        dataSet.setColor(0);
        dataSet.setValueTextSize(15f);
        dataSet.setValueTextColor(0);
        dataSet.setValueTypeface(AppUtils.getAppTypeface(lastActivity));
        dataSet.setValueTextSize(14f);
        dataSet.setHighLightColor(Color.BLACK);
        dataSet.setBarShadowColor(ContextCompat.getColor(this, R.color.marker_shadow));
        dataSet.setBarSpace(0.1f);
    }

    /**
     * Same settings as the credit styling, kept as a separate method for the debit sets.
     */
    public final void styleDebitDataSet(BarDataSet dataSet) {
        dataSet.setColor(0);
        dataSet.setValueTextSize(15f);
        dataSet.setValueTextColor(0);
        dataSet.setValueTypeface(AppUtils.getAppTypeface(lastActivity));
        dataSet.setValueTextSize(14f);
        dataSet.setHighLightColor(Color.BLACK);
        dataSet.setBarShadowColor(ContextCompat.getColor(this, R.color.marker_shadow));
        dataSet.setBarSpace(0.1f);
    }

    /**
     * Shared by the bar charts and the line chart; labels sit at the bottom, turned 270 degrees so
     * two-line date labels read vertically, and are pushed down 7 dp.
     */
    public final void styleXAxis(XAxis xAxis) {
        xAxis.setTypeface(AppUtils.getAppTypeface(lastActivity));
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.graph_text_bottom_first));
        xAxis.setSecondTextColor(ContextCompat.getColor(this, R.color.graph_text_bottom_second));
        xAxis.setDrawLabels(true);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setLabelRotationAngle(270f);
        xAxis.setYOffset(Utils.convertDpToPixel(7f));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(ContextCompat.getColor(this, R.color.graph_matrix));
        xAxis.setAxisLineColor(0);
    }

    /**
     * Builds the line chart once from every non-null invoice, each point being getTotalAmount()
     * parsed as a float, then shows it and hides the bar and pie views.
     */
    public final void showLineChart() {

        if (!lineChartReady) {
            ArrayList<String> labels = new ArrayList<>();
            ArrayList<Entry> values = new ArrayList<>();

            // Entry x is the loop index i and labels are added only for non-null invoices, in the
            // same order.
            for (int i = 0; i < TelreVanListActivityGen2.invoices.size(); i++) {
                Invoice inv = (Invoice) TelreVanListActivityGen2.invoices.get(i + 1);
                if (inv != null)
                    values.add(new Entry(Float.parseFloat(inv.getTotalAmount()), i, inv));
                if (inv != null)
                    labels.add(inv.getOnlyDate() + "\n\r" + inv.getOnlyTime());
            }

            // Color 0 is set on the line and on the circles; the posted runnable is the only later
            // step shown that receives this data set.
            LineDataSet lineDataSet = new LineDataSet(values);
            lineDataSet.setColor(0);
            lineDataSet.setCircleColor(0);
            lineDataSet.setLineWidth(2.0f);
            lineDataSet.setCircleSize(Utils.convertDpToPixel(3f));
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setValueTextSize(15f);
            lineDataSet.setValueTextColor(0);

            XAxis xAxis = lineChart.getXAxis();
            styleXAxis(xAxis);

            YAxis leftAxis = lineChart.getAxisLeft();
            leftAxis.setGridColor(ContextCompat.getColor(this, R.color.graph_matrix));
            leftAxis.setTypeface(AppUtils.getAppTypeface(lastActivity));
            leftAxis.setStartAtZero(true);
            leftAxis.setAxisLineColor(0);
            leftAxis.setTextColor(ContextCompat.getColor(this, R.color.graph_text_left));

            lineChart.getAxisRight().setEnabled(false);

            lineChart.getLegend().setEnabled(false);

            // One label per point, with date and time split onto two lines.
            LineData data = new LineData(labels, lineDataSet);

            // The invoice marker is set on the chart below, after setData, together with the
            // highlight distances and a visible window of 15 points.
            lineMarker = new InvoiceMarkerView(this, R.layout.custom_marker_view_line);

            lineChart.setMaxDistanceForYHighLight(110.0f);
            lineChart.setAccurateForXHighLight(0.35f);

            lineChart.setDoubleTapToZoomEnabled(true);

            lineChart.setDragEnabled(true);

            lineChart.setDescription("");

            lineChart.setData(data);

            lineChart.setAutoScaleMinMaxEnabled(true);

            lineChart.setMarkerView(lineMarker);

            lineChart.setVisibleXRangeMaximum(15);

            lineChart.setDrawGridBackground(false);

            // Only horizontal scaling is left on, and double tap zooms, unlike on the bar charts.
            lineChart.setScaleYEnabled(false);

            // The runnable, with code 5 and the data set, runs 300 ms later on the handler of the
            // thread that built the chart.
            new Handler().postDelayed(new UiTaskRunnable2(5, this, lineDataSet), 300);
        }
        // Set on every call, including calls where an exception stopped the build above, after
        // which no rebuild is tried.
        lineChartReady = true;
        lineChart.setVisibility(View.VISIBLE);
        barLayout.setVisibility(View.GONE);
        barContainer.setVisibility(View.GONE);
        depositPieLayout.setVisibility(View.GONE);
        creditPieLayout.setVisibility(View.GONE);
        titleText.setText(getString(R.string.graph_line_chart_balance));
    }

    /**
     * Shared setup for both pies. Values are shown as percentages of the pie total, taps highlight
     * slices and reach this activity's listener, and slice text and legend are off because the
     * list views show the labels.
     */
    public final void stylePieChart(PieChart pieChart) {
        pieChart.setUsePercentValues(true);
        pieChart.setDescription("");
        pieChart.setExtraLeftOffset(5);
        pieChart.setExtraTopOffset(10);
        pieChart.setExtraRightOffset(5);
        pieChart.setExtraBottomOffset(5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setCenterTextTypeface(AppUtils.getAppTypeface(lastActivity));
        pieChart.setDrawCenterText(false);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleColorTransparent(true);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);

        // This later true is the setting in effect for center text.
        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        pieChart.setOnChartValueSelectedListener(this);

        pieChart.setDrawSliceText(false);

        // This later false is the setting in effect, so the user cannot spin the pie by touch;
        // only setRotationAngle turns it.
        pieChart.setRotationEnabled(false);

        pieChart.getLegend().setEnabled(false);
    }


    /**
     * Builds the credit pie once from invoices whose isCredit() is false, starts with the first
     * slice centred, then shows only the credit pie layout.
     */
    public final void showCreditPie() {
        if (!creditPieReady) {
            stylePieChart(creditPieChart);

            PieData pieData = buildPieData(false);

            creditPieChart.setData(pieData);

            // Clears any highlight, so no slice starts out shifted.
            creditPieChart.highlightValues(null);

            creditPieChart.invalidate();

            // The draw angles are read after setData. A first slice of 80 degrees gives 90 - 40 =
            // 50, so it spans 50 to 130 and its centre sits at 90, as in updatePieSelection with
            // index 0.
            float defaultAngle = 90;
            int count = creditPieChart.getDrawAngles().length;
            if (count > 0)
                defaultAngle -= creditPieChart.getDrawAngles()[0] / 2;
            creditPieChart.setRotationAngle(defaultAngle);

            creditPieChart.e(chartanimation.EasingOption.EaseInOutQuad);
        }
        // If buildPieData threw, this line is not reached and the next call builds again.
        creditPieReady = true;
        lineChart.setVisibility(View.GONE);
        barLayout.setVisibility(View.GONE);
        barContainer.setVisibility(View.GONE);
        depositPieLayout.setVisibility(View.GONE);
        creditPieLayout.setVisibility(View.VISIBLE);
        titleText.setText(getString(R.string.graph_pie_chart_credit));
    }

    /**
     * Builds the deposit pie once from invoices whose isCredit() is true, then shows only the
     * deposit pie layout.
     */
    public final void showDepositPie() {
        if (!depositPieReady) {
            stylePieChart(depositPieChart);
            PieData pieData = buildPieData(true);

            depositPieChart.setData(pieData);

            depositPieChart.invalidate();

            // With no kept groups there are no draw angles, and the rotation stays at 90.
            float defaultAngle = 90;
            int count = depositPieChart.getDrawAngles().length;
            if (count > 0)
                defaultAngle -= depositPieChart.getDrawAngles()[0] / 2;
            depositPieChart.setRotationAngle(defaultAngle);

            depositPieChart.e(chartanimation.EasingOption.EaseInOutQuad);
        }
        // Set only after a build that did not throw, so a failed build is retried on the next
        // call.
        depositPieReady = true;
        lineChart.setVisibility(View.GONE);
        barLayout.setVisibility(View.GONE);
        barContainer.setVisibility(View.GONE);
        depositPieLayout.setVisibility(View.VISIBLE);
        creditPieLayout.setVisibility(View.GONE);
        titleText.setText(getString(R.string.graph_pie_chart_deposit));
    }

    /**
     * Shows only the day chart and gives it the only marker, marks the daily tab and disables it
     * so it cannot be picked again, and binds the day data the first time. Any exception is
     * swallowed.
     */
    public final void showDayBar() {
        try {
            monthChart.setVisibility(View.GONE);
            dayChart.setVisibility(View.VISIBLE);
            hourChart.setVisibility(View.GONE);
            monthChart.setMarkerView(null);
            dayChart.setMarkerView(dayMarker);
            hourChart.setMarkerView(null);
            monthlyText.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            dailyText.setTextColor(ContextCompat.getColor(this, R.color.marker_debit_main));
            hourlyText.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            monthlyText.setEnabled(true);
            dailyText.setEnabled(false);
            hourlyText.setEnabled(true);
            // Colors and data are bound once; setData follows setColors so the first draw uses the
            // bar colors.
            if (!dayBarReady) {
                // A fixed window of 30 bars, the same value for minimum and maximum.
                dayChart.setVisibleXRangeMinimum(30);
                dayChart.setVisibleXRangeMaximum(30);
                dayCreditSet.setColors(dayCreditColors);
                dayDebitSet.setColors(dayDebitColors);
                dayChart.setData(dayBarData);
                // The runnable, created with code 4, runs 300 ms after the data is bound.
                new Handler().postDelayed(new DepositGraphRefreshRunnable(this, 4), 300);
                // Set last, so a failure earlier in the block leaves binding to the next call.
                dayBarReady = true;
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Same steps as showDayBar for the hour chart, with a fixed window of 24 bars and runnable
     * code 5.
     */
    public final void showHourBar() {
        try {
            monthChart.setVisibility(View.GONE);
            dayChart.setVisibility(View.GONE);
            hourChart.setVisibility(View.VISIBLE);
            monthChart.setMarkerView(null);
            dayChart.setMarkerView(null);
            hourChart.setMarkerView(hourMarker);
            monthlyText.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            dailyText.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            hourlyText.setTextColor(ContextCompat.getColor(this, R.color.marker_debit_main));
            monthlyText.setEnabled(true);
            dailyText.setEnabled(true);
            hourlyText.setEnabled(false);
            if (!hourBarReady) {
                hourChart.setVisibleXRangeMinimum(24);
                hourChart.setVisibleXRangeMaximum(24);
                hourCreditSet.setColors(hourCreditColors);
                hourDebitSet.setColors(hourDebitColors);
                hourChart.setData(hourBarData);
                new Handler().postDelayed(new DepositGraphRefreshRunnable(this, 5), 300);
                hourBarReady = true;
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Same steps for the month chart, with a fixed window of 12 bars and runnable code 7.
     */
    public final void showMonthBar() {
        try {
            monthChart.setVisibility(View.VISIBLE);
            dayChart.setVisibility(View.GONE);
            hourChart.setVisibility(View.GONE);
            monthChart.setMarkerView(monthMarker);
            dayChart.setMarkerView(null);
            hourChart.setMarkerView(null);
            monthlyText.setTextColor(ContextCompat.getColor(this, R.color.marker_debit_main));
            dailyText.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            hourlyText.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            monthlyText.setEnabled(false);
            dailyText.setEnabled(true);
            hourlyText.setEnabled(true);
            if (!monthBarReady) {
                monthChart.setVisibleXRangeMinimum(12);
                monthChart.setVisibleXRangeMaximum(12);
                monthCreditSet.setColors(monthCreditColors);
                monthDebitSet.setColors(monthDebitColors);
                monthChart.setData(monthBarData);

                // Here the flag is set before the runnable is posted, unlike the day and hour
                // versions.
                monthBarReady = true;
                new Handler().postDelayed(new DepositGraphRefreshRunnable(this, 7), 300);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Hides the four action images, has AppUtils.shareView render invoiceParentLayout under the
     * given name, then shows the images again.
     */
    public final void shareChart() {
        shareImage.setVisibility(View.GONE);
        pieCreditSwitchImage.setVisibility(View.GONE);
        barSwitchImage.setVisibility(View.GONE);
        lineSwitchImage.setVisibility(View.GONE);
        // A random UUID in the file name gives each share its own file name.
        String path = "Share" + UUID.randomUUID().toString() + ".png";
        AppUtils.shareView(invoiceParentLayout, path);
        shareImage.setVisibility(View.VISIBLE);
        pieCreditSwitchImage.setVisibility(View.VISIBLE);
        barSwitchImage.setVisibility(View.VISIBLE);
        lineSwitchImage.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false unconditionally for this screen.
     */
    @Override
    public final boolean checkSessionNull() {
        return false;
    }


    /**
     * Maps a slice tap to the legend row of the visible pie; a null entry is ignored.
     */
    @Override
    public final void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        if (e == null)
            return;

        // The x index of a pie entry is its compacted index from buildPieData, which is also its
        // legend row.
        int index = e.getXIndex();

        // Only the pie whose layout is visible is updated; with neither visible, for example while
        // a bar chart is shown, nothing changes.
        if (creditPieLayout.getVisibility() == View.VISIBLE) {
            updatePieSelection(index, false);

        } else if (depositPieLayout.getVisibility() == View.VISIBLE) {
            updatePieSelection(index, true);

        }
    }

    /**
     * Clears the legend selection of the visible pie by passing -1, which leaves its rotation
     * unchanged.
     */
    @Override
    public final void onNothingSelected() {
        if (creditPieLayout.getVisibility() == View.VISIBLE) {
            updatePieSelection(-1, false);
        } else if (depositPieLayout.getVisibility() == View.VISIBLE) {
            updatePieSelection(-1, true);
        }

    }

    /**
     * The deposit number is appended after a space only when a deposit is selected.
     */
    @Override
    public final String getActivityTitle() {
        String title = getString(R.string.deposit_Invoice);
        if (TelreVanListActivityGen2.selectedDeposit != null)
            title = title + " " + TelreVanListActivityGen2.selectedDeposit.getNumber();
        return title;
    }

    @Override
    public final int getBackImage() {
        return R.drawable.back_white;
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    /**
     * Sets the layout, removes leftover temporary png files, loads the 25 pie colors and binds
     * every view and click listener. graphType comes from the intent here; the chart itself is
     * shown later.
     */
    @Override
    public final void initForm() {
        setContentView(R.layout.activity_invoice_graph);
        // Temporary-scope png files are also deleted on back in onKeyDown.
        FileCacheManager.getInstance(this).deleteFilesWithExtension(StorageScope.Temporary, "png");
        // ii starts at -1 and is pre-incremented, so the 25 assignments fill slots 0 to 24,
        // exactly the array length; adding a color needs a larger array.
        int ii = -1;
        int pieColor00 = ContextCompat.getColor(this, R.color.pie_color_00);
        pieColors[++ii] = pieColor00;
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_01);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_02);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_03);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_04);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_05);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_06);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_07);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_08);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_09);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_10);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_11);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_12);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_13);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_14);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_15);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_16);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_17);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_18);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_19);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_20);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_21);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_22);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_23);
        pieColors[++ii] = ContextCompat.getColor(this, R.color.pie_color_24);

        invoiceParentLayout = (LinearLayout) findViewById(R.id.invoice_parent_layout);
        lineChart = (LineChart) findViewById(R.id.lineChart);
        monthChart = (BarChart) findViewById(R.id.barChartMonth);
        dayChart = (BarChart) findViewById(R.id.barChartDay);
        hourChart = (BarChart) findViewById(R.id.barChartHour);
        barLayout = findViewById(R.id.barLayout);


        depositPieChart = (PieChart) findViewById(R.id.pieChartDeposit);
        creditPieChart = (PieChart) findViewById(R.id.pieChartCredit);
        depositPieLayout = (LinearLayout) findViewById(R.id.pieDepositRelative);
        depositLegendList = (ListView) findViewById(R.id.pieDepositLegendListView);
        creditPieLayout = (LinearLayout) findViewById(R.id.pieCreditRelative);
        creditLegendList = (ListView) findViewById(R.id.pieCreditLegendListView);
        depositPieTitle = (TextView) findViewById(R.id.pieDepositTextView);
        creditPieTitle = (TextView) findViewById(R.id.pieCreditTextView);


        exitImage = (ImageView) findViewById(R.id.graph_exit_image);
        shareImage = (ImageView) findViewById(R.id.graph_share_image);
        pieCreditSwitchImage = (ImageView) findViewById(R.id.graph_switch_image_pie_credit);
        pieCreditSwitchImage.setVisibility(View.VISIBLE);
        barSwitchImage = (ImageView) findViewById(R.id.graph_switch_image_bar);
        lineSwitchImage = (ImageView) findViewById(R.id.graph_switch_image_line);
        titleText = (TextView) findViewById(R.id.graphTitle);


        // The switch, share and exit images all go to onClick in this class.
        pieCreditSwitchImage.setOnClickListener(this);
        barSwitchImage.setOnClickListener(this);
        lineSwitchImage.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        exitImage.setOnClickListener(this);


        barContainer = (LinearLayout) findViewById(R.id.graph_bar);
        monthlyText = (TextView) findViewById(R.id.graph_monthly);
        dailyText = (TextView) findViewById(R.id.graph_daily);
        hourlyText = (TextView) findViewById(R.id.graph_hourly);
        barContainer.setOnClickListener(this);
        // The three period tabs share periodTabListener, not onClick.
        monthlyText.setOnClickListener(periodTabListener);
        dailyText.setOnClickListener(periodTabListener);
        hourlyText.setOnClickListener(periodTabListener);

        // getExtras() is dereferenced directly, so the starting intent must carry a bundle.
        // Without graph_type, graphType keeps its default of 0.
        Bundle b = getIntent().getExtras();
        if (b.containsKey("graph_type"))
            graphType = b.getInt("graph_type");
    }

    /**
     * Switch images set graphType and redraw, exit plays the click animation and finishes, and
     * share either shares the view at once or, for pies, turns on legend percentages first.
     */
    @Override
    public void onClick(View v) {
        if (v == (lineSwitchImage)) {
            graphType = 1;
            showSelectedGraph();
        } else if (v == (barSwitchImage)) {
            graphType = 2;
            showSelectedGraph();
        } else if (v == (pieCreditSwitchImage)) {
            // Checks the credit radio button before switching to the credit pie, so the radio
            // group shows the credit choice.
            creditRadio.setChecked(true);
            graphType = 4;
            showSelectedGraph();
        } else if (v == (exitImage)) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.image_click);
            v.startAnimation(anim);
            this.finish();
        } else if (v == (shareImage)) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.image_click);
            v.startAnimation(anim);
            // Any exception while sharing is caught and dropped.
            try {
                // Line and bar charts are shared right away; for the two pies only showPercent is
                // set on the legend adapter here.
                if (graphType != 3 && graphType != 4)
                    shareChart();
                else {
                    if (graphType == 3) {
                        depositLegendAdapter.showPercent = true;
                        depositLegendAdapter.notifyDataSetChanged();
                    }
                    if (graphType == 4) {
                        creditLegendAdapter.showPercent = true;
                        creditLegendAdapter.notifyDataSetChanged();
                    }
                    // For pies, the DepositGraphRefreshRunnable with code 6 runs 100 ms later,
                    // after the legend has been told to refresh with percentages.
                    new Handler().postDelayed(new DepositGraphRefreshRunnable(this, 6), 100);
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
    }

    /**
     * On back, temporary png files are removed before the default key handling runs.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FileCacheManager.getInstance(this).deleteFilesWithExtension(StorageScope.Temporary, "png");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs the base setup first, then posts the initial refresh and attaches the legend and radio
     * group listeners that initForm leaves out.
     */
    @Override
    public final void setupForm() {
        super.setupForm();

        // The runnable, created with code 3, runs 100 ms later, after this method has bound
        // graphTypeGroup and creditRadio.
        new Handler().postDelayed(new DepositGraphRefreshRunnable(this, 3), 100);

        // Code 0 goes to the deposit legend list and code 1 to the credit legend list.
        depositLegendList.setOnItemClickListener(new DepositGraphItemClickListener(this, 0));
        creditLegendList.setOnItemClickListener(new DepositGraphItemClickListener(this, 1));
        // graphTypeGroup and creditRadio are bound only here, so showSelectedGraph and the pie
        // switch need this method to have run.
        graphTypeGroup = (SegmentedRadioGroup) findViewById(R.id.radioGroupCircleGraph);
        creditRadio = (RadioButton) findViewById(R.id.radioButtonCredit);
        graphTypeGroup.setOnCheckedChangeListener(new ActivityRadioListener(this, 3));
    }
}
