/*
 * Carries two string values, tax_pre_num and tax_pre_con, set together by the constructor and then
 * read or replaced one at a time; nothing is checked or converted.
 */
package com.calnelor.invoice.transfer.pojo;

/*
【单独的类】电子发票 电子发票渠道时预制信息
类名：EInvoicePreInfo
 */
public class EInvoicePreInfo {
    private String tax_pre_num;// 增值税特定业务预缴税额
    private String tax_pre_con;// 增值税特定业务差额扣除

    public EInvoicePreInfo(String tax_pre_num, String tax_pre_con) {
        this.tax_pre_num = tax_pre_num;
        this.tax_pre_con = tax_pre_con;
    }

    public String getTax_pre_num() {
        return tax_pre_num;
    }

    public void setTax_pre_num(String tax_pre_num) {
        this.tax_pre_num = tax_pre_num;
    }

    public String getTax_pre_con() {
        return tax_pre_con;
    }

    public void setTax_pre_con(String tax_pre_con) {
        this.tax_pre_con = tax_pre_con;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes, so new EInvoicePreInfo(null, "5") gives
        // EInvoicePreInfo{tax_pre_num='null', tax_pre_con='5'}.
        return "EInvoicePreInfo{" +
                "tax_pre_num='" + tax_pre_num + '\'' +
                ", tax_pre_con='" + tax_pre_con + '\'' +
                '}';
    }
}
