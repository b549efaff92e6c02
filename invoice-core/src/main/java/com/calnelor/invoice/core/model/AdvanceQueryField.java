package com.calnelor.invoice.core.model;

import com.calnelor.invoice.core.constant.OperationType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * One leaf condition of the and/or/not filter tree: fieldName compared with value by
 * operationType (EXISTS takes no value).
 */
@Data
@ApiModel(description = "查询字段条件")
public class AdvanceQueryField implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("字段名称")
    private String fieldName;

    @ApiModelProperty("查询方式")
    private OperationType operationType;

    @ApiModelProperty("查询值")
    private Serializable value;
}
