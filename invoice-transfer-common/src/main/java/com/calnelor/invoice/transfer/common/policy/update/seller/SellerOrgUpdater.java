/*
 * Merges org fields from a source seller invoice into a destination through the inherited set,
 * then fills missing seller and purchaser ids on the destination by looking up each party's tax
 * number through the inherited org API. The two lookups are independent blocks with at most one
 * remote call each, so one destination can cause up to two calls. Unlike the purchaser-side
 * updater, a blank company id counts as missing and company ids are written as text.
 */
package com.calnelor.invoice.transfer.common.policy.update.seller;

import com.calnelor.api.common.request.org.OrgQueryRequest;
import com.calnelor.api.common.response.ResponseEntity;
import com.calnelor.domain.org.OrgDto;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;
import com.calnelor.invoice.transfer.common.policy.update.OrgUpdater;

import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.DependsOn;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Component;

@Component
@DependsOn({
        "transferInvoiceSellerMainDao",
        "transferInvoiceSellerItemDao"
})
public class SellerOrgUpdater extends OrgUpdater<InvoiceSellerMain> implements ISellerUpdater {

    // Passes set a flag that is true when compare returns zero or more; it runs first, so the
    // lookups only fill the gaps left after merging.
    @Override
    public void compareAndSet(InvoiceSellerMain source, InvoiceSellerMain destination) {
        set(source, destination, compare(source, destination) >= 0);
        // A blank seller company id, not only a null one, starts the lookup, which matches the
        // filter used when the value is written back.
        if( StringUtils.isNotBlank(destination.getSellerTaxNo())
                && (Objects.isNull(destination.getSellerTenantId())
                || StringUtils.isBlank(destination.getSellerCompanyId())
                || Objects.isNull(destination.getSellerOrgId()))) {
            OrgQueryRequest request = new OrgQueryRequest();
            request.setTaxNum(destination.getSellerTaxNo());
            // Page 0 with size 1 means only the first org found for the tax number is used; a
            // response code other than "1", or an empty page, leaves the seller ids unchanged.
            ResponseEntity<Page<OrgDto>> responseEntity = this.getOrgApi().page(request , PageRequest.of(0 , 1));
            if( Objects.equals("1" , responseEntity.getCode()) ) {
                Page<OrgDto> pageResult = responseEntity.getResult();
                if( !pageResult.isEmpty() ) {
                    OrgDto orgDto = pageResult.getContent().get(0);
                    // The org's company id is stored as text, and a null company id stays null. A
                    // value already set, and not blank, is kept.
                    destination.setSellerCompanyId(
                            Optional.ofNullable(destination.getSellerCompanyId()).filter(StringUtils::isNotBlank)
                                    .orElse(Objects.nonNull(orgDto.getCompanyId()) ? orgDto.getCompanyId().toString() : null)
                    );
                    // Org and tenant ids are replaced only when null, so an existing value stays
                    // even if the org found holds a different one.
                    destination.setSellerOrgId(
                            Optional.ofNullable(destination.getSellerOrgId())
                                    .orElse(orgDto.getOrgId())
                    );
                    destination.setSellerTenantId(
                            Optional.ofNullable(destination.getSellerTenantId())
                                    .orElse(orgDto.getTenantId())
                    );
                }
            }
        }
        // Runs whatever the seller block did, since it depends only on the purchaser tax number
        // and the purchaser ids.
        if( StringUtils.isNotBlank(destination.getPurchaserTaxNo())
                && (Objects.isNull(destination.getPurchaserTenantId())
                || StringUtils.isBlank(destination.getPurchaserCompanyId())
                || Objects.isNull(destination.getPurchaserOrgId()))) {
            OrgQueryRequest request = new OrgQueryRequest();
            request.setTaxNum(destination.getPurchaserTaxNo());
            ResponseEntity<Page<OrgDto>> responseEntity = this.getOrgApi().page(request , PageRequest.of(0 , 1));
            if( Objects.equals("1" , responseEntity.getCode()) ) {
                Page<OrgDto> pageResult = responseEntity.getResult();
                if( !pageResult.isEmpty() ) {
                    OrgDto orgDto = pageResult.getContent().get(0);
                    // Follows the same rule as the seller company id: a null or blank value takes
                    // the org's company id as text.
                    destination.setPurchaserCompanyId(
                            Optional.ofNullable(destination.getPurchaserCompanyId()).filter(StringUtils::isNotBlank)
                                    .orElse(Objects.nonNull(orgDto.getCompanyId()) ? orgDto.getCompanyId().toString() : null)
                    );
                    // Here the org id is also turned into text with toString, and a null org id
                    // from the lookup leaves it null; for example purchaser org null with an org
                    // result of 7 gives "7".
                    destination.setPurchaserOrgId(
                            Optional.ofNullable(destination.getPurchaserOrgId())
                                    .orElse(Objects.nonNull(orgDto.getOrgId()) ? orgDto.getOrgId().toString() : null)
                    );
                    // The tenant id is copied as it is, and any non-null value already present is
                    // kept.
                    destination.setPurchaserTenantId(
                            Optional.ofNullable(destination.getPurchaserTenantId())
                                    .orElse(orgDto.getTenantId())
                    );
                }
            }
        }
    }
}
