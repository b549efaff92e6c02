/*
 * Declares a Spring web contract with two GET endpoints that list channel sources for a tenant,
 * one under the input path and one under the output path. Both read the tenant ID from the URL
 * path and a required appId query parameter, and wrap the resulting ChannelSourceDTO list in a
 * BaseResponse.
 */
package com.calnelor.invoice.operation.api;

import com.calnelor.invoice.operation.dto.ChannelSourceDTO;
import com.calnelor.invoice.operation.model.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Swagger groups both endpoints under this one tag.
 */
@Api(description = "来源渠道相询相关API",tags = "查询进销项来源渠道列表")
public interface IChannelSourceApi {
    /**
     * 获取进项来源渠道
     */
    @ApiOperation("查询进项来源渠道列表")
    @GetMapping("/{tenant-id}/invoice/v1/operation/input/channel-sources")
    BaseResponse<List<ChannelSourceDTO>> getPurchaserChannelSource(
            @ApiParam(required = true, value = "租户ID") @PathVariable("tenant-id") String tenantId,
            @ApiParam(required = true, value = "产线ID") @RequestParam("appId")String appId);

    /**
     * 获取销项来源渠道
     */
    @ApiOperation("查询销项来源渠道列表")
    @GetMapping("/{tenant-id}/invoice/v1/operation/output/channel-sources")
    BaseResponse<List<ChannelSourceDTO>> getSellererChannelSource(
            @ApiParam(required = true, value = "租户ID") @PathVariable("tenant-id") String tenantId,
            @ApiParam(required = true, value = "产线ID") @RequestParam("appId")String appId);
}
