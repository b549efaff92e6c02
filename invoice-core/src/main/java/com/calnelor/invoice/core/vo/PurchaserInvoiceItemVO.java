/*
 * A serializable API view of one purchaser invoice line: its keys, goods, quantity, unit price,
 * tax rate and the amounts with and without tax, plus two extension maps. Lombok generates the
 * setters, equals, hashCode and toString, and the getters for every field except the two maps. The
 * map getters are written by hand. The fields keep keys exactly as set, and readers get copies
 * whose keys have gone through Tool.lineToHump. Lombok's equals, hashCode and toString call these
 * getters when they exist, so they also work on the converted keys.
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

@ApiModel(description = "进项发票明细信息")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PurchaserInvoiceItemVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "明细主键ID")
    private Long id;

    @ApiModelProperty(value = "明细序号")
    private Integer itemSequence;

    @ApiModelProperty(value = "发票代码")
    private String invoiceCode;

    @ApiModelProperty(value = "发票号码")
    private String invoiceNo;

    @ApiModelProperty(value = "货物名称")
    private String cargoName;

    @ApiModelProperty(value = "规格型号")
    private String itemSpec;

    @ApiModelProperty(value = "数量单位")
    private String quantityUnit;

    @ApiModelProperty(value = "数量")
    private BigDecimal quantity;

    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    @ApiModelProperty(value = "不含税单价")
    private BigDecimal unitPrice;

    @ApiModelProperty(value = "不含税金额")
    private BigDecimal amountWithoutTax;

    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmount;

    @ApiModelProperty(value = "含税金额")
    private BigDecimal amountWithTax;

    @ApiModelProperty(value = "税收分类编码")
    private String goodsTaxNo;

    /**
     * Keys are kept here as set and converted only when read through the getter.
     */
    private LinkedHashMap<String, Map<String, Object>> businessExtend;

    /**
     * Like businessExtend, this holds keys as they were set; the Lombok setter stores the given
     * map itself.
     */
    private LinkedHashMap<String, Object> invoiceExtend;

    /**
     * A new map on every call, never null, with keys through Tool.lineToHump.
     */
    public LinkedHashMap<String, Map<String, Object>> getBusinessExtend() {
        LinkedHashMap<String, Map<String, Object>> map = new LinkedHashMap<>();
        if (businessExtend != null) {
            // Only the outer map is new, and each inner map is put as it is, so a change made to
            // an inner map through the result also changes this field. If two stored keys convert
            // to the same key, put keeps the value of the one met later.
            businessExtend.forEach((key, value) -> map.put(Tool.lineToHump(key), value));
        }
        return map;
    }

    /**
     * Returns a fresh LinkedHashMap that keeps insertion order, is empty when the field is null,
     * and has keys converted by Tool.lineToHump with values shared, not copied.
     */
    public LinkedHashMap<String, Object> getInvoiceExtend() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        if (invoiceExtend != null) {
            invoiceExtend.forEach((key, value) -> map.put(Tool.lineToHump(key), value));
        }
        return map;
    }
}
