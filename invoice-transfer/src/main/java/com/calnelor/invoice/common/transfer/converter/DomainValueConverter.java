/*
 * Adapts Converter to domain objects: convert passes the object and origin string to the
 * subclass's set method, which changes the object in place, then returns that same object. The
 * stored column is exposed to subclasses through getColumn, and setChannelSource returns null.
 */
package com.calnelor.invoice.common.transfer.converter;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.BaseDomain;

public abstract class DomainValueConverter<T extends BaseDomain> implements Converter<T> {

    private String column;


    @SuppressWarnings("all")
    @Override
    public T convert(T domain, String origin) {
        set(domain, origin);
        return domain;
    }

    @Override
    public void setColumn(String column) {
        this.column = column;
    }

    @Override
    public ChannelSource setChannelSource(ChannelSource channelSource) {


        return null;
    }

    public String getColumn() {
        return column;
    }


    protected abstract void set(T domain, String origin);


}
