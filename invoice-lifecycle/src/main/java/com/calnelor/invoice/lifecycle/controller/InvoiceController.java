/*
 * Implements InvoiceApi by passing each request to a service and turning the result into a
 * BaseResponse code. Subscriptions are imported, created, removed, updated and paged through
 * SubscriptionService, and SubscriptionExcel reads and builds the spreadsheet. Invoice checks,
 * callbacks, details and history go through VerificationService. Batch import parses the uploaded
 * sheet and then takes the same path as subscribeInvoices. Where the service gives a null, false
 * or zero result, most endpoints answer NOT_FOUND. Some methods catch exceptions and return a fail
 * code; the others let exceptions propagate.
 */
package com.calnelor.invoice.lifecycle.controller;

import com.calnelor.invoice.lifecycle.api.InvoiceApi;
import com.calnelor.invoice.lifecycle.constant.ResponseCodeEnum;
import com.calnelor.invoice.lifecycle.entity.InvoiceHistory;
import com.calnelor.invoice.lifecycle.model.BaseResponse;
import com.calnelor.invoice.lifecycle.model.Invoice;
import com.calnelor.invoice.lifecycle.model.InvoiceCallbackReq;
import com.calnelor.invoice.lifecycle.model.InvoiceDetail;
import com.calnelor.invoice.lifecycle.model.InvoiceSubscribe;
import com.calnelor.invoice.lifecycle.model.InvoiceSubscribePage;
import com.calnelor.invoice.lifecycle.model.InvoiceSubscribeUpdate;
import com.calnelor.invoice.lifecycle.model.SubscribeRequest;
import com.calnelor.invoice.lifecycle.service.SubscriptionExcel;
import com.calnelor.invoice.lifecycle.service.SubscriptionService;
import com.calnelor.invoice.lifecycle.service.VerificationService;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.List;

import org.springframework.util.StringUtils;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestClientException;
import org.springframework.web.multipart.MultipartFile;

@RestController
@Validated
public class InvoiceController implements InvoiceApi {

    private final SubscriptionService subscriptionService;

    private final SubscriptionExcel subscriptionExcel;

    private final VerificationService verificationService;

    /**
     * Used only to serialize the detail in queryInvoiceDetail into the result string.
     */
    private final ObjectMapper objectMapper;

    public InvoiceController(SubscriptionService subscriptionService, SubscriptionExcel subscriptionExcel,
                             VerificationService verificationService, ObjectMapper objectMapper) {
        this.subscriptionService = subscriptionService;
        this.subscriptionExcel = subscriptionExcel;
        this.verificationService = verificationService;
        this.objectMapper = objectMapper;
    }

    /**
     * 模板为 .xlsx 文件，以 base64 文本放在 result 中
     */
    @Override
    public BaseResponse downloadModal(String tenantId, String appId) {
        try {
            // Any exception while building the template comes back as SERVER_ERROR carrying its
            // message.
            return BaseResponse.ok(subscriptionExcel.template());
        } catch (Exception e) {
            return BaseResponse.fail(ResponseCodeEnum.SERVER_ERROR.getCode(), e.getMessage());
        }
    }

    @Override
    public BaseResponse<String> batchImport(String tenantId, String appId, MultipartFile file) {
        List<InvoiceSubscribe> invoiceSubscribes;
        try {
            // If the upload cannot be opened or parsed, the result is PARAM_ERROR and nothing is
            // subscribed.
            invoiceSubscribes = subscriptionExcel.read(file.getInputStream());
        } catch (Exception e) {
            return BaseResponse.fail(ResponseCodeEnum.PARAM_ERROR.getCode(), e.getMessage());
        }
        // Imported rows go through the same rule check as a direct subscribe request.
        return subscribeInvoices(tenantId, appId, invoiceSubscribes);
    }

    /**
     * @return 订阅的条数；有租户没有的规则编码时一条也不订阅
     */
    @Override
    public BaseResponse<String> subscribeInvoices(String tenantId, String appId, List<InvoiceSubscribe> invoiceSubscribes) {
        // A non-null return is a rule code the tenant lacks. On success the count reported is the
        // size of the input list, e.g. three rows give "3".
        String unknownRule = subscriptionService.subscribe(tenantId, appId, invoiceSubscribes);
        return unknownRule == null ? BaseResponse.ok(String.valueOf(invoiceSubscribes.size()))
                : BaseResponse.fail(ResponseCodeEnum.PARAM_ERROR.getCode(), "规则不存在: " + unknownRule);
    }

    @Override
    public BaseResponse<String> unsubscribeInvoice(String tenantId, String appId, String invoiceCode, String invoiceNo, String ruleCode, Long id) {
        int count = subscriptionService.unsubscribe(tenantId, appId, invoiceCode, invoiceNo, ruleCode, id);
        // Zero removed rows maps to NOT_FOUND. Otherwise the count goes back as text, e.g. 2 gives
        // "2".
        return count > 0 ? BaseResponse.ok(String.valueOf(count)) : BaseResponse.of(ResponseCodeEnum.NOT_FOUND);
    }

