/*
 * Merge policy for the seller and purchaser company, org and tenant columns. compare looks only at
 * destination. It returns -1, so source wins, whenever destination is not from a business
 * platform. It returns 1, keeping destination's non-null values, when it is. The injected OrgApi
 * is exposed through getOrgApi.
 */
package com.calnelor.invoice.common.transfer.policy.update;

import com.calnelor.api.global.org.OrgApi;
import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.BaseDomain;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class OrgUpdater<T extends BaseDomain> extends AbstractUpdater<T> {
    @Autowired
    private OrgApi orgApi;
    @Override
    protected Collection<String> initColumns() {
        // Database column names matched against the entity's field mapping; any not mapped are
        // skipped.
        return Arrays.asList("seller_company_id", "seller_org_id",
            "seller_tenant_id", "purchaser_company_id", "purchaser_org_id", "purchaser_tenant_id");
    }


    @Override
    protected int compare(T source, T destination) {
        boolean sourceFlag = ChannelSource.fromCode(source.getChannelSource()).isBusinessPlatform();
        boolean destinationFlag = ChannelSource.fromCode(destination.getChannelSource()).isBusinessPlatform();
        if(sourceFlag){
            if(destinationFlag){
                return 1;
            }else{
                return -1;
            }
        }else{
            if(destinationFlag){
                return 1;
            }else{
                return -1;
            }
        }
    }

    public OrgApi getOrgApi() {
        return orgApi;
    }
}
