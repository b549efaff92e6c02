/*
 * Lists the channel sources of one side for a client. Purchaser requests read the INPUT channels
 * and seller requests read the OUTPUT ones, and each channel is mapped to a DTO with its code and
 * name.
 */
package com.calnelor.invoice.operation.controller;

import com.calnelor.invoice.operation.api.IChannelSourceApi;
import com.calnelor.invoice.operation.common.OperationTypeEnum;
import com.calnelor.invoice.operation.dto.ChannelSourceDTO;
import com.calnelor.invoice.operation.model.BaseResponse;

import java.util.List;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class ChannelSourceController implements IChannelSourceApi {

    @Override
    public BaseResponse<List<ChannelSourceDTO>> getPurchaserChannelSource(String tenantId, String appId) {
        return BaseResponse.ok(channelSources(OperationTypeEnum.INPUT));
    }

    @Override
    public BaseResponse<List<ChannelSourceDTO>> getSellererChannelSource(String tenantId, String appId) {
        return BaseResponse.ok(channelSources(OperationTypeEnum.OUTPUT));
    }

    /**
     * Keeps the order of the enum's channel list. Stream.toList answers an unmodifiable list, so a
     * caller must copy it before changing it.
     */
    private static List<ChannelSourceDTO> channelSources(OperationTypeEnum side) {
        return side.getChannelSourceList().stream().map(channel -> {
            ChannelSourceDTO dto = new ChannelSourceDTO();
            dto.setChannelSourceCode(channel.getCode());
            dto.setChannelSourceName(channel.getName());
            return dto;
        }).toList();
    }
}
