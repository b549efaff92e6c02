/*
 * Talks to two HTTP services through one RestTemplate: check posts an invoice to the verification
 * URL, and notify posts results to a subscriber's callback or to the message URL. handle ties them
 * together: it records each result in history, copies the status onto every subscription of the
 * invoice for the tenant, and notifies them as their notify type asks. history and detail read the
 * stored results back.
 */
package com.calnelor.invoice.lifecycle.service;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.invoice.lifecycle.entity.InvoiceHistory;
import com.calnelor.invoice.lifecycle.entity.InvoiceSubscription;
import com.calnelor.invoice.lifecycle.mapper.InvoiceHistoryMapper;
import com.calnelor.invoice.lifecycle.mapper.InvoiceSubscriptionMapper;
import com.calnelor.invoice.lifecycle.model.Invoice;
import com.calnelor.invoice.lifecycle.model.InvoiceDetail;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.stereotype.Service;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * 发票查验：经查验服务查验发票，记录查验历史，按订阅的通知设置通知查验结果
 */
@Service
public class VerificationService {

    private static final Logger log = LoggerFactory.getLogger(VerificationService.class);

    private final InvoiceHistoryMapper historyMapper;

    private final InvoiceSubscriptionMapper subscriptionMapper;

    private final SubscriptionService subscriptionService;

    private final RestTemplate restTemplate;

    private final String verificationUrl;

    private final String messageUrl;

    public VerificationService(InvoiceHistoryMapper historyMapper, InvoiceSubscriptionMapper subscriptionMapper,
                               SubscriptionService subscriptionService, RestTemplateBuilder restTemplateBuilder,
                               @Value("${lifecycle.verification.url}") String verificationUrl,
                               @Value("${lifecycle.message.url}") String messageUrl) {
        this.historyMapper = historyMapper;
        this.subscriptionMapper = subscriptionMapper;
        this.subscriptionService = subscriptionService;
        this.restTemplate = restTemplateBuilder.build();
        this.verificationUrl = verificationUrl;
        this.messageUrl = messageUrl;
    }

    /**
     * 经查验服务查验发票
     *
     * @return 发票的状态；查验服务没有该发票时为 null
     * @throws RestClientException 调用查验服务失败
     */
    public InvoiceDetail check(Invoice invoice) {
        try {
            return restTemplate.postForObject(verificationUrl + "/verification", invoice, InvoiceDetail.class);
        } catch (HttpClientErrorException.NotFound e) {
            return null;
        }
    }

    private void record(String tenantId, InvoiceDetail detail) {
        InvoiceHistory history = new InvoiceHistory();
        BeanUtils.copyProperties(detail, history);
        history.setTenantId(tenantId);
        // Stamped at the time of recording, which is what history and detail order by.
        history.setVerifyTime(LocalDateTime.now());
        historyMapper.insert(history);
    }

    /**
     * 处理一次查验结果：记入历史，更新订阅的发票状态，按通知频率通知各订阅（1：状态变更时，2：每次）
     */
    public void handle(String tenantId, InvoiceDetail detail) {
        record(tenantId, detail);
        for (InvoiceSubscription subscription : subscriptionService.ofInvoice(tenantId, detail.getInvoiceCode(), detail.getInvoiceNo())) {
            // Compares against the status stored before this update; with stored 1 and result 1,
            // notify type 1 sends nothing, but result 3 sends.
            boolean changed = !Objects.equals(subscription.getStatus(), detail.getStatus());
            InvoiceSubscription update = new InvoiceSubscription();
            update.setId(subscription.getId());
            update.setStatus(detail.getStatus());
            subscriptionMapper.updateById(update);
            // Any other notify type, including null, sends only on a change.
            if (changed || Objects.equals(subscription.getNotifyType(), 2)) {
                notify(subscription, detail);
            }
        }
    }

    private void notify(InvoiceSubscription subscription, InvoiceDetail detail) {
        // String.valueOf turns a null style into the text null, which falls to the warning branch.
        String style = String.valueOf(subscription.getSubscribeStyle());
        try {
            if ("callback".equals(style)) {
                restTemplate.postForObject(subscription.getSubscribeStyleValue(), detail, String.class);
            } else if ("email".equals(style) || "sms".equals(style)) {
                // email and sms go to messageUrl plus the style as path, with the subscriber's
                // address as to and the whole result as content.
                restTemplate.postForObject(messageUrl + "/" + style, Map.of("to", String.valueOf(subscription.getSubscribeStyleValue()),
                        "content", detail), String.class);
            } else {
                log.warn("subscription {} has no known subscribe style: {}", subscription.getId(), style);
            }
        } catch (RestClientException e) {
            log.warn("notifying subscription {} by {} failed: {}", subscription.getId(), style, e.getMessage());
        }
    }

    /**
     * @return 发票的查验结果，最早的在前
     */
    public List<InvoiceHistory> history(String tenantId, String invoiceCode, String invoiceNo) {
        // Ties in verify time are broken by id, so insertion order holds.
        return historyMapper.selectList(Wrappers.<InvoiceHistory>lambdaQuery().eq(InvoiceHistory::getTenantId, tenantId)
                .eq(InvoiceHistory::getInvoiceCode, invoiceCode).eq(InvoiceHistory::getInvoiceNo, invoiceNo)
                .orderByAsc(InvoiceHistory::getVerifyTime).orderByAsc(InvoiceHistory::getId));
    }

    /**
     * @return 发票最近的状态：最近一次查验结果，未查验过时为订阅的发票；既未查验也未订阅时为 null
     */
    public InvoiceDetail detail(String tenantId, String invoiceCode, String invoiceNo) {
        List<InvoiceHistory> history = history(tenantId, invoiceCode, invoiceNo);
        // The last history row is the newest; without history, the first subscription of the
        // invoice supplies the fields, in the order the mapper returns them.
        Object latest = history.isEmpty() ? subscriptionService.ofInvoice(tenantId, invoiceCode, invoiceNo).stream().findFirst().orElse(null)
                : history.get(history.size() - 1);
        if (latest == null) {
            return null;
        }
        InvoiceDetail detail = new InvoiceDetail();
        // Copies properties by matching names, so only fields the source shares with InvoiceDetail
        // are filled.
        BeanUtils.copyProperties(latest, detail);
        return detail;
    }
}
