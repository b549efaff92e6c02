/*
 * Carries the fields a client may change on an invoice subscription: tags, notification settings
 * and invoice check details, with Lombok-generated accessors.
 */
package com.calnelor.invoice.lifecycle.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "发票订阅更新")
public class InvoiceSubscribeUpdate implements Serializable {

    /**
     * Swagger position sets the display order in the API docs, so tag, date, check code and amount
     * appear before the notification fields.
     */
    @ApiModelProperty(value = "标签(多个标签用英文逗号间隔)", position = 1, example = "票易通", required = false)
    private String tag;
    @ApiModelProperty(value = "通知频率(1:有变更通知， 2：每次查验通知)", position = 13, example = "1", required = false)
    private Integer notifyType = 1;
    @ApiModelProperty(value = "订阅方式（callback/email/sms）", position = 14, example = "callback", required = false)
    private String subscribeStyle;
    @ApiModelProperty(value = "订阅方式值", position = 16, example = "", required = false)
    private String subscribeStyleValue;

    @ApiModelProperty(value = "开票日期", position = 6, example = "20190802", required = false)
    private String paperDrewDate;

    @ApiModelProperty(value = "校验码（普票或区块链发票必填）", position = 8, example = "51566381412849035892", required = false)
    private String checkCode;

    @ApiModelProperty(value = "不含税金额（专票或区块链发票必填）", position = 10, example = "170.9", required = false)
    private String amount;
}
