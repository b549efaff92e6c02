// Stands in for the org service's server (profile local): holds orgs by tax number and answers the
// page query of OrgApi at the same path, which OrgFeignClient calls over HTTP at org.service.url.
// It does not implement OrgApi, so OrgFeignClient stays the only OrgApi bean the updaters can get.
package com.calnelor.stubs.org;

import com.calnelor.api.common.request.org.OrgQueryRequest;
import com.calnelor.api.common.response.ResponseEntity;
import com.calnelor.domain.org.OrgDto;
import org.springframework.context.annotation.Profile;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

@Profile("local")
@RestController
public class OrgServiceStub {

    private final Map<String, List<OrgDto>> orgs = new ConcurrentHashMap<>();

    public void add(String taxNum, OrgDto org) {
        orgs.computeIfAbsent(taxNum, k -> new CopyOnWriteArrayList<>()).add(org);
    }

    @GetMapping("/org/page")
    public ResponseEntity<Page<OrgDto>> page(OrgQueryRequest request, Pageable pageable) {
        List<OrgDto> found = request.getTaxNum() == null ? List.of() : orgs.getOrDefault(request.getTaxNum(), List.of());
        int from = (int) Math.min(pageable.getOffset(), found.size());
        int to = Math.min(from + pageable.getPageSize(), found.size());
        ResponseEntity<Page<OrgDto>> response = new ResponseEntity<>();
        response.setCode("1");
        response.setResult(new PageImpl<>(found.subList(from, to), pageable, found.size()));
        return response;
    }
}
