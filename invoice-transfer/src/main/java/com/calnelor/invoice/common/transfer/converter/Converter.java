/*
 * Contract for converting a value of one type, given a project string, column and channel source.
 */
package com.calnelor.invoice.common.transfer.converter;

import com.calnelor.invoice.common.constant.ChannelSource;

public interface Converter<T> {


    T convert(T source, String project);


    void setColumn(String column);


    ChannelSource setChannelSource(ChannelSource channelSource);
}
