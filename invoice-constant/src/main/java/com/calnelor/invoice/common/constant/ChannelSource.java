/*
 * Pairs each channel with a numeric code, a text identifier and a business-platform flag, and
 * fromCode turns a stored code back into its constant.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

public enum ChannelSource {
    ATHENA_SELLER(1, "athena_seller", true),
    ATHENA_PURCHASER(2, "athena_purchaser", true),
    PHOENIX_SELLER(3, "phoenix_seller", true),
    PHOENIX_PURCHASER(4, "phoenix_purchaser", true),
    INVOICE_MANAGER_SELLER(5, "invoice_manager_seller", true),
    INVOICE_MANAGER_PURCHASER(6, "invoice_manager_purchaser", true),
    /**
     * Codes do not follow declaration order here (8 comes before 7), so look channels up by code,
     * never by ordinal.
     */
    COOP_SELLER(8, "coop_seller", true),
    COOP_PURCHASER(7, "coop_purchaser", true),
    LEDGER_SELLER(9, "ledger_seller", false),
    LEDGER_PURCHASER(10, "ledger_purchaser", false);

    private Integer code;
    private String identifier;
    private boolean businessPlatform;

    ChannelSource(int code, String identifier,boolean businessPlatform) {
        this.code = code;
        this.identifier = identifier;
        this.businessPlatform = businessPlatform;
    }

    public Integer getCode() { return this.code; }

    public String getIdentifier() { return this.identifier; }

    /**
     * Scans every constant, and getCode unboxes for the == test, so codes compare numerically;
     * codes are distinct, so at most one matches, and an unknown code such as 11 gives null.
     */
    public static ChannelSource fromCode(int code) {
        return Arrays.stream(ChannelSource.values())
                .filter(channelSource -> channelSource.getCode() == code)
                .findFirst()
                .orElse(null);
    }

    public boolean isBusinessPlatform() {
        return businessPlatform;
    }
}
