/*
 * Maps one row of the invoice_seller_main table onto a MyBatis-Plus entity holding seller,
 * purchaser, amount, red-invoice and status data for one invoice, on top of the columns
 * MainBaseDomain holds. Most accessors are written by hand and marked @Override, so they implement
 * accessors that a supertype declares, while Lombok's @Data fills in any accessor left unwritten.
 * MyBatis-Plus binds each field to the column named in its @TableField, and the String constants
 * at the end repeat those column names for building query conditions by hand. The class holds
 * values only: no method here validates, converts or derives anything.
 */
package com.calnelor.invoice.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.calnelor.invoice.domain.MainBaseDomain;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Lombok's equals and hashCode compare the superclass fields first and then every field here.
 * BigDecimal amounts compare by value and scale, so an amountWithTax of 100.0 and one of 100.00
 * make two otherwise identical rows unequal. toString also includes the superclass fields, so it
 * prints every name, tax number and bank account stored.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@TableName(value = "invoice_seller_main", autoResultMap = true)
public class InvoiceSellerMain extends MainBaseDomain {
    private static final long serialVersionUID = 1L;

    @Override
    public String getSellerName() {
        return sellerName;
    }

    @Override
    public String getSellerTaxNo() {
        return sellerTaxNo;
    }

    @Override
    public String getSellerTel() {
        return sellerTel;
    }

    @Override
    public String getSellerAddress() {
        return sellerAddress;
    }

    @Override
    public String getSellerAddrTel() {
        return sellerAddrTel;
    }

    @Override
    public String getSellerBankName() {
        return sellerBankName;
    }

    @Override
    public String getSellerBankAccount() {
        return sellerBankAccount;
    }

    @Override
    public String getSellerBankNameAccount() {
        return sellerBankNameAccount;
    }

    /**
     * Explicit column names keep the mapping fixed if a field is renamed; they follow the same
     * snake_case spelling the constants at the end of the class repeat, so seller_name here must
     * stay equal to SELLER_NAME.
     */
    @TableField("seller_name")
    private String sellerName;

    @TableField("seller_tax_no")
    private String sellerTaxNo;

    @TableField("seller_tel")
    private String sellerTel;

    @TableField("seller_address")
    private String sellerAddress;

    /**
     * The combined address-and-telephone column is stored apart from the separate address and
     * telephone columns, as the combined bank column is from bank name and account; no setter
     * keeps a combined value in step with its parts, so a writer must set both forms if both are
     * read.
     */
    @TableField("seller_addr_tel")
    private String sellerAddrTel;

    @TableField("seller_bank_name")
    private String sellerBankName;

    @TableField("seller_bank_account")
    private String sellerBankAccount;

    @TableField("seller_bank_name_account")
    private String sellerBankNameAccount;


    public String getSellerTenantCode() {
        return sellerTenantCode;
    }

    @TableField("seller_tenant_code")
    private String sellerTenantCode;

    @Override
    public String getPurchaserTenantCode() {
        return purchaserTenantCode;
    }

    @TableField("purchaser_tenant_code")
    private String purchaserTenantCode;

    @Override
    public String getPurchaserName() {
        return purchaserName;
    }

    @TableField("purchaser_name")
    private String purchaserName;

    @Override
    public String getPurchaserTaxNo() {
        return purchaserTaxNo;
    }

    @TableField("purchaser_tax_no")
    private String purchaserTaxNo;

    public String getPurchaserEPayId() {
        return purchaserEPayId;
    }

    @TableField("purchaser_e_pay_id")
    private String purchaserEPayId;

    @Override
    public String getMachineCode() {
        return machineCode;
    }

    @TableField("machine_code")
    private String machineCode;

    @Override
    public LocalDateTime getPaperDrewDate() {
        return paperDrewDate;
    }

    /**
     * LocalDateTime carries no zone or offset, so any time-zone meaning of this date is left to
     * whoever writes it.
     */
    @TableField("paper_drew_date")
    private LocalDateTime paperDrewDate;

    @Override
    public String getCheckCode() {
        return checkCode;
    }

    @TableField("check_code")
    private String checkCode;

    @Override
    public String getCashierName() {
        return cashierName;
    }

