// Stand-in for the seller service's invoice main model (seller InvoiceInfo): the fields its callers read.
package com.calnelor.seller.invoice.models;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class InvoiceInfo {

    private Long sellerGroupId;
    private Long purchaserGroupId;
    private Long preInvoiceId;
    private String batchNo;
    private String billType;
    private String salesbillId;
    private String salesbillNo;
    private String customerNo;

    private String invoiceType;
    private String invoiceNo;
    private String invoiceCode;
    private String allElectricInvoiceNo;
    private String taxInvoiceSource;
    private String invoiceOrigin;
    private String systemOrig;
    private String specialInvoiceFlag;
    /** 红冲状态 1-未红冲（蓝票）2-部分红冲3-红冲4-红冲票 */
    private Integer redFlag;
    private Integer status;
    private String paperDrewDate;

    private String sellerNo;
    private String sellerTaxNo;
    private String sellerName;
    private String sellerAddrTel;
    private String sellerAddress;
    private String sellerTel;
    private String sellerBankInfo;
    private String sellerBankName;
    private String sellerBankAccount;

    private String purchaserNo;
    private String purchaserTaxNo;
    private String purchaserName;
    private String purchaserAddrTel;
    private String purchaserAddress;
    private String purchaserTel;
    private String purchaserBankInfo;
    private String purchaserBankName;
    private String purchaserBankAccount;

    private BigDecimal amountWithoutTax;
    private BigDecimal taxAmount;
    private BigDecimal amountWithTax;

    private String remark;
    private String cashierName;
    private String checkerName;
    private String invoicerName;
    private String originInvoiceNo;
    private String originInvoiceCode;
    private String redNotificationNo;
    private String checkCode;
    private String cipherTextTwoCode;
    private String machineCode;
    private String printContentFlag;

    private String xmlUrl;
    private String ofdPath;
    private String pdfPath;
    private String invoiceUrl;
    private String imageUrl;

    private String receiveUserTel;
    private String updateUserId;
    private String updateUserName;

    private String ext1;
    private String ext2;
    private String ext3;
}
