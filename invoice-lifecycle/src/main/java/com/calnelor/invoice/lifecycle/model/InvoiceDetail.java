/*
 * Serializable invoice record; Lombok @Data generates getters, setters, equals, hashCode and
 * toString for every field, while the Swagger annotations only describe the model in API
 * documentation.
 */
package com.calnelor.invoice.lifecycle.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 发票实体
 */
@Data
@ApiModel(description = "发票")
public class InvoiceDetail implements Serializable {

  /**
   * The position values skip numbers and only set the order of fields in the generated
   * documentation.
   */
  @ApiModelProperty(value = "发票ID",  position = 1, example = "1" ,required = true)
  private Long invoiceId;

  @ApiModelProperty(value = "发票代码", position = 2, example = "031001800311" ,required = true)
  private String invoiceCode;

  @ApiModelProperty(value = "发票号码", position = 4, example = "56051741" ,required = true)
  private String invoiceNo;

  @ApiModelProperty(value = "开票日期", position = 6, example = "20190802" ,required = true)
  private String paperDrewDate;

  @ApiModelProperty(value = "校验码（普票或区块链发票必填）", position = 8, example = "51566381412849035892" ,required = true)
  private String checkCode;

  /**
   * Stored as a string, so a value such as 170.9 gets no numeric checking or rounding in this
   * class.
   */
  @ApiModelProperty(value = "不含税金额（专票或区块链发票必填）", position = 10, example = "170.9" ,required = true)
  private String amount;

  /**
   * Codes listed in the annotation are 1 normal, 2 voided, 3 red-reversed, 7 abnormal, 8 out of
   * control and 9 deleted; nothing here rejects other values.
   */
  @ApiModelProperty(value = "状态（1-正常 2-作废 3-被红冲 7-异常 8-失控 9-删除）", position = 11, example = "1" ,required = true)
  private Integer status;

  @ApiModelProperty(value = "购方名称", position = 12, example = "示例科技" ,required = true)
  private String purchaserName;

  @ApiModelProperty(value = "售方名称", position = 13, example = "示例销售公司" ,required = true)
  private String sellerName;
}
