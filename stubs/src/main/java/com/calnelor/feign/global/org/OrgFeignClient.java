// Stands in for the org service's Feign client (com.calnelor.feign.global.org.OrgFeignClient); its URL is the setting org.service.url.
package com.calnelor.feign.global.org;

import com.calnelor.api.global.org.OrgApi;
import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "org-service", url = "${org.service.url}", primary = false)
public interface OrgFeignClient extends OrgApi {
}
