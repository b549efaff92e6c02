/*
 * Holds one sales-invoice line item: its identifiers, goods and tax classification codes,
 * quantity, prices, tax and discount amounts, and two free-form extension maps. Lombok generates
 * the accessors, equals, hashCode and toString. The two extension getters are hand-written and
 * return new maps whose keys have passed through Tool.lineToHump. Lombok's equals, hashCode and
 * toString call existing getters by default, so they see the converted maps, not the stored ones.
 */
package com.calnelor.invoice.core.vo;

import com.calnelor.invoice.core.constant.Tool;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Swagger annotations only describe the fields for API documentation and do not change runtime
 * behaviour.
 */
@ApiModel(description = "销项发票明细信息")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class SellerInvoiceItemVO implements Serializable {

    /**
     * A fixed version of 1 keeps serialized forms compatible only while the field layout stays the
     * same.
     */
    private static final long serialVersionUID=1L;

    @ApiModelProperty(value = "明细主键ID" )
    private Long id;

    @ApiModelProperty(value = "渠道标识" )
    private Integer generateChannel;

    @ApiModelProperty(value = "明细序号" )
    private Integer itemSequence;

    @ApiModelProperty(value = "发票代码" )
    private String invoiceCode;

    @ApiModelProperty(value = "发票号码" )
    private String invoiceNo;

    @ApiModelProperty(value = "货物或应税劳务代码" )
    private String cargoCode;

    @ApiModelProperty(value = "货物名称" )
    private String cargoName;

    @ApiModelProperty(value = " 货物或应税劳务名称" )
    private String itemName;

    @ApiModelProperty(value = "货物代码" )
    private String itemCode;

    @ApiModelProperty(value = "规格型号" )
    private String itemSpec;

    @ApiModelProperty(value = "数量单位" )
    private String quantityUnit;

    @ApiModelProperty(value = "数量" )
    private BigDecimal quantity;

    @ApiModelProperty(value = "税率" )
    private BigDecimal taxRate;

    @ApiModelProperty(value = "不含税单价" )
    private BigDecimal unitPrice;

    @ApiModelProperty(value = "不含税金额" )
    private BigDecimal amountWithoutTax;

    @ApiModelProperty(value = "税额" )
    private BigDecimal taxAmount;

    @ApiModelProperty(value = "含税金额" )
    private BigDecimal amountWithTax;

    @ApiModelProperty(value = "不含税折扣金额" )
    private BigDecimal discountWithoutTax;

    @ApiModelProperty(value = "折扣税额" )
    private BigDecimal discountTax;

    @ApiModelProperty(value = "含税折扣金额" )
    private BigDecimal discountWithTax;

    @ApiModelProperty(value = "折扣率" )
    private BigDecimal discountRate;

    @ApiModelProperty(value = "商品税目" )
    private String taxItem;

    @ApiModelProperty(value = "编码版本号" )
    private String goodsNoVer;

    @ApiModelProperty(value = "税收分类编码" )
    private String goodsTaxNo;

    @ApiModelProperty(value = "是否享受税收优惠政策0-不1-享受" )
    private String taxPre;

    @ApiModelProperty(value = "享受税收优惠政策内容" )
    private String taxPreCon;

    @ApiModelProperty(value = "零税率标志空-非0税率；0-出口退税1-免税2-不征税3-普通0税率" )
    private String zeroTax;

    @ApiModelProperty(value = "价格方式" )
    private String priceMethod;

    @ApiModelProperty(value = "扣除额" )
    private BigDecimal deduction;

    /**
     * Stored exactly as the setter received it; the getter below converts only the outer keys,
     * never the inner maps' keys.
     */
    private LinkedHashMap<String, Map<String,Object>> businessExtend;

    private LinkedHashMap<String, Object> invoiceExtend;

    /**
     * Builds a fresh LinkedHashMap on each call and keeps the stored entry order. The inner maps
     * are the same instances, so edits to them change this object, while edits to the returned
     * outer map do not.
     */
    public LinkedHashMap<String, Map<String, Object>> getBusinessExtend() {
        LinkedHashMap<String, Map<String, Object>> map = new LinkedHashMap<>();
        if (businessExtend == null || businessExtend.isEmpty()) {
            // Null and empty both yield a new empty map, so callers never receive null.
            return map;
        }
        for (String key : businessExtend.keySet()) {
            // If two stored keys convert to the same result, the one later in iteration order
            // overwrites the earlier one.
            map.put(Tool.lineToHump(key), businessExtend.get(key));
        }
        return map;
    }

    public LinkedHashMap<String, Object> getInvoiceExtend() {
        // Like getBusinessExtend, this returns a new map on every call and returns an empty map
        // for null or empty input.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        if (invoiceExtend == null || invoiceExtend.isEmpty()) {
            return map;
        }
        for (String key : invoiceExtend.keySet()) {
            map.put(Tool.lineToHump(key), invoiceExtend.get(key));
        }
        return map;
    }
}
