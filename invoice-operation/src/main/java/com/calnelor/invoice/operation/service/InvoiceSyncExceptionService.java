/*
 * Every method works through records, which asks the DAO for exception type 1 and keeps only rows
 * whose channel code belongs to the side. query then narrows the rows to one channel and pages
 * them in memory. repub marks each record it manages to send with status 1. add maps a client's
 * DTO onto a new row and converts the create time and status by hand.
 */
package com.calnelor.invoice.operation.service;

import cn.hutool.core.date.LocalDateTimeUtil;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.entity.InvoiceSyncExceptionRecord;
import com.calnelor.invoice.operation.common.OperationTypeEnum;
import com.calnelor.invoice.operation.dao.IInvoiceSyncExceptionDao;
import com.calnelor.invoice.operation.dto.InvoiceSyncExceptionRecordDTO;
import com.calnelor.invoice.operation.dto.SimpleInvoiceDTO;
import com.calnelor.invoice.operation.vo.InvoiceSyncExceptionRecordVO;
import com.calnelor.phoenix.sqs.SQSSender;
import com.calnelor.stubs.queue.KafkaSender;
import com.calnelor.stubs.queue.PubSubSender;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Failed deliveries (exception type 1) of one side: listing them, sending their request data again
 * over the channel's TransmissionMode, and adding new exception records.
 */
@Service
public class InvoiceSyncExceptionService {

    /**
     * 事件类型：1.pub下发失败
     */
    private static final int PUB_FAILED = 1;

    /**
     * This is the status value of a handled record. repub treats any other value, null included,
     * as unhandled, and query shows it as false, or as null when the status is null.
     */
    private static final int HANDLED = 1;

    private final IInvoiceSyncExceptionDao invoiceSyncExceptionDao;
    private final KafkaSender kafkaSender;
    private final PubSubSender pubSubSender;

    public InvoiceSyncExceptionService(IInvoiceSyncExceptionDao invoiceSyncExceptionDao, KafkaSender kafkaSender, PubSubSender pubSubSender) {
        this.invoiceSyncExceptionDao = invoiceSyncExceptionDao;
        this.kafkaSender = kafkaSender;
        this.pubSubSender = pubSubSender;
    }

    public InvoiceSyncExceptionRecordVO query(OperationTypeEnum side, Integer channelSource, String invoiceCode, String invoiceNo,
                                              String startTime, String endTime, int pageNo, int pageSize) {
        // InvoiceSyncRecordService.time turns each time string into a bound, with true marking the
        // end bound. The channel filter runs after the DAO returns all matches, so total counts
        // only the rows of the requested channel.
        List<InvoiceSyncExceptionRecord> rows = records(side, invoiceCode, invoiceNo,
                InvoiceSyncRecordService.time(startTime, false), InvoiceSyncRecordService.time(endTime, true))
                .stream().filter(row -> channelSource.equals(row.getChannelSource())).toList();
        InvoiceSyncExceptionRecordVO vo = new InvoiceSyncExceptionRecordVO();
        vo.setTotal(rows.size());
        // Paging is done in memory. pageNo 3 with pageSize 10 skips 20 rows and keeps rows 21 to
        // 30. pageNo 0 gives a skip of -10, which Math.max lifts to 0, the first page. The long
        // cast keeps the product from overflowing int.
        vo.setRecords(rows.stream().skip(Math.max(0L, (long) (pageNo - 1) * pageSize)).limit(pageSize).map(row -> {
            InvoiceSyncExceptionRecordDTO dto = new InvoiceSyncExceptionRecordDTO();
            // BeanUtils copies only properties whose names match and whose types are assignable,
            // so the String createTime and the Boolean status are set by hand below.
            BeanUtils.copyProperties(row, dto);
            dto.setCreateTime(row.getCreateTime() == null ? null : LocalDateTimeUtil.formatNormal(row.getCreateTime()));
            dto.setStatus(row.getStatus() == null ? null : row.getStatus() == HANDLED);
            return dto;
        }).toList());
        return vo;
    }

    /**
     * Sends every unhandled failed delivery of the named invoices again and marks it handled.
     *
     * @return how many records were sent
     */
    public int repub(OperationTypeEnum side, List<SimpleInvoiceDTO> invoices) {
        int sent = 0;
        for (SimpleInvoiceDTO invoice : invoices == null ? List.<SimpleInvoiceDTO>of() : invoices) {
            if (!StringUtils.hasText(invoice.getInvoiceCode()) || !StringUtils.hasText(invoice.getInvoiceNo())) {
                continue;
            }
            for (InvoiceSyncExceptionRecord row : records(side, invoice.getInvoiceCode(), invoice.getInvoiceNo(), null, null)) {
                // A record is marked handled only after send reports success, so an SQS send that
                // reports failure stays unhandled and can be sent again later. A sender that
                // throws ends the whole loop.
                if (!Integer.valueOf(HANDLED).equals(row.getStatus()) && send(row)) {
                    row.setStatus(HANDLED);
                    invoiceSyncExceptionDao.updateById(row);
                    sent++;
                }
            }
        }
        return sent;
    }

    public void add(InvoiceSyncExceptionRecordDTO dto) {
        InvoiceSyncExceptionRecord row = new InvoiceSyncExceptionRecord();
        // id is left out of the copy so that the client's DTO cannot set the new row's id.
        BeanUtils.copyProperties(dto, row, "id");
        LocalDateTime createTime = InvoiceSyncRecordService.time(dto.getCreateTime(), false);
        row.setCreateTime(createTime == null ? LocalDateTime.now() : createTime);
        // Only Boolean.TRUE becomes handled; false or null stores 0.
        row.setStatus(Boolean.TRUE.equals(dto.getStatus()) ? HANDLED : 0);
        invoiceSyncExceptionDao.insert(row);
    }

    private List<InvoiceSyncExceptionRecord> records(OperationTypeEnum side, String invoiceCode, String invoiceNo,
                                                     LocalDateTime beginTime, LocalDateTime endTime) {
        // Rows whose channel code is not one of the side's channels are dropped after the DAO
        // returns them.
        List<Integer> channels = side.getChannelSourceList().stream().map(ChannelSource::getCode).toList();
        return invoiceSyncExceptionDao.querySyncExceptionRecord(invoiceCode, invoiceNo, PUB_FAILED, null, beginTime, endTime)
                .stream().filter(row -> channels.contains(row.getChannelSource())).toList();
    }

    private boolean send(InvoiceSyncExceptionRecord row) {
        // Kafka and Pub/Sub sends count as successful once they return, while SQS success is
        // whatever its result reports. The channel's identifier is the first argument to the Kafka
        // and Pub/Sub senders and travels as the channelSource attribute for SQS.
        ChannelSource channel = ChannelSource.fromCode(row.getChannelSource());
        switch (channel.getTransmissionMode()) {
            case KAFKA:
                kafkaSender.send(channel.getIdentifier(), row.getRequestData());
                return true;
            case PUB_SUB:
                pubSubSender.send(channel.getIdentifier(), row.getRequestData());
                return true;
            default:
                return SQSSender.sendItBusHighStrMsg(row.getRequestData(), Map.of("channelSource", channel.getIdentifier()), true).isSuc();
        }
    }
}
