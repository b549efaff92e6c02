/*
 * Splits channel sources into two operation directions: OUTPUT, code 2, flagged as seller, and
 * INPUT, code 1, flagged as not seller. Each constant carries the list of channel sources that
 * belong to it. getValue exposes the code through BaseEnum.
 */
package com.calnelor.invoice.operation.common;

import com.google.common.collect.Lists;
import com.calnelor.invoice.common.constant.ChannelSource;

import java.util.List;

public enum OperationTypeEnum implements BaseEnum {

    OUTPUT(2, Lists.newArrayList(
            ChannelSource.ATHENA_SELLER,
            ChannelSource.PHOENIX_SELLER,
            ChannelSource.INVOICE_MANAGER_SELLER,
            ChannelSource.LEDGER_SELLER,
            ChannelSource.INVOICE_SELLER,
            ChannelSource.VAT2_LEDGER_SELLER,
            ChannelSource.YI_HAI_KERRY_SELLER,
            ChannelSource.LEDGER_SELLER_EXTRACT,
            ChannelSource.COOP_SELLER
    ), Boolean.TRUE),

    INPUT(1, Lists.newArrayList(
            ChannelSource.ATHENA_PURCHASER,
            ChannelSource.PHOENIX_PURCHASER,
            ChannelSource.INVOICE_MANAGER_PURCHASER,
            ChannelSource.INVOICE_PURCHASER,
            ChannelSource.YI_HAI_KERRY_PURCHASER,
            ChannelSource.IMAGE_SYS_PURCHASER,
            ChannelSource.TICKET_TAX_ASSISTANT_PURCHASER,
            ChannelSource.COOP_PURCHASER,
            ChannelSource.LEDGER_PURCHASER,
            ChannelSource.VAT2_LEDGER_PURCHASER,
            ChannelSource.VAT2_LEDGER_CUSTOMS_PURCHASER
    ), Boolean.FALSE);

    private Integer code;
    private List<ChannelSource> channelSourceList;
    private Boolean isSeller;

    OperationTypeEnum(Integer code, List<ChannelSource> channelSourceList,Boolean isSeller) {
        this.code = code;
        this.channelSourceList = channelSourceList;
        this.isSeller = isSeller;
    }

    /**
     * Returns the same ArrayList built at class load, so any change made through it is seen by
     * every user of the constant.
     */
    public List<ChannelSource> getChannelSourceList() {
        return channelSourceList;
    }

    @Override
    public Object getValue() {
        return this.code;
    }

    /**
     * INPUT_CODE and OUTPUT_CODE repeat the codes passed to INPUT and OUTPUT, so they must change
     * together with those constructor arguments.
     */
    public static final Integer INPUT_CODE = 1;

    public static final Integer OUTPUT_CODE = 2;

    public Boolean getSeller() {
        return isSeller;
    }

    /**
     * The flag lives on a shared enum constant, so setting it changes it for the whole
     * application.
     */
    public void setSeller(Boolean seller) {
        isSeller = seller;
    }
}
