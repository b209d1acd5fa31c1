/*
 * Lists the invoice entries held in the static invoiceTable, with credit and debit totals, a text
 * and segment filter, a line chart, and buttons that fetch PDF or Excel reports. initForm reads
 * the launch extras into static fields and binds the views. setupForm then builds the header text,
 * fills the adapter through filterInvoices and draws the chart, and onResume refills the same
 * adapter through that filter. The static fields are shared with whichever screen filled
 * invoiceTable, and they outlive any one instance. A report tap either opens a cached temp file or
 * calls requestReport, whose pdfCallback or excelCallback writes the returned bytes through
 * saveAndOpenFile.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Parcel;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

import mob.banking.android.R;

import app.prefs.keys.PreferenceKeys;
import wallet.state.WalletState;
import app.di3.FileCacheManager;
import mobile.banking.adapter.MobileBankingListAdapter;
import mobile.banking.entity.Deposit;
import mobile.banking.enums.InvoiceType;
import mobile.banking.enums.StorageScope;
import mobile.banking.rest.entity.InvoiceRequestEntity;
import org.json.JSONObject;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.rest.service.PathRequest;
import mobile.banking.rest.service.RestService;
import mobile.banking.session.Invoice;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.StringUtils;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.view.scroll.ObservableListView;
import mobile.banking.view.scroll.ScrollDirection;
import mobile.banking.view.scroll.ScrollPositionListener;
import mobile.banking.viewmodel.ViewVisibilityAnimator;

/**
 * Implementing ScrollPositionListener lets the list view report scroll direction, which
 * onScrollDirectionChanged uses to collapse or expand the header.
 */
public class TelreVanListActivity2 extends BaseActivity implements ScrollPositionListener
{


    public ImageView rightImage;
    public EditText search_Filed;


    /**
     * Set from the "flag" extra in initForm and left null when that extra is absent;
     * getActivityTitle and setupForm both accept a null mode.
     */
    public InvoiceType mode;//Invoice type
    /**
     * These static values keep whatever an earlier launch stored when the new intent lacks the
     * matching extra.
     */
    public static String depositNumber;
    public static String cardNumber;
    public static String depositLabel;
    public static String fromDate;
    public static String toDate;
    /** The currency the invoice query was sent in (TelreVanActivity sets it before sending). */
    public static String currency;

    /**
     * Keyed from 1 upward: filterInvoices reads keys size down to 1 and buildChart reads 1 up to
     * size, so the keys must be contiguous. Only the reference is final; the contents are shared
     * and changed in place.
     */
    public static final Hashtable<Integer, Invoice> invoiceTable = new Hashtable<>();
    public static Deposit deposit;
    /**
     * Always true; setupForm copies it into a local and turns the copy off in card mode.
     */
    public static final boolean showGraph = true;


    public LineChart chart;
    public LinearLayout chartLayout;
    public LinearLayout filterLayout;

    public LinearLayout graphLineLayout;
    public LinearLayout graphBarLayout;
    public LinearLayout graphPieDepositLayout;
    public LinearLayout graphPieCreditLayout;
    public LinearLayout topLayout;
    public LinearLayout pdfLayout;
    public ImageView pdfImage;
    /**
     * Given a timestamped name on each initForm, so a second tap in the same session finds the
     * file already saved and opens it without a new request.
     */
    public static String pdfFileName = "";
    public LinearLayout excelLayout;
    public ImageView excelImage;
    public static String excelFileName = "";
    public TextView creditTotalText;
    public TextView depositTotalText;
    public TextView depositNumberText;
    public ImageView clearButton;
    public ImageView microphoneButton;

    public ObservableListView listView;
    public SegmentedRadioGroup segmentedGroup;
    /**
     * Recomputed by every filterInvoices call over all invoices, whatever the segment or search
     * filter shows.
     */
    public double totalDeposit;
    public double totalCredit;

    public MobileBankingListAdapter adapter;

