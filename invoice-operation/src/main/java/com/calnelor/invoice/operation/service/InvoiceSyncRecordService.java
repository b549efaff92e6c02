/*
 * Queries and replays invoice sync records of one side, limited to the channel sources that side
 * lists. Both the query and the re-sync start from sideQuery, which sets the channel filter and
 * the optional number and code filters. The query then adds a channel, a time range and
 * newest-first paging. The re-sync takes each invoice's newest record, parses its stored JSON into
 * a seller or purchaser main entity and saves it as an insert, then writes the outcome back onto
 * that record.
 */
package com.calnelor.invoice.operation.service;

import cn.hutool.core.date.DateException;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.common.transfer.converter.EntityDataConverter;
import com.calnelor.invoice.common.transfer.service.InvoicePurchaserMainService;
import com.calnelor.invoice.common.transfer.service.InvoiceSellerMainService;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;
import com.calnelor.invoice.domain.entity.InvoiceSyncLog;
import com.calnelor.invoice.domain.entity.InvoiceSyncRecord;
import com.calnelor.invoice.operation.common.OperationTypeEnum;
import com.calnelor.invoice.operation.dao.InvoiceSyncRecordDao;
import com.calnelor.invoice.operation.dto.InvoiceReSyncDto;
import com.calnelor.invoice.operation.exception.BizException;
import com.calnelor.invoice.operation.vo.InvoiceSyncLogVO;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Sync records of one side (the channel sources OperationTypeEnum gives it): the query, and the
 * re-sync of an invoice's stored original data through the transfer library.
 */
@Service
public class InvoiceSyncRecordService {

    private final InvoiceSyncRecordDao invoiceSyncRecordDao;
    private final EntityDataConverter entityDataConverter;
    private final InvoiceSellerMainService sellerMainService;
    private final InvoicePurchaserMainService purchaserMainService;
    private final ObjectMapper objectMapper;

    public InvoiceSyncRecordService(InvoiceSyncRecordDao invoiceSyncRecordDao, EntityDataConverter entityDataConverter,
                                    InvoiceSellerMainService sellerMainService, InvoicePurchaserMainService purchaserMainService,
                                    ObjectMapper objectMapper) {
        this.invoiceSyncRecordDao = invoiceSyncRecordDao;
        this.entityDataConverter = entityDataConverter;
        this.sellerMainService = sellerMainService;
        this.purchaserMainService = purchaserMainService;
        this.objectMapper = objectMapper;
    }

    public InvoiceSyncLogVO query(OperationTypeEnum side, String invoiceNo, String invoiceCode, String createTime, String endTime,
                                  Integer channelSource, Integer pageNo, Integer pageSize) {
        // Both time bounds are parsed even when their filter is off, but time returns null for
        // blank text before parsing, so a blank bound adds no condition and throws nothing. Id
        // breaks ties among records with the same create time, which keeps the page order stable.
        QueryWrapper<InvoiceSyncRecord> query = sideQuery(side, invoiceNo, invoiceCode)
                .eq(InvoiceSyncLog.CHANNEL_SOURCE, channelSource)
                .ge(StringUtils.hasText(createTime), InvoiceSyncLog.CREATE_TIME, time(createTime, false))
                .le(StringUtils.hasText(endTime), InvoiceSyncLog.CREATE_TIME, time(endTime, true))
                .orderByDesc(InvoiceSyncLog.CREATE_TIME, InvoiceSyncLog.ID);
        // The total counts the whole filtered set, not just the requested page.
        Page<InvoiceSyncRecord> page = invoiceSyncRecordDao.selectPage(new Page<>(pageNo, pageSize), query);
        InvoiceSyncLogVO vo = new InvoiceSyncLogVO();
        vo.setTotal(page.getTotal());
        vo.setInvoiceSyncLogs(new ArrayList<>(page.getRecords()));
        return vo;
    }

