/*
 * Pairs a field name with the value that field is expected to hold, one condition of a rule.
 */
package com.calnelor.invoice.lifecycle.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "订阅规则项")
public class RuleItem implements Serializable {
    @ApiModelProperty(value = "关联字段", position = 2, example = "status", required = true)
    private String fieldName;
    @ApiModelProperty(value = "期望值", position = 3, example = "1", required = true)
    private String expectValue;

    /**
     * Needed because declaring the two-argument constructor removes Java's implicit no-argument
     * one.
     */
    public RuleItem() {
    }

    public RuleItem(String fieldName, String expectValue) {
        this.fieldName = fieldName;
        this.expectValue = expectValue;
    }
}
