/*
 * Copies per-channel values inside the businessExtend map from a source entity to a destination
 * entity, but only when a business-platform source meets a non-business-platform destination. The
 * source's entry for its own channel feeds the destination's entry for the destination's channel.
 * The copy is either whole (isAllColumn) or key by key from the columns list, and other channels
 * are left alone.
 */
package com.calnelor.invoice.transfer.common.policy.update;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.BaseDomain;
import com.calnelor.invoice.domain.typehandler.BusinessExtendMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * BusinessExtend更新器
 */
public abstract class BusinessExtendUpdater<T extends BaseDomain> extends AbstractUpdater<T> {

    /**
     * 是否所有字段
     * @return
     */
    public boolean isAllColumn() {
        // The default limits copying to the keys in columns; a subclass returns true to copy every
        // key of the source channel map.
        return false;
    }

    /**
     * Set once at construction from initColumns, with null becoming an empty list; compareAndSet
     * reads this list, not AbstractUpdater's.
     */
    private Collection<String> columns = Optional.ofNullable(initColumns()).orElse(new ArrayList<>());

    @Override
    protected Collection<String> initColumns() {
        // Null here leaves both column lists empty.
        return null;
    }

    @Override
    protected int compare(T source, T destination) {
        // Returns -1 only when the source is a business platform and the destination is not; every
        // other pairing returns 1.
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
                return 1;
            }
        }
    }

    @Override
    public void compareAndSet(T source, T destination) {
        if (compare(source, destination) < 0) {
            ChannelSource channelSource = ChannelSource.fromCode(source.getChannelSource());
            ChannelSource desChannel = ChannelSource.fromCode(destination.getChannelSource());
            // Values go into the destination's map for its own channel, which is added when missing.
            // Listed columns missing in the source are written as null.
            if(source.getBusinessExtend() != null) {
                Map sourceMap = Optional.ofNullable(source.getBusinessExtend().get(channelSource.getIdentifier())).orElse(new HashMap());
                if (destination.getBusinessExtend() != null) {
                    Map desMap = Optional.ofNullable(destination.getBusinessExtend().get(desChannel.getIdentifier()))
                            .orElse(new HashMap());
                    if (isAllColumn()) {
                        desMap.putAll(sourceMap);
                    } else {
                        columns.forEach(col -> {
                            desMap.put(col, sourceMap.get(col));
                        });
                    }
                    destination.getBusinessExtend().put(desChannel.getIdentifier(), desMap);
                }
            }

            // Runs after the copy step, so a destination that had no businessExtend gets only an
            // empty map for its own channel, not the source's values.
            if(destination.getBusinessExtend() == null) {
                BusinessExtendMap map = new BusinessExtendMap();
                map.put(desChannel.getIdentifier(), new HashMap());
                destination.setBusinessExtend(map);
            }
        }
    }
}
