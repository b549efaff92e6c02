/*
 * Describes a subscription rule with a code, a period in days, a daily query count and field/value
 * items; Lombok generates accessors.
 */
package com.calnelor.invoice.lifecycle.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

@Data
@ApiModel(description = "订阅规则")
public class Rule implements Serializable {
    @ApiModelProperty(value = "规则名称", position = 2, example = "发票状态规则", required = true)
    private String ruleName;
    /**
     * Only ruleCode is checked by bean validation; the other required flags affect the API docs
     * alone.
     */
    @NotNull(message = "规则编码不能为空")
    @ApiModelProperty(value = "规则编码", position = 4, example = "voicestatus", required = true)
    private String ruleCode;

    @ApiModelProperty(value = "周期（天）", position = 6, example = "180", required = true)
    private Integer period;

    /**
     * Has no initializer, so it stays null when omitted.
     */
    @ApiModelProperty(value = "每天查询次数（默认2次）", position = 12, example = "2", required = false)
    private Integer perDayTimes;

    @ApiModelProperty(value = "规则项", position = 14, example = "", required = false)
    private List<RuleItem> items;
}
