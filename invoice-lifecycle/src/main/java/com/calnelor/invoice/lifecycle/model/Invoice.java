/*
 * Carries the identifying and check fields of one invoice; VerificationService posts it as the
 * request body to the verification service, and the schedule fills it from a subscription by
 * matching property names.
 */
package com.calnelor.invoice.lifecycle.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 待查验的发票
 */
@Data
@ApiModel(description = "查验发票")
public class Invoice implements Serializable {

    /**
     * NotBlank rejects null, empty and whitespace-only values, but only when a caller triggers
     * bean validation.
     */
    @NotBlank(message = "发票代码不能为空")
    @ApiModelProperty(value = "发票代码", position = 2, example = "031001800311", required = true)
    private String invoiceCode;

    @NotBlank(message = "发票号码不能为空")
    @ApiModelProperty(value = "发票号码", position = 4, example = "56051741", required = true)
    private String invoiceNo;

    @NotBlank(message = "开票日期不能为空")
    @ApiModelProperty(value = "开票日期", position = 6, example = "20190802", required = true)
    private String paperDrewDate;

    @ApiModelProperty(value = "校验码（普票或区块链发票必填）", position = 8, example = "51566381412849035892", required = false)
    private String checkCode;

    @ApiModelProperty(value = "不含税金额（专票或区块链发票必填）", position = 10, example = "170.9", required = false)
    private String amount;

    @ApiModelProperty(value = "购方税号", position = 11, example = "91310000132149237G", required = false)
    private String taxNo;
}
