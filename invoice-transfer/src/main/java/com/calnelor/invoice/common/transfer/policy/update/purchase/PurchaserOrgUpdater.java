/*
 * Updates a purchaser main record through the inherited organisation compare-and-set. It then
 * fills any missing purchaser tenant, company and org ids by looking up an organisation by the
 * purchaser tax number. Only the first result of a one-item page is used, and ids already present
 * on the destination are kept.
 */
package com.calnelor.invoice.common.transfer.policy.update.purchase;

import com.calnelor.api.common.request.org.OrgQueryRequest;
import com.calnelor.api.common.response.ResponseEntity;
import com.calnelor.domain.org.OrgDto;
import com.calnelor.invoice.common.transfer.policy.update.OrgUpdater;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;

import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.DependsOn;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Component;

@Component
@DependsOn({"transferInvoicePurchaserMainDao", "transferInvoicePurchaserItemDao"})
public class PurchaserOrgUpdater extends OrgUpdater<InvoicePurchaserMain> implements IPurchaserUpdater {

    // The flag passed to set is true when compare returns zero or more, so a tie is handled the
    // same way as a positive result.
    @Override
    public void compareAndSet(InvoicePurchaserMain source, InvoicePurchaserMain destination) {
        set(source, destination, compare(source, destination) >= 0);

        // The lookup runs only when a tax number is present and at least one of the three ids is
        // null. If all three ids are already set, no remote call is made.
        if (StringUtils.isNotBlank(destination.getPurchaserTaxNo())
                && (Objects.isNull(destination.getPurchaserTenantId())
                || Objects.isNull(destination.getPurchaserCompanyId())
                || Objects.isNull(destination.getPurchaserOrgId()))) {
            OrgQueryRequest request = new OrgQueryRequest();
            request.setTaxNum(destination.getPurchaserTaxNo());
            ResponseEntity<Page<OrgDto>> responseEntity = getOrgApi().page(request, PageRequest.of(0, 1));

            // A response code other than the string "1" leaves the ids untouched, and an empty
            // page does the same.
            if (Objects.equals("1", responseEntity.getCode())) {
                Page<OrgDto> pageResult = responseEntity.getResult();

                if (!pageResult.isEmpty()) {
                    OrgDto orgDto = pageResult.getContent().get(0);

                    // Each id keeps its current value and takes the organisation's value only when
                    // it is null. For example, company id 42 with a null org id keeps 42 and
                    // copies the org id; a null value from the organisation leaves the field null.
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
