/*
 * Subscription request naming one invoice to watch, how notices are delivered and under which
 * Rule; Lombok @Data supplies the accessors, and Jackson reads and writes startTime as formatted
 * text.
 */
package com.calnelor.invoice.lifecycle.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 发票订阅信息
 */
@Data
@ApiModel(description = "发票订阅")
public class InvoiceSubscribe implements Serializable {

    @ApiModelProperty(value = "标签",  position = 1, example = "示例科技" ,required = false)
    private String tag;

    @ApiModelProperty(value = "发票代码", position = 2, example = "031001800311" ,required = true)
    private String invoiceCode;

    @ApiModelProperty(value = "发票号码", position = 4, example = "56051741" ,required = true)
    private String invoiceNo;

    @ApiModelProperty(value = "开票日期", position = 6, example = "20190802" ,required = true)
    private String paperDrewDate;

    @ApiModelProperty(value = "校验码（普票或区块链发票必填）", position = 8, example = "51566381412849035892" ,required = true)
    private String checkCode;

    @ApiModelProperty(value = "不含税金额（专票或区块链发票必填）", position = 10, example = "170.9" ,required = true)
    private String amount;

    @ApiModelProperty(value = "购方税号", position = 11, example = "91310000132149237G" ,required = false)
    private String taxNo;

    /**
     * Jackson maps this Date to and from text in the yyyy-MM-dd HH:mm:ss pattern; the annotation
     * sets no time zone.
     */
    @ApiModelProperty(value = "开始时间", position = 12, example = "2019-10-11 09:00:00", required = false)
    @JsonFormat(shape = JsonFormat.Shape.STRING,pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startTime;

    /**
     * Defaults to 1, notify on change, when a request omits the field; 2 notifies on every check,
     * and an explicit JSON null replaces the default.
     */
    @ApiModelProperty(value = "通知频率(1:有变更通知， 2：每次查验通知)", position = 13, example = "1", required = false)
    private Integer notifyType = 1;

    /**
     * Free text, with callback, email or sms documented; subscribeStyleValue carries the value for
     * the chosen style.
     */
    @ApiModelProperty(value = "订阅方式（callback/email/sms）", position = 14, example = "callback" ,required = true)
    private String subscribeStyle;

    @ApiModelProperty(value = "订阅方式值", position = 16, example = "" ,required = true)
    private String subscribeStyleValue;

    @ApiModelProperty(value = "规则", position = 18, example = "" ,required = true)
    private Rule rule;
}
