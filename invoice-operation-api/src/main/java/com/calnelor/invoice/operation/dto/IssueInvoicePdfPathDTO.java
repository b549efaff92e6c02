package com.calnelor.invoice.operation.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 开票实体
 */
@Data
public class IssueInvoicePdfPathDTO {
    /**
     * 报文加密
     */
    @ApiModelProperty(value = "密文" , required = true)
    private String cipherText;

    /**
     * 校验码
     */
    @ApiModelProperty(value = "校验码" , required = true)
    private String checkCode;

    /**
     * 机器编码
     */
    @ApiModelProperty(value = "机器编码" , required = true)
    private String machineCode;

    /**
     * 发票号码
     */
    @ApiModelProperty(value = "发票号码" , required = true)
    private String invoiceNo;

    /**
     * 发票代码
     */
    @ApiModelProperty(value = "发票代码" , required = true)
    private String invoiceCode;

    /**
     * 开票日期
     */
    @ApiModelProperty(value = "开票日期" , required = true)
    private String invoiceDate;

    /**
     * 票面金额
     */
    @ApiModelProperty(value = "票面金额" , required = true)
    private InvoiceAmountDTO invoiceAmount;

    /**
     * 购方信息
     */
    @ApiModelProperty(value = "购方信息" , required = true)
    private PurchaserDTO purchaser;

    /**
     * 销方信息
     */
    @ApiModelProperty(value = "销方信息" , required = true)
    private SellerDTO seller;

    /**
     * 发票明细
     */
    private List<InvoiceDetailsDTO> details;

    /**
     * 开票人信息
     */
    private OperatorDTO operator;

    /**
     * 备注
     */
    private String remark;

    /**
     * 发票类型
     */
    private String invoiceType;

}
