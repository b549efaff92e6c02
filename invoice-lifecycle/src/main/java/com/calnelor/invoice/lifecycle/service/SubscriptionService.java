/*
 * Manages invoice subscriptions scoped by tenant and app: subscribe turns each request item into a
 * row tied to a rule found by code through RuleService, while update, unsubscribe and page filter
 * by tenant and app. ofInvoice lists an invoice's subscriptions across all apps of a tenant for
 * VerificationService, and page expands each row's rule id back into the rule detail.
 */
package com.calnelor.invoice.lifecycle.service;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.calnelor.invoice.lifecycle.entity.InvoiceRule;
import com.calnelor.invoice.lifecycle.entity.InvoiceSubscription;
import com.calnelor.invoice.lifecycle.mapper.InvoiceSubscriptionMapper;
import com.calnelor.invoice.lifecycle.model.InvoiceSubscribe;
import com.calnelor.invoice.lifecycle.model.InvoiceSubscribePage;
import com.calnelor.invoice.lifecycle.model.InvoiceSubscribeRecord;
import com.calnelor.invoice.lifecycle.model.InvoiceSubscribeUpdate;
import com.calnelor.invoice.lifecycle.model.SubscribeRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 发票订阅：每条订阅属于租户的一个产品线，按规则编码关联租户的规则
 */
@Service
public class SubscriptionService {

    private final InvoiceSubscriptionMapper subscriptionMapper;

    private final RuleService ruleService;

    public SubscriptionService(InvoiceSubscriptionMapper subscriptionMapper, RuleService ruleService) {
        this.subscriptionMapper = subscriptionMapper;
        this.ruleService = ruleService;
    }

    /**
     * 订阅全部发票，序号为其在列表中的位置；未给开始时间的从现在开始。
     *
     * @return 租户没有的规则编码（未保存任何订阅），全部保存时为 null
     */
    @Transactional
    public String subscribe(String tenantId, String appId, List<InvoiceSubscribe> invoiceSubscribes) {
        List<InvoiceSubscription> subscriptions = new ArrayList<>();
        // Every item is checked before any insert, so one unknown rule code leaves the whole batch
        // unsaved.
        for (InvoiceSubscribe invoiceSubscribe : invoiceSubscribes) {
            String ruleCode = invoiceSubscribe.getRule() == null ? null : invoiceSubscribe.getRule().getRuleCode();
            // The lookup is by tenant, so a code known only to another tenant counts as unknown.
            InvoiceRule rule = ruleCode == null ? null : ruleService.find(tenantId, ruleCode);
            if (rule == null) {
                // An item without a rule or rule code returns the text null, since String.valueOf
                // is given a null reference.
                return String.valueOf(ruleCode);
            }
            InvoiceSubscription subscription = new InvoiceSubscription();
            BeanUtils.copyProperties(invoiceSubscribe, subscription);
            subscription.setTenantId(tenantId);
            subscription.setAppId(appId);
            subscription.setRuleId(rule.getId());
            // The sort number is the item's 1-based position: the third item gets 3.
            subscription.setSortNo(subscriptions.size() + 1);
            if (subscription.getStartTime() == null) {
                // A start time of now makes the schedule consider the subscription from its next
                // pass.
                subscription.setStartTime(new Date());
            }
            subscriptions.add(subscription);
        }
        // Inserts run one by one inside the transaction, so a runtime failure in one rolls back
        // the earlier ones.
        subscriptions.forEach(subscriptionMapper::insert);
        return null;
    }

    /**
     * 只改请求中给出的字段；notifyType 未给出时取模型的默认值 1
     */
    public boolean update(String tenantId, String appId, Long id, InvoiceSubscribeUpdate invoiceSubscribeUpdate) {
        InvoiceSubscription update = new InvoiceSubscription();
        // Properties of the update model are copied by name onto a fresh entity, so fields it
        // lacks stay null.
        BeanUtils.copyProperties(invoiceSubscribeUpdate, update);
        // The tenant and app conditions make an id of another tenant or app update nothing and
        // return false.
        return subscriptionMapper.update(update, Wrappers.<InvoiceSubscription>lambdaQuery()
                .eq(InvoiceSubscription::getTenantId, tenantId).eq(InvoiceSubscription::getAppId, appId)
                .eq(InvoiceSubscription::getId, id)) > 0;
    }

