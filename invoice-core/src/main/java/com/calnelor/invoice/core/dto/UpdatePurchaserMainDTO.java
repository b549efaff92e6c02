/*
 * Request parameters for modifying a purchaser invoice record, adding to the fields inherited from
 * BaseUpdateMainDTO. Lombok generates accessors; equals and hashCode skip superclass fields, while
 * toString includes them. Bean Validation rejects the object when the updater ID or name is null.
 * The other fields are optional and carry verification, authentication, deduction and input-tax
 * transfer-out state, each typed as an enum where one exists.
 */
package com.calnelor.invoice.core.dto;

import com.calnelor.invoice.common.constant.AuthStyle;
import com.calnelor.invoice.common.constant.AuthSyncStatus;
import com.calnelor.invoice.common.constant.AuthUse;
import com.calnelor.invoice.common.constant.IdentifyAfterStatus;
import com.calnelor.invoice.common.constant.IdentifyStatus;
import com.calnelor.invoice.common.constant.TurnOutStatus;
import com.calnelor.invoice.common.constant.VeriStatus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * PurchaserMain修改DTO
 */
@ApiModel(description = "发票修改请求参数")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class UpdatePurchaserMainDTO extends BaseUpdateMainDTO{

    private static final long serialVersionUID = 4059582831830591469L;

    @NotNull
    @ApiModelProperty("更新用户ID")
    private Long updateUserId;

    @NotNull
    @ApiModelProperty("更新用户名")
    private String updateUserName;

    @ApiModelProperty("查验状态 0-待查验（默认）1-查验中2-查验成功3-查验失败")
    private VeriStatus veriStatus ;

    /**
     * Times are plain strings, so nothing here parses or enforces the yyyy-mm-dd hh:mm:ss format;
     * a malformed value passes through unchanged.
     */
    @ApiModelProperty("查验发送时间 格式：yyyy-mm-dd hh:mm:ss ")
    private String veriRequestTime ;

    @ApiModelProperty("查验完成时间 格式：yyyy-mm-dd hh:mm:ss ")
    private String veriResponseTime ;

    @ApiModelProperty("认证状态（见prd）：0-待认证1-已认证 ")
    private IdentifyStatus authStatus ;

    @ApiModelProperty("认证后状态（见prd）1-已抵扣2-认证异常3-已转出 ")
    private IdentifyAfterStatus authAfterStatus ;

    @ApiModelProperty("认证方式(0-传统认证 1-底账认证) ")
    private AuthStyle authStyle ;

    @ApiModelProperty("认证业务日期 格式：yyyy-mm-dd hh:mm:ss")
    private String authBussiDate ;

    @ApiModelProperty("认证所属期")
    private String authTaxPeriod ;

    /**
     * Unlike the other times, this one is documented as clearable by sending null.
     */
    @ApiModelProperty("勾选时间 可设为NULL,格式：yyyy-mm-dd hh:mm:ss")
    private String checkTime ;

    @ApiModelProperty("抵扣用途(0-默认 1-抵扣 2-不抵扣)")
    private AuthUse authUse ;

    @ApiModelProperty("进转出状态,0-未转出,1-部分转出,2-已转出")
    private TurnOutStatus turnOutStatus ;

    /**
     * Held as a raw Long rather than an enum, so codes outside 1 to 10 are not rejected here.
     */
    @ApiModelProperty("进转出类型,1-免税项目用,2-集体福利、个人消费,3-非正常损失,4-简易计税方法征税项目用,5-免抵退税办法不得抵扣的进项税额,6-纳税检查调减进项税额,7-红字专用发票信息表注明的进项税额,8-上期留抵税额抵减欠税,9-上期留抵税额退税,10-其他应作进项税额转出的情形")
    private Long turnOutType ;

    @ApiModelProperty("进转出金额")
    private BigDecimal turnOutAmount ;

    @ApiModelProperty("进转出所属期")
    private String turnOutPeriod ;

    @ApiModelProperty("底账勾选状态 *参见prd:1-未勾选 2-已勾选 3-已勾选（签名确认）4-不可勾选")
    private AuthSyncStatus authSyncStatus ;

    @ApiModelProperty("有效税额")
    private BigDecimal effectiveTaxAmount;
}
