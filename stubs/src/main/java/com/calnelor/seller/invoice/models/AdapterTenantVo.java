// Stand-in for the seller service's tenant adapter config (seller AdapterTenantVo), as the config service returns it.
package com.calnelor.seller.invoice.models;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdapterTenantVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 租户ID(集团ID) */
    private Long tenantId;

    /** 租户编码 */
    private String tenantCode;

    /** 走适配的业务单类型 */
    private String bizOrderCategory;
}
