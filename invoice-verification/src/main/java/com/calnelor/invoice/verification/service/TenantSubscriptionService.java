/*
 * Reads and writes one subscription per tenant and app id pair. get turns the stored row into a
 * DTO whose status is worked out against the current clock on every call. subscribe upserts the
 * row found by the same lookup, so both methods share find's matching rule.
 */
package com.calnelor.invoice.verification.service;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.invoice.verification.dto.SubScribeRequest;
import com.calnelor.invoice.verification.dto.TenantSubscriptionDTO;
import com.calnelor.invoice.verification.entity.TenantSubscription;
import com.calnelor.invoice.verification.mapper.TenantSubscriptionMapper;

import java.time.LocalDateTime;

import org.springframework.stereotype.Service;

@Service
public class TenantSubscriptionService {

    /**
     * 订阅状态：当前时间在订阅起止时间内为已订阅，否则未订阅
     */
    public static final int SUBSCRIBED = 1;
    public static final int NOT_SUBSCRIBED = 0;

    private final TenantSubscriptionMapper tenantSubscriptionMapper;

    public TenantSubscriptionService(TenantSubscriptionMapper tenantSubscriptionMapper) {
        this.tenantSubscriptionMapper = tenantSubscriptionMapper;
    }

    /**
     * @return 租户在该产线下的订阅信息，没有订阅时为 null
     */
    public TenantSubscriptionDTO get(String tenantId, String appId) {
        TenantSubscription subscription = find(tenantId, appId);
        if (subscription == null) {
            return null;
        }
        TenantSubscriptionDTO dto = new TenantSubscriptionDTO();
        dto.setSubscriptionStartDate(subscription.getSubscriptionStartDate());
        dto.setSubscriptionEndDate(subscription.getSubscriptionEndDate());
        dto.setTaxNo(subscription.getTaxNo());
        LocalDateTime now = LocalDateTime.now();
        // A missing start date counts as already started, and the start instant itself counts:
        // with a start of 10:00, a call at exactly 10:00 is started.
        boolean started = subscription.getSubscriptionStartDate() == null || !now.isBefore(subscription.getSubscriptionStartDate());
        // A missing end date never ends, and the end instant is still inside the window. For
        // example, with an end of 18:00, a call at 18:00 is SUBSCRIBED and one at 18:00:01 is
        // NOT_SUBSCRIBED.
        boolean ended = subscription.getSubscriptionEndDate() != null && now.isAfter(subscription.getSubscriptionEndDate());
        dto.setSubscriptionStatus(started && !ended ? SUBSCRIBED : NOT_SUBSCRIBED);
        return dto;
    }

    /**
     * 保存租户在该产线下的订阅，已有订阅时替换
     */
    public void subscribe(String tenantId, String appId, SubScribeRequest request) {
        TenantSubscription subscription = new TenantSubscription();
        subscription.setTenantId(tenantId);
        subscription.setAppId(appId);
        subscription.setSubscriptionStartDate(request.getSubscribeStartDate());
        subscription.setSubscriptionEndDate(request.getSubscribeEndDate());
        subscription.setTaxNo(request.getTaxNo());
        subscription.setChannelSource(request.getChannelSource());
        // When a row exists, its id is copied so updateById replaces that row instead of adding a
        // second one for the same pair.
        TenantSubscription stored = find(tenantId, appId);
        if (stored == null) {
            tenantSubscriptionMapper.insert(subscription);
        } else {
            subscription.setId(stored.getId());
            tenantSubscriptionMapper.updateById(subscription);
        }
    }

    private TenantSubscription find(String tenantId, String appId) {
        // This lookup assumes at most one row per tenant and app id, because selectOne fails when
        // several rows match.
        return tenantSubscriptionMapper.selectOne(Wrappers.<TenantSubscription>lambdaQuery()
                .eq(TenantSubscription::getTenantId, tenantId)
                .eq(TenantSubscription::getAppId, appId));
    }
}
