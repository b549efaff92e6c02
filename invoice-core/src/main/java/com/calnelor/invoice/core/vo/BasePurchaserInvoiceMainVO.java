/*
 * Carries one purchase-side invoice header and its item list through the Swagger-documented API,
 * holding codes, parties, tax rates and the verification, authentication, check and transfer-out
 * states as plain integers or strings. Lombok @Data generates accessors for every field except the
 * two extension maps. Their hand-written getters return fresh LinkedHashMaps with each key passed
 * through Tool.lineToHump, while the generated setters store the raw map. Because Lombok's equals,
 * hashCode and toString call getters when they exist, they see the converted maps rather than the
 * stored ones.
 */
package com.calnelor.invoice.core.vo;

import com.calnelor.invoice.core.constant.Tool;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@ApiModel(description = "进项发票基础信息")
@Data
public class BasePurchaserInvoiceMainVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("明细列表")
    private List<PurchaserInvoiceItemVO> purchaserInvoiceItemVOList;

    @ApiModelProperty("渠道来源")
    private Integer channelSource;

    @ApiModelProperty("渠道来源")
    private Integer generateChannel;

    @ApiModelProperty("发票代码")
    private String invoiceCode;

    @ApiModelProperty("发票号码")
    private String invoiceNo;

    @ApiModelProperty("发票状态0-作废 1-正常 2-红冲 3-失控异常")
    private Integer status;

    /**
     * Dates and times in this class are kept as strings, so no format is checked here.
     */
    @ApiModelProperty("开票日期")
    private String paperDrewDate;

    @ApiModelProperty("税率   多税率以逗号隔开，如：16%,11%,3%")
    private String taxRate;

    @ApiModelProperty("购方名称")
    private String purchaserName;

    @ApiModelProperty("购方纳税人识别号")
    private String purchaserTaxNo;

    @ApiModelProperty("销方名称")
    private String sellerName;

    @ApiModelProperty("销方纳税人识别号")
    private String sellerTaxNo;

    @ApiModelProperty("机器编码")
    private String machineCode;

    @ApiModelProperty("校验码")
    private String checkCode;

    @ApiModelProperty("密文")
    private String cipherText;

    @ApiModelProperty("收款人姓名")
    private String cashierName;

    @ApiModelProperty("复核人姓名")
    private String checkerName;

    @ApiModelProperty("开票人姓名")
    private String invoicerName;

    @ApiModelProperty("发票来源1:销方电子信息2:国税信息3:图像识别信息")
    private Integer invoiceOrigin;

    @ApiModelProperty("集团分组标记")
    private String purchaserTenantCode;

    @ApiModelProperty("红冲状态 1-未红冲（蓝票）2-部分红冲3-红冲4-红冲票")
    private Integer redFlag;

    @ApiModelProperty("红字信息表编号")
    private String redNotificationNo;

    @ApiModelProperty("查验状态 0-未查验(默认) 1-待查验 2-查验中 3-查验成功 4-查验失败")
    private Integer veriStatus;

    @ApiModelProperty("查验发送时间")
    private String veriRequestTime;

    @ApiModelProperty("查验完成时间")
    private String veriResponseTime;

    @ApiModelProperty("认证状态（见prd）：0-待认证1-已认证")
    private Integer authStatus;

    @ApiModelProperty("认证后状态1-已抵扣2-认证异常3-已转出 ")
    private Integer authAfterStatus;

    @ApiModelProperty("认证方式 ")
    private Integer authStyle;

    @ApiModelProperty("认证业务日期 ")
    private String authBussiDate;

    @ApiModelProperty("认证所属期 ")
    private String authTaxPeriod;

    @ApiModelProperty("认证发送时间 ")
    private String authRequestTime;

    @ApiModelProperty("认证完成时间 ")
    private String authResponseTime;

    @ApiModelProperty("展现形式类型 ")
    private Integer showType;

    @ApiModelProperty("税务类型 ")
    private Integer taxType;

    @ApiModelProperty("品类类型")
    private Integer categoryType;

    @ApiModelProperty("红蓝标识 1-蓝字发票 2-红字发票")
    private Integer invoiceColor;

    @ApiModelProperty("勾选时间")
    private String checkTime;

    @ApiModelProperty("抵扣用途(1-抵扣 2-不抵扣)")
    private Integer authUse;

    @ApiModelProperty("进转出状态,0-未转出,1-部分转出,2-已转出")
    private Integer turnOutStatus;

    @ApiModelProperty("进转出类型,1-免税项目用,2-集体福利、个人消费,3-非正常损失,4-简易计税方法征税项目用,5-免抵退税办法不得抵扣的进项税额,6-纳税检查调减进项,7-红字专用发票信息表注明的进项税额,8-上期留抵税额抵减欠税,9-上期留抵税额退税,10-其他应作进项税额转出的情形")
    private Integer turnOutType;

    @ApiModelProperty("进转出所属期")
    private String turnOutPeriod;

    @ApiModelProperty("购方地址")
    private String purchaserAddress;

    @ApiModelProperty("购方电话")
    private String purchaserTel;

    @ApiModelProperty("购方地址电话")
    private String purchaserAddrTel;

    @ApiModelProperty("购方银行名称")
    private String purchaserBankName;

    @ApiModelProperty("购方银行账号")
    private String purchaserBankAccount;

    @ApiModelProperty("购方银行名称账号")
    private String purchaserBankNameAccount;

    @ApiModelProperty("销方地址")
    private String sellerAddress;

    @ApiModelProperty("销方电话")
    private String sellerTel;

    @ApiModelProperty("销方地址电话")
    private String sellerAddrTel;

    @ApiModelProperty("销方银行名称")
    private String sellerBankName;

    @ApiModelProperty("销方银行账号")
    private String sellerBankAccount;

    @ApiModelProperty("销方银行名称账号")
    private String sellerBankNameAccount;

    @ApiModelProperty("底账勾选状态 :1-未勾选 2-已勾选 3-已勾选（签名确认）4-不可勾选")
    private Integer authSyncStatus;

    @ApiModelProperty("底帐获取时间")
    private String authSyncTime;

    @ApiModelProperty("底帐确认时间")
    private String elEnsureTime;

    @ApiModelProperty("发票备注")
    private String remark;

    @ApiModelProperty("税务大类")
    private String taxCategory;

    @ApiModelProperty("行业开具类型")
    private String industryIssueType;

    @ApiModelProperty("发票介质")
    private String invoiceMedium;

    @ApiModelProperty("发票类型")
    private String invoiceType;

    private String updateUserName;

    private String updateTime;

    /**
     * Extension data grouped under outer keys, each holding its own map of values; the setter
     * stores it as given, and getBusinessExtend converts only the outer keys, never the keys
     * inside the inner maps.
     */
    private LinkedHashMap<String, Map<String, Object>> businessExtend;

    /**
     * Flat extension values, read back through getInvoiceExtend with converted keys.
     */
    private LinkedHashMap<String, Object> invoiceExtend;

    /**
     * Builds a new map on each call, so a caller adding or removing entries changes only its own
     * copy; the inner maps are the same references held in the field, so edits to them do show
     * through.
     */
    public LinkedHashMap<String, Map<String, Object>> getBusinessExtend() {
        LinkedHashMap<String, Map<String, Object>> map = new LinkedHashMap<>();
        // Null and empty both yield an empty map, so callers never receive null.
        if (businessExtend != null && !businessExtend.isEmpty()) {
            for (String key : businessExtend.keySet()) {
                // Iteration follows the stored insertion order; if two stored keys convert to the
                // same key, the later value replaces the earlier one while the entry keeps the
                // position of the first.
                map.put(Tool.lineToHump(key), businessExtend.get(key));
            }
            return map;
        } else {
            return map;
        }
    }

    /**
     * Same conversion as getBusinessExtend for a flat map: a fresh LinkedHashMap on every call,
     * empty when the field is null or empty, with values passed through by reference.
     */
    public LinkedHashMap<String, Object> getInvoiceExtend() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        if (invoiceExtend != null && !invoiceExtend.isEmpty()) {
            for (String key : invoiceExtend.keySet()) {
                // Only keys are converted, never values; a null value is kept under its converted
                // key.
                map.put(Tool.lineToHump(key), invoiceExtend.get(key));
            }
            return map;
        } else {
            return map;
        }
    }
}
