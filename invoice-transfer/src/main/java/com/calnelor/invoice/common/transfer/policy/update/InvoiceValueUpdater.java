/*
 * Priority rule for invoice-level columns: compare returns -1, letting source win, only when
 * destination comes from a business platform and source does not. In the other three pairings,
 * destination's non-null values stay and source only fills its nulls.
 */
package com.calnelor.invoice.common.transfer.policy.update;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.BaseDomain;

/**
 * 发票层面的
 * 根据channelSource的优先级更新
 * @param <T>
 */
public abstract class InvoiceValueUpdater<T extends BaseDomain> extends AbstractUpdater<T> implements IUpdater<T> {
    @Override
    protected int compare(T source, T destination) {
        boolean sourceFlag = ChannelSource.fromCode(source.getChannelSource()).isBusinessPlatform();
        boolean destinationFlag = ChannelSource.fromCode(destination.getChannelSource()).isBusinessPlatform();
        if(sourceFlag && destinationFlag){
            return 1;
        }else if(!destinationFlag && !sourceFlag){
            return 1;
        }else if (!destinationFlag){
            return 1;
        }else{
            return -1;
        }
    }

}
