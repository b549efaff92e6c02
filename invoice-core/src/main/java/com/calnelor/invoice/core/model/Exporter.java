/*
 * Holds one export column as a plain serializable value. Getters and setters pass each of the four
 * fields through unchanged and unchecked, and equals, hashCode and toString read those fields
 * through the getters. Whatever a setter stored, null included, therefore decides comparison,
 * hashing and the printed form.
 */
package com.calnelor.invoice.core.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * One export column: the field name, the name to export it under, and an optional custom flag and
 * value.
 */
@ApiModel(description = "导出基本要素")
public class Exporter implements Serializable {

    /**
     * Keep this value unchanged, or Exporter streams written earlier no longer deserialize into
     * this class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 字段名称
     */
    @ApiModelProperty(value = "字段名称")
    private String fieldName;

    /**
     * 导出别名
     */
    @ApiModelProperty(value = "字段别名")
    private String exportName;

    /**
     * 是否是自定义名称
     */
    @ApiModelProperty(value = "自定义标记：true|false")
    private Boolean customFlag = false;

    /**
     * 自定义字段值
     */
    @ApiModelProperty(value = "自定义字段值")
    private String customValue;


    public String getFieldName() {
        return this.fieldName;
    }

    public String getExportName() {
        return this.exportName;
    }

    /**
     * May return null despite the false default, because setCustomFlag accepts null. Unboxing that
     * into a boolean throws NullPointerException.
     */
    public Boolean getCustomFlag() {
        return this.customFlag;
    }

    public String getCustomValue() {
        return this.customValue;
    }

    /**
     * No check is made, so a null or blank name is stored and later compared as given.
     */
    public void setFieldName(final String fieldName) {
        this.fieldName = fieldName;
    }

    public void setExportName(final String exportName) {
        this.exportName = exportName;
    }

    public void setCustomFlag(final Boolean customFlag) {
        this.customFlag = customFlag;
    }

    /**
     * customValue is stored independently of customFlag: nothing here requires the flag to be true
     * before a value is set, or clears the value when the flag is false.
     */
    public void setCustomValue(final String customValue) {
        this.customValue = customValue;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Exporter)) return false;
        final Exporter other = (Exporter) o;
        // Asking other.canEqual(this) as well as checking instanceof lets a subclass that
        // overrides canEqual refuse to equal a plain Exporter, which keeps equals symmetric in
        // both directions.
        if (!other.canEqual(this)) return false;
        final Object this$fieldName = this.getFieldName();
        final Object other$fieldName = other.getFieldName();
        // String.equals is case-sensitive, and a null field only matches null, so an empty name
        // never equals a missing one.
        if (this$fieldName == null ? other$fieldName != null : !this$fieldName.equals(other$fieldName)) return false;
        final Object this$exportName = this.getExportName();
        final Object other$exportName = other.getExportName();
        if (this$exportName == null ? other$exportName != null : !this$exportName.equals(other$exportName)) return false;
        // Null and false are different here: an exporter whose flag was set to null is not equal
        // to a freshly built one.
        final Object this$customFlag = this.getCustomFlag();
        final Object other$customFlag = other.getCustomFlag();
        if (this$customFlag == null ? other$customFlag != null : !this$customFlag.equals(other$customFlag)) return false;
        final Object this$customValue = this.getCustomValue();
        final Object other$customValue = other.getCustomValue();
        if (this$customValue == null ? other$customValue != null : !this$customValue.equals(other$customValue)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof Exporter;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. A new Exporter with only
        // defaults hashes as 1*59+43=102, 102*59+43=6061, 6061*59+1237=358836,
        // 358836*59+43=21171367.
        final int PRIME = 59;
        // Each step multiplies by 59 and adds the next field's hash, wrapping silently on int
        // overflow, so swapping the values of fieldName and exportName generally gives a different
        // hash.
        int result = 1;
        final Object $fieldName = this.getFieldName();
        result = result * PRIME + ($fieldName == null ? 43 : $fieldName.hashCode());
        final Object $exportName = this.getExportName();
        result = result * PRIME + ($exportName == null ? 43 : $exportName.hashCode());
        final Object $customFlag = this.getCustomFlag();
        result = result * PRIME + ($customFlag == null ? 43 : $customFlag.hashCode());
        final Object $customValue = this.getCustomValue();
        result = result * PRIME + ($customValue == null ? 43 : $customValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as the text null, so a flag set to null shows as
        // customFlag=null rather than false.
        return "Exporter(fieldName=" + this.getFieldName() + ", exportName=" + this.getExportName() + ", customFlag=" + this.getCustomFlag() + ", customValue=" + this.getCustomValue() + ")";
    }
}
