/*
 * Request parameters for modifying a seller invoice record, adding only the required updater
 * identity to BaseUpdateMainDTO's fields.
 */
package com.calnelor.invoice.core.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * SellerMain修改DTO
 */
@ApiModel(description = "发票修改请求参数")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class UpdateSellerMainDTO extends BaseUpdateMainDTO{

    private static final long serialVersionUID = 4059582831830591469L;

    @NotNull
    @ApiModelProperty("更新用户ID")
    private Long updateUserId;

    @NotNull
    @ApiModelProperty("更新用户名")
    private String updateUserName;
}
