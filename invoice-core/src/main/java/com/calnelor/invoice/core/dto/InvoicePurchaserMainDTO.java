/*
 * Carries one purchaser-side invoice main record as plain data: identity, amounts, both parties'
 * tax and bank details, verification, authentication, turn-out and sync state, and two free-form
 * extension maps. Lombok's @Data generates the getters, setters, equals, hashCode and toString
 * over every field, including the maps. Because equals and hashCode depend on mutable fields, an
 * instance's hash changes when any field is set, so it should not be mutated while held in a
 * hash-based collection. The @NotNull marks on invoiceCode, updateUserId and updateUserName take
 * effect only when a Bean Validation validator is run on the object; other fields may be null.
 * Money fields use BigDecimal, most dates and times are kept as strings, and only elEnsureTime and
 * deposeTime use LocalDateTime. businessExtend is keyed twice, first by business key and then by
 * field name, while invoiceExtend is a single flat map.
 */
package com.calnelor.invoice.core.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 购方发票主表
 * </p>
 *
 */
@Data
public class InvoicePurchaserMainDTO implements Serializable {

    /**
     * Declaring this constant stops Java serialization from deriving the stream identifier from
     * the class shape, so adding fields keeps old streams readable, with absent fields left at
     * their defaults. Removing a field or changing its type can still break reading older data.
     * Serializing an instance also needs the map implementations held in businessExtend and
     * invoiceExtend, and every value stored in them, to be Serializable; otherwise writing the
     * object fails with NotSerializableException.
     */
    private static final long serialVersionUID = 4059582831830591469L;

    /**
     * ID
     */
    private Long id;

    /**
     * 发票代码
     */
    @NotNull
    private String invoiceCode;

    /**
     * 发票号码
     */
    private String invoiceNo;

    /**
     * 税务渠道来源
     */
    private Integer channelSource;

    /**
     * 发票生成渠道
     */
    private Integer generateChannel;

    /**
     * 发票状态
     */
    private Integer status;

    /**
     * 开票日期
     */
    private String paperDrewDate;

    /**
     * 税率 转出的发票税率/进项明细税率
     */
    private String taxRate;

    /**
     * 不含税金额 转出的发票无税金额/进项明细无税金额
     */
    private BigDecimal amountWithoutTax;

    /**
     * 税额  转出的发票税额/进项明细税额
     */
    private BigDecimal taxAmount;

    /**
     * 价税合计
     */
    private BigDecimal amountWithTax;

    /**
     * 购方名称
     */
    private String purchaserName;

    /**
     * 购方税号
     */
    private String purchaserTaxNo;

    /**
     * 销方名称
     */
    private String sellerName;

    /**
     * 销方税号
     */
    private String sellerTaxNo;

    /**
     * 机器编号
     */
    private String machineCode;

    /**
     * 校验码
     */
    private String checkCode;

    /**
     * 密文
     */
    private String cipherText;

    /**
     * 收款人
     */
    private String cashierName;

    /**
     * 复核人
     */
    private String checkerName;

    /**
     * 开票人
     */
    private String invoicerName;

    /**
     * 发票来源
     */
    private Integer invoiceOrigin;

    /**
     * 购方所属租户标识
     */
    private String purchaserTenantCode;

    /**
     * 购方所属租户ID
     */
    private Long purchaserTenantId;

    /**
     * 购方所属公司ID
     */
    private Long purchaserCompanyId;

    /**
     * 购方所属组织ID
     */
    private Long purchaserOrgId;

    /**
     * 销方所属租户ID
     */
    private Long sellerTenantId;

    /**
     * 销方所属公司ID
     */
    private Long sellerCompanyId;

    /**
     * 销方所属组织ID
     */
    private Long sellerOrgId;

    /**
     * 红字标识
     */
    private Integer redFlag;

    /**
     * 红字信息表编号
     */
    private String redNotificationNo;

    /**
     * 税种
     */
    private String taxCategory;

    /**
     * 行业发票类型
     */
    private String industryIssueType;

    /**
     * 发票介质
     */
    private String invoiceMedium;

    /**
     * 发票种类标识
     */
    private String invoiceType;

    /**
     * 发票颜色
     */
    private Integer invoiceColor;

    /**
     * 购方地址
     */
    private String purchaserAddress;

    /**
     * 购方电话
     */
    private String purchaserTel;

    /**
     * 购方地址和电话
     */
    private String purchaserAddrTel;

    /**
     * 购方银行名称
     */
    private String purchaserBankName;

    /**
     * 购方银行账号
     */
    private String purchaserBankAccount;

    /**
     * 购方银行名称账号
     */
    private String purchaserBankNameAccount;

    /**
     * 销方地址
     */
    private String sellerAddress;

    /**
     * 销方电话
     */
    private String sellerTel;

    /**
     * 销方地址和电话
     */
    private String sellerAddrTel;

    /**
     * 销方银行名称
     */
    private String sellerBankName;

    /**
     * 销方银行账号
     */
    private String sellerBankAccount;

    /**
     * 销方银行名称账号
     */
    private String sellerBankNameAccount;

    /**
     * 发票备注
     */
    private String remark;

    /**
     * 验真状态
     */
    private Integer veriStatus;

    /**
     * 验真请求时间
     */
    private String veriRequestTime;

    /**
     * 验真响应时间
     */
    private String veriResponseTime;

    /**
     * 认证状态
     */
    private Integer authStatus;

    /**
     * 记账后认证
     */
    private Integer authAfterStatus;

    /**
     * 认证方式
     */
    private Integer authStyle;

    /**
     * 认证业务日期
     */
    private String authBussiDate;

    /**
     * 认证所属税期
     */
    private String authTaxPeriod;

    /**
     * 认证请求时间
     */
    private String authRequestTime;

    /**
     * 认证响应时间
     */
    private String authResponseTime;

    /**
     * 展示类型
     */
    private Integer showType;

    /**
     * 税票类型
     */
    private Integer taxType;

    /**
     * 行业类别
     */
    private Integer categoryType;

    /**
     * 勾选时间
     */
    private String checkTime;

    /**
     * 有效抵扣金额
     */
    private BigDecimal effectiveTaxAmount;

    /**
     * 抵扣使用状态
     */
    private Integer authUse;

    /**
     * 转出状态
     */
    private Integer turnOutStatus;

    /**
     * 转出类型
     */
    private Integer turnOutType;

    /**
     * 转出金额
     */
    private BigDecimal turnOutAmount;

    /**
     * 转出税期
     */
    private String turnOutPeriod;

    /**
     * 同步状态
     */
    private Integer authSyncStatus;

    /**
     * 同步时间
     */
    private String authSyncTime;

    /**
     * 电子发票凭证生效时间
     */
    private LocalDateTime elEnsureTime;

    /**
     * 沉淀操作用户
     */
    private String deposeUserName;

    /**
     * 沉淀操作时间
     */
    private LocalDateTime deposeTime;

    /**
     * 沉淀操作用户ID
     */
    private Long deposeUserId;

    /**
     * 修改人ID
     */
    @NotNull
    private Long updateUserId;

    /**
     * 修改人名称
     */
    @NotNull
    private String updateUserName;

    /**
     * 业务单据生成信息，按业务key分组
     */
    private Map<String, Map<String, Object>> businessExtend;

    /**
     * 发票扩展字段
     */
    private Map<String, Object> invoiceExtend;
}
