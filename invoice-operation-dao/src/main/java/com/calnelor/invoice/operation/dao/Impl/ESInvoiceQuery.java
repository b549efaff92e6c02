package com.calnelor.invoice.operation.dao.Impl;

import org.elasticsearch.index.query.QueryBuilders;
import org.springframework.data.elasticsearch.core.query.NativeSearchQueryBuilder;
import org.springframework.data.elasticsearch.core.query.Query;

/**
 * The Elasticsearch form of the lookup by invoice code plus number. An index document holds the
 * entity's properties under their Java names, so the two terms name invoiceCode and invoiceNo.
 */
final class ESInvoiceQuery {

    private ESInvoiceQuery() {
    }

    static Query byCodeAndNo(String invoiceCode, String invoiceNo) {
        return new NativeSearchQueryBuilder().withQuery(QueryBuilders.boolQuery()
                .must(QueryBuilders.termQuery("invoiceCode", invoiceCode))
                .must(QueryBuilders.termQuery("invoiceNo", invoiceNo))).build();
    }
}
