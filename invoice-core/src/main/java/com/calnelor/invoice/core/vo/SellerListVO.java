package com.calnelor.invoice.core.vo;

import com.calnelor.invoice.core.request.AdvanceSearchAfter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One page of the advance query; searchAfters, sent back in AdvanceRequest, fetch the next page.
 */
@Data
@ApiModel(description = "销项发票高级查询列表")
public class SellerListVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("总条数")
    private long total;

    @ApiModelProperty("发票列表")
    private List<SellerMainVO> sellerMainVOList;

    @ApiModelProperty("下一页的searchAfter参数")
    private List<AdvanceSearchAfter> searchAfters;
}
