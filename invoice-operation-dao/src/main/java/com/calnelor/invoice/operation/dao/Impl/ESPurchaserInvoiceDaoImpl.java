/*
 * Fetches a single purchaser invoice from Elasticsearch by invoice code and number, behind the
 * generic IInvoiceDao contract. The query comes from ESInvoiceQuery.byCodeAndNo and runs against
 * the index named in configuration, so the lookup can point at another index without code changes.
 */
package com.calnelor.invoice.operation.dao.Impl;

import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
import com.calnelor.invoice.operation.dao.IInvoiceDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.elasticsearch.core.ElasticsearchRestTemplate;
import org.springframework.data.elasticsearch.core.SearchHit;
import org.springframework.data.elasticsearch.core.mapping.IndexCoordinates;
import org.springframework.stereotype.Repository;

/**
 * Elasticsearch counterpart of the purchaser invoice lookup by code and number.
 */
@Repository
public class ESPurchaserInvoiceDaoImpl implements IInvoiceDao<InvoicePurchaserMain> {
    private final static Logger log = LoggerFactory.getLogger(ESPurchaserInvoiceDaoImpl.class);

    /**
     * The elasticSearch.indexName.purchaser property must be defined, or the placeholder cannot
     * resolve and this bean is not created.
     */
    @Value("${elasticSearch.indexName.purchaser}")
    private String purchaserIndexName;

    /**
     * The injection is required, so startup fails unless the context holds an
     * ElasticsearchRestTemplate bean.
     */
    @Autowired
    private ElasticsearchRestTemplate elasticsearchTemplate;


    @Override
    public InvoicePurchaserMain queryInvoice(String invoiceCode, String invoiceNo) {
        // searchOne returns at most one hit, so if several documents match, only the first in the
        // search result order comes back.
        SearchHit<InvoicePurchaserMain> hit = elasticsearchTemplate.searchOne(ESInvoiceQuery.byCodeAndNo(invoiceCode, invoiceNo),
                InvoicePurchaserMain.class, IndexCoordinates.of(purchaserIndexName));
        // searchOne gives null when nothing matches, so an unknown code and number pair yields
        // null rather than an exception.
        return hit == null ? null : hit.getContent();
    }
}
