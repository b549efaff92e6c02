// Stands in for the org service's query request (com.calnelor.api.common.request.org.OrgQueryRequest).
package com.calnelor.api.common.request.org;

import lombok.Data;

@Data
public class OrgQueryRequest {
    private String taxNum;
}