    /**
     * Runs each invoice's latest record of the side again and stores the outcome on it.
     *
     * @return one text per invoice that was not synced, empty when all were
     */
    public List<String> reSync(OperationTypeEnum side, List<InvoiceReSyncDto> invoices) {
        List<String> failures = new ArrayList<>();
        for (InvoiceReSyncDto invoice : invoices) {
            // LIMIT 1 is appended to the SQL, so only the newest record by create time, then id,
            // is replayed. Older records of the same invoice are left as they were.
            InvoiceSyncRecord record = invoiceSyncRecordDao.selectOne(sideQuery(side, invoice.getInvoiceNo(), invoice.getInvoiceCode())
                    .orderByDesc(InvoiceSyncLog.CREATE_TIME, InvoiceSyncLog.ID).last("LIMIT 1"));
            // A missing record gives a fixed reason and nothing is written back.
            String reason = record == null ? "未找到同步记录" : reSync(side, record);
            if (record != null) {
                // Only the reason and the update time are set. A null reason clears any earlier
                // exception reason, so a successful replay leaves that column empty.
                invoiceSyncRecordDao.update(null, Wrappers.<InvoiceSyncRecord>update()
                        .set(InvoiceSyncLog.EXCEPTION_REASON, reason)
                        .set(InvoiceSyncLog.UPDATE_TIME, LocalDateTime.now())
                        .eq(InvoiceSyncLog.ID, record.getId()));
            }
            if (reason != null) {
                // The entry is the code, a slash, the number, a full-width colon and then the
                // reason. For example, code A, number 1 and reason r give A/1：r.
                failures.add(invoice.getInvoiceCode() + "/" + invoice.getInvoiceNo() + "：" + reason);
            }
        }
        return failures;
    }

    /**
     * The original data is the channel's own main record; the main service merges it into the
     * pool and, as for any insert, pulls the channel's items.
     *
     * @return null when the pool took it, else the reason
     */
    @SuppressWarnings("unchecked")
    private String reSync(OperationTypeEnum side, InvoiceSyncRecord record) {
        try {
            ChannelSource channel = ChannelSource.fromCode(record.getChannelSource());
            // The stored original data must be a JSON object. Any parse, channel, conversion or
            // save error is caught below and becomes the reason.
            Map<String, Serializable> data = objectMapper.readValue(record.getOriginalData(), Map.class);
            // Passing true takes the main service's insert path, which pulls the channel's remote
            // items before the invoice is saved.
            boolean saved = side == OperationTypeEnum.OUTPUT
                    ? sellerMainService.save(entityDataConverter.convert(InvoiceSellerMain.class, data, channel), true)
                    : purchaserMainService.save(entityDataConverter.convert(InvoicePurchaserMain.class, data, channel), true);
            return saved ? null : "发票池未接受该发票";
        } catch (Exception e) {
            // String.valueOf turns a null message into the text null, so a thrown error always
            // yields a non-null reason and is reported as a failure.
            return String.valueOf(e.getMessage());
        }
    }

    /**
     * The channel filter is always applied. The number and code filters apply only when they have
     * text, so with both blank the query covers every invoice of the side's channels.
     */
    private static QueryWrapper<InvoiceSyncRecord> sideQuery(OperationTypeEnum side, String invoiceNo, String invoiceCode) {
        return Wrappers.<InvoiceSyncRecord>query()
                .in(InvoiceSyncLog.CHANNEL_SOURCE, side.getChannelSourceList().stream().map(ChannelSource::getCode).toList())
                .eq(StringUtils.hasText(invoiceNo), InvoiceSyncLog.INVOICE_NO, invoiceNo)
                .eq(StringUtils.hasText(invoiceCode), InvoiceSyncLog.INVOICE_CODE, invoiceCode);
    }

    /**
     * A time filter as sent (a date, or a date and time); a bare date as an end bound takes the
     * whole day. Blank gives null.
     */
    public static LocalDateTime time(String text, boolean end) {
        if (!StringUtils.hasText(text)) {
            return null;
        }
        try {
            DateTime time = DateUtil.parse(text.trim());
            // Trimmed text of at most 10 characters, such as a yyyy-MM-dd date, counts as a bare
            // date. As an end bound it moves to the end of that day, so records created during
            // that day are included. Longer text, and any start bound, keep the parsed time.
            return LocalDateTimeUtil.of(end && text.trim().length() <= 10 ? DateUtil.endOfDay(time) : time);
        } catch (DateException e) {
            // Unparseable text fails the whole request with a business exception that includes the
            // text.
            throw new BizException("时间格式错误：" + text);
        }
    }
}
