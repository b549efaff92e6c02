/*
 * Merges the business_extend maps, keyed by channel identifier, rather than plain columns. compare
 * returns -1 only when source comes from a business platform and destination does not. Only in
 * that case does compareAndSet copy values from source's channel entry into destination's channel
 * entry, taking either every key or the keys in columns. It does not use the inherited reflective
 * set.
 */
package com.calnelor.invoice.common.transfer.policy.update;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.BaseDomain;
import com.calnelor.invoice.domain.typehandler.BusinessExtendMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public abstract class BusinessExtendUpdater<T extends BaseDomain> extends AbstractUpdater<T> {

    /**
     * 是否包含所有的column，设置为true的时候，会直接拷贝整个集合
     * @return
     */
    public boolean isAllColumn(){
        // Returning true copies every key of the source entry; false copies only the keys in
        // columns.
        return false;
    }

    /**
     * Filled by calling initColumns while the object is built. A null result gives an empty list,
     * and then nothing is copied unless isAllColumn returns true.
     */
    private Collection<String> columns = Optional.ofNullable(initColumns()).orElse(new ArrayList<>());


    @Override
    protected Collection<String> initColumns(){
        return null;
    }


    /**
     * 如果扩展字段需要特殊指定，那么就比较渠道
     * @param source
     * @param destination
     * @return
     */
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


    @Override
    public void compareAndSet(T source, T destination) {
        if(compare(source, destination) < 0){
            //按照渠道更新
            ChannelSource channelSource = ChannelSource.fromCode(source.getChannelSource());
            ChannelSource desChannel = ChannelSource.fromCode(destination.getChannelSource());

            if(source.getBusinessExtend() == null){
                //do nothing
            }else{

                // Values are read from the entry under source's own channel identifier and written
                // under destination's identifier.
                Map  sourceMap = Optional.ofNullable(source.getBusinessExtend().get(channelSource.getIdentifier()))
                    .orElse(new HashMap<>());

                if(destination.getBusinessExtend() == null){
                    //dont set operation ,because source enabled
                }else{
                    Map desMap = Optional
                        .ofNullable(destination.getBusinessExtend().get(desChannel.getIdentifier()))
                        .orElse(new HashMap<>());

                    if(isAllColumn()){
                        desMap.putAll(sourceMap);
                    }else{
                        columns.forEach(col ->{
                            // A key missing from the source entry is written as null, which
                            // replaces the destination's value.
                            desMap.put(col,sourceMap.get(col));
                        });

                    }
                    destination.getBusinessExtend().put(desChannel.getIdentifier(), desMap);
                }

            }
            // Also reached when source has no extension data; destination then gets only an empty
            // entry under its channel.
            if(destination.getBusinessExtend() == null){
                BusinessExtendMap map = new BusinessExtendMap();
                map.put(desChannel.getIdentifier(),new HashMap<>());
                destination.setBusinessExtend(map);
            }

        }
    }
}
