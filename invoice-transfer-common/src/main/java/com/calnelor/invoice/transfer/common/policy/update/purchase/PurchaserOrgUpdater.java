/*
 * Merges org fields from a source purchaser invoice into a destination, then fills any missing
 * purchaser tenant, company or org id by looking up the purchaser tax number through the inherited
 * org API. The inherited set runs first, so the lookup sees the values already merged and only
 * fills the gaps left.
 */
package com.calnelor.invoice.transfer.common.policy.update.purchase;

import com.calnelor.api.common.request.org.OrgQueryRequest;
import com.calnelor.api.common.response.ResponseEntity;
import com.calnelor.domain.org.OrgDto;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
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
        "transferInvoicePurchaserMainDao",
        "transferInvoicePurchaserItemDao"
})
public class PurchaserOrgUpdater extends OrgUpdater<InvoicePurchaserMain> implements IPurchaserUpdater {

    // Passes set a flag that is true when compare returns zero or more; the lookup that follows
    // reads the destination only, never the source.
    @Override
    public void compareAndSet(InvoicePurchaserMain source, InvoicePurchaserMain destination) {
        set(source, destination, compare(source, destination) >= 0);
        // A lookup happens only with a non-blank tax number and at least one of the three ids
        // still null; when all three are present, no remote call is made.
        if( StringUtils.isNotBlank(destination.getPurchaserTaxNo())
                && (Objects.isNull(destination.getPurchaserTenantId())
                || Objects.isNull(destination.getPurchaserCompanyId())
                || Objects.isNull(destination.getPurchaserOrgId())) ) {
            OrgQueryRequest request = new OrgQueryRequest();
            request.setTaxNum(destination.getPurchaserTaxNo());
            // Asks for page 0 with size 1, so only the first org matching the tax number is ever
            // used.
            ResponseEntity<Page<OrgDto>> responseEntity = this.getOrgApi().page(request , PageRequest.of(0 , 1));
            // A response code other than "1", or an empty page, leaves the destination ids as they
            // were.
            if( Objects.equals("1" , responseEntity.getCode()) ){
                Page<OrgDto> pageResult = responseEntity.getResult();
                if( !pageResult.isEmpty() ) {
                    OrgDto orgDto = pageResult.getContent().get(0);
                    // Each id keeps any non-null value and takes the org's value only when null;
                    // for example company 5, org null, tenant null, with an org result of 9, 7 and
                    // 3, gives company 5, org 7, tenant 3.
                    destination.setPurchaserCompanyId(
                            Optional.ofNullable(destination.getPurchaserCompanyId())
                                    .orElse(orgDto.getCompanyId())
                    );
                    destination.setPurchaserOrgId(
                            Optional.ofNullable(destination.getPurchaserOrgId())
                                    .orElse(orgDto.getOrgId())
                    );
                    destination.setPurchaserTenantId(
                            Optional.ofNullable(destination.getPurchaserTenantId())
                                    .orElse(orgDto.getTenantId())
                    );
                }
            }
        }
    }

}
