/*
 * Describes one recorded failure of pushing invoice data. It records which invoice was pushed
 * (code, number, tax number and source channel), the request and response payloads, and the
 * failure reason. invoiceCategory tells main-data pushes (0) from detail-data pushes (1), and
 * exceptionType tells pub distribution failures (1) from PDF/OFD generation failures (2). status,
 * held as a Boolean, marks whether the record has been handled. createTime is a plain String, so
 * its format is whatever the writer supplies.
 */
package com.calnelor.invoice.operation.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 发票推送异常表
 * </p>
 *
 */
@Data
@ApiModel
public class InvoiceSyncExceptionRecordDTO {

    private static final long serialVersionUID=1L;

    /**
     * id
     */
    private Long id;

    /**
     * 发票代码
     */
    @ApiModelProperty("发票代码")
    private String invoiceCode;

    /**
     * 发票号码
     */
    @ApiModelProperty("发票号码")
    private String invoiceNo;

    /**
     * 发票推送时间
     */
    @ApiModelProperty("发票推送时间")
    private String createTime;

    /**
     * 发票类别 0：发票主数据，1：发票明细数据
     */
    @ApiModelProperty("发票类别 0：发票主数据，1：发票明细数据")
    private Integer invoiceCategory;

    /**
     * 请求数据
     */
    @ApiModelProperty("请求数据")
    private String requestData;

    /**
     * 响应数据
     */
    @ApiModelProperty("响应数据")
    private String responseData;

    /**
     * 事件类型：1.pub下发失败，2.电票pdf/ofd生成失败
     */
    @ApiModelProperty("事件类型：1.pub下发失败，2.电票pdf/ofd生成失败")
    private Integer exceptionType;

    /**
     * 失败原因
     */
    @ApiModelProperty("失败原因")
    private String exceptionReason;

    /**
     * 状态，0未处理，1已处理
     */
    @ApiModelProperty("状态，0未外理，1已处理")
    private Boolean status;

    /**
     * 税号
     */
    @ApiModelProperty("税号")
    private String taxNo;

    /**
     * 来源渠道
     */
    @ApiModelProperty("来源渠道")
    private Integer channelSource;

}
