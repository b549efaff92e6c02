package com.calnelor.invoice.operation.dto;

import lombok.Data;

/**
 * 购方信息
 */
@Data
public class PurchaserDTO {
    /**
     * 购方单位名称
     */
    private String purchaserName;

    /**
     * 购方单位地址信息
     */
    private String purchaserAddress;

    /**
     * 购方单位银行信息
     */
    private String purchaserBank;

    /**
     * 购方单位银行账号
     */
    private String purchaserBankAccount;

    /**
     * 购方单位纳税识别号
     */
    private String purchaserTaxCode;

    /**
     * 购方单位电话号码
     */
    private String purchaserTelNo;
}
