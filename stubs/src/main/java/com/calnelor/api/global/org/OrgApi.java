// Stands in for the org service's API (com.calnelor.api.global.org.OrgApi): the org page query by tax number.
package com.calnelor.api.global.org;

import com.calnelor.api.common.request.org.OrgQueryRequest;
import com.calnelor.api.common.response.ResponseEntity;
import com.calnelor.domain.org.OrgDto;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.GetMapping;

public interface OrgApi {

    @GetMapping("/org/page")
    ResponseEntity<Page<OrgDto>> page(@SpringQueryMap OrgQueryRequest request, Pageable pageable);
}
