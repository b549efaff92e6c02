/*
 * Maps one row of the invoice_purchaser_main table to a MyBatis-Plus entity. The row holds an
 * invoice's amounts, its buyer and seller identity, its red-letter markers, and the status and
 * timestamps of its verification, authentication, transfer-out and declaration-sync steps. Each
 * private field is bound to a column by @TableField, and Lombok generates the accessors, equals,
 * hashCode and toString, with the last three also covering fields inherited from MainBaseDomain.
 * The class holds no logic, so values are stored and read exactly as set. The public string
 * constants at the end repeat the column names so callers can name columns by constant instead of
 * literal.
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
 * <p>
 * 发票实体
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@TableName(value = "invoice_purchaser_main", autoResultMap = true)
public class InvoicePurchaserMain extends MainBaseDomain {


    /**
     * Fixes the serialization version so instances serialized before a field is added or removed
     * can still be read back; changing this number makes such older serialized forms fail to
     * deserialize.
     */
    private static final long serialVersionUID=1L;


    /**
     * 状态
     */
    @TableField("status")
    private Integer status;
    /**
     * 纸质发票开票日期
     */
    @TableField("paper_drew_date")
    private LocalDateTime paperDrewDate;
    /**
     * 电子与纸质发票要素
     * 税率
     */
    @TableField("tax_rate")
    private String taxRate;
    /**
     * 电子与纸质发票要素
     * 金额
     */
    @TableField("amount_without_tax")
    private BigDecimal amountWithoutTax;
    /**
     * 电子与纸质发票要素
     * 税额
     */
    @TableField("tax_amount")
    private BigDecimal taxAmount;
    /**
     * 电子与纸质发票要素
     * 价税合计
     */
    @TableField("amount_with_tax")
    private BigDecimal amountWithTax;
    /**
     * 电子与纸质发票要素
     * 购方名称
     */
    @TableField("purchaser_name")
    private String purchaserName;
    /**
     * 电子与纸质发票要素
     * 购方税号
     */
    @TableField("purchaser_tax_no")
    private String purchaserTaxNo;
    /**
     * 电子与纸质发票要素
     * 销方名称
     */
    @TableField("seller_name")
    private String sellerName;
    /**
     * 电子与纸质发票要素
     * 销方税号
     */
    @TableField("seller_tax_no")
    private String sellerTaxNo;
    /**
     * 电子与纸质发票要素
     * 机器代码
     */
    @TableField("machine_code")
    private String machineCode;
    /**
     * 电子与纸质发票要素
     * 校验码
     */
    @TableField("check_code")
    private String checkCode;
    /**
     * 电子与纸质发票要素
     * 密文
     */
    @TableField("cipher_text")
    private String cipherText;
    /**
     * 电子与纸质发票要素
     * 收款人
     */
    @TableField("cashier_name")
    private String cashierName;
    /**
     * 电子与纸质发票要素
     * 复核人
     */
    @TableField("checker_name")
    private String checkerName;
    /**
     * 电子与纸质发票要素
     * 开票人
     */
    @TableField("invoicer_name")
    private String invoicerName;
    /**
     * 发票来源
     */
    @TableField("invoice_origin")
    private Integer invoiceOrigin;
    /**
     * 购方租户编号
     */
    @TableField("purchaser_tenant_code")
    private String purchaserTenantCode;


    /**
     * 购方租户ID
     */
    @TableField("purchaser_tenant_id")
    private Long purchaserTenantId;


    /**
     * 购方公司ID
     */
    @TableField("purchaser_company_id")
    private Long purchaserCompanyId;


    /**
     * 购方组织ID
     */
    @TableField("purchaser_org_id")
    private Long purchaserOrgId;


    /**
     * 销方租户ID
     */
    @TableField("seller_tenant_id")
    private Long sellerTenantId;


    /**
     * 销方公司ID
     */
    @TableField("seller_company_id")
    private Long sellerCompanyId;


    /**
     * 销方组织ID
     */
    @TableField("seller_org_id")
    private Long sellerOrgId;


    /**
     * 红冲标识 0：否，1：是
     */
    @TableField("red_flag")
    private Integer redFlag;
    /**
     * 关联红字通知单号
     */
    @TableField("red_notification_no")
    private String redNotificationNo;


    /**
     * 验证状态 0：未验证，1：验证中, 2：已验证，3: 验证异常, 4: 异常通知
     */
    @TableField(value = "veri_status")
    private Integer veriStatus;
    /**
     * 验证请求时间
     */
    @TableField("veri_request_time")
    private LocalDateTime veriRequestTime;
    /**
     * 验证返回时间
     */
    @TableField("veri_response_time")
    private LocalDateTime veriResponseTime;


    /**
     * 认证状态
     */
    @TableField(value = "auth_status")
    private Integer authStatus;
    /**
     * 认证后发票状态
     */
    @TableField("auth_after_status")
    private Integer authAfterStatus;
    /**
     * 认证类型
     */
    @TableField("auth_style")
    private Integer authStyle;
    /**
     * 认证业务日期
     */
    @TableField("auth_bussi_date")
    private String authBussiDate;
    /**
     * 月份
     */
    @TableField("auth_tax_period")
    private String authTaxPeriod;
    /**
     * 请求时间
     */
    @TableField("auth_request_time")
    private LocalDateTime authRequestTime;
    /**
     * 响应时间
     */
    @TableField("auth_response_time")
    private LocalDateTime authResponseTime;
    /**
     * 处理时间
     */
    @TableField("auth_time")
    private LocalDateTime authTime;


    /**
     * 发票颜色 0：蓝票，1：红票
     */
    @TableField("invoice_color")
    private Integer invoiceColor;


    /**
     * 查验成功日期
     */
    @TableField(value = "check_time")
    private LocalDateTime checkTime;


    /**
     * 有效抵扣税额
     */
    @TableField("effective_tax_amount")
    private BigDecimal effectiveTaxAmount;


    /**
     *是否可用
     0否
     1是
     */
    @TableField("auth_use")
    private Integer authUse;


    /**
     * 转出状态
     0否
     */
    @TableField("turn_out_status")
    private Integer turnOutStatus;


    /**
     *60:流程关联计划外转出时认证已确认
     70:流程关联计划外转出时认证由确认改为转出，代表转出撤销
     */
    @TableField("turn_out_type")
    private Integer turnOutType;


    /**
     * 转出金额
     */
    @TableField("turn_out_amount")
    private BigDecimal  turnOutAmount;


    /**
     * 转出期间
     */
    @TableField("turn_out_period")
    private String turnOutPeriod;


    /**
     * 申报同步状态
     */
    @TableField("auth_sync_status")
    private Integer authSyncStatus;


    /**
     * 申报同步时间
     */
    @TableField("auth_sync_time")
    private LocalDateTime authSyncTime;


    /**
     * 电票确认接收时间
     */
    @TableField(value = "el_ensure_time")
    private LocalDateTime elEnsureTime;


    /**
     * 备注
     */
    @TableField("remark")
    private String remark;

    public final static String STATUS = "status";
    public final static String PAPER_DREW_DATE = "paper_drew_date";
    /**
     * The tax rate is held as a String rather than a number, so any calculation that uses this
     * column must parse it first.
     */
    public final static String TAX_RATE = "tax_rate";
    public final static String AMOUNT_WITHOUT_TAX = "amount_without_tax";
    public final static String TAX_AMOUNT = "tax_amount";
    /**
     * The entity neither derives nor checks this total from amount_without_tax and tax_amount;
     * each of the three columns holds whatever was set, so a caller that changes one amount must
     * keep the others consistent itself.
     */
    public final static String AMOUNT_WITH_TAX = "amount_with_tax";
    public final static String PURCHASER_NAME = "purchaser_name";
    public final static String PURCHASER_TAX_NO = "purchaser_tax_no";
    public final static String SELLER_NAME = "seller_name";
    public final static String SELLER_TAX_NO = "seller_tax_no";
    public final static String MACHINE_CODE = "machine_code";
    public final static String CHECK_CODE = "check_code";
    public final static String CIPHER_TEXT = "cipher_text";
    public final static String CASHIER_NAME = "cashier_name";
    public final static String CHECKER_NAME = "checker_name";
    public final static String INVOICER_NAME = "invoicer_name";
    public final static String INVOICE_ORIGIN = "invoice_origin";
    /**
     * The purchaser tenant code and the purchaser tenant ID are separate columns that the entity
     * does not keep in step, so code that changes the tenant must set both.
     */
    public final static String PURCHASER_TENANT_CODE = "purchaser_tenant_code";
    public final static String PURCHASER_TENANT_ID = "purchaser_tenant_id";
    public final static String PURCHASER_COMPANY_ID = "purchaser_company_id";
    public final static String PURCHASER_ORG_ID = "purchaser_org_id";
    public final static String SELLER_TENANT_ID = "seller_tenant_id";
    public final static String SELLER_COMPANY_ID = "seller_company_id";
    public final static String SELLER_ORG_ID = "seller_org_id";
    /**
     * Status-like columns such as this one are plain Integer fields with no enum behind them, so
     * the codes listed in the field comments are a convention only, and any integer or null can be
     * written.
     */
    public final static String RED_FLAG = "red_flag";
    public final static String RED_NOTIFICATION_NO = "red_notification_no";
    /**
     * The entity does not tie the verification status to its request and response times, so a
     * status change does not stamp either time unless the caller sets it.
     */
    public final static String VERI_STATUS = "veri_status";
    public final static String VERI_REQUEST_TIME = "veri_request_time";
    public final static String VERI_RESPONSE_TIME = "veri_response_time";
    public final static String AUTH_STATUS = "auth_status";
    public final static String AUTH_AFTER_STATUS = "auth_after_status";
    public final static String AUTH_STYLE = "auth_style";
    /**
     * The authentication business date and tax period, like turn_out_period, are Strings, so their
     * format is fixed by whoever writes them, and ordering on them in a query compares text rather
     * than dates.
     */
    public final static String AUTH_BUSSI_DATE = "auth_bussi_date";
    public final static String AUTH_TAX_PERIOD = "auth_tax_period";
    /**
     * These request, response and processing times are LocalDateTime values with no zone or
     * offset, so they are only comparable when every writer uses the same local clock.
     */
    public final static String AUTH_REQUEST_TIME = "auth_request_time";
    public final static String AUTH_RESPONSE_TIME = "auth_response_time";
    public final static String AUTH_TIME = "auth_time";
    public final static String INVOICE_COLOR = "invoice_color";
    public final static String CHECK_TIME = "check_time";
    /**
     * The effective deductible tax is its own stored column; nothing here computes it from
     * tax_amount or turn_out_amount, so it changes only when set directly.
     */
    public final static String EFFECTIVE_TAX_AMOUNT = "effective_tax_amount";
    public final static String AUTH_USE = "auth_use";
    public final static String TURN_OUT_STATUS = "turn_out_status";
    public final static String TURN_OUT_TYPE = "turn_out_type";
    public final static String TURN_OUT_AMOUNT = "turn_out_amount";
    public final static String TURN_OUT_PERIOD = "turn_out_period";
    public final static String AUTH_SYNC_STATUS = "auth_sync_status";
    public final static String AUTH_SYNC_TIME = "auth_sync_time";
    public final static String EL_ENSURE_TIME = "el_ensure_time";
    /**
     * The constants match the fields declared above one for one, 49 of each, but cover none of the
     * inherited fields, so a newly mapped field needs its own constant added here to be referred
     * to by name in the same way.
     */
    public final static String REMARK = "remark";



}