    @Override
    public BaseResponse<String> updateSubscribe(String tenantId, String appId, Long id, InvoiceSubscribeUpdate invoiceSubscribeUpdate) {
        // A false result from update means no matching subscription was found, so the answer is
        // NOT_FOUND.
        return subscriptionService.update(tenantId, appId, id, invoiceSubscribeUpdate) ? BaseResponse.ok(null)
                : BaseResponse.of(ResponseCodeEnum.NOT_FOUND);
    }

    /**
     * status 为逗号分隔的状态码，tag 为逗号分隔的标签（至多 5 个），sortNo 为订阅的序号
     */
    @Override
    public BaseResponse<InvoiceSubscribePage> querySubscribeInvoices(String tenantId, String appId, String invoiceCode, String invoiceNo,
                                                                     String tag, String startDate, String endDate, String status,
                                                                     Integer sortNo, int pageNo, int pageSize) {
        SubscribeRequest request = new SubscribeRequest();
        request.setTenantId(tenantId);
        request.setAppId(appId);
        request.setInvoiceCode(invoiceCode);
        request.setInvoiceNo(invoiceNo);
        request.setStartTime(startDate);
        request.setEndTime(endDate);
        // An absent sortNo is sent to the service as 0.
        request.setOrderNum(sortNo == null ? 0 : sortNo);
        request.setPage(pageNo);
        request.setSize(pageSize);
        try {
            // For example, "1, 3" becomes [1, 3] after trimming each part, and a blank or null
            // status means no status filter. "1,a" or "1,,3" throws NumberFormatException, which
            // returns PARAM_ERROR with the raw string.
            request.setStatus(StringUtils.hasText(status) ? Arrays.stream(status.split(",")).map(s -> Integer.valueOf(s.trim())).toArray(Integer[]::new) : null);
        } catch (NumberFormatException e) {
            return BaseResponse.fail(ResponseCodeEnum.PARAM_ERROR.getCode(), "状态: " + status);
        }
        // copyOf always yields exactly five slots: "a,b" gives [a, b, null, null, null], and a
        // sixth or later tag is dropped. split also drops trailing empty parts, so "a,b," counts
        // as two tags.
        String[] tags = Arrays.copyOf(StringUtils.hasText(tag) ? tag.split(",") : new String[0], 5);
        request.setTag(tags[0]);
        request.setTag1(tags[1]);
        request.setTag2(tags[2]);
        request.setTag3(tags[3]);
        request.setTag4(tags[4]);
        return BaseResponse.ok(subscriptionService.page(request));
    }

    @Override
    public BaseResponse<String> queryInvoiceDetail(String appId, String tenantId, String invoiceCode, String invoiceNo) {
        // Here the tenant comes first, while the endpoint takes appId first. A null detail becomes
        // NOT_FOUND.
        InvoiceDetail detail = verificationService.detail(tenantId, invoiceCode, invoiceNo);
        if (detail == null) {
            return BaseResponse.of(ResponseCodeEnum.NOT_FOUND);
        }
        try {
            // The detail is returned as JSON text inside result, whereas verifyInvoice returns the
            // object itself.
            return BaseResponse.ok(objectMapper.writeValueAsString(detail));
        } catch (JsonProcessingException e) {
            return BaseResponse.fail(ResponseCodeEnum.SERVER_ERROR.getCode(), e.getMessage());
        }
    }

    @Override
    public BaseResponse invoiceCallback(String tenantId, InvoiceCallbackReq invoiceCallbackReq) {
        // Once handle returns, the answer is always CALL_BACK_SUCCESS. Any exception from handle
        // is not caught here.
        verificationService.handle(tenantId, invoiceCallbackReq);
        return BaseResponse.of(ResponseCodeEnum.CALL_BACK_SUCCESS);
    }

    @Override
    public BaseResponse verifyInvoice(String appId, String tenantId, Invoice invoice) {
        InvoiceDetail detail;
        try {
            // Only RestClientException from the remote check is turned into INVOCATION_ERROR; any
            // other exception propagates.
            detail = verificationService.check(invoice);
        } catch (RestClientException e) {
            return BaseResponse.fail(ResponseCodeEnum.INVOCATION_ERROR.getCode(), e.getMessage());
        }
        if (detail == null) {
            return BaseResponse.fail(ResponseCodeEnum.FAIL.getCode(), "查验服务无此发票");
        }
        // Runs only for a non-null detail and before the response is built, passing the checked
        // detail to handle just as invoiceCallback passes callback data.
        verificationService.handle(tenantId, detail);
        return BaseResponse.ok(detail);
    }

    @Override
    public BaseResponse queryInvoiceHistory(String appId, String tenantId, String invoiceCode, String invoiceNo) {
        List<InvoiceHistory> history = verificationService.history(tenantId, invoiceCode, invoiceNo);
        // The subscription lookup runs only when history is empty. An invoice that is subscribed
        // but never checked gets ok with an empty list, not NOT_FOUND.
        if (history.isEmpty() && subscriptionService.ofInvoice(tenantId, invoiceCode, invoiceNo).isEmpty()) {
            return BaseResponse.of(ResponseCodeEnum.NOT_FOUND);
        }
        return BaseResponse.ok(history);
    }
}
