/*
 * Stand-in for the bank's server (not the bank's code): the deposit statement's other services beside
 * deposit/extended-invoice (TelreVanApiService): a transaction's comment (deposit/invoice/comment, kept on the
 * transaction and listed with it afterwards) and the statement as a file (deposit/invoice-file: a plain PDF of the
 * deposit's transactions in the asked range, one line each, or an Excel workbook with a row each), both for the
 * logged-in user's own deposits.
 */
package stubs.bankserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class InvoiceEndpoints {
    static final int NO_SUCH_TRANSACTION = 4111;
    static final int BAD_FILE_REQUEST = 4112;

    private final BankServer server;

    InvoiceEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", BankServer.RETROFIT_ROOT + "deposit/invoice/comment", this::comment);
        server.route("POST", BankServer.RETROFIT_ROOT + "deposit/invoice-file", this::file);
    }

    /** TelreVanCommentRequestApiEntity: uniqueField (the row's invoiceUID), invoiceTransactionDate, comment. */
    private Object comment(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String id = call.required("uniqueField", "شناسه تراکنش");
        String comment = call.field("comment");
        for (Deposit deposit : user.deposits) {
            for (Transaction t : deposit.transactions) {
                if (String.valueOf(t.id).equals(id.trim())) {
                    t.comment = comment == null ? "" : comment;
                    return server.reply(call);
                }
            }
        }
        throw new ApiCall.ApiError(400, NO_SUCH_TRANSACTION, "تراکنش در صورتحساب سپرده های شما نیست.");
    }

    /** DepositInvoiceFileRequestApiEntity: number, fullIntervalDate with fromDate/toDate, format. */
    private Object file(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Deposit deposit = user.deposit(call.required("number", "شماره سپرده"));
        if (deposit == null) {
            throw new ApiCall.ApiError(400, StatementEndpoints.NOT_YOUR_DEPOSIT, "سپرده متعلق به شما نیست.");
        }
        String format = call.field("format");
        if (!"PDF".equals(format) && !"EXCEL".equals(format)) {
            throw new ApiCall.ApiError(400, BAD_FILE_REQUEST, "قالب فایل پشتیبانی نمی شود.");
        }
        long from = Long.MIN_VALUE;
        long to = Long.MAX_VALUE;
        if (call.flag("fullIntervalDate")) {
            from = time(call.required("fromDate", "از تاریخ"));
            to = time(call.required("toDate", "تا تاریخ"));
        }
        List<String> lines = new ArrayList<>();
        List<String[]> rows = new ArrayList<>();
        lines.add("Statement of deposit " + deposit.number);
        rows.add(new String[] {"Date", "Time", "Document", "Kind", "Amount", "Balance"});
        for (Transaction t : deposit.transactions) {
            if (t.time < from || t.time > to) continue;
            LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(t.time), ZoneId.systemDefault());
            lines.add(at.toLocalDate() + " " + at.toLocalTime().withNano(0) + "  doc " + (100000 + t.id)
                    + "  " + (t.amount >= 0 ? "credit " : "debit ") + Math.abs(t.amount) + "  balance " + t.balanceAfter);
            rows.add(new String[] {at.toLocalDate().toString(), at.toLocalTime().withNano(0).toString(),
                    String.valueOf(100000 + t.id), t.amount >= 0 ? "credit" : "debit", String.valueOf(Math.abs(t.amount)),
                    String.valueOf(t.balanceAfter)});
        }
        return "EXCEL".equals(format) ? xlsx(rows) : pdf(lines);
    }

    /** "yyyy-MM-ddTHH:mm:ss" (a fraction or zone after it ignored) in the server's zone to epoch ms. */
    private static long time(String text) throws ApiCall.ApiError {
        try {
            String plain = text.trim();
            if (plain.length() > 19) plain = plain.substring(0, 19);
            return LocalDateTime.parse(plain).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw new ApiCall.ApiError(400, BAD_FILE_REQUEST, "تاریخ معتبر نیست.");
        }
    }

    /** A one-sheet Excel workbook (Office Open XML, .xlsx) with [rows], each cell an inline string. */
    static byte[] xlsx(List<String[]> rows) {
        StringBuilder sheet = new StringBuilder(XML + "<worksheet xmlns=\"" + SHEET_NS + "\"><sheetData>");
        for (String[] row : rows) {
            sheet.append("<row>");
            for (String cell : row) {
                sheet.append("<c t=\"inlineStr\"><is><t>").append(cell.replace("&", "&amp;").replace("<", "&lt;"))
                        .append("</t></is></c>");
            }
            sheet.append("</row>");
        }
        sheet.append("</sheetData></worksheet>");
        String rels = "http://schemas.openxmlformats.org/package/2006/relationships";
        String docRels = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
        String types = "application/vnd.openxmlformats-officedocument.spreadsheetml.";
        String[][] parts = {
            {"[Content_Types].xml", XML + "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"" + types + "sheet.main+xml\"/>"
                + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"" + types + "worksheet+xml\"/></Types>"},
            {"_rels/.rels", XML + "<Relationships xmlns=\"" + rels + "\"><Relationship Id=\"rId1\" Type=\"" + docRels
                + "/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>"},
            {"xl/workbook.xml", XML + "<workbook xmlns=\"" + SHEET_NS + "\" xmlns:r=\"" + docRels + "\"><sheets>"
                + "<sheet name=\"Statement\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>"},
            {"xl/_rels/workbook.xml.rels", XML + "<Relationships xmlns=\"" + rels + "\"><Relationship Id=\"rId1\" Type=\""
                + docRels + "/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>"},
            {"xl/worksheets/sheet1.xml", sheet.toString()},
        };
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String[] part : parts) {
                zip.putNextEntry(new ZipEntry(part[0]));
                zip.write(part[1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";
    private static final String SHEET_NS = "http://schemas.openxmlformats.org/spreadsheetml/2006/main";

    /** A one-page PDF that shows [lines] in Helvetica, top down. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        }
        text.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
