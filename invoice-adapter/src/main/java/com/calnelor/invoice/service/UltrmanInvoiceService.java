/*
 * Fetches one invoice by id with an HTTP GET to the configured data-source URL. The request
 * carries headers built from the seller group id. The method returns the result field of the
 * response wrapper.
 */
package com.calnelor.invoice.service;

import com.calnelor.invoice.component.CommonProperties;
import com.calnelor.invoice.component.RestTemplateHelper;
import com.calnelor.seller.invoice.models.ultraman.Invoice;
import com.calnelor.seller.invoice.models.ultraman.UltramanInvoice4Response;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class UltrmanInvoiceService {

    private final CommonProperties commonProperties;

    private final RestTemplateHelper restTemplateHelper;

    public Invoice selectSpecialInvoice(String invoiceId, Long sellerGoupId) {
        // The base URL is joined to this path with no separator added, so the configured value is
        // expected to end with a slash.
        String subUrl = "api/v1/invoice?source=4&id=" + invoiceId;
        UltramanInvoice4Response<Invoice> response = restTemplateHelper.get(commonProperties.getUltramanDataSourceUrl() + subUrl, restTemplateHelper.getHttpHeaders(sellerGoupId), new ParameterizedTypeReference<UltramanInvoice4Response<Invoice>>() {
        });
        // A null response returns null, and so does a response whose result is null.
        if (null != response) {
            return response.getResult();
        }
        return null;
    }

    public UltrmanInvoiceService(final CommonProperties commonProperties, final RestTemplateHelper restTemplateHelper) {
        this.commonProperties = commonProperties;
        this.restTemplateHelper = restTemplateHelper;
    }
}