    @Override
    public void initForm() {
        setContentView(R.layout.activity_invoice_list2);

        // Extras are read only when an intent exists; otherwise mode, cardNumber and deposit keep
        // their earlier values.
        if (getIntent() != null) {

            if (getIntent().hasExtra("flag")) {
                String flag = getIntent().getStringExtra("flag");
                // The flag arrives as text, for example "4" maps to TelreVanForCard and "9" falls
                // to NotSpecified; a non-numeric string makes parseInt throw
                // NumberFormatException.
                int mode = Integer.parseInt(flag);

                switch (mode) {
                    default:
                        this.mode = InvoiceType.NotSpecified;
                        break;
                    case 1:
                        this.mode = InvoiceType.InvoiceFromCards;
                        break;
                    case 2:
                        this.mode = InvoiceType.InvoiceFromTopServices;
                        break;
                    case 3:
                        this.mode = InvoiceType.TelreVan;
                        break;
                    case 4:
                        this.mode = InvoiceType.TelreVanForCard;
                        break;
                }
            }

            if (getIntent().hasExtra("card_number")) {
                cardNumber = getIntent().getStringExtra("card_number");
            }
            if (getIntent().hasExtra("depositNumber")) {
                depositNumber = getIntent().getStringExtra("depositNumber");
                // The deposit comes from the session map and is null when the number is not a key
                // there, which makes setupForm use the card wording.
                deposit = SessionState.depositsByKey.get(depositNumber);
            }
        }
        // Both names come from the same timestamp helper and differ only in extension; the
        // deletions below clear report files left in temporary storage from earlier sessions.
        pdfFileName = "Invoice_" + AppUtils.getFileSafeTimestamp() + ".pdf";
        excelFileName = "Invoice_" + AppUtils.getFileSafeTimestamp() + ".xlsx";

        FileCacheManager fileCacheManager = FileCacheManager.getInstance(this);
// delete and create temp folder
        fileCacheManager.deleteFilesWithExtension(StorageScope.Temporary, "pdf");
        fileCacheManager.deleteFilesWithExtension(StorageScope.Temporary, "xlsx");

        //chart
        chart = (LineChart) findViewById(R.id.lineChart);

        graphLineLayout = (LinearLayout) findViewById(R.id.graph_line_Linear);
        graphBarLayout = (LinearLayout) findViewById(R.id.graph_bar_Linear);
        graphPieDepositLayout = (LinearLayout) findViewById(R.id.graph_pie_deposit_Linear);
        graphPieCreditLayout = (LinearLayout) findViewById(R.id.graph_pie_credit_Linear);
        pdfLayout = (LinearLayout) findViewById(R.id.pdf_Linear);
        pdfImage = (ImageView) findViewById(R.id.pdf_Image);
        pdfLayout.setVisibility(View.VISIBLE);

        excelLayout = (LinearLayout) findViewById(R.id.layoutExcel);
        excelImage = (ImageView) findViewById(R.id.imageViewExcel);
        excelLayout.setVisibility(View.VISIBLE);

        graphLineLayout.setOnClickListener(this);
        graphBarLayout.setOnClickListener(this);
        graphPieDepositLayout.setOnClickListener(this);
        graphPieCreditLayout.setOnClickListener(this);
        pdfLayout.setOnClickListener(this);
        excelLayout.setOnClickListener(this);

        //list
        listView = (ObservableListView) findViewById(R.id.observableListView);

        // Registers this activity so scroll direction changes reach onScrollDirectionChanged.
        listView.setScrollViewCallbacks(this);

        creditTotalText = (TextView) findViewById(R.id.textTotalCreditValue);
        depositTotalText = (TextView) findViewById(R.id.textTotalDepositValue);
        depositNumberText = (TextView) findViewById(R.id.textDepositNumber);
        topLayout = (LinearLayout) findViewById(R.id.topLayout);


// settings in top image
        rightImage = (ImageView) findViewById(R.id.rightImageView);
        rightImage.setVisibility(View.VISIBLE);
        // The drawable is loaded through the shared BaseActivity.lastActivity context, not through
        // this instance.
        rightImage.setImageDrawable(ContextCompat.getDrawable(
                BaseActivity.lastActivity, R.drawable.nb_search));

        chartLayout = findViewById(R.id.invoice_top_chart);
        filterLayout = findViewById(R.id.invoice_top_filter);
        clearButton = (ImageView) findViewById(R.id.invoice_search_clear);
        microphoneButton = (ImageView)findViewById(R.id.invoice_search_microphone);
        // The clear button starts hidden.
        clearButton.setVisibility(View.GONE);

        search_Filed = (EditText) findViewById(R.id.searchField);
        search_Filed.addTextChangedListener(new SearchTextWatcher(0, this));
        listView.setOnScrollListener(new EmptyScrollListener(0));

    }


