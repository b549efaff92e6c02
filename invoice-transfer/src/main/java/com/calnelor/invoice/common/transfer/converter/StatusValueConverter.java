/*
 * Maps a status integer to a flag, ignoring the origin, column and channel source.
 */
package com.calnelor.invoice.common.transfer.converter;

import com.calnelor.invoice.common.constant.ChannelSource;

public class StatusValueConverter implements Converter<Integer> {

    @Override
    public Integer convert(Integer sourceStatus, String origin) {
        // Only exactly 100 gives -1; any other status, such as 3, gives 0. A null status throws on
        // unboxing.
        if (sourceStatus == 100) {
            return -1;
        }
        return 0;
    }

    @Override
    public void setColumn(String column) {

    }

    @Override
    public ChannelSource setChannelSource(ChannelSource channelSource) {

        return null;
    }
}
