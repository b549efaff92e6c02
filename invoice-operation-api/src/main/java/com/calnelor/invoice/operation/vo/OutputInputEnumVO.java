package com.calnelor.invoice.operation.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * One channel source of the input or output side.
 */
@Data
@ApiModel
public class OutputInputEnumVO {

    @ApiModelProperty("渠道代号")
    private Integer code;

    @ApiModelProperty("渠道名称")
    private String name;
}
