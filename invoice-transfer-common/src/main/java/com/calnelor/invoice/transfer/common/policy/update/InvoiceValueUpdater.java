/*
 * Supplies the precedence rule for column updaters that leave the choice of columns to subclasses.
 */
package com.calnelor.invoice.transfer.common.policy.update;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.BaseDomain;

/**
 * 级别更新，发票、数额等关键字段的更新
 */
public abstract class InvoiceValueUpdater<T extends BaseDomain> extends AbstractUpdater<T> implements IUpdater<T> {

    @Override
    protected int compare(T source, T destination) {
        // Returns -1, letting source non-null values overwrite, only when a non-business-platform
        // source meets a business-platform destination; otherwise the destination keeps its values
        // and only its nulls are filled.
        boolean sourceFlag = ChannelSource.fromCode(source.getChannelSource()).isBusinessPlatform();
        boolean destinationFlag = ChannelSource.fromCode(destination.getChannelSource()).isBusinessPlatform();

        if (sourceFlag) {
            if (destinationFlag) {
                return 1;
            }
            else {
                return 1;
            }
        }
        else {
            if (destinationFlag) {
                return -1;
            }
            else {
                return 1;
            }
        }
    }
}
