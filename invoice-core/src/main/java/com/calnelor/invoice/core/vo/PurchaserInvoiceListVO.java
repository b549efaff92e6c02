package com.calnelor.invoice.core.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One page of the list query; scrolling continues with the id of the last row as searchAfterId.
 */
@Data
@ApiModel(description = "进项发票列表")
public class PurchaserInvoiceListVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("总条数")
    private long total;

    @ApiModelProperty("发票列表")
    private List<PurchaserInvoiceMainVO> purchaserInvoiceMainVOList;
}
