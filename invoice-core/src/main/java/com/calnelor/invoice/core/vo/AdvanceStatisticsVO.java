package com.calnelor.invoice.core.vo;

import com.calnelor.invoice.core.constant.StatisticsType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

import lombok.Data;

/**
 * One statistic of one group: the value of statisticsType over fieldName, with the group-by and
 * return field values of that group.
 */
@Data
@ApiModel(description = "发票统计结果")
public class AdvanceStatisticsVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("统计字段名称")
    private String fieldName;

    @ApiModelProperty("统计类型")
    private StatisticsType statisticsType;

    @ApiModelProperty("统计值")
    private BigDecimal value;

    @ApiModelProperty("分组字段及返回字段的值")
    private Map<String, Object> fields;
}
