/*
 * Updates a seller main record through the inherited organisation compare-and-set, then fills
 * missing ids for both parties. Seller tenant, company and org ids come from a lookup by seller
 * tax number, and purchaser ids from a lookup by purchaser tax number. Each side makes its own
 * one-item organisation lookup, so a record missing ids on both sides triggers two remote calls.
 * Ids already present are kept, and the two blocks run in that order independently of each other.
 */
package com.calnelor.invoice.common.transfer.policy.update.seller;

import com.calnelor.api.common.request.org.OrgQueryRequest;
import com.calnelor.api.common.response.ResponseEntity;
import com.calnelor.domain.org.OrgDto;
import com.calnelor.invoice.common.transfer.policy.update.OrgUpdater;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.DependsOn;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Component;

@Component
@DependsOn({"transferInvoiceSellerMainDao", "transferInvoiceSellerItemDao"})
public class SellerOrgUpdater extends OrgUpdater<InvoiceSellerMain> implements ISellerUpdater {

    // The id checks below read the destination only after set has run. The flag passed to set is
    // true when compare returns zero or more.
    @Override
    public void compareAndSet(InvoiceSellerMain source, InvoiceSellerMain destination) {
        set(source, destination, compare(source, destination) >= 0);

        // Each of the three seller ids triggers the lookup when null.
        if (StringUtils.isNotBlank(destination.getSellerTaxNo())
                && (Objects.isNull(destination.getSellerTenantId())
                || Objects.isNull(destination.getSellerCompanyId())
                || Objects.isNull(destination.getSellerOrgId()))) {
            OrgQueryRequest request = new OrgQueryRequest();
            request.setTaxNum(destination.getSellerTaxNo());
            // Requests page 0 with size 1, so only the first organisation matching the seller tax
            // number is considered.
            ResponseEntity<Page<OrgDto>> responseEntity = getOrgApi().page(request, PageRequest.of(0, 1));

            // Only a response code equal to the string "1" together with a non-empty page changes
            // anything; otherwise the seller ids stay as they were.
            if (Objects.equals("1", responseEntity.getCode())) {
                Page<OrgDto> pageResult = responseEntity.getResult();

                if (!pageResult.isEmpty()) {
                    OrgDto orgDto = pageResult.getContent().get(0);

                    // Fills only null ids. For example, with tenant id 7 set and company and org
                    // ids null, the tenant id stays 7 while the company and org ids come from the
                    // organisation. A null from the organisation leaves the field null.
                    destination.setSellerCompanyId(Optional.ofNullable(destination.getSellerCompanyId())
                            .orElse(orgDto.getCompanyId()));

                    destination.setSellerOrgId(Optional.ofNullable(destination.getSellerOrgId())
                            .orElse(orgDto.getOrgId()));

                    destination.setSellerTenantId(Optional.ofNullable(destination.getSellerTenantId())
                            .orElse(orgDto.getTenantId()));
                }
            }
        }

        // Runs the same lookup for the purchaser side regardless of the seller block's outcome. It
        // needs a non-blank purchaser tax number and at least one null purchaser id, and it
        // repeats the purchaser-only updater's logic.
        if (StringUtils.isNotBlank(destination.getPurchaserTaxNo())
                && (Objects.isNull(destination.getPurchaserTenantId())
                || Objects.isNull(destination.getPurchaserCompanyId())
                || Objects.isNull(destination.getPurchaserOrgId()))) {
            OrgQueryRequest request = new OrgQueryRequest();
            request.setTaxNum(destination.getPurchaserTaxNo());
            // This is a second remote call, separate from the seller query, even when both tax
            // numbers are equal.
            ResponseEntity<Page<OrgDto>> responseEntity = getOrgApi().page(request, PageRequest.of(0, 1));

            if (Objects.equals("1", responseEntity.getCode())) {
                Page<OrgDto> pageResult = responseEntity.getResult();

                if (!pageResult.isEmpty()) {
                    OrgDto orgDto = pageResult.getContent().get(0);

                    destination.setPurchaserCompanyId(Optional.ofNullable(destination.getPurchaserCompanyId())
                            .orElse(orgDto.getCompanyId()));

                    destination.setPurchaserOrgId(Optional.ofNullable(destination.getPurchaserOrgId())
                            .orElse(orgDto.getOrgId()));

                    destination.setPurchaserTenantId(Optional.ofNullable(destination.getPurchaserTenantId())
                            .orElse(orgDto.getTenantId()));
                }
            }
        }
    }
}
