package com.calnelor.invoice.core.service;

import com.calnelor.invoice.common.constant.IndustryIssueType;
import com.calnelor.invoice.common.constant.InvoiceMedium;
import com.calnelor.invoice.common.constant.InvoiceStatus;
import com.calnelor.invoice.common.constant.InvoiceType;
import com.calnelor.invoice.common.constant.RedStatus;
import com.calnelor.invoice.common.constant.TaxCategory;
import com.calnelor.invoice.core.constant.OperationType;
import com.calnelor.invoice.core.model.AdvanceBaseParam;
import com.calnelor.invoice.core.request.AdvanceRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The filters of a v1 list query, as an and-list of field conditions: each filter given narrows
 * the result, a filter not given (null) adds nothing.
 */
public class PoolListQuery {

    private final AdvanceRequest request = new AdvanceRequest();

    public PoolListQuery() {
        request.setAnd(new ArrayList<>());
    }

    /**
     * The filters both sides have. Tax category, industry issue type and medium select the
     * invoice types whose code has that part; invoiceDateEnd takes in its whole day.
     */
    public static PoolListQuery of(String invoiceCode, String invoiceNo, TaxCategory taxCategory, IndustryIssueType industryIssueType,
                                   InvoiceMedium invoiceMedium, List<InvoiceType> invoiceTypes, RedStatus redStatus, InvoiceStatus invoiceStatus,
                                   Date invoiceDateStart, Date invoiceDateEnd, Date updateDateStart, Date updateDateEnd) {
        return new PoolListQuery()
                .add("invoiceCode", OperationType.EQUAL, invoiceCode)
                .add("invoiceNo", OperationType.EQUAL, invoiceNo)
                .add("invoiceType", OperationType.EQUAL, invoiceTypes(taxCategory, industryIssueType, invoiceMedium, invoiceTypes))
                .add("redFlag", OperationType.EQUAL, redStatus == null ? null : redStatus.getCode())
                .add("status", OperationType.EQUAL, invoiceStatus == null ? null : invoiceStatus.getCode())
                .add("paperDrewDate", OperationType.GREATER_THAN_EQUAL, invoiceDateStart)
                .add("paperDrewDate", OperationType.LESS_THAN,
                        invoiceDateEnd == null ? null : new Date(invoiceDateEnd.getTime() + TimeUnit.DAYS.toMillis(1)))
                .add("updateTime", OperationType.GREATER_THAN_EQUAL, updateDateStart)
                .add("updateTime", OperationType.LESS_THAN_EQUAL, updateDateEnd);
    }

    /**
     * @param value a value, or a list that the field must be one of; null adds no condition
     */
    public PoolListQuery add(String field, OperationType operationType, Serializable value) {
        if (value != null) {
            AdvanceBaseParam condition = new AdvanceBaseParam();
            condition.setFieldName(field);
            condition.setOperationType(operationType);
            condition.setValue(value);
            request.getAnd().add(condition);
        }
        return this;
    }

    /**
     * @return the codes of the values, or null (no condition) for none
     */
    public static <E> ArrayList<Integer> codes(List<E> values, Function<E, Integer> code) {
        return values == null || values.isEmpty() ? null : values.stream().map(code).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * @return the codes of the invoice types that every filter given allows, or null when none is
     * given
     */
    static ArrayList<String> invoiceTypes(TaxCategory taxCategory, IndustryIssueType industryIssueType, InvoiceMedium invoiceMedium,
                                          List<InvoiceType> invoiceTypes) {
        boolean listed = invoiceTypes != null && !invoiceTypes.isEmpty();
        if (taxCategory == null && industryIssueType == null && invoiceMedium == null && !listed) {
            return null;
        }
        return Arrays.stream(InvoiceType.values())
                .filter(type -> !listed || invoiceTypes.contains(type))
                .filter(type -> taxCategory == null || taxCategory.getCode().equals(type.getTaxCategoryCode()))
                .filter(type -> industryIssueType == null || industryIssueType.getCode().equals(type.getIndustryIssueTypeCode()))
                .filter(type -> invoiceMedium == null || invoiceMedium.getCode().equals(type.getInvoiceMediumCode()))
                .map(InvoiceType::getCode)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    AdvanceRequest request() {
        return request;
    }
}
