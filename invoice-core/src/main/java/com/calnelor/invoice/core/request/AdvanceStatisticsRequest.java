/*
 * Invoice statistics request that carries the grouping fields, the extra non-statistic fields to
 * return and the statistics dimensions, on top of whatever the inherited base parameters hold.
 * Equality and hashing use only the three lists declared here, so inherited state plays no part in
 * either, while toString does include the parent's text.
 */
package com.calnelor.invoice.core.request;

import com.calnelor.invoice.core.model.AdvanceBaseBusinessParam;
import com.calnelor.invoice.core.model.StatisticsField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;

@ApiModel(description = "发票统计请求参数")
public class AdvanceStatisticsRequest extends AdvanceBaseBusinessParam {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "分组字段名称列表，默认:购方/销方租户ID")
    private List<String> groupByFields;

    @ApiModelProperty(value = "返回非统计维度字段，为空只返回统计维度字段")
    private List<String> returnFields;

    @ApiModelProperty(value = "统计维度列表")
    @Valid
    private List<StatisticsField> statisticsFields;

    public List<String> getGroupByFields() {
        return groupByFields;
    }
    
    public List<String> getReturnFields() {
        return returnFields;
    }
    
    public List<StatisticsField> getStatisticsFields() {
        return statisticsFields;
    }
    
    public void setGroupByFields(final List<String> groupByFields) {
        this.groupByFields = groupByFields;
    }
    
    public void setReturnFields(final List<String> returnFields) {
        this.returnFields = returnFields;
    }
    
    public void setStatisticsFields(final List<StatisticsField> statisticsFields) {
        this.statisticsFields = statisticsFields;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AdvanceStatisticsRequest)) return false;
        final AdvanceStatisticsRequest other = (AdvanceStatisticsRequest) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
        // canEqual rejects a plain instance, and this check makes the reverse comparison fail too.
        if (!other.canEqual(this)) return false;
        final Object this$groupByFields = this.getGroupByFields();
        final Object other$groupByFields = other.getGroupByFields();
        // Both null counts as a match. List.equals compares elements in order, so the same
        // group-by fields in a different order make the requests unequal.
        if (this$groupByFields == null ? other$groupByFields != null : !this$groupByFields.equals(other$groupByFields)) return false;
        final Object this$returnFields = this.getReturnFields();
        final Object other$returnFields = other.getReturnFields();
        if (this$returnFields == null ? other$returnFields != null : !this$returnFields.equals(other$returnFields)) return false;
        final Object this$statisticsFields = this.getStatisticsFields();
        final Object other$statisticsFields = other.getStatisticsFields();
        if (this$statisticsFields == null ? other$statisticsFields != null : !this$statisticsFields.equals(other$statisticsFields)) return false;
        return true;
    }
    
    protected boolean canEqual(final Object other) {
        return other instanceof AdvanceStatisticsRequest;
    }
    
    @Override
    public int hashCode() {
        // Each list's hash is folded in with multiplier 59, and a null list contributes 43. With
        // all three null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642.
        final int PRIME = 59;
        int result = 1;
        final Object $groupByFields = this.getGroupByFields();
        result = result * PRIME + ($groupByFields == null ? 43 : $groupByFields.hashCode());
        final Object $returnFields = this.getReturnFields();
        result = result * PRIME + ($returnFields == null ? 43 : $returnFields.hashCode());
        final Object $statisticsFields = this.getStatisticsFields();
        result = result * PRIME + ($statisticsFields == null ? 43 : $statisticsFields.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        // Each list is printed with its own toString, so a null list appears as "null".
        return "AdvanceStatisticsRequest(super=" + super.toString() + ", groupByFields=" + this.getGroupByFields() + ", returnFields=" + this.getReturnFields() + ", statisticsFields=" + this.getStatisticsFields() + ")";
    }
}
