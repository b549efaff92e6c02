// Stands in for the org service's org model (com.calnelor.domain.org.OrgDto).
package com.calnelor.domain.org;

import lombok.Data;

@Data
public class OrgDto {
    private Long companyId;
    private Long orgId;
    private Long tenantId;
}
