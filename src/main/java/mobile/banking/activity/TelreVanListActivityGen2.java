/*
 * Shows the invoices held in the static invoices table as a filterable list with credit and debit
 * totals, a line chart of each invoice's total amount, PDF and Excel exports and shortcuts to the
 * graph screens. initForm reads the intent extras into the static context fields and binds the
 * views. setupForm then builds the description line, the segment filter and the adapter.
 * collectInvoices builds both the list rows and the totals, and refreshInvoiceList reruns it.
 * updateEmptyState swaps the top panel between the filter and the chart. The static table and the
 * selected deposit are cleared in onDestroy.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

import telrevan.ExcelInvoiceDownloadCoroutine;
import telrevan.PdfInvoiceDownloadCoroutine;

import app.prefs.keys.PreferenceKeys;
import app.di3.FileCacheManager;
import wallet.state.WalletState;

import mob.banking.android.R;

import mobile.banking.adapter.MobileBankingListAdapter;
import mobile.banking.entity.Deposit;
import mobile.banking.enums.InvoiceType;
import mobile.banking.enums.StorageScope;
import mobile.banking.presentation.invoice.deposit.invoicelist.TelreVanListViewModel;
import mobile.banking.session.Invoice;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.view.scroll.ObservableListView;
import mobile.banking.view.scroll.ScrollDirection;
import mobile.banking.view.scroll.ScrollPositionListener;
import mobile.banking.viewmodel.ViewVisibilityAnimator;

public class TelreVanListActivityGen2 extends
        TelreVanListBaseActivity implements ScrollPositionListener {

    /**
     * Invoices are read with Integer keys 1 through size(), and both collectInvoices and
     * setupChart depend on that numbering. Being static, the table outlives the activity until
     * onDestroy clears it.
     */
    public static final Hashtable invoices = new Hashtable();
    public static String accountName;
    public static Deposit selectedDeposit;
    public static String cardNumber;
    public static String depositNumber;
    public static String lastInvoiceTitle;
    public static String fromDate;
    public static String toDate;
    public static InvoiceType invoiceType;
    /**
     * initForm gives this and excelFileName new timestamped names. As a result, the cache check in
     * onClick can only find an export saved under this screen's current names.
     */
    public static String pdfFileName = "";
    public static String excelFileName = "";
    public LineChart chart;
    public LinearLayout lineGraphLayout, barGraphLayout, pieDepositLayout, pieCreditLayout;
    public LinearLayout pdfLayout;
    public ImageView pdfImage;
    public LinearLayout excelLayout;
    public ImageView excelImage;
    public ObservableListView listView;
    public MobileBankingListAdapter adapter;
    public TextView totalCreditView;
    public TextView totalDepositView;
    public TextView depositNumberView;
    /**
     * collectInvoices fills these over every invoice, before the segment and search checks, and
     * setupForm displays them.
     */
    public double creditTotal;
    public double depositTotal;
    public Thread refreshThread;
    public Thread graphThread;

    public EditText searchField;
    public SegmentedRadioGroup segmentGroup;
    public ImageView clearSearchButton;
    public ImageView microphoneButton;
    public LinearLayout topLayout;
    public ImageView searchButton;
    public LinearLayout chartLayout;
    public LinearLayout filterLayout;
    public TelreVanListViewModel viewModel;


    @Override
    public boolean hasOkCommand() {
        return false;
    }

    /**
     * The chart is drawn after 300 ms and the list refreshed after 400 ms, both on the calling
     * thread's Looper, so the chart setup runs first. Any exception while posting is swallowed.
     */
    public final void postDelayedUpdates() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setupChart();
                }
            }, 300);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshInvoiceList();
                }
            }, 400);
        } catch (Exception e) {
            e.getMessage();
        }


    }

    /**
     * Keys are walked from size() down to 1. With three invoices, i=0,1,2 reads keys 3,2,1, so the
     * highest key is listed first.
     */
    public final ArrayList collectInvoices() {
        // Each call recounts from zero. Without this reset, every refresh would add the same
        // amounts again.
        depositTotal = 0;
        creditTotal = 0;
        ArrayList items = new ArrayList<>();

        try {

            Invoice invoiceOb;
            int row = 1;

            for (int i = 0; i < invoices.size(); i++) {
                invoiceOb = (Invoice) invoices.get(invoices.size() - i);


                // Invoices without a currency inherit the selected deposit's currency when a
                // deposit is selected.
                if (invoiceOb.getCurrency() == null && selectedDeposit != null) {
                    invoiceOb.setCurrency(selectedDeposit.getCurrency());
                }

                // Totals are added before the segment and search checks, so they always cover
                // every invoice. For example, a credit of 200 and a debit of 50 with the credit
                // tab checked give creditTotal 200 and depositTotal 50, but only the credit is
                // listed. A non-numeric amount throws into the catch below, which returns the rows
                // gathered so far.
                if (invoiceOb.isCredit()) {
                    creditTotal += Double.parseDouble(invoiceOb
                            .getAmount());
                } else {
                    depositTotal += Double.parseDouble(invoiceOb
                            .getAmount());

                }


                // The credit tab keeps only credits and the debit tab only non-credits. Any other
                // checked button keeps both.
                if (segmentGroup.getCheckedRadioButtonId()
                        == R.id.invoice_list_cred_radio) {
                    if (!invoiceOb.isCredit())
                        continue;
                } else if (segmentGroup.getCheckedRadioButtonId()
                        == R.id.invoice_list_dept_radio) {
                    if (invoiceOb.isCredit())
                        continue;
                }

                // An empty query keeps every invoice. Otherwise an invoice stays only when the
                // query is a plain substring of its description, amount, total amount or comment.
                // The query is re-read and normalized for each invoice.
                String query = DialogUtil.normalizeQuery(searchField.getText().toString());
                if ((query != null && query.length() == 0) ||
                        (invoiceOb.getDescription() != null && invoiceOb.getDescription().contains(query)) ||
                        invoiceOb.getAmount().contains(query) ||
                        invoiceOb.getTotalAmount().contains(query) ||
                        (invoiceOb.getComment() != null && invoiceOb.getComment().contains(query))) {

                    items.add(invoiceOb);
                    // Row numbers restart at 1 on every call and count only kept invoices, so the
                    // visible sequence has no gaps.
                    invoiceOb.setRow(row++);
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }


        return items;
    }

    /**
     * Null content does nothing. Otherwise any same-named file in the temporary scope is removed
     * first, then the bytes are written and the file is passed to openFile with the given MIME
     * type.
     */
    public final void saveTempFile(byte[] fileContent, String mimeTemplate, String fileName) throws IOException {
        if (fileContent != null) {
            FileCacheManager mgr = FileCacheManager.getInstance(this);
            mgr.deleteFile(StorageScope.Temporary, fileName);
            File dlFile = mgr.getFile(StorageScope.Temporary, fileName);
            dlFile.createNewFile();

            // The stream is closed even if write throws, and the IOException reaches the caller.
            FileOutputStream fos = new FileOutputStream(dlFile);
            try {
                fos.write(fileContent);
                fos.flush();
            } finally {
                fos.close();
            }

            FileCacheManager.openFile(dlFile, mimeTemplate);
        }
    }

    @Override
    public String getActivityTitle() {
        if (invoiceType != null) {
            if (invoiceType == InvoiceType.TelreVan)
                return getString(R.string.deposit_Invoice);
            if (invoiceType == InvoiceType.TelreVanForCard)
                return getString(R.string.card_Invoice);
        }
        return getString(R.string.service_Invoice);
    }

    @Override
    public void onScrollDirectionChanged(final ScrollDirection direction) {

        // Only lists of more than 10 invoices hide the top panel. Scrolling up collapses it only
        // if visible, and scrolling down expands it only if gone, so an animation never runs on a
        // panel already in that state.
        if (topLayout != null && invoices.size() > 10)
            if (direction == ScrollDirection.UP) {
                if (topLayout.getVisibility() == View.VISIBLE)
                    ViewVisibilityAnimator.collapse(topLayout);
            } else if (direction == ScrollDirection.DOWN) {
                if (topLayout.getVisibility() == View.GONE)
                    ViewVisibilityAnimator.expand(topLayout);
            }
    }

    @Override
    public void onScrollPositionChanged(final int firstVisiblePosition, final boolean isSlideUp, final boolean isInFirstElements) {

    }

    public final void refreshInvoiceList() {
        try {
            // The adapter's rows are replaced in place, so the list keeps the same adapter and
            // only its contents change.
            adapter.items.clear();
            adapter.items.addAll(collectInvoices());
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void updateEmptyState() {
        try {
            // The preference is keyed by the current wallet token, so the chosen panel is
            // remembered per wallet. The button shows the graph icon while the filter panel is up
            // and the search icon while the chart is up.
            if (AppHelper.getPrefBoolean(PreferenceKeys.telreVanStateFilter(WalletState.currentToken))) {
                filterLayout.setVisibility(View.VISIBLE);
                chartLayout.setVisibility(View.GONE);
                searchButton.setImageResource(R.drawable.nb_graph);
            } else {
                filterLayout.setVisibility(View.GONE);
                chartLayout.setVisibility(View.VISIBLE);
                searchButton.setImageResource(R.drawable.nb_search);
                // Only the chart branch schedules the chart redraw and list refresh.
                postDelayedUpdates();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Keys 1 through size() are read in ascending order, the reverse of the list order. The x
     * index is i, so a missing key leaves a gap instead of shifting later points.
     */
    public final void setupChart() {
        ArrayList<String> xValue = new ArrayList<>();
        int i = 0;
        Invoice invoice;
        ArrayList<Entry> yVals = new ArrayList<>();
        while (i < invoices.size()) {
            invoice = (Invoice) invoices.get(i + 1);

            if (invoice != null) {
                // Float.parseFloat throws on a non-numeric total amount, and this method has no
                // catch.
                yVals.add(new Entry(Float.parseFloat(invoice.getTotalAmount()), i, invoice));
            }
            if (invoice != null)
                xValue.add(invoice.getOnlyDate() + "\n\r" + invoice.getOnlyTime());
            i++;
        }

        // The data set starts with colour 0 and zero-size value text, so no values are printed.
        // The real line and circle colours are applied at the end.
        LineDataSet set1 = new LineDataSet(yVals);
        set1.setColor(0);
        set1.setCircleColor(0);
        set1.setLineWidth(1f);
        set1.setCircleSize(Utils.convertDpToPixel(1.5f));
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(0f);
        set1.setValueTextColor(0);
        set1.setHighlightEnabled(false);

        XAxis xAxis = chart.getXAxis();

        xAxis.setEnabled(true);
        xAxis.k_2 = false;
        xAxis.setGridColor(ContextCompat.getColor(this, R.color.graph_matrix));
        // Grid lines stay but x labels are off, so the date and time strings in xValue go into the
        // data without being drawn.
        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(0);

        // hide right
        chart.getAxisRight().setEnabled(false);

        // hide legend
        Legend legend = chart.getLegend();
        legend.setTextSize(0f);
        legend.setEnabled(false);

        // init left Y axis
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setGridColor(ContextCompat.getColor(this, R.color.graph_matrix));
        leftAxis.setTypeface(AppUtils.getAppTypeface(BaseActivity.lastActivity));
        leftAxis.setStartAtZero(true);
        leftAxis.setAxisLineColor(0);
        leftAxis.setTextColor(ContextCompat.getColor(this, R.color.graph_text_left));

        LineData data = new LineData(xValue, set1);

        chart.setMaxDistanceForYHighLight(75);
        chart.setAccurateForXHighLight(0.35f);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragEnabled(true);
        chart.setDescription("");
        chart.setData(data);
        chart.setAutoScaleMinMaxEnabled(true);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int dataSetIndex, Highlight highlight) {
            }

            @Override
            public void onNothingSelected() {
            }
        });


        // init the chart
        chart.setMaxDistanceForYHighLight(95);
        chart.setAccurateForXHighLight(0.4f);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragEnabled(true);
        chart.setDescription("");
        chart.setData(data);
        chart.setAutoScaleMinMaxEnabled(true);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setBorderColor(Color.TRANSPARENT);
        // At most 15 x positions are visible at once, so longer statements are dragged
        // horizontally. Vertical scaling is disabled.
        chart.setVisibleXRangeMaximum(15f);
        chart.setScaleYEnabled(false);
        chart.setDrawGridBackground(false);
        set1.setColor(ContextCompat.getColor(this, R.color.graph_line));
        set1.setCircleColor(ContextCompat.getColor(this, R.color.graph_line));
    }

    @Override
    public void initForm() {
        // The view model is scoped to this activity, and its three LiveData streams are observed
        // with this activity as lifecycle owner.
        viewModel = new ViewModelProvider(this).get(TelreVanListViewModel.class);
        viewModel.mappedStateLiveData.observe(this, new TelreVanListObserver(this, 0));
        viewModel.selectedInvoiceLiveData.observe(this, new TelreVanListObserver(this, 1));
        viewModel.pendingInvoiceLiveData.observe(this, new TelreVanListObserver(this, 2));
        setContentView(R.layout.activity_invoice_list2);

        if (getIntent() != null) {
            if (getIntent().hasExtra("flag")) {
                // The flag extra is a numeric string. Values 1 to 4 map to InvoiceFromCards,
                // InvoiceFromTopServices, TelreVan and TelreVanForCard, and anything else maps to
                // NotSpecified. A non-numeric value makes parseInt throw, and without the extra
                // invoiceType keeps its earlier static value.
                int t = Integer.parseInt(getIntent().getStringExtra("flag"));
                switch (t) {
                    case 1:
                        invoiceType = InvoiceType.InvoiceFromCards;
                        break;
                    case 2:
                        invoiceType = InvoiceType.InvoiceFromTopServices;
                        break;
                    case 3:
                        invoiceType = InvoiceType.TelreVan;
                        break;
                    case 4:
                        invoiceType = InvoiceType.TelreVanForCard;
                        break;
                    default:
                        invoiceType = InvoiceType.NotSpecified;
                        break;
                }
            }

            if (getIntent().hasExtra("card_number"))
                cardNumber = getIntent().getStringExtra("card_number");

            if (getIntent().hasExtra("depositNumber")) {
                depositNumber = getIntent().getStringExtra("depositNumber");
                // A number missing from the session map leaves selectedDeposit null, which
                // setupForm then treats as the card case.
                selectedDeposit = SessionState.depositsByKey.get(depositNumber);
            }
        }

        //region FileName creation
        pdfFileName = "Invoice_" + AppUtils.getFileSafeTimestamp() + ".pdf";
        excelFileName = "Invoice_" + AppUtils.getFileSafeTimestamp() + ".xlsx";

        // Clean PDF and EXCELS
        FileCacheManager mgr = FileCacheManager.getInstance(this);
        mgr.deleteFilesWithExtension(StorageScope.Temporary, "pdf");
        mgr.deleteFilesWithExtension(StorageScope.Temporary, "xlsx");
        //endregion

        // chart and graph shortcuts
        chart = findViewById(R.id.lineChart);
        lineGraphLayout = findViewById(R.id.graph_line_Linear);
        barGraphLayout = findViewById(R.id.graph_bar_Linear);
        pieDepositLayout = findViewById(R.id.graph_pie_deposit_Linear);
        pieCreditLayout = findViewById(R.id.graph_pie_credit_Linear);

        // pdf and excel export buttons
        pdfLayout = findViewById(R.id.pdf_Linear);
        pdfImage = findViewById(R.id.pdf_Image);

        pdfLayout.setVisibility(View.VISIBLE);
        excelLayout = findViewById(R.id.layoutExcel);
        excelImage = findViewById(R.id.imageViewExcel);

        excelLayout.setVisibility(View.VISIBLE);
        // The activity itself handles these clicks, and onClick tells the views apart by
        // reference.
        lineGraphLayout.setOnClickListener(this);
        barGraphLayout.setOnClickListener(this);
        pieDepositLayout.setOnClickListener(this);
        pieCreditLayout.setOnClickListener(this);
        pdfLayout.setOnClickListener(this);
        excelLayout.setOnClickListener(this);
        listView = findViewById(R.id.observableListView);
        // Scroll direction changes come back to onScrollDirectionChanged.
        listView.setScrollViewCallbacks(this);
        totalCreditView = findViewById(R.id.textTotalCreditValue);
        totalDepositView = findViewById(R.id.textTotalDepositValue);
        depositNumberView = findViewById(R.id.textDepositNumber);
        topLayout = findViewById(R.id.topLayout);
        searchButton = findViewById(R.id.rightImageView);
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setImageDrawable(ContextCompat.getDrawable(BaseActivity.lastActivity, R.drawable.nb_search));
        chartLayout = findViewById(R.id.invoice_top_chart);
        filterLayout = findViewById(R.id.invoice_top_filter);
        clearSearchButton = findViewById(R.id.invoice_search_clear);
        microphoneButton = findViewById(R.id.invoice_search_microphone);
        clearSearchButton.setVisibility(View.GONE);
        searchField = findViewById(R.id.searchField);
        searchField.addTextChangedListener(new SearchTextWatcher(1, this));
        listView.setOnScrollListener(new EmptyScrollListener(1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent d) {
        super.onActivityResult(requestCode, resultCode, d);

        // speech input result
        if (requestCode == 1104 && resultCode == RESULT_OK) {
            ArrayList<String> res = d.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String res2 = AppHelper.persianDigitsToLatin(res.get(0));
            searchField.setText(res2);
            searchField.setSelection(res2.length());
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // graph_type is 1 for line, 2 for bar, 3 for the deposit pie and 4 for the credit pie.
        if (v == barGraphLayout) {
            intent = new Intent(this, TelreVanGraphGen2Activity.class);
            intent.putExtra("graph_type", 2);
        } else if (v == lineGraphLayout) {
            intent = new Intent(this, TelreVanGraphGen2Activity.class);
            intent.putExtra("graph_type", 1);
        } else if (v == pieDepositLayout) {
            intent = new Intent(this, TelreVanGraphGen2Activity.class);
            intent.putExtra("graph_type", 3);
        } else if (v == pieCreditLayout) {
            intent = new Intent(this, TelreVanGraphGen2Activity.class);
            intent.putExtra("graph_type", 4);
        } else if (v == pdfLayout) {
            try {
                FileCacheManager mgr = FileCacheManager.getInstance(this);
                // A cached export is opened directly and the method returns, skipping
                // super.onClick. Otherwise the PDF download is started through the view model with
                // selectedInvoiceLiveData passed to it.
                if (mgr.fileExists(StorageScope.Temporary, pdfFileName)) {
                    File f = mgr.getFile(StorageScope.Temporary, pdfFileName);
                    FileCacheManager.openFile(f, "application/pdf");
                    return;
                } else
                    viewModel.apiCallWithCoroutine(viewModel.selectedInvoiceLiveData, new PdfInvoiceDownloadCoroutine(viewModel, null));
            } catch (Exception e) {
                e.getMessage();
            }

        } else if (v == excelLayout) {
            try {
                FileCacheManager mgr = FileCacheManager.getInstance(this);
                if (mgr.fileExists(StorageScope.Temporary, excelFileName)) {
                    File f = mgr.getFile(StorageScope.Temporary, excelFileName);
                    FileCacheManager.openFile(f, "application/vnd.ms-excel");
                    return;
                } else
                    viewModel.apiCallWithCoroutine(viewModel.pendingInvoiceLiveData, new ExcelInvoiceDownloadCoroutine(viewModel, null));
            } catch (Exception e) {
                e.getMessage();
            }

        }

        if (intent != null) {
            startActivity(intent);
        }

        // Every view reaches here except the two cached-file branches.
        super.onClick(v);
    }

    @Override
    public void onDestroy() {
        // These fields are static, so they are reset here; otherwise the next statement screen
        // would open with this table and deposit.
        invoices.clear();
        selectedDeposit = null;
        super.onDestroy();
        try {
            if (refreshThread != null && refreshThread.isAlive())
                refreshThread.interrupt();

            if (graphThread != null && graphThread.isAlive())
                graphThread.interrupt();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back removes the current PDF and every cached pdf and xlsx before the key is
                // passed on to super.
                FileCacheManager mgr = FileCacheManager.getInstance(this);
                mgr.deleteFile(StorageScope.Temporary, pdfFileName);
                mgr.deleteFilesWithExtension(StorageScope.Temporary, "pdf");
                mgr.deleteFilesWithExtension(StorageScope.Temporary, "xlsx");
                break;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setupForm() {
        try {
            clearSearchButton.setOnClickListener((new ActivityClickListener(this, 7)));

            microphoneButton.setOnClickListener(new ViewClickHandler(0));
            searchButton.setOnClickListener(new ActionClickListener2(this, 9));

            // Set description
            String cn;
            String description = "";

            // A null card number becomes empty, and dashes are stripped into the static field, so
            // 1234-5678 is stored as 12345678.
            cn = cardNumber != null ? cardNumber : "";
            cardNumber = cn.replace("-", "");

            // Empty when there is neither a deposit nor a card. Otherwise the account-name form is
            // preferred over the date-range form. Without a selected deposit, the card form is
            // used.
            if (selectedDeposit == null && cardNumber.length() <= 0) {
                description = "";
            } else if (accountName != null && accountName.length() > 0) {
                // TelreVanForCard forces the card wording even when a deposit is selected.
                if (invoiceType == InvoiceType.TelreVanForCard || selectedDeposit == null) {
                    description = accountName + " " + getString(R.string.card_invoice_last) + " " + cardNumber;
                } else {
                    description = accountName + " " + getString(R.string.deposit_invoice_last) + " " + selectedDeposit.getNumber();
                }
            } else if (fromDate != null && fromDate.length() > 0 && toDate != null && toDate.length() > 0) {
                description = invoiceType == InvoiceType.TelreVanForCard || selectedDeposit == null ?
                        (getString(R.string.card_Invoice) + " " + cardNumber + " " + getString(R.string.deposit_invoice_from) + " " + fromDate + " " + getString(R.string.deposit_invoice_to) + " " + toDate) :
                        (getString(R.string.deposit_Invoice) + " " + selectedDeposit.getNumber() + " " + getString(R.string.deposit_invoice_from) + " " + fromDate + " " + getString(R.string.deposit_invoice_to) + " " + toDate);
            }
            if (depositNumberView != null) {
                depositNumberView.setText(description);
            }


            segmentGroup = findViewById(R.id.invoice_list_segment);
            // The All button is checked before the adapter is built, so the first collectInvoices
            // call keeps both kinds.
            segmentGroup.check(R.id.invoice_list_all_radio);
            segmentGroup.setOnCheckedChangeListener(new ActivityRadioListener(this, 4));


            // collectInvoices also fills creditTotal and depositTotal, so the totals below are
            // read only after this call.
            adapter = new MobileBankingListAdapter(
                    collectInvoices(), (Context) this, R.layout.view_invoice_detail);
            if (selectedDeposit != null && selectedDeposit.isCurrencyRial()) {

                // The long cast drops the fraction, so 1500.75 becomes 1500 before formatting. The
                // Rial label is added only for a selected Rial deposit.
                totalCreditView.setText(AppUtils
                        .formatNegativeWithCommas((long) creditTotal + "")
                        + " "
                        + getString(R.string.balance_Rial));
                totalDepositView.setText(AppUtils
                        .formatNegativeWithCommas((long) depositTotal + "")
                        + " "
                        + getString(R.string.balance_Rial));
            } else {
                totalCreditView.setText(AppUtils
                        .formatNegativeWithCommas((long) creditTotal + ""));
                totalDepositView.setText(AppUtils
                        .formatNegativeWithCommas((long) depositTotal + ""));
            }
            listView.setAdapter(adapter);
            listView.setFastScrollEnabled(true);
            listView.setOnItemClickListener(new MultiItemClickListener(this, 2));
            // The base setup runs last, once the list and its adapter are ready.
            super.setupForm();

        } catch (Exception e) {
            e.getMessage();
        }
    }
}
