/*
 * Describes one extension field, named by fieldName, and the values it may take. Each dictionary
 * key is a stored value and each map value is that value's meaning. Callers fill this plain
 * serializable holder through the setters, and equals, hashCode and toString cover both fields.
 */
package com.calnelor.invoice.core.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

@ApiModel(description = "业务扩展字段字典定义")
public class BusinessDictionary implements Serializable {

    /**
     * Explicit serialization version. Keeping it unchanged lets instances serialized earlier still
     * be read back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 字段名称
     */
    @ApiModelProperty("字段名称")
    private String fieldName;
    /**
     * 字段描述,key:字典值，value:字典含义。
     */
    @ApiModelProperty("字段字段值定义，key:字典值，value:字典含义。")
    private Map<String, String> dictionaries;

    public String getFieldName() {
        return this.fieldName;
    }

    public Map<String, String> getDictionaries() {
        return this.dictionaries;
    }

    public void setFieldName(final String fieldName) {
        this.fieldName = fieldName;
    }

    public void setDictionaries(final Map<String, String> dictionaries) {
        this.dictionaries = dictionaries;
    }

    /**
     * Equal when the field names match and the maps hold the same key/value pairs. Map.equals
     * ignores entry order, so two maps filled in different orders still compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BusinessDictionary)) return false;
        final BusinessDictionary other = (BusinessDictionary) o;
        if (!other.canEqual(this)) return false;
        final Object this$fieldName = this.getFieldName();
        final Object other$fieldName = other.getFieldName();
        if (this$fieldName == null ? other$fieldName != null : !this$fieldName.equals(other$fieldName)) return false;
        final Object this$dictionaries = this.getDictionaries();
        final Object other$dictionaries = other.getDictionaries();
        if (this$dictionaries == null ? other$dictionaries != null : !this$dictionaries.equals(other$dictionaries)) return false;
        return true;
    }

    /**
     * Works with the reversed call in equals so that a subclass overriding this can refuse
     * equality with plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BusinessDictionary;
    }

    /**
     * Map.hashCode sums the hashes of the entries, so, like equals, it does not depend on entry
     * order. With both fields null the result is (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fieldName = this.getFieldName();
        result = result * PRIME + ($fieldName == null ? 43 : $fieldName.hashCode());
        final Object $dictionaries = this.getDictionaries();
        result = result * PRIME + ($dictionaries == null ? 43 : $dictionaries.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BusinessDictionary(fieldName=" + this.getFieldName() + ", dictionaries=" + this.getDictionaries() + ")";
    }
}
