/*
 * Extends the base parameters for advanced invoice queries with sort keys, lists of fields to
 * include or exclude, and search-after values. Lombok generates the accessors, and toString also
 * prints the parent's fields.
 */
package com.calnelor.invoice.core.request;

import com.calnelor.invoice.core.model.AdvanceBaseBusinessParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * <p>发票高级查询请求参数</p>
 */
@Data
@ToString(callSuper = true)
@ApiModel(description = "发票高级查询请求参数")
public class AdvanceRequest extends AdvanceBaseBusinessParam {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "排序字段")
    private List<AdvanceSortParam> sorts;

    @ApiModelProperty(value = "指定返回字段列表，默认为空，返回所有字段; eg:invoiceCode/businessExtend/businessExtend.purchaserAuth/businessExtend.purchaserAuth.lockStatus")
    private List<String> includes;

    @ApiModelProperty(value = "指定不返回字段列表，默认为空，返回所有字段;eg:invoiceCode/businessExtend/businessExtend.purchaserAuth/businessExtend.purchaserAuth.lockStatus")
    private List<String> excludes;

    private List<AdvanceSearchAfter> searchAfters;

    /**
     * Creates the list on first use so callers need not set it, appends the given value, and
     * returns this so calls can be chained.
     */
    public AdvanceRequest addSearchAfter(AdvanceSearchAfter searchAfter) {
        if (searchAfters == null) {
            searchAfters = new ArrayList<>();
        }
        searchAfters.add(searchAfter);
        return this;
    }

}
