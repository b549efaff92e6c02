/*
 * Catalogues the source channels an invoice can come from, pairing a unique integer code and
 * string identifier with a display name, two flags, an application id, an external-system flag and
 * a TransmissionMode of KAFKA, SQS or PUB_SUB. Three static finders resolve a channel by code,
 * application id or identifier, each scanning values() in declaration order and returning null on
 * no match. Codes run 1 to 26 and identifiers are distinct, but application ids repeat, so only
 * the first entry with a given id is reachable through fromAppId.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

public enum ChannelSource {


    /**
     * Argument order is code, identifier, name, businessPlatform, seller, appId, externalSystem,
     * transmissionMode; here both flags are true, while the purchaser twin below has seller false.
     */
    ATHENA_SELLER(1, "athena_seller", "3.0销项", true, true, 206L,false, TransmissionMode.KAFKA),


    ATHENA_PURCHASER(2, "athena_purchaser", "3.0进项", true, false, 206L,false, TransmissionMode.KAFKA),


    PHOENIX_SELLER(3, "phoenix_seller", "4.0销项", true, true, 20L,false, TransmissionMode.KAFKA),

    PHOENIX_PURCHASER(4, "phoenix_purchaser", "4.0进项", true, false, 20L,false, TransmissionMode.KAFKA),
    INVOICE_MANAGER_SELLER(5, "invoice_manager_seller", "发票管家销项", true, true, 60L, false, TransmissionMode.SQS),
    INVOICE_MANAGER_PURCHASER(6, "invoice_manager_purchaser", "发票管家进项", true, false, 60L, false, TransmissionMode.SQS),
    COOP_PURCHASER(7, "coop_purchaser", "协同进项", true, false, 90L,false, TransmissionMode.KAFKA),
    COOP_SELLER(8, "coop_seller", "协同销项", true, true, 90L,false, TransmissionMode.PUB_SUB),
    LEDGER_SELLER(9, "ledger_seller", "国税销项", false, true, 140L,false, TransmissionMode.SQS),
    LEDGER_PURCHASER(10, "ledger_purchaser", "国税进项", false, false, 140L,false, TransmissionMode.SQS),
    INVOICE_SELLER(11, "invoice_seller", "发票池销项", true, true, 2112L,false, TransmissionMode.SQS),
    INVOICE_PURCHASER(12, "invoice_purchaser", "发票池进项", true, false, 2112L,false, TransmissionMode.SQS),
    LEDGER_SELLER_EXTRACT(13, "ledger_seller_extract", "国税销项抽取", false, true, 140L,false, TransmissionMode.SQS),
    VAT2_LEDGER_SELLER(14, "vat2_ledger_seller", "VAT2.0税件销项", false, true, 140L,false, TransmissionMode.PUB_SUB),
    VAT2_LEDGER_PURCHASER(15, "vat2_ledger_purchaser", "VAT2.0税件进项", false, false, 140L,false, TransmissionMode.PUB_SUB),
    YI_HAI_KERRY_PURCHASER(16, "yi_hai_kerry_purchaser", "客户A进项", true, false, 239L, true, TransmissionMode.SQS),
    YI_HAI_KERRY_SELLER(17, "yi_hai_kerry_seller", "客户A销项", true, true, 239L, true, TransmissionMode.SQS),
    VAT2_LEDGER_CUSTOMS_PURCHASER(18, "vat2_ledger_customs_purchaser", "VAT2.0税件进项海关缴款书", false, false, 140L,false, TransmissionMode.PUB_SUB),
    /**
     * Entries 19 and 20 share appId -1L, so fromAppId(-1L) returns this entry and never
     * IMAGE_SYS_PURCHASER.
     */
    TICKET_TAX_ASSISTANT_PURCHASER(19, "ticket_tax_assistant_purchaser", "票税助手进项", true, false, -1L,false, TransmissionMode.PUB_SUB),
    IMAGE_SYS_PURCHASER(20, "image_sys_purchaser", "影像系统进项", true, false, -1L, false, TransmissionMode.PUB_SUB),
    PURCHASER_AUTH(21, "purchaser_auth", "认证中台", true, false, 2000L, false, TransmissionMode.PUB_SUB),
    INVOICE_OUTPUT_TO_INPUT(22,"output_to_input","发票池销转进",true, false, 2112L, false, TransmissionMode.PUB_SUB),
    INVOICE_INPUT_TO_OUTPUT(23, "input_to_output", "发票池进转销", true, true, 2112L, false, TransmissionMode.PUB_SUB),

    /**
     * This entry and codes 16, 17, 25 and 26 are the only ones with externalSystem true; codes 25
     * and 26 also have businessPlatform false.
     */
    VANKE_PURCHASER(24, "vanke_purchaser", "客户B进项",true,false, 2112L,true, TransmissionMode.SQS),

    HONGYANG_PURCHASER(25, "hongyang_purchaser", "客户C进项",false,false, 2112L,true, TransmissionMode.SQS),

    BIGUIYUAN_PURCHASER(26, "biguiyuan_purchaser", "客户D进项",false,false, 2113L,true, TransmissionMode.SQS);

    private Integer code;
    private String identifier;
    private String name;
    private boolean seller;
    private boolean businessPlatform;
    private Long appId;
    private boolean externalSystem;
    private TransmissionMode transmissionMode;

    /**
     * Fields are declared with seller before businessPlatform, but the parameters take
     * businessPlatform first; read entries against this signature, not the field order.
     */
    ChannelSource(int code, String identifier, String name, boolean businessPlatform, boolean seller, Long appId, boolean externalSystem, TransmissionMode transmissionMode) {
        this.code = code;
        this.identifier = identifier;
        this.name = name;
        this.businessPlatform = businessPlatform;
        this.seller = seller;
        this.appId = appId;
        this.externalSystem = externalSystem;
        this.transmissionMode = transmissionMode;
    }

    public Integer getCode() {
        return code;
    }

    public Long getAppId() {
        return appId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public boolean isSeller() {
        return seller;
    }

    public boolean isExternalSystem() {
        return externalSystem;
    }

    /**
     * Compares the unboxed code with ==, so fromCode(26) gives the last entry and fromCode(0) or
     * 27 gives null.
     */
    public static ChannelSource fromCode(int code) {
        return Arrays.stream(ChannelSource.values())
                .filter(channelSource -> channelSource.getCode() == code)
                .findFirst()
                .orElse(null);
    }

    /**
     * Uses equals on the stored Long: a null appId matches nothing and returns null, and shared
     * ids resolve to the earliest entry, e.g. 2112L gives INVOICE_SELLER rather than codes 12, 22,
     * 23, 24 or 25, and 140L gives LEDGER_SELLER.
     */
    public static ChannelSource fromAppId(Long appId) {
        return Arrays.stream(ChannelSource.values())
                .filter(channelSource -> channelSource.getAppId().equals(appId))
                .findFirst()
                .orElse(null);
    }

    /**
     * Exact, case-sensitive match on identifier; since identifiers are distinct at most one entry
     * matches, and null or an unknown string yields null.
     */
    public static ChannelSource fromIdentifier(String identifier) {
        return Arrays.stream(ChannelSource.values())
                .filter(channelSource -> channelSource.getIdentifier().equals(identifier))
                .findFirst()
                .orElse(null);
    }

    public boolean isBusinessPlatform() {
        return businessPlatform;
    }

    public TransmissionMode getTransmissionMode() {
        return transmissionMode;
    }
}
