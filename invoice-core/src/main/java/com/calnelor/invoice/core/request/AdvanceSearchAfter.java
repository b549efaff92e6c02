/*
 * Pairs a sort number with a search-after value. The all-args constructor is package-private, so
 * code outside this package builds instances through the generated builder.
 */
package com.calnelor.invoice.core.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * <p>searchAfter 参数</p>
 */
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(builderClassName = "AdvanceSearchAfterBuilder")
public class AdvanceSearchAfter implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "排序编号")
    @Builder.Default
    private Integer sortNo = 1;

    private Serializable value;

}
