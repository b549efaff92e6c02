/*
 * Carries a bulk invoice update request: a validated list of invoice id and number entries plus
 * extension maps, with Lombok generating accessors.
 */
package com.calnelor.invoice.core.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Size;

/**
 * @Description 发票修改基础请求参数
 */
@Data
@ToString(callSuper = true)
@ApiModel(description = "发票修改基础请求参数")
public class BaseUpdateMainDTO implements Serializable {

    private static final long serialVersionUID = 4059582831830591469L;

    @ApiModelProperty("批量更新发票号码代码")
    @Size(min = 1, max = 1000, message = "批量更新数量不能超过1000个")
    @NotEmpty(message = "发票id和号码列表不能为空！")
    private List<BaseInvoiceDTO> invoiceIdNos;

    /**
     * A two-level map; neither extension map carries validation.
     */
    @ApiModelProperty("业务字段扩展信息")
    private Map<String, Map<String, String>> businessExtend;
    
    @ApiModelProperty("标准字段扩展信息")
    private Map<String, String> invoiceExtend;

}