    /**
     * 取消发票的订阅，给出规则编码或 id 时只取消相符的
     *
     * @return 取消的条数
     */
    public int unsubscribe(String tenantId, String appId, String invoiceCode, String invoiceNo, String ruleCode, Long id) {
        LambdaQueryWrapper<InvoiceSubscription> query = Wrappers.<InvoiceSubscription>lambdaQuery()
                .eq(InvoiceSubscription::getTenantId, tenantId).eq(InvoiceSubscription::getAppId, appId)
                .eq(InvoiceSubscription::getInvoiceCode, invoiceCode).eq(InvoiceSubscription::getInvoiceNo, invoiceNo)
                .eq(id != null, InvoiceSubscription::getId, id);
        // A rule code the tenant lacks deletes nothing and returns 0 instead of dropping the
        // filter.
        if (StringUtils.hasText(ruleCode)) {
            InvoiceRule rule = ruleService.find(tenantId, ruleCode);
            if (rule == null) {
                return 0;
            }
            query.eq(InvoiceSubscription::getRuleId, rule.getId());
        }
        return subscriptionMapper.delete(query);
    }

    /**
     * 按请求中给出的条件查询（空值不过滤）：开票日期区间、状态之一、每个标签都在订阅的标签中、序号
     */
    public InvoiceSubscribePage page(SubscribeRequest request) {
        // A blank text filter, an empty status array and an orderNum of 0 or less add no
        // condition.
        LambdaQueryWrapper<InvoiceSubscription> query = Wrappers.<InvoiceSubscription>lambdaQuery()
                .eq(InvoiceSubscription::getTenantId, request.getTenantId()).eq(InvoiceSubscription::getAppId, request.getAppId())
                .eq(StringUtils.hasText(request.getInvoiceCode()), InvoiceSubscription::getInvoiceCode, request.getInvoiceCode())
                .eq(StringUtils.hasText(request.getInvoiceNo()), InvoiceSubscription::getInvoiceNo, request.getInvoiceNo())
                .ge(StringUtils.hasText(request.getStartTime()), InvoiceSubscription::getPaperDrewDate, request.getStartTime())
                .le(StringUtils.hasText(request.getEndTime()), InvoiceSubscription::getPaperDrewDate, request.getEndTime())
                .in(!ObjectUtils.isEmpty(request.getStatus()), InvoiceSubscription::getStatus, (Object[]) request.getStatus())
                .eq(request.getOrderNum() > 0, InvoiceSubscription::getSortNo, request.getOrderNum())
                .orderByAsc(InvoiceSubscription::getId);
        // Each non-blank tag adds a FIND_IN_SET test on the comma-separated tag column, so tag a
        // and tag1 b match only rows holding both.
        Stream.of(request.getTag(), request.getTag1(), request.getTag2(), request.getTag3(), request.getTag4())
                .filter(StringUtils::hasText).forEach(tag -> query.apply("FIND_IN_SET({0}, tag) > 0", tag));
        IPage<InvoiceSubscription> page = subscriptionMapper.selectPage(new Page<>(request.getPage(), request.getSize()), query);
        InvoiceSubscribePage subscribePage = new InvoiceSubscribePage();
        subscribePage.setTotal(page.getTotal());
        subscribePage.setInvoiceSubscribeRecords(page.getRecords().stream().map(subscription -> {
            InvoiceSubscribeRecord record = new InvoiceSubscribeRecord();
            BeanUtils.copyProperties(subscription, record);
            // The rule is fetched per row by id for the row's tenant, and is null if it no longer
            // exists.
            record.setRule(ruleService.toDetail(ruleService.get(subscription.getTenantId(), subscription.getRuleId())));
            return record;
        }).collect(Collectors.toList()));
        return subscribePage;
    }

    /**
     * Not filtered by app, so every app's subscription to the invoice is returned.
     */
    public List<InvoiceSubscription> ofInvoice(String tenantId, String invoiceCode, String invoiceNo) {
        return subscriptionMapper.selectList(Wrappers.<InvoiceSubscription>lambdaQuery().eq(InvoiceSubscription::getTenantId, tenantId)
                .eq(InvoiceSubscription::getInvoiceCode, invoiceCode).eq(InvoiceSubscription::getInvoiceNo, invoiceNo));
    }
}
