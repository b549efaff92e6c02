/*
 * Keeps each tenant's subscription rules, with the rule code unique per tenant as the key that
 * subscriptions use to find a rule. Each lookup and change filters by tenant id, so one tenant's
 * calls do not reach another tenant's rows. Items travel as a list in the Rule model but are
 * stored as one JSON string, and toEntity and toDetail convert between the two.
 */
package com.calnelor.invoice.lifecycle.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.calnelor.invoice.common.utils.JsonUtils;
import com.calnelor.invoice.lifecycle.entity.InvoiceRule;
import com.calnelor.invoice.lifecycle.mapper.InvoiceRuleMapper;
import com.calnelor.invoice.lifecycle.model.Rule;
import com.calnelor.invoice.lifecycle.model.RuleDetail;
import com.calnelor.invoice.lifecycle.model.RuleItem;
import com.calnelor.invoice.lifecycle.model.RulePage;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 订阅规则：规则编码是租户内规则的键
 */
@Service
public class RuleService {

    private final InvoiceRuleMapper ruleMapper;

    public RuleService(InvoiceRuleMapper ruleMapper) {
        this.ruleMapper = ruleMapper;
    }

    /**
     * @return 新规则的 id；租户已有该编码的规则时为 null，未保存
     */
    public Long create(String tenantId, Rule rule) {
        // The code check and the insert are separate steps; a duplicate code returns null before
        // anything is written.
        if (find(tenantId, rule.getRuleCode()) != null) {
            return null;
        }
        InvoiceRule entity = toEntity(tenantId, rule);
        ruleMapper.insert(entity);
        // The id is read from the entity after insert, where MyBatis-Plus writes back the
        // generated key.
        return entity.getId();
    }

    /**
     * 只改请求中给出的字段。
     *
     * @return null 时没有该规则；false 时新编码已属于租户的另一规则
     */
    public Boolean update(String tenantId, Long id, Rule rule) {
        // get returns null both for an unknown id and for another tenant's rule, so both end as
        // null here.
        InvoiceRule stored = get(tenantId, id);
        if (stored == null) {
            return null;
        }
        // A null code skips the conflict check; a code already held by this same rule is allowed,
        // e.g. renaming rule 5 while keeping its code.
        InvoiceRule sameCode = rule.getRuleCode() == null ? null : find(tenantId, rule.getRuleCode());
        if (sameCode != null && !sameCode.getId().equals(id)) {
            return false;
        }
        // Fields not in the request stay null in this entity, and items stays null when the
        // request gives none.
        InvoiceRule update = toEntity(tenantId, rule);
        update.setId(id);
        ruleMapper.updateById(update);
        return true;
    }

    public boolean delete(String tenantId, Long id) {
        return ruleMapper.delete(Wrappers.<InvoiceRule>lambdaQuery().eq(InvoiceRule::getTenantId, tenantId).eq(InvoiceRule::getId, id)) > 0;
    }

    /**
     * 规则名称模糊匹配、规则编码精确匹配，为空时不过滤
     */
    public RulePage page(String tenantId, String ruleName, String ruleCode, int pageNo, int pageSize) {
        IPage<InvoiceRule> page = ruleMapper.selectPage(new Page<>(pageNo, pageSize), Wrappers.<InvoiceRule>lambdaQuery()
                .eq(InvoiceRule::getTenantId, tenantId)
                .like(StringUtils.hasText(ruleName), InvoiceRule::getRuleName, ruleName)
                .eq(StringUtils.hasText(ruleCode), InvoiceRule::getRuleCode, ruleCode)
                .orderByAsc(InvoiceRule::getId));
        RulePage rulePage = new RulePage();
        rulePage.setTotal(page.getTotal());
        rulePage.setRuleDetails(page.getRecords().stream().map(this::toDetail).collect(Collectors.toList()));
        return rulePage;
    }

    public InvoiceRule find(String tenantId, String ruleCode) {
        return ruleMapper.selectOne(Wrappers.<InvoiceRule>lambdaQuery().eq(InvoiceRule::getTenantId, tenantId).eq(InvoiceRule::getRuleCode, ruleCode));
    }

    /**
     * The tenant is checked after loading by id; a null id skips the query.
     */
    public InvoiceRule get(String tenantId, Long id) {
        InvoiceRule rule = id == null ? null : ruleMapper.selectById(id);
        return rule != null && rule.getTenantId().equals(tenantId) ? rule : null;
    }

    public RuleDetail toDetail(InvoiceRule entity) {
        if (entity == null) {
            return null;
        }
        RuleDetail detail = new RuleDetail();
        // items is skipped because the entity holds a JSON string while the detail holds a list of
        // RuleItem.
        BeanUtils.copyProperties(entity, detail, "items");
        detail.setItems(JsonUtils.convert2List(entity.getItems(), RuleItem.class));
        return detail;
    }

    private InvoiceRule toEntity(String tenantId, Rule rule) {
        InvoiceRule entity = new InvoiceRule();
        BeanUtils.copyProperties(rule, entity, "items");
        entity.setTenantId(tenantId);
        entity.setItems(rule.getItems() == null ? null : JsonUtils.toJson(rule.getItems()));
        return entity;
    }
}
