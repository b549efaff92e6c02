/*
 * Names one field and the type of statistic to compute over it, as a serializable,
 * Swagger-documented model.
 */
package com.calnelor.invoice.core.model;

import com.calnelor.invoice.core.constant.StatisticsType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>统计参数</p>
 */
@Data
@ApiModel(description = "统计参数模型")
public class StatisticsField implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "字段名称")
    @NotNull
    private String fieldName;

    @ApiModelProperty(value = "统计类型")
    @NotNull
    private StatisticsType statisticsType;

}
