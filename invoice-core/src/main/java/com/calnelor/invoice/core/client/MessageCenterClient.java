/*
 * A Feign client that posts one Notice per call to the message center. Each Notice names the
 * tenant, the receiving app and user, a title and content, and a fileId. The call is void, so the
 * response body is not read.
 */
package com.calnelor.invoice.core.client;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 中台消息中心：导出完成后通知接收人，地址取自 invoice.pool.message-center.url
 */
@FeignClient(name = "message-center", url = "${invoice.pool.message-center.url}")
public interface MessageCenterClient {

    @PostMapping("/message-center/messages")
    void send(@RequestBody Notice notice);

    /**
     * 发给接收产线下接收人的一条通知
     */
    @Data
    @AllArgsConstructor
    class Notice {
        private Long tenantId;
        private Long receiveAppid;
        private Long receiveUserId;
        private String title;
        private String content;
        private String fileId;
    }
}
