/*
 * Implements RuleApi for a tenant's subscription rules: create, update, delete, paged search and
 * lookup by code. Each method calls RuleService once, or twice for the lookup, and maps the result
 * to a BaseResponse. Null or false results become NOT_FOUND or the duplicate-code error.
 */
package com.calnelor.invoice.lifecycle.controller;

import com.calnelor.invoice.lifecycle.api.RuleApi;
import com.calnelor.invoice.lifecycle.constant.ResponseCodeEnum;
import com.calnelor.invoice.lifecycle.model.BaseResponse;
import com.calnelor.invoice.lifecycle.model.Rule;
import com.calnelor.invoice.lifecycle.model.RuleDetail;
import com.calnelor.invoice.lifecycle.model.RulePage;
import com.calnelor.invoice.lifecycle.service.RuleService;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Validated
public class RuleController implements RuleApi {

    private static final String DUPLICATE_CODE = "规则编码已存在";

    private final RuleService ruleService;

    public RuleController(RuleService ruleService) {
        this.ruleService = ruleService;
    }

    @Override
    public BaseResponse<String> createRule(String tenantId, String appId, Rule rule) {
        Long id = ruleService.create(tenantId, rule);
        // A null id from create is reported as the duplicate-code error. Otherwise the new id goes
        // back as a string.
        return id == null ? BaseResponse.fail(ResponseCodeEnum.PARAM_ERROR.getCode(), DUPLICATE_CODE) : BaseResponse.ok(String.valueOf(id));
    }

    @Override
    public BaseResponse<String> updateRule(String tenantId, String appId, Long id, Rule rule) {
        // Has three outcomes: null means no such rule, false means the code is taken, and true
        // means updated. Null is tested first because the ternary below unboxes updated and would
        // throw on null.
        Boolean updated = ruleService.update(tenantId, id, rule);
        if (updated == null) {
            return BaseResponse.of(ResponseCodeEnum.NOT_FOUND);
        }
        return updated ? BaseResponse.ok(null) : BaseResponse.fail(ResponseCodeEnum.PARAM_ERROR.getCode(), DUPLICATE_CODE);
    }

    @Override
    public BaseResponse<String> deleteRule(String tenantId, String appId, Long id) {
        // A false result from delete becomes NOT_FOUND.
        return ruleService.delete(tenantId, id) ? BaseResponse.ok(null) : BaseResponse.of(ResponseCodeEnum.NOT_FOUND);
    }

    @Override
    public BaseResponse<RulePage> queryRules(String appId, String tenantId, String ruleName, String ruleCode, int pageNo, int pageSize) {
        return BaseResponse.ok(ruleService.page(tenantId, ruleName, ruleCode, pageNo, pageSize));
    }

    @Override
    public BaseResponse<RuleDetail> queryRule(String appId, String tenantId, String ruleCode) {
        // The result of find goes straight into toDetail, and only a null from toDetail gives
        // NOT_FOUND.
        RuleDetail detail = ruleService.toDetail(ruleService.find(tenantId, ruleCode));
        return detail == null ? BaseResponse.of(ResponseCodeEnum.NOT_FOUND) : BaseResponse.ok(detail);
    }
}
