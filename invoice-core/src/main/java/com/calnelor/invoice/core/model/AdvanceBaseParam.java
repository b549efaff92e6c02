/*
 * Describes a query condition that nests further conditions under and, or and not lists, so a
 * filter forms a tree built through the setters. Each of these lists holds more AdvanceBaseParam
 * objects. equals, hashCode and toString descend through the lists by way of List.equals,
 * List.hashCode and List.toString, so their cost grows with the size of the tree.
 */
package com.calnelor.invoice.core.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "基础查询条件")
public class AdvanceBaseParam extends AdvanceQueryField {

    private static final long serialVersionUID = 1L;
    /**
     * 且
     */
    @ApiModelProperty("基础字段过滤")
    private List<AdvanceBaseParam> and;

    /**
     * 或
     */
    @ApiModelProperty("分组查询")
    private List<AdvanceBaseParam> or;

    /**
     * 非
     */
    @ApiModelProperty("基础字段过滤")
    private List<AdvanceBaseParam> not;

    public List<AdvanceBaseParam> getAnd() {
        return this.and;
    }

    public List<AdvanceBaseParam> getOr() {
        return this.or;
    }

    public List<AdvanceBaseParam> getNot() {
        return this.not;
    }

    public void setAnd(final List<AdvanceBaseParam> and) {
        this.and = and;
    }

    public void setOr(final List<AdvanceBaseParam> or) {
        this.or = or;
    }

    public void setNot(final List<AdvanceBaseParam> not) {
        this.not = not;
    }

    /**
     * Two conditions match only if their and, or and not lists are each both null or equal element
     * by element in order. Nested conditions are compared recursively through their own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AdvanceBaseParam)) return false;
        final AdvanceBaseParam other = (AdvanceBaseParam) o;
        // This check mirrors the comparison back to o. When o is an AdvanceBaseBusinessParam, its
        // canEqual rejects this plain AdvanceBaseParam, so the result is false whichever side
        // calls equals.
        if (!other.canEqual(this)) return false;
        final Object this$and = this.getAnd();
        final Object other$and = other.getAnd();
        if (this$and == null ? other$and != null : !this$and.equals(other$and)) return false;
        final Object this$or = this.getOr();
        final Object other$or = other.getOr();
        if (this$or == null ? other$or != null : !this$or.equals(other$or)) return false;
        final Object this$not = this.getNot();
        final Object other$not = other.getNot();
        if (this$not == null ? other$not != null : !this$not.equals(other$not)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AdvanceBaseParam;
    }

    /**
     * Uses the same 59/43 scheme over the three lists, descending into nested conditions. A
     * condition whose three lists are all null hashes to 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $and = this.getAnd();
        result = result * PRIME + ($and == null ? 43 : $and.hashCode());
        final Object $or = this.getOr();
        result = result * PRIME + ($or == null ? 43 : $or.hashCode());
        final Object $not = this.getNot();
        result = result * PRIME + ($not == null ? 43 : $not.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AdvanceBaseParam(and=" + this.getAnd() + ", or=" + this.getOr() + ", not=" + this.getNot() + ")";
    }

}
