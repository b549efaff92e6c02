/*
 * Merges the seller and purchaser company, org and tenant columns between two entities, and
 * exposes an injected OrgApi to subclasses.
 */
package com.calnelor.invoice.transfer.common.policy.update;

import com.calnelor.api.global.org.OrgApi;
import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.BaseDomain;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 组织字段更新器
 */
public abstract class OrgUpdater<T extends BaseDomain> extends AbstractUpdater<T> {

    @Autowired
    private OrgApi orgApi;

    @Override
    protected Collection<String> initColumns() {
        // These are database column names matched against MyBatis-Plus field metadata; a name the
        // entity lacks is skipped.
        return Arrays.asList(
                "seller_company_id",
                "seller_org_id",
                "seller_tenant_id",
                "purchase_company_id",
                "purchase_org_id",
                "purchase_tenant_id"
        );
    }

    @Override
    protected int compare(T source, T destination) {
        // Source non-null values overwrite (-1) when the source is a business platform and the
        // destination is not, or when neither is one. Any business-platform destination returns 1
        // and keeps its values.
        boolean sourceFlag = ChannelSource.fromCode(source.getChannelSource()).isBusinessPlatform();
        boolean destinationFlag = ChannelSource.fromCode(destination.getChannelSource()).isBusinessPlatform();

        if (sourceFlag) {
            if (destinationFlag) {
                return 1;
            }
            else {
                return -1;
            }
        }
        else {
            if (destinationFlag) {
                return 1;
            }
            else {
                //非业务平台之间 新（已存在记录） 覆盖 旧
                return -1;
            }
        }
    }

    public OrgApi getOrgApi() {
        // Null until Spring injects the field.
        return orgApi;
    }
}
