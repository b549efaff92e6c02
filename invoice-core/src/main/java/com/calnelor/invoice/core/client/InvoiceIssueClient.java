/*
 * A Feign client with one POST call. The caller builds a RedInvoiceIssue naming the tenant,
 * invoicer, terminal and device. It lists one RedInvoice per blue invoice, each pairing the blue
 * invoice with its red notification number. The response body is mapped into IssueResult, which
 * carries only the serial number.
 */
package com.calnelor.invoice.core.client;

import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 开票服务：按原蓝票和红字通知单号开具红票，地址取自 invoice.pool.issue-service.url
 */
@FeignClient(name = "invoice-issue-service", url = "${invoice.pool.issue-service.url}")
public interface InvoiceIssueClient {

    @PostMapping("/invoice-issue/red-invoices")
    IssueResult makeOutRedInvoices(@RequestBody RedInvoiceIssue issue);

    /**
     * 一次开红请求：开票人、终端、税盘，和每张原蓝票及其红字通知单号
     */
    @Data
    @AllArgsConstructor
    class RedInvoiceIssue {
        private String tenantId;
        private String invoicer;
        private String terminalUn;
        private String deviceUn;
        private List<RedInvoice> invoices;
    }

    @Data
    @AllArgsConstructor
    class RedInvoice {
        /**
         * The whole blue-invoice entity is sent as the request's JSON body.
         */
        private InvoiceSellerMain blueInvoice;
        private String redNotificationNo;
    }

    /**
     * 开票服务为该请求生成的流水号
     */
    @Data
    class IssueResult {
        private String serialNo;
    }
}
