/*
 * Maps single-digit sheet codes to Chinese sheet labels and turns a hyphen-joined list of codes
 * into a hyphen-joined list of labels. getSheetNamesFromCode splits the input, resolves each part
 * through the private fromCode lookup and rebuilds the string in the same order.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public enum PurchaserInvoiceExtendInvoiceSheet {

    NO_SHEET("0", "无影像"),
    DEDUCTION_SHEET("1", "抵扣联"),
    INVOICE_SHEET("2", "发票联"),
    ACCOUNTING_SHEET("3", "记账联"),
    TAX_SHEET("4", "报税联"),
    REGISTER_SHEET("5", "注册登记联"),
    STUB_SHEET("6", "存根联"),
    BACK_SHEET("7", "备用联");

    private String code;
    private String identifier;

    PurchaserInvoiceExtendInvoiceSheet(String code, String identifier) {
        this.code = code;
        this.identifier = identifier;
    }

    public String getCode() {
        return code;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Linear scan over all constants; returns null for an unknown code, which the caller turns
     * into the text "null".
     */
    private static PurchaserInvoiceExtendInvoiceSheet fromCode(String code) {
        return Arrays.stream(PurchaserInvoiceExtendInvoiceSheet.values()).filter(sheet ->
                sheet.getCode().equals(code)).findFirst().orElse(null);
    }


    public static String getSheetNamesFromCode(String codes){
        StringBuffer sb = new StringBuffer();
        // Null or empty input returns an empty string before any splitting.
        if(StringUtils.isEmpty(codes)){
            return sb.toString();
        }
        String[] sheetCodes = codes.split("-");
        for(String code:sheetCodes){
            PurchaserInvoiceExtendInvoiceSheet invoiceSheet = fromCode(code);
            if(invoiceSheet == null){
                // Unknown codes still take a slot, so the output keeps one entry per input code in
                // the same order.
                sb.append("null-");
            }else{
                sb.append(invoiceSheet.getIdentifier()).append("-");
            }
        }
        // Each part appends a trailing "-", so the last one is dropped here; for example "1-9"
        // becomes "抵扣联-null-" and then "抵扣联-null".
        sb.deleteCharAt(sb.length()-1);
        return sb.toString();
    }
}
