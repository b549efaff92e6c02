/*
 * Holds one invoice's header data as a MyBatis-Plus entity: each instance field is bound by
 * @TableField to a snake_case column, and Lombok's @Data generates getters, setters, toString,
 * equals and hashCode. With callSuper = true, equality and hashing also take in BaseDomain's
 * result. The String constants repeat column names so query code can refer to columns without
 * literals; being static, they get no Lombok accessors and are not mapped as columns.
 */
package com.calnelor.invoice.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 发票基本信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MainBaseDomain extends BaseDomain {
    //状态
    @TableField("status")
    private Integer status;
    //开票日期
    @TableField("paper_drew_date")
    private LocalDateTime paperDrewDate;
    //税率
    @TableField("tax_rate")
    private String taxRate;
    //不含税金额
    @TableField("amount_without_tax")
    private BigDecimal amountWithoutTax;
    //税额
    @TableField("tax_amount")
    private BigDecimal taxAmount;
    //总金额
    @TableField("amount_with_tax")
    private BigDecimal amountWithTax;
    //购买方公司名称
    @TableField("purchaser_name")
    private String purchaserName;
    //购方税号
    @TableField("purchaser_tax_no")
    private String purchaserTaxNo;
    //销售方公司名称
    @TableField("seller_name")
    private String sellerName;
    //销方税号
    @TableField("seller_tax_no")
    private String sellerTaxNo;
    //机器编号
    @TableField("machine_code")
    private String machineCode;
    //校验码
    @TableField("check_code")
    private String checkCode;
    //密文
    @TableField("cipher_text")
    private String cipherText;
    //收款人
    @TableField("cashier_name")
    private String cashierName;
    //复核人
    @TableField("checker_name")
    private String checkerName;
    //开票人
    @TableField("invoicer_name")
    private String invoicerName;
    //发票来源
    @TableField("invoice_origin")
    private Integer invoiceOrigin;
    //租户代码
    @TableField("purchaser_tenant_code")
    private String purchaserTenantCode;
    //租户ID
    @TableField("purchaser_tenant_id")
    private Long purchaserTenantId;
    //购方法人ID
    @TableField("purchaser_company_id")
    private Long purchaserCompanyId;
    //购方机构ID
    @TableField("purchaser_org_id")
    private Long purchaserOrgId;
    //销方租户ID
    @TableField("seller_tenant_id")
    private Long sellerTenantId;
    //销方法人ID
    @TableField("seller_company_id")
    private Long sellerCompanyId;
    //销方机构ID
    @TableField("seller_org_id")
    private Long sellerOrgId;
    //红标
    @TableField("red_flag")
    private Integer redFlag;
    //红票通知单号
    @TableField("red_notification_no")
    private String redNotificationNo;
    //税种
    @TableField("tax_category")
    private String taxCategory;
    //行业发票类型
    @TableField("industry_issue_type")
    private String industryIssueType;
    //发票介质
    @TableField("invoice_medium")
    private String invoiceMedium;
    //发票种类
    @TableField("invoice_type")
    private String invoiceType;
    //发票颜色
    @TableField("invoice_color")
    private Integer invoiceColor;
    //购方地址
    @TableField("purchaser_address")
    private String purchaserAddress;
    //购方电话
    @TableField("purchaser_tel")
    private String purchaserTel;
    //购方地址电话
    @TableField("purchaser_addr_tel")
    private String purchaserAddrTel;
    //购方银行
    @TableField("purchaser_bank_name")
    private String purchaserBankName;
    //购方银行账号
    @TableField("purchaser_bank_account")
    private String purchaserBankAccount;
    //购方开户行及帐号
    @TableField("purchaser_bank_name_account")
    private String purchaserBankNameAccount;
    //销方地址
    @TableField("seller_address")
    private String sellerAddress;
    //销方电话
    @TableField("seller_tel")
    private String sellerTel;
    //销方地址电话
    @TableField("seller_addr_tel")
    private String sellerAddrTel;
    //销方银行
    @TableField("seller_bank_name")
    private String sellerBankName;
    //销方银行账号
    @TableField("seller_bank_account")
    private String sellerBankAccount;
    //销方开户行及帐号
    @TableField("seller_bank_name_account")
    private String sellerBankNameAccount;
    /**
     * Free-text remark stored in the remark column; the REMARK constant below holds the same
     * column name.
     */
    @TableField("remark")
    private String remark;


    public static final String SELLER_NAME = "seller_name";
    public static final String SELLER_TAX_NO = "seller_tax_no";
    public static final String SELLER_TENANT_CODE = "seller_tenant_code";
    public static final String PURCHASER_TENANT_CODE = "purchaser_tenant_code";
    public static final String PURCHASER_NAME = "purchaser_name";
    public static final String PURCHASER_TAX_NO = "purchaser_tax_no";
    public static final String PURCHASER_E_PAY_ID = "purchaser_e_pay_id";
    public static final String MACHINE_CODE = "machine_code";
    /**
     * paperDrewDate is a LocalDateTime, so a condition on this column compares full date-times: to
     * cover all of one day, the upper bound must be the next day's start, not the same day at
     * 00:00.
     */
    public static final String PAPER_DREW_DATE = "paper_drew_date";
    public static final String CHECK_CODE = "check_code";
    public static final String CASHIER_NAME = "cashier_name";
    public static final String CHECKER_NAME = "checker_name";
    public static final String INVOICER_NAME = "invoicer_name";
    public static final String REMARK = "remark";
    public static final String ELECTRONIC_SIGNATURE = "electronic_signature";
    /**
     * The amount columns map to BigDecimal fields, so compare them in Java with compareTo: equals
     * also checks scale and treats 100.0 and 100.00 as different.
     */
    public static final String AMOUNT_WITH_TAX = "amount_with_tax";
    /**
     * The taxRate field is a String, so sorting values in Java compares text: "9" comes after
     * "13".
     */
    public static final String TAX_RATE = "tax_rate";
    public static final String AMOUNT_WITHOUT_TAX = "amount_without_tax";
    public static final String TAX_AMOUNT = "tax_amount";
    public static final String ORIGIN_INVOICE_NO = "origin_invoice_no";
    public static final String ORIGIN_INVOICE_CODE = "origin_invoice_code";
    public static final String CIPHER_TEXT = "cipher_text";
    public static final String CIPHER_TEXT_TWO_CODE = "cipher_text_two_code";
    /**
     * The tenant, company and org ID fields are Long and stay null until set, so unboxing one into
     * a long throws NullPointerException.
     */
    public static final String SELLER_TENANT_ID = "seller_tenant_id";
    public static final String SELLER_COMPANY_ID = "seller_company_id";
    public static final String SELLER_ORG_ID = "seller_org_id";
    public static final String PURCHASER_TENANT_ID = "purchaser_tenant_id";
    public static final String PURCHASER_COMPANY_ID = "purchaser_company_id";
    public static final String PURCHASER_ORG_ID = "purchaser_org_id";
    /**
     * invoiceColor, invoiceOrigin, redFlag and status are Integer fields. Compare them with
     * equals, since == compares references and is only reliable within the cached range -128 to
     * 127.
     */
    public static final String INVOICE_COLOR = "invoice_color";
    public static final String INVOICE_ORIGIN = "invoice_origin";
    public static final String RED_FLAG = "red_flag";
    public static final String RED_NOTIFICATION_NO = "red_notification_no";
    /**
     * These public static final Strings are compile-time constants that get copied into the
     * classes using them, so changing a value needs those classes recompiled.
     */
    public static final String STATUS = "status";
}
