/*
 * Maps one row of the invoice_seller_item table to a Java object, with each field bound to its
 * column through a MyBatis-Plus @TableField annotation. Lombok generates the getters, setters,
 * equals, hashCode and toString, and the last three also cover the fields inherited from
 * ItemBaseDomain. The class holds data only and has no logic of its own. The string constants at
 * the end repeat the column names, so other code can name a column without spelling out the
 * literal.
 */
package com.calnelor.invoice.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.calnelor.invoice.domain.ItemBaseDomain;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * autoResultMap = true makes MyBatis-Plus build a result map from these field annotations, so
 * selected columns are filled into the matching fields. Because callSuper = true, two items that
 * differ only in inherited fields are not equal and print differently.
 */
@TableName(value = "invoice_seller_item", autoResultMap = true)
@EqualsAndHashCode(callSuper = true)
@Data
@ToString(callSuper = true)
public class InvoiceSellerItem extends ItemBaseDomain {

    /**
     * Fixing the serialization version id means it no longer depends on the compiler-computed
     * default, which would change whenever members are added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unlike the fields below, this one has no doc comment. It stores the invoice_main_id column
     * as a plain Long, and nothing in this class checks or loads the row that value points to.
     */
    @TableField("invoice_main_id")
    private Long invoiceMainId;

    /**
     * 票底下的明细顺序序号
     */
    @TableField("item_sequence")
    private Integer itemSequence;

    /**
     * 货物行唯一识别号，可选
     */
    @TableField("cargo_code")
    private String cargoCode;

    /**
     * 货物行内容
     */
    @TableField("cargo_name")
    private String cargoName;

    /**
     * 票面项目名称
     */
    @TableField("item_name")
    private String itemName;

    /**
     * 编码
     */
    @TableField("item_code")
    private String itemCode;

    /**
     * 票面规格型号
     */
    @TableField("item_spec")
    private String itemSpec;

    /**
     * 计量单位名称
     */
    @TableField("quantity_unit")
    private String quantityUnit;

    /**
     * 数量
     */
    @TableField("quantity")
    private BigDecimal quantity;

    /**
     * 比例税率
     */
    @TableField("tax_rate")
    private BigDecimal taxRate;

    /**
     * 不含税单价
     */
    @TableField("unit_price")
    private BigDecimal unitPrice;

    /**
     * 不含税金额
     */
    @TableField("amount_without_tax")
    private BigDecimal amountWithoutTax;

    /**
     * 税额
     */
    @TableField("tax_amount")
    private BigDecimal taxAmount;

    /**
     * 含税金额
     */
    @TableField("amount_with_tax")
    private BigDecimal amountWithTax;

    /**
     * 不含税折扣，负数表示被折扣
     */
    @TableField("discount_without_tax")
    private BigDecimal discountWithoutTax;

    /**
     * 折扣行税额
     */
    @TableField("discount_tax")
    private BigDecimal discountTax;

    /**
     * 折扣行金额
     */
    @TableField("discount_with_tax")
    private BigDecimal discountWithTax;

    /**
     * 折扣率
     */
    @TableField("discount_rate")
    private BigDecimal discountRate;

    /**
     * VAT增值税 Sales tax 销项税
     */
    @TableField("tax_item")
    private String taxItem;

    /**
     * 税收编码组合版本号+商品和服务税收分类编码
     */
    @TableField("goods_no_ver")
    private String goodsNoVer;

    /**
     * 商品和服务税收分类编码
     */
    @TableField("goods_tax_no")
    private String goodsTaxNo;

    /**
     * 优惠政策 Y/N/0/1/2
     */
    @TableField("tax_pre")
    private String taxPre;

    /**
     * 优惠政策内容
     */
    @TableField("tax_pre_con")
    private String taxPreCon;

    /**
     * 零税率标识 Y/N/0/1/2
     */
    @TableField("zero_tax")
    private String zeroTax;

    /**
     * 计价方法
     */
    @TableField("price_method")
    private String priceMethod;

    /**
     * 扣除金额
     */
    @TableField("deduction")
    private BigDecimal deduction;

    public final static String INVOICE_MAIN_ID = "invoice_main_id";
    public final static String ITEM_SEQUENCE = "item_sequence";
    public final static String CARGO_CODE = "cargo_code";
    public final static String CARGO_NAME = "cargo_name";
    public final static String ITEM_NAME = "item_name";
    public final static String ITEM_CODE = "item_code";
    public final static String ITEM_SPEC = "item_spec";
    public final static String QUANTITY_UNIT = "quantity_unit";
    public final static String QUANTITY = "quantity";
    public final static String TAX_RATE = "tax_rate";
    public final static String UNIT_PRICE = "unit_price";
    public final static String AMOUNT_WITHOUT_TAX = "amount_without_tax";
    public final static String TAX_AMOUNT = "tax_amount";
    public final static String AMOUNT_WITH_TAX = "amount_with_tax";
    public final static String DISCOUNT_WITHOUT_TAX = "discount_without_tax";
    public final static String DISCOUNT_TAX = "discount_tax";
    public final static String DISCOUNT_WITH_TAX = "discount_with_tax";
    public final static String DISCOUNT_RATE = "discount_rate";
    public final static String TAX_ITEM = "tax_item";
    public final static String GOODS_NO_VER = "goods_no_ver";
    public final static String GOODS_TAX_NO = "goods_tax_no";
    public final static String TAX_PRE = "tax_pre";
    public final static String TAX_PRE_CON = "tax_pre_con";
    public final static String ZERO_TAX = "zero_tax";
    public final static String PRICE_METHOD = "price_method";
    /**
     * DEDUCTION matches the deduction field's annotation, and it is the last of the constants,
     * which follow the same order as the fields.
     */
    public final static String DEDUCTION = "deduction";

}