    @TableField("cashier_name")
    private String cashierName;

    @Override
    public String getCheckerName() {
        return checkerName;
    }

    @TableField("checker_name")
    private String checkerName;

    @Override
    public String getInvoicerName() {
        return invoicerName;
    }

    @TableField("invoicer_name")
    private String invoicerName;

    @Override
    public String getRemark() {
        return remark;
    }

    @TableField("remark")
    private String remark;

    public String getElectronicSignature() {
        return electronicSignature;
    }

    @TableField("electronic_signature")
    private String electronicSignature;

    /**
     * amountWithTax, amountWithoutTax and taxAmount are stored independently; nothing here checks
     * that, say, 100.00 without tax plus 13.00 tax equals 113.00 with tax, so a caller changing
     * one must keep the others consistent.
     */
    @Override
    public BigDecimal getAmountWithTax() {
        return amountWithTax;
    }

    @TableField("amount_with_tax")
    private BigDecimal amountWithTax;

    @Override
    public String getTaxRate() {
        return taxRate;
    }

    /**
     * taxRate is a String, unlike the BigDecimal amounts, so any arithmetic with it needs parsing
     * first, and its format is whatever the writer stored.
     */
    @TableField("tax_rate")
    private String taxRate;

    @Override
    public BigDecimal getAmountWithoutTax() {
        return amountWithoutTax;
    }

    @TableField("amount_without_tax")
    private BigDecimal amountWithoutTax;

    @Override
    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    @TableField("tax_amount")
    private BigDecimal taxAmount;

    public String getOriginInvoiceNo() {
        return originInvoiceNo;
    }

    @TableField("origin_invoice_no")
    private String originInvoiceNo;

    public String getOriginInvoiceCode() {
        return originInvoiceCode;
    }

    @TableField("origin_invoice_code")
    private String originInvoiceCode;

    @Override
    public String getCipherText() {
        return cipherText;
    }

    @TableField("cipher_text")
    private String cipherText;

    public String getCipherTextTwoCode() {
        return cipherTextTwoCode;
    }

    @TableField("cipher_text_two_code")
    private String cipherTextTwoCode;

    /**
     * Tenant, company and org ids for both parties are Long and may be null; nothing ties an id to
     * the tenant code stored above it, so both must be set together to agree.
     */
    @Override
    public Long getSellerTenantId() {
        return sellerTenantId;
    }

    @TableField("seller_tenant_id")
    private Long sellerTenantId;

    @Override
    public Long getSellerCompanyId() {
        return sellerCompanyId;
    }

    @TableField("seller_company_id")
    private Long sellerCompanyId;

    @Override
    public Long getSellerOrgId() {
        return sellerOrgId;
    }

    @TableField("seller_org_id")
    private Long sellerOrgId;

    @Override
    public Long getPurchaserTenantId() {
        return purchaserTenantId;
    }

    @TableField("purchaser_tenant_id")
    private Long purchaserTenantId;

    @Override
    public Long getPurchaserCompanyId() {
        return purchaserCompanyId;
    }

    @TableField("purchaser_company_id")
    private Long purchaserCompanyId;

    @Override
    public Long getPurchaserOrgId() {
        return purchaserOrgId;
    }

    @TableField("purchaser_org_id")
    private Long purchaserOrgId;

    /**
     * The Integer fields from here on (invoiceColor, invoiceOrigin, redFlag, status,
     * identifyStatus and the two after them) hold codes this class does not define; null means the
     * column was empty.
     */
    @Override
    public Integer getInvoiceColor() {
        return invoiceColor;
    }

    @TableField("invoice_color")
    private Integer invoiceColor;

    @Override
    public Integer getInvoiceOrigin() {
        return invoiceOrigin;
    }

    @TableField("invoice_origin")
    private Integer invoiceOrigin;

    public String getSystemOrig() {
        return systemOrig;
    }

    @TableField("system_orig")
    private String systemOrig;

    @Override
    public Integer getRedFlag() {
        return redFlag;
    }

    @TableField("red_flag")
    private Integer redFlag;

    @Override
    public String getRedNotificationNo() {
        return redNotificationNo;
    }

    @TableField("red_notification_no")
    private String redNotificationNo;


