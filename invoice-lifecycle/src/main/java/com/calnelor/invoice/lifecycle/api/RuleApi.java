/*
 * Declares the HTTP contract for subscription rules: create, update and delete by numeric id, a
 * paged list filtered by name or code, and a single lookup by rule code. Every path sits under the
 * tenant's .../invoices/subscription/rules, and appId is a query parameter. None of the mappings
 * declares consumes or produces, so request and response formats follow content negotiation with
 * the registered message converters.
 */
package com.calnelor.invoice.lifecycle.api;

import com.calnelor.invoice.lifecycle.model.BaseResponse;
import com.calnelor.invoice.lifecycle.model.Rule;
import com.calnelor.invoice.lifecycle.model.RuleDetail;
import com.calnelor.invoice.lifecycle.model.RulePage;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(description = "订阅规则")
@Validated
public interface RuleApi {

    @ApiOperation(value = "新增规则信息")
    @RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/subscription/rules",
            method = RequestMethod.POST)
    BaseResponse<String> createRule(@ApiParam(value = "租户id", required = true) @PathVariable(value="tenantId") String tenantId,
                                    @ApiParam(value = "产品线id", required = true) @NotNull @RequestParam(value = "appId") String appId,
                                    @Valid @RequestBody @ApiParam(value = "规则信息", required = true) Rule rule);


    /**
     * id must convert to Long, so a non-numeric segment fails conversion with a 400. A PUT to
     * rules/abc therefore never becomes a code-based update; only the GET mapping reads that
     * segment as a rule code.
     */
    @ApiOperation(value = "修改规则信息")
    @RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/subscription/rules/{id}",
            method = RequestMethod.PUT)
    BaseResponse<String> updateRule(@ApiParam(value = "租户id", required = true) @PathVariable(value="tenantId") String tenantId,
                                    @ApiParam(value = "产品线id", required = true) @RequestParam(value = "appId") String appId,
                                    @ApiParam(value = "规则id", required = true) @PathVariable("id") Long id,
                                    @ApiParam(value = "规则信息", required = true) @RequestBody Rule rule);

    /**
     * The rule is addressed by its numeric id. The lookup by code uses the same path shape but
     * answers GET only.
     */
    @ApiOperation(value = "删除规则信息")
    @RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/subscription/rules/{id}",
            method = RequestMethod.DELETE)
    BaseResponse<String> deleteRule(@ApiParam(value = "租户id", required = true) @PathVariable(value="tenantId") String tenantId,
                                    @ApiParam(value = "产品线id", required = true) @RequestParam(value = "appId") String appId,
                                    @ApiParam(value = "规则id", required = true) @PathVariable("id") Long id);


    /**
     * appId and tenantId carry no explicit names, so Spring binds them by parameter name, which
     * needs parameter names kept at compile time. ruleName and ruleCode are optional filters and
     * arrive as null when absent. pageNo and pageSize are primitive ints, so omitting either fails
     * binding rather than defaulting to zero.
     */
    @ApiOperation(value = "查询规则列表")
    @RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/subscription/rules",
            method = RequestMethod.GET)
    BaseResponse<RulePage> queryRules(@ApiParam(value = "产品线id", required = true) @NotNull @RequestParam String appId,
                                      @ApiParam(value = "租户id", required = true) @PathVariable String tenantId,
                                      @ApiParam(value = "规则名称", required = false) @RequestParam(required = false) String ruleName,
                                      @ApiParam(value = "规则编码", required = false) @RequestParam(required = false) String ruleCode,
                                      @ApiParam(value = "页码", required = true) @RequestParam @Min(1) int pageNo,
                                      @ApiParam(value = "每页数量", required = true) @RequestParam @Min(1) int pageSize);

    /**
     * This shares the rules/{segment} template with update and delete, but those answer PUT and
     * DELETE with a numeric id. A GET reads the segment as a rule code.
     */
    @ApiOperation(value = "查询规则详情")
    @RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/subscription/rules/{ruleCode}",
            method = RequestMethod.GET)
    BaseResponse<RuleDetail> queryRule(@ApiParam(value = "产品线id", required = true) @NotNull @RequestParam String appId,
                                       @ApiParam(value = "租户id", required = true) @PathVariable String tenantId,
                                       @ApiParam(value = "规则标识(code)", required = true) @PathVariable("ruleCode") String ruleCode);
}