    @Override
    public String getActivityTitle() {
        // TelreVan gives the deposit title and TelreVanForCard gives the card title; any other
        // mode, including null, falls through to the service title.
        if (mode != null) {
            if (mode == InvoiceType.TelreVan)
                return getString(R.string.deposit_Invoice);

            else if (mode == InvoiceType.TelreVanForCard)
                return getString(R.string.card_Invoice);

        }

        return getString(R.string.service_Invoice);
    }

    @Override
    public boolean hasOkCommand() {
        return false;
    }



    @Override
    public void setupForm() {
        try {
            clearButton.setOnClickListener(new TelreVanClickListener(this,1));
            microphoneButton.setOnClickListener(new ActionClickListener(1));
            rightImage.setOnClickListener(new TelreVanClickListener(this, 0));

            //search
            if (cardNumber == null)
                cardNumber = "";

            // Dashes are stripped so the card number prints as one run, e.g. "1234-5678" becomes
            // "12345678"; a null number was turned into "" just above so this call cannot fail.
            cardNumber = cardNumber.replace("-", "");

            String dep = "";

            // The header is built only when a deposit or card is known. A label takes precedence
            // over a date range, and the card wording is used in card mode or whenever no deposit
            // is set. With no label and an incomplete date range, dep stays "" and the header is
            // blanked.
            if (deposit != null || cardNumber.length() > 0) {
                if (depositLabel != null && depositLabel.length() > 0) {
                    if (mode == InvoiceType.TelreVanForCard || deposit == null) {
                        dep = depositLabel + " " + getString(R.string.card_invoice_last) + " " + cardNumber;
                    } else {
                        // This branch calls deposit.getNumber, so it is taken only when a deposit
                        // is known.
                        dep = depositLabel + " " + getString(R.string.deposit_invoice_last) + " " + deposit.getNumber();
                    }

                } else {
                    if (fromDate != null && fromDate.length() > 0 && toDate != null && toDate.length() > 0) {

                        if (mode == InvoiceType.TelreVanForCard || deposit == null) {
                            dep = getString(R.string.card_Invoice) + " " + cardNumber + " "
                                    + getString(R.string.deposit_invoice_from) + " " + fromDate
                                    + " " + getString(R.string.deposit_invoice_to) + " " + toDate;
                        } else {
                            dep = getString(R.string.deposit_Invoice) + " " + deposit.getNumber() + " "
                                    + getString(R.string.deposit_invoice_from) + " " + fromDate
                                    + " " + getString(R.string.deposit_invoice_to) + " " + toDate;
                        }
                    }

                }
            }


            if (depositNumberText != null) {
                this.depositNumberText.setText(dep);
            }



            // The segment group must be assigned before filterInvoices runs below, because that
            // method reads the checked button. Checking the "all" button first makes the first
            // list include both credits and debits.
            this.segmentedGroup = (SegmentedRadioGroup) findViewById(R.id.invoice_list_segment);
            segmentedGroup.check(R.id.invoice_list_all_radio);
            segmentedGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(this,9));

            // filterInvoices also resets and fills totalCredit and totalDeposit, so it has to run
            // before the totals are written to the labels.
            adapter = new MobileBankingListAdapter(filterInvoices(), (Context) this, R.layout.view_invoice_detail);

            if (deposit != null && deposit.isCurrencyRial()) {
                // The cast drops the fraction before formatting, e.g. 1500.9 becomes "1500". The
                // Rial suffix is added only when a deposit is known and is in rials.
                creditTotalText.setText(AppUtils.formatAmount((long) totalCredit + "") + " " + getString(R.string.balance_Rial));
                depositTotalText.setText(AppUtils.formatAmount((long) totalDeposit + "") + " " + getString(R.string.balance_Rial));
            } else {
                creditTotalText.setText(AppUtils.formatAmount((long) totalCredit + ""));
                depositTotalText.setText(AppUtils.formatAmount((long) totalDeposit + ""));
            }


            listView.setAdapter(adapter);
            listView.setFastScrollEnabled(true);
            listView.setOnItemClickListener(new ItemClickDispatcher(this,6));

            boolean showGraph = TelreVanListActivity2.showGraph;

            // Card mode never shows the chart, whatever the shared flag says.
            if (this.mode != null && this.mode == InvoiceType.TelreVanForCard) {
                showGraph = false;
            }

            if (showGraph) {
                // buildChart fills the chart, then updateEmptyState picks chart or filter panel
                // from the saved preference.
                buildChart();
                updateEmptyState();
            } else {
                // Without a graph the toggle icon is hidden and only the filter panel is shown.
                rightImage.setVisibility(View.GONE);
                chartLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.VISIBLE);


            }
            // The base setup runs last and only if every step above completed without throwing.
            super.setupForm();
        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Each chart tile opens the same graph screen with its own graph_type: 1 for line, 2 for
        // bar, 3 for deposit pie and 4 for credit pie.
        if (v == graphBarLayout) {
            intent = new Intent(this, TelreVanGraphActivity.class);
            intent.putExtra("graph_type", 2);
        } else if (v == graphLineLayout) {
            intent = new Intent(this, TelreVanGraphActivity.class);
            intent.putExtra("graph_type", 1);
        } else if (v == graphPieDepositLayout) {
            intent = new Intent(this, TelreVanGraphActivity.class);
            intent.putExtra("graph_type", 3);
        } else if (v == graphPieCreditLayout) {
            intent = new Intent(this, TelreVanGraphActivity.class);
            intent.putExtra("graph_type", 4);
        } else if (v == pdfLayout) {
            try {
// no need user to press a button again
                boolean fileExists = FileCacheManager
                        .getInstance(this)
                        .fileExists(StorageScope.Temporary, pdfFileName);
                // A file already saved under this session's name opens at once, and the return
                // also skips super.onClick.
                if(fileExists)
                {
                    File file = FileCacheManager
                            .getInstance(this)
                            .getFile(StorageScope.Temporary, pdfFileName);
                    FileCacheManager.openFile(file, "application/pdf");
                    return;
                }
                else
                {
                    // The spinner replaces the icon and the tile is disabled, so no second request
                    // can start until a callback re-enables it.
                    pdfImage.setImageResource(R.drawable.progress_loading);
                    Animation rotate360 = AnimationUtils.loadAnimation(lastActivity, R.anim.rotate360);
                    pdfImage.startAnimation(rotate360);
                    pdfLayout.setEnabled(false);
                    requestReport(pdfCallback, "/InvoiceReport/getPDFWithCurrency");
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
        } else if (v == excelLayout) {
            try {
// no need user to press a button again
                boolean fileExists = FileCacheManager
                        .getInstance(this)
                        .fileExists(StorageScope.Temporary, excelFileName);
                if(fileExists)
                {
                    File file = FileCacheManager
                            .getInstance(this)
                            .getFile(StorageScope.Temporary, excelFileName);
                    FileCacheManager.openFile(file, "application/vnd.ms-excel");
                    return;
                }
                else
                {
                    excelImage.setImageResource(R.drawable.progress_loading);
                    Animation rotate360 = AnimationUtils.loadAnimation(lastActivity, R.anim.rotate360);
                    excelImage.startAnimation(rotate360);
                    excelLayout.setEnabled(false);
                    requestReport(excelCallback, "/InvoiceReport/getExcelWithCurrency");
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
        if (intent != null)
            startActivity(intent);

        // Reached for every view except when a cached report was opened above.
        super.onClick(v);
    }


    /**
     * Both paths restore the PDF icon and re-enable the tile first, so the button works again even
     * if saving the file fails afterwards.
     */
    public final IResultCallback pdfCallback = new IResultCallback<byte[], Object>() {

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void onSuccess(byte[] report) {
            try {
                pdfLayout.setEnabled(true);
                pdfImage.clearAnimation();
                pdfImage.setImageResource(R.drawable.pdf_symbol2);

                if (report != null) {
                    report.toString();
                }

                // Any IOException from writing the file is caught here and leaves no message.
                saveAndOpenFile(TelreVanListActivity2.this,
                        report, "application/pdf", pdfFileName);

            } catch (Exception ex) {
                ex.getMessage();
            }

        }

        @Override
        public void onFailure(Object error) {
            try {
                pdfLayout.setEnabled(true);
                pdfImage.clearAnimation();
                pdfImage.setImageResource(R.drawable.pdf_symbol2);
                // A failed request shows the invoice_Alert7 message on the current activity.
                AppUtils.showErrorMessage(R.string.invoice_Alert7, BaseActivity.lastActivity);
            } catch (Exception ex) {
                ex.getMessage();
            }
        }

        // The callback interface declares the Parcel methods as well; this one writes nothing and
        // reports no special contents.
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    };

    /**
     * Mirrors pdfCallback, restoring the Excel icon and opening the result with the Excel MIME
     * type.
     */
    public final IResultCallback excelCallback = new IResultCallback<byte[], Object>() {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void onSuccess(byte[] report) {
            try {
                excelLayout.setEnabled(true);
                excelImage.clearAnimation();
                excelImage.setImageResource(R.drawable.excel);

                if (report != null) {
                    report.toString();
                }
                saveAndOpenFile(TelreVanListActivity2.this,
                        report, "application/vnd.ms-excel", excelFileName);
            } catch (Exception ex) {
                ex.getMessage();
            }
        }

        @Override
        public void onFailure(Object error) {
            try {
                excelLayout.setEnabled(true);
                excelImage.clearAnimation();
                excelImage.setImageResource(R.drawable.excel);
                AppUtils.showErrorMessage(R.string.invoice_Alert7, BaseActivity.lastActivity);
            } catch (Exception ex) {
                ex.getMessage();
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    };

    /**
     * Does nothing when reportData is null. Otherwise it removes any file with the same name in
     * temporary storage, writes the whole array to a fresh file and opens it with the given MIME
     * type. An IOException from creating or writing the file propagates to the caller.
     */
    public static void saveAndOpenFile(final TelreVanListActivity2 activity,
                                        byte[] reportData, String mimeType, String fileName) throws IOException {
        if (reportData != null) {

            FileCacheManager fileCacheManager = FileCacheManager.getInstance(activity);
//  if file exists, delete it!
            fileCacheManager
                    .deleteFile(StorageScope.Temporary, fileName);
//  create a new empty file
            File file = fileCacheManager.getFile(StorageScope.Temporary, fileName);
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            out.write(reportData);
            out.flush();
            out.close();

            FileCacheManager.openFile(file, mimeType);
        }
    }



    /**
     * Both report buttons use this method; the parameter name says pdf, but onClick passes
     * excelCallback here too. deposit must be set, since its number is the request key.
     */
    public void requestReport(IResultCallback pdfCallback, String path) {

        RestService restService = new PathRequest(path);
        InvoiceRequestEntity entity = new InvoiceRequestEntity();
        entity.setDepositNumber(deposit.getNumber());
        // The count is sent as "-1". Start and end dates come from identical calls, so both fields
        // carry the same value.
        entity.setCount("-1");
        String startDate = AppUtils.getFormattedDate(2, 0, "");
        String endDate = AppUtils.getFormattedDate(2, 0, "");
        entity.setStartDate(startDate);
        entity.setEndDate(endDate);
        // The currency is the static value stored before this screen opened.
        entity.setCurrency(currency);

        JSONObject payload = entity.getMessagePayloadAsJSON();
        // The callback passed in receives the result, and it re-enables whichever button started
        // the request.
        restService.send(payload, pdfCallback, this, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first recognition result is used, reduced to digits. Setting the text fires the
        // search watcher, and the selection puts the cursor after the last character.
        if (requestCode == 1104 && resultCode == RESULT_OK) { //voice search
            ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String onlyDigits = StringUtils.digitsOnly(thingsYouSaid.get(0));
            search_Filed.setText(onlyDigits);
            search_Filed.setSelection(onlyDigits.length());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on setupForm having built the adapter before the first resume.
        refreshList();
    }

    public void refreshList() {

        // The adapter's own list is refilled in place, and notifyDataSetChanged redraws the rows.
        this.adapter.items.clear();
        this.adapter.items.addAll(this.filterInvoices());
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Walks keys from size down to 1, so with three invoices it reads keys 3, 2 and 1 in that
     * order. Every invoice adds to the totals, then the segment and search filters decide whether
     * it is listed. Any exception ends the walk and returns the invoices collected up to that
     * point.
     */
    public ArrayList<Invoice> filterInvoices() {
        this.totalDeposit = 0d;
        this.totalCredit = 0d;
        ArrayList<Invoice> rIOCollection = new ArrayList<>();
        try {
            int rN = 1;
            for (int p = 0; p < (invoiceTable.size()); p++) {
                Invoice rIO = invoiceTable.get(invoiceTable.size() - p);
                if (rIO.getCurrency() == null && deposit != null) {
                    // An invoice with no currency takes the deposit's currency when a deposit is
                    // known, and this writes into the shared invoice, so it stays set on later passes.
                    rIO.setCurrency(deposit.getCurrency());
                }
                if (rIO.isCredit()) {
                    // Amounts are stored as text and parsed here, e.g. "250000" adds 250000.0 to
                    // the credit or debit total.
                    this.totalCredit += Double.valueOf(rIO.getAmount());
                } else {
                    this.totalDeposit += Double.valueOf(rIO.getAmount());
                }

                int selectedId = segmentedGroup.getCheckedRadioButtonId();


                // With the credit button checked, non-credit rows are skipped; with the debit
                // button checked, credit rows are skipped. Any other selection keeps both kinds.
                if (!((selectedId == R.id.invoice_list_cred_radio && !rIO.isCredit())
                        || (selectedId == R.id.invoice_list_dept_radio && rIO.isCredit()))) {

                    // The search text is normalized on each iteration. An empty search keeps every
                    // row; otherwise a row stays if its description, amount, total amount or
                    // non-null comment contains the text.
                    String search = DialogUtil.normalize(search_Filed.getText().toString());
                    if ((search != null && search.length() == 0) ||         // Case: STRING is EMPTY
                            rIO.getDescription().contains(search) ||     // Case: CONTAINS DESCRIPTION
                            rIO.getAmount().contains(search) ||          // Case: CONTAINS AMOUNT
                            rIO.getTotalAmount().contains(search) ||          // Case: CONTAINS AMOUNT
                            (rIO.getComment() != null && rIO.getComment().contains(search))) {        // Case: CONTAINS Comment

                        rIOCollection.add(rIO);
                        // Row numbers are written onto the shared invoice on each pass, so they
                        // count 1, 2, 3 through the rows shown under the current filter.
                        rIO.setRow(rN);
                        rN++;
                    }
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }

        return rIOCollection;
    }


    /**
     * Reads keys 1 up to size, the reverse of the list order. Each point takes its y value from
     * the total amount parsed as a float and its x index from the loop, and it carries the invoice
     * as data for the value-selected listener. Its label is the date and time joined by "\n\r".
     */
    public void buildChart() {
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Entry> balances = new ArrayList<>();

        for (int i = 0; i < TelreVanListActivity2.invoiceTable.size(); i++) {
            Invoice rio = TelreVanListActivity2.invoiceTable.get(i + 1);
            Entry e = new Entry(Float.valueOf(rio.getTotalAmount()), i, rio);
            balances.add(e);

            String date = rio.getOnlyDate();
            String time = rio.getOnlyTime();

            xVals.add(date + "\n\r" + time);
        }

        LineDataSet set1;

        set1 = new LineDataSet(balances);
        // These zero colors are replaced by the graph_line color at the end of the method.
        set1.setColor(0);
        set1.setCircleColor(0);
        set1.setLineWidth(1.0f);
        set1.setCircleSize((Utils.convertDpToPixel(1.5f)));

        set1.setDrawCircleHole(false);
        set1.setValueTextSize(0.0f);
        set1.setValueTextColor(0);
        set1.setHighlightEnabled(false);


        /*
		 *Change the color of the vertical matrix by line
		 */
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.k_2 = (false);
        xAxis.setGridColor(ContextCompat.getColor(this, R.color.graph_matrix));

        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(0);
        chart.getAxisRight().setEnabled(false);
        Legend l = chart.getLegend();
        l.setTextSize(0f);
        l.setEnabled(false);

        /*
		 *change the color of the horizontal matrix
		 */
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setGridColor(ContextCompat.getColor(this, R.color.graph_matrix));
        leftAxis.setTypeface(AppUtils.getAppTypeface(BaseActivity.lastActivity));
        leftAxis.setStartAtZero(true);
        leftAxis.setAxisLineColor(0);
        leftAxis.setTextColor(ContextCompat.getColor(this, R.color.graph_text_left));


        LineData data = new LineData(xVals, set1);
        chart.setMaxDistanceForYHighLight(75);
        chart.setAccurateForXHighLight(.35f);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragEnabled(true);
        chart.setDescription("");
        chart.setData(data);
        chart.setAutoScaleMinMaxEnabled(true);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setOnChartValueSelectedListener(new MultiTargetCallback(this,12));
        // These calls repeat several settings made just above. Where the values differ, the later
        // one applies: 95 for the y highlight distance and 0.4 for the x highlight accuracy.
        chart.setMaxDistanceForYHighLight(95f);
        chart.setAccurateForXHighLight(.4f);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragEnabled(true);
        chart.setDescription("");
        chart.setData(data);
        chart.setAutoScaleMinMaxEnabled(true);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setBorderColor(0);
// define how many items of X axis exist in graph: we show 15 items
        chart.setVisibleXRangeMaximum(15);
        // Y scaling is switched off, so pinch and drag act only along the x axis.
        DisableScrollVertical(chart);
        chart.setDrawGridBackground(false);
        set1.setColor(ContextCompat.getColor(this, R.color.graph_line));
        set1.setCircleColor(ContextCompat.getColor(this, R.color.graph_line));


    }

    private void DisableScrollVertical(LineChart chart) {
        chart.setScaleYEnabled(false);
    }



    /**
     * The choice between chart and filter panel is stored per WalletState.currentToken. True shows
     * the filter panel with the graph icon; false shows the chart with the search icon and
     * schedules the refresh tasks.
     */
    public void updateEmptyState() {

        try {
            boolean filterState = AppHelper.
                    getPrefBoolean(PreferenceKeys.telreVanStateFilter(WalletState.currentToken));

            if (filterState) {
                this.filterLayout.setVisibility(View.VISIBLE);
                this.chartLayout.setVisibility(View.GONE);
                this.rightImage.setImageResource(R.drawable.nb_graph);
            } else {
                this.filterLayout.setVisibility(View.GONE);
                this.chartLayout.setVisibility(View.VISIBLE);
                this.rightImage.setImageResource(R.drawable.nb_search);
                scheduleUiUpdates();

            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public void scheduleUiUpdates() {
        try {

            // The Handler is bound to the calling thread's Looper. Task 0 runs after 300 ms and
            // task 1 after 400 ms, so they always run in that order.
            Handler handler = new Handler();
            int delay = 300; // milliseconds

            handler.postDelayed(new DepositChartRefreshTask(this,0), delay);
            handler.postDelayed(new DepositChartRefreshTask(this,1), delay + 100);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void onScrollPositionChanged(int firstVisibleItem, boolean isFirstItem, boolean isLastItem) {
        String s = String.valueOf(isFirstItem);
        String s1 = String.valueOf(isLastItem);
        String s2 = String.valueOf(firstVisibleItem);

    }

    @Override
    public void onScrollDirectionChanged(ScrollDirection direction) {
        // The header never collapses for ten or fewer invoices; with 8 entries, scrolling leaves
        // it as it is.
        if (topLayout == null || TelreVanListActivity2.invoiceTable.size() <= 10)
            return;

        if (direction == ScrollDirection.UP) {
            // The visibility checks make an up scroll collapse only a visible header and a down
            // scroll expand only a hidden one, so the animation does not restart on repeated
            // events of one direction.
            if (topLayout.getVisibility() == View.VISIBLE)
                ViewVisibilityAnimator.collapse(topLayout);
        } else if (direction == ScrollDirection.DOWN) {
            if (topLayout.getVisibility() == View.GONE)
                ViewVisibilityAnimator.expand(topLayout);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Leaving with the back key removes the current PDF and every pdf and xlsx file in
            // temporary storage; the base handler then carries out the normal back behaviour.
            FileCacheManager fileCacheManager = FileCacheManager.getInstance(this);
            fileCacheManager.deleteFile(StorageScope.Temporary, pdfFileName);
            fileCacheManager.deleteFilesWithExtension(StorageScope.Temporary, "pdf");
            fileCacheManager.deleteFilesWithExtension(StorageScope.Temporary, "xlsx");
        }
        return super.onKeyDown(keyCode, event);
    }
}
