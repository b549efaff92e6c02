/*
 * Describes one sort key: the field to order by, its sort type, and a sort number. Lombok adds a
 * no-args constructor, and that constructor sets the sort number to 1.
 */
package com.calnelor.invoice.core.request;

import com.calnelor.invoice.core.model.SortType;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>排序参数</p>
 */
@Data
public class AdvanceSortParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "排序字段")
    private String fieldName;

    @ApiModelProperty(value = "排序类型")
    private SortType sortType;

    @ApiModelProperty(value = "排序编号")
    private Integer sortNo = 1;

}
