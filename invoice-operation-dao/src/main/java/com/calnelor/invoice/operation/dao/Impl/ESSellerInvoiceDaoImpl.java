/*
 * Looks up one seller invoice in Elasticsearch, in the index named by
 * elasticSearch.indexName.seller. It fulfils the same IInvoiceDao contract that
 * InvoiceSellerMainDao implements against the invoice_seller_main table, so either store can serve
 * the lookup.
 */
package com.calnelor.invoice.operation.dao.Impl;

import com.calnelor.invoice.domain.entity.InvoiceSellerMain;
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
 * Elasticsearch counterpart of the seller invoice lookup by code and number.
 */
@Repository
public class ESSellerInvoiceDaoImpl implements IInvoiceDao<InvoiceSellerMain> {
    private final static Logger log = LoggerFactory.getLogger(ESSellerInvoiceDaoImpl.class);

    /**
     * The elasticSearch.indexName.seller property must be defined, or the placeholder cannot
     * resolve and this bean is not created.
     */
    @Value("${elasticSearch.indexName.seller}")
    private String sellerIndexName;

    /**
     * Required injection: the application context must provide an ElasticsearchRestTemplate bean
     * or this repository cannot be created.
     */
    @Autowired
    private ElasticsearchRestTemplate elasticsearchTemplate;

    @Override
    public InvoiceSellerMain queryInvoice(String invoiceCode, String invoiceNo) {
        // The query is built by ESInvoiceQuery.byCodeAndNo, and searchOne keeps only the first hit
        // when more than one document matches.
        SearchHit<InvoiceSellerMain> hit = elasticsearchTemplate.searchOne(ESInvoiceQuery.byCodeAndNo(invoiceCode, invoiceNo),
                InvoiceSellerMain.class, IndexCoordinates.of(sellerIndexName));
        // A null hit means no match, and null is passed straight to the caller.
        return hit == null ? null : hit.getContent();
    }
}
