package com.calnelor.invoice.operation.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 渠道来源配置
 */
@Data
@ApiModel
public class ChannelSourceDTO {

    /**
     * 渠道代号
     */
    @ApiModelProperty("渠道代号")
    private Integer channelSourceCode;

    /**
     * 渠道名称
     */
    @ApiModelProperty("渠道名称")
    private String channelSourceName;

}
