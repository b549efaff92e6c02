/*
 * Merge policy that lets source win when compare equals 1, rather than when it is negative.
 */
package com.calnelor.invoice.common.transfer.policy.update;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.BaseDomain;

/**
 * 平台级别的,如果属于平台那就用自己
 * @param <T>
 */
public abstract class PlatformValueUpdater<T extends BaseDomain> extends AbstractUpdater<T> {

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
                return 1;
            }
        }
    }

    /**
     * Example: a source from a business platform with a destination that is not gives -1.
     * Destination's non-null values stay and source fills its nulls. Every other pairing gives 1,
     * and source's non-null values win.
     */
    @Override
    public void compareAndSet(T source, T destination) {
        set(source,destination,compare(source,destination) == 1);
    }
}
