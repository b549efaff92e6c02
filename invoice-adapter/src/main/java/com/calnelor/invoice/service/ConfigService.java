/*
 * Returns a seller group's adapter tenant configuration when that group should use it, or null
 * otherwise. Groups in the phoenix send list get null at once. For other groups the config is read
 * from the cache under "athena_tenant_" plus the group id; on a miss it is posted for to the
 * config service and then cached. The config is returned only when its bizOrderCategory equals the
 * bill type taken from cooperationInfo on sendInvoiceMessage calls. Any exception is logged and
 * results in null.
 */
package com.calnelor.invoice.service;

import com.alibaba.fastjson.JSON;
import com.calnelor.invoice.component.CommonProperties;
import com.calnelor.invoice.component.RedissonCacheHelper;
import com.calnelor.invoice.component.RestTemplateHelper;
import com.calnelor.seller.invoice.models.AdapterTenantVo;
import com.calnelor.seller.invoice.models.CooperationInfo;
import com.calnelor.xplatframework.model.Response;
import com.calnelor.xplatframework.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class ConfigService {

    private static final Logger log = LoggerFactory.getLogger(ConfigService.class);

    private final CommonProperties commonProperties;

    private final RestTemplateHelper restTemplateHelper;

    private final RedissonCacheHelper redissonHelper;

    private static String prefix = "athena_tenant_";

    /**
     * 校验 当前租户是否在适配开关中
     *
     * @param sellerGroupId
     */
    public AdapterTenantVo checkSwitch(Long sellerGroupId, Map<String, Object> params, String methodName) {
        try {
            //是否需要走凤凰发送
            if (commonProperties.getPhoenixSendGroup().contains(sellerGroupId)) {
                // This check runs before the cache or the remote call, so listed groups never
                // reach either.
                return null;
            }

            String key = prefix + sellerGroupId;
            // Stays empty unless the method is sendInvoiceMessage and cooperationInfo is present.
            // Other calls therefore match only a tenant whose bizOrderCategory is empty; a null
            // category does not match.
            String salesbillType = "";
            if (StringUtils.equals(methodName, "sendInvoiceMessage")) {
                CooperationInfo info = (CooperationInfo) params.get("cooperationInfo");
                if (info != null) {
                    // If getInvoiceMain() returns null, the exception is caught below and the
                    // method returns null.
                    salesbillType = info.getInvoiceMain().getBillType();
                }
            }
            AdapterTenantVo tenantVo = redissonHelper.get(key);
            // A cache hit skips the HTTP call. The cached config is reused whatever its category,
            // so a mismatch returns null without fetching again.
            if (Objects.nonNull(tenantVo)) {
                if (StringUtils.equals(tenantVo.getBizOrderCategory(), salesbillType)) {
                    return tenantVo;
                } else {
                    return null;
                }
            }
            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.add("Content-Type", "application/json");
            Map<String, String> requestBody = new HashMap<>();
            requestBody.put("tenantId", String.valueOf(sellerGroupId));
            String url = "http://" + commonProperties.getConfigUrl() + "/api/v1/config/platform/tenant";
            Response response = restTemplateHelper.post(url, requestBody, requestHeaders, Response.class);
            log.info("获取适配配置结果  {}", JsonUtils.writeObjectToFastJson(response));
            // Nothing is cached on this path, so the next call retries the remote lookup.
            if (null == response || null == response.getResult()) {
                return null;
            }
            // A non-OK code falls through to the final null, also without caching.
            if (response.getCode() == Response.OK && Objects.nonNull(response.getResult())) {
                // Serialising the generic result and parsing it again turns it into an
                // AdapterTenantVo.
                tenantVo = JSON.parseObject(JSON.toJSONString(response.getResult()), AdapterTenantVo.class);
                // The config is cached before the category check, so later calls with a different
                // bill type reuse it from the cache.
                redissonHelper.set(key, tenantVo);
                if (!StringUtils.equals(tenantVo.getBizOrderCategory(), salesbillType)) {
                    return null;
                }
                return tenantVo;
            }

        } catch (Exception e) {
            // Network, cast and parsing failures are all handled here, so callers only ever see a
            // config or null.
            log.error("获取配置异常", e);
        }
        return null;
    }


    public ConfigService(final CommonProperties commonProperties, final RestTemplateHelper restTemplateHelper, final RedissonCacheHelper redissonHelper) {
        this.commonProperties = commonProperties;
        this.restTemplateHelper = restTemplateHelper;
        this.redissonHelper = redissonHelper;
    }
}
