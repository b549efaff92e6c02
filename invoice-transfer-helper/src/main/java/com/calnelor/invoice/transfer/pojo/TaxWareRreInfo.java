/*
 * Holds three string values, tax_pre, tax_pre_con and zero_tax, filled in one constructor call and
 * then read or replaced singly; it shares no code with EInvoicePreInfo.
 */
package com.calnelor.invoice.transfer.pojo;

/*
【单独的类】电子发票数电票 预制写入标签信息
类名：TaxWareRreInfo
 */
public class TaxWareRreInfo {
    private String tax_pre;//增值税特定业务预缴税额
    private String tax_pre_con;//增值税特定业务差额扣除
    private String zero_tax;//实际向买方收取的款项

    /**
     * Arguments are stored as given, in this order, with no null or empty check.
     */
    public TaxWareRreInfo(String tax_pre, String tax_pre_con, String zero_tax) {
        this.tax_pre = tax_pre;
        this.tax_pre_con = tax_pre_con;
        this.zero_tax = zero_tax;
    }

    public String getTax_pre() {
        return tax_pre;
    }

    public void setTax_pre(String tax_pre) {
        this.tax_pre = tax_pre;
    }

    public String getTax_pre_con() {
        return tax_pre_con;
    }

    public void setTax_pre_con(String tax_pre_con) {
        this.tax_pre_con = tax_pre_con;
    }

    public String getZero_tax() {
        return zero_tax;
    }

    public void setZero_tax(String zero_tax) {
        this.zero_tax = zero_tax;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each quoted, so an empty zero_tax shows as
        // zero_tax=''.
        return "TaxWareRreInfo{" +
                "tax_pre='" + tax_pre + '\'' +
                ", tax_pre_con='" + tax_pre_con + '\'' +
                ", zero_tax='" + zero_tax + '\'' +
                '}';
    }
}
