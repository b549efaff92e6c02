/*
 * Merges subclass-chosen columns with a precedence rule that checks compare for exactly 1 rather
 * than for a negative result.
 */
package com.calnelor.invoice.transfer.common.policy.update;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.BaseDomain;

/**
 * 数额级别更新，发票、数额等关键字段的更新
 * 指“业务平台 覆盖 第三方”
 */
public abstract class PlatformValueUpdater<T extends BaseDomain> extends AbstractUpdater<T> {

    @Override
    protected int compare(T source, T destination) {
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
                return 1;
            }
        }
    }

    /**
     * compare returns -1 only for a business-platform source over a non-business-platform
     * destination, and there the destination's values are kept with only its nulls filled. In
     * every other pairing the result is 1 and source non-null values overwrite.
     */
    @Override
    public void compareAndSet(T source, T destination) {
        set(source, destination, compare(source, destination) == 1);
    }
}
