package com.calnelor.invoice.lifecycle.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A stored rule: the rule itself and the id that update and delete address it by.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@ApiModel(description = "规则详情")
public class RuleDetail extends Rule {

    @ApiModelProperty(value = "规则id", position = 1, example = "1")
    private Long id;
}
