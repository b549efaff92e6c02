/*
 * Declares a single POST endpoint of the invoice pool's shared API. It creates a sync rule for
 * sales-to-input or input-to-sales invoice data, sent as a validated JSON body.
 */
package com.calnelor.invoice.core.api;

import com.calnelor.invoice.core.model.BaseResponse;
import com.calnelor.invoice.core.model.InputOutputSyncRule;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "发票池共通API接口")
public interface CommonInvoiceApi {

      /**
     * 新建销转进或进转销数据同步规则
     *
     * @param appId                  产品线id
     * @param inputOutputSyncRule    销转进或进转销数据同步规则
     * @return BaseResponse
     */
     @ApiOperation("新建销转进或进转销数据同步规则")
     @PostMapping("{tenant-id}/invoice/v1/pool/input-output-sync-rule")
     BaseResponse<Void> createInputOutputSyncRule(
                @ApiParam(required = true, value = "产品线id")  @NotNull @RequestParam("appId") String appId,
                @ApiParam(required = true, value = "销转进或进转销数据同步规则") @Valid @RequestBody InputOutputSyncRule inputOutputSyncRule);

}
