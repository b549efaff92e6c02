/*
 * Runs on a fixed delay, so the next pass starts only after the previous one ends. Each pass loads
 * subscriptions whose start time has passed, looks up each one's rule for its tenant, and verifies
 * those isDue accepts; a found result goes through VerificationService.handle, the same path as a
 * callback.
 */
package com.calnelor.invoice.lifecycle.service;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.invoice.lifecycle.entity.InvoiceRule;
import com.calnelor.invoice.lifecycle.entity.InvoiceSubscription;
import com.calnelor.invoice.lifecycle.mapper.InvoiceSubscriptionMapper;
import com.calnelor.invoice.lifecycle.model.Invoice;
import com.calnelor.invoice.lifecycle.model.InvoiceDetail;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;

/**
 * 规则的查验计划：订阅在其规则的周期（天，自开始时间起）内时，每天按规则的次数（默认 2 次）查验其发票，
 * 结果同查验回调一样处理；从未查验过的订阅立即到期。每隔 lifecycle.schedule.interval 毫秒查找到期的订阅。
 */
@Component
@EnableScheduling
public class SubscriptionSchedule {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionSchedule.class);

    private static final int DEFAULT_PER_DAY_TIMES = 2;

    private final InvoiceSubscriptionMapper subscriptionMapper;

    private final RuleService ruleService;

    private final VerificationService verificationService;

    public SubscriptionSchedule(InvoiceSubscriptionMapper subscriptionMapper, RuleService ruleService, VerificationService verificationService) {
        this.subscriptionMapper = subscriptionMapper;
        this.ruleService = ruleService;
        this.verificationService = verificationService;
    }

    @Scheduled(fixedDelayString = "${lifecycle.schedule.interval}")
    public void verifyDueSubscriptions() {
        for (InvoiceSubscription subscription : subscriptionMapper.selectList(Wrappers.<InvoiceSubscription>lambdaQuery()
                .le(InvoiceSubscription::getStartTime, new Date()))) {
            // The rule is read per subscription, so rule changes apply from the next pass.
            if (isDue(subscription, ruleService.get(subscription.getTenantId(), subscription.getRuleId()), LocalDateTime.now())) {
                verify(subscription);
            }
        }
    }

    private static boolean isDue(InvoiceSubscription subscription, InvoiceRule rule, LocalDateTime now) {
        // A missing rule or a rule without a period is never due.
        if (rule == null || rule.getPeriod() == null) {
            return false;
        }
        LocalDateTime start = LocalDateTime.ofInstant(subscription.getStartTime().toInstant(), ZoneId.systemDefault());
        // The period ends at start plus that many days: a start on the 1st at 00:00 with period 7
        // stops checks from the 8th at 00:00.
        if (!now.isBefore(start.plusDays(rule.getPeriod()))) {
            return false;
        }
        // Counts below 1 or absent fall back to 2; with 3 a day the gap is 24h / 3 = 8h, so a
        // check at 08:00 is due again from 16:00.
        int perDayTimes = rule.getPerDayTimes() == null || rule.getPerDayTimes() < 1 ? DEFAULT_PER_DAY_TIMES : rule.getPerDayTimes();
        return subscription.getLastVerifyTime() == null
                || !now.isBefore(subscription.getLastVerifyTime().plus(Duration.ofDays(1).dividedBy(perDayTimes)));
    }

    private void verify(InvoiceSubscription subscription) {
        Invoice invoice = new Invoice();
        // Copies the invoice fields that share a property name with Invoice.
        BeanUtils.copyProperties(subscription, invoice);
        try {
            InvoiceDetail detail = verificationService.check(invoice);
            // The verify time is stored only after the call returns, so a failed call leaves the
            // subscription due on the next pass, while a not-found invoice waits a full gap.
            InvoiceSubscription verified = new InvoiceSubscription();
            verified.setId(subscription.getId());
            verified.setLastVerifyTime(LocalDateTime.now());
            subscriptionMapper.updateById(verified);
            if (detail == null) {
                log.debug("the verification service has no invoice {} {}", invoice.getInvoiceCode(), invoice.getInvoiceNo());
                return;
            }
            verificationService.handle(subscription.getTenantId(), detail);
        } catch (RestClientException e) {
            log.warn("verifying subscription {} failed: {}", subscription.getId(), e.getMessage());
        }
    }
}
