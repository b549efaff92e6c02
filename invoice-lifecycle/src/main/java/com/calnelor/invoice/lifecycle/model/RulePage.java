/*
 * Holds rule detail records with a total count; total is a primitive long, so it reads 0 when
 * unset.
 */
package com.calnelor.invoice.lifecycle.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "规则列表")
@Data
public class RulePage implements Serializable {
    @ApiModelProperty("总条数")
    private long total;
    @ApiModelProperty("规则记录")
    private List<RuleDetail> ruleDetails;
}