    @Override
    public Integer getStatus() {
        return status;
    }

    @TableField("status")
    private Integer status;

    public Integer getIdentifyStatus() {
        return identifyStatus;
    }

    @TableField("identify_status")
    private Integer identifyStatus;

    @TableField("identify_after_status")
    private Integer identifyAfterStatus;

    @TableField("potential_flag")
    private Integer potentialFlag;



    /**
     * Setters store the argument unchanged, null included; no trimming, format check or range
     * check happens here, so a tax number or amount is persisted exactly as passed.
     */
    @Override
    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    @Override
    public void setSellerTaxNo(String sellerTaxNo) {
        this.sellerTaxNo = sellerTaxNo;
    }

    @Override
    public void setSellerTel(String sellerTel) {
        this.sellerTel = sellerTel;
    }

    @Override
    public void setSellerAddress(String sellerAddress) {
        this.sellerAddress = sellerAddress;
    }

    @Override
    public void setSellerAddrTel(String sellerAddrTel) {
        this.sellerAddrTel = sellerAddrTel;
    }

    @Override
    public void setSellerBankName(String sellerBankName) {
        this.sellerBankName = sellerBankName;
    }

    @Override
    public void setSellerBankAccount(String sellerBankAccount) {
        this.sellerBankAccount = sellerBankAccount;
    }

    @Override
    public void setSellerBankNameAccount(String sellerBankNameAccount) {
        this.sellerBankNameAccount = sellerBankNameAccount;
    }

    public void setSellerTenantCode(String sellerTenantCode) {
        this.sellerTenantCode = sellerTenantCode;
    }

    @Override
    public void setPurchaserTenantCode(String purchaserTenantCode) {
        this.purchaserTenantCode = purchaserTenantCode;
    }

    @Override
    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    @Override
    public void setPurchaserTaxNo(String purchaserTaxNo) {
        this.purchaserTaxNo = purchaserTaxNo;
    }

    public void setPurchaserEPayId(String purchaserEPayId) {
        this.purchaserEPayId = purchaserEPayId;
    }

    @Override
    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    @Override
    public void setPaperDrewDate(LocalDateTime paperDrewDate) {
        this.paperDrewDate = paperDrewDate;
    }

    @Override
    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    @Override
    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    @Override
    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    @Override
    public void setInvoicerName(String invoicerName) {
        this.invoicerName = invoicerName;
    }

    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setElectronicSignature(String electronicSignature) {
        this.electronicSignature = electronicSignature;
    }

    @Override
    public void setAmountWithTax(BigDecimal amountWithTax) {
        this.amountWithTax = amountWithTax;
    }

    @Override
    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    @Override
    public void setAmountWithoutTax(BigDecimal amountWithoutTax) {
        this.amountWithoutTax = amountWithoutTax;
    }

    @Override
    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setOriginInvoiceNo(String originInvoiceNo) {
        this.originInvoiceNo = originInvoiceNo;
    }

    public void setOriginInvoiceCode(String originInvoiceCode) {
        this.originInvoiceCode = originInvoiceCode;
    }

    @Override
    public void setCipherText(String cipherText) {
        this.cipherText = cipherText;
    }

    public void setCipherTextTwoCode(String cipherTextTwoCode) {
        this.cipherTextTwoCode = cipherTextTwoCode;
    }

    @Override
    public void setSellerTenantId(Long sellerTenantId) {
        this.sellerTenantId = sellerTenantId;
    }

    @Override
    public void setSellerCompanyId(Long sellerCompanyId) {
        this.sellerCompanyId = sellerCompanyId;
    }

    @Override
    public void setSellerOrgId(Long sellerOrgId) {
        this.sellerOrgId = sellerOrgId;
    }

    @Override
    public void setPurchaserTenantId(Long purchaserTenantId) {
        this.purchaserTenantId = purchaserTenantId;
    }

    @Override
    public void setPurchaserCompanyId(Long purchaserCompanyId) {
        this.purchaserCompanyId = purchaserCompanyId;
    }

    @Override
    public void setPurchaserOrgId(Long purchaserOrgId) {
        this.purchaserOrgId = purchaserOrgId;
    }

    @Override
    public void setInvoiceColor(Integer invoiceColor) {
        this.invoiceColor = invoiceColor;
    }

    @Override
    public void setInvoiceOrigin(Integer invoiceOrigin) {
        this.invoiceOrigin = invoiceOrigin;
    }

    public void setSystemOrig(String systemOrig) {
        this.systemOrig = systemOrig;
    }

    @Override
    public void setRedFlag(Integer redFlag) {
        this.redFlag = redFlag;
    }

    @Override
    public void setRedNotificationNo(String redNotificationNo) {
        this.redNotificationNo = redNotificationNo;
    }

    @Override
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setIdentifyStatus(Integer identifyStatus) {
        this.identifyStatus = identifyStatus;
    }

    public void setIdentifyAfterStatus(Integer identifyAfterStatus) {
        this.identifyAfterStatus = identifyAfterStatus;
    }

    public void setPotentialFlag(Integer potentialFlag) {
        this.potentialFlag = potentialFlag;
    }

    public static final String SELLER_NAME = "seller_name";
    public static final String SELLER_TAX_NO = "seller_tax_no";
    public static final String SELLER_TENANT_CODE = "seller_tenant_code";
    public static final String PURCHASER_TENANT_CODE = "purchaser_tenant_code";
    public static final String PURCHASER_NAME = "purchaser_name";
    public static final String PURCHASER_TAX_NO = "purchaser_tax_no";
    public static final String PURCHASER_E_PAY_ID = "purchaser_e_pay_id";
    public static final String MACHINE_CODE = "machine_code";
    public static final String PAPER_DREW_DATE = "paper_drew_date";
    public static final String CHECK_CODE = "check_code";
    public static final String CASHIER_NAME = "cashier_name";
    public static final String CHECKER_NAME = "checker_name";
    public static final String INVOICER_NAME = "invoicer_name";
    public static final String REMARK = "remark";
    public static final String ELECTRONIC_SIGNATURE = "electronic_signature";
    public static final String AMOUNT_WITH_TAX = "amount_with_tax";
    public static final String TAX_RATE = "tax_rate";
    public static final String AMOUNT_WITHOUT_TAX = "amount_without_tax";
    public static final String TAX_AMOUNT = "tax_amount";
    public static final String ORIGIN_INVOICE_NO = "origin_invoice_no";
    public static final String ORIGIN_INVOICE_CODE = "origin_invoice_code";
    public static final String CIPHER_TEXT = "cipher_text";
    public static final String CIPHER_TEXT_TWO_CODE = "cipher_text_two_code";
    public static final String SELLER_TENANT_ID = "seller_tenant_id";
    public static final String SELLER_COMPANY_ID = "seller_company_id";
    public static final String SELLER_ORG_ID = "seller_org_id";
    public static final String PURCHASER_TENANT_ID = "purchaser_tenant_id";
    public static final String PURCHASER_COMPANY_ID = "purchaser_company_id";
    public static final String PURCHASER_ORG_ID = "purchaser_org_id";
    public static final String INVOICE_COLOR = "invoice_color";
    public static final String INVOICE_ORIGIN = "invoice_origin";
    public static final String SYSTEM_ORIG = "system_orig";
    public static final String RED_FLAG = "red_flag";
    public static final String RED_NOTIFICATION_NO = "red_notification_no";
    /**
     * Unqualified names such as status and remark can clash with same-named columns in a joined
     * query, so qualify them with a table alias there.
     */
    public static final String STATUS = "status";
    public static final String IDENTIFY_STATUS = "identify_status";
    public static final String IDENTIFY_AFTER_STATUS = "identify_after_status";
    public static final String POTENTIAL_FLAG = "potential_flag";
    /**
     * No field in this class maps these four column names, and INVOICE_EXTEND_PDF_URL holds
     * pdf_path rather than a name ending in url, so look up the column by the string value, not by
     * the constant's name.
     */
    public static final String INVOICE_EXTEND_TERMINAL_TYPE = "terminal_type";
    public static final String INVOICE_EXTEND_DEVICE_UN = "device_un";
    public static final String INVOICE_EXTEND_PDF_URL = "pdf_path";
    public static final String INVOICE_EXTEND_TERMINAL_UN = "terminal_un";
}
