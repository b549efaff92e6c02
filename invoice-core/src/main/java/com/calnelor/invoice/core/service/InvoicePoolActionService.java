/*
 * Carries out the pool's changing and file jobs on either side. Input work goes to the purchaser
 * main and item tables, output work to the seller ones, each scoped to the tenant by that side's
 * tenant column. Private helpers do the shared work: named finds invoices by id or by code and
 * number, delete removes items and then mains, and export loads items for the chosen mains and
 * hands both to the exporter. Red invoicing reads the seller pool and calls the issuing service,
 * and sync rules are inserted through their own mapper. The class holds no state beyond its
 * injected collaborators.
 */
package com.calnelor.invoice.core.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.common.constant.AuthStyle;
import com.calnelor.invoice.common.constant.AuthSyncStatus;
import com.calnelor.invoice.common.constant.AuthUse;
import com.calnelor.invoice.common.constant.IdentifyAfterStatus;
import com.calnelor.invoice.common.constant.IdentifyStatus;
import com.calnelor.invoice.common.constant.TurnOutStatus;
import com.calnelor.invoice.common.constant.VeriStatus;
import com.calnelor.invoice.core.client.InvoiceIssueClient;
import com.calnelor.invoice.core.constant.ExportType;
import com.calnelor.invoice.core.constant.ResponseCodeEnum;
import com.calnelor.invoice.core.dto.BaseInvoiceDTO;
import com.calnelor.invoice.core.dto.BaseUpdateMainDTO;
import com.calnelor.invoice.core.dto.UpdatePurchaserMainDTO;
import com.calnelor.invoice.core.entity.InvoiceInputOutputSyncRule;
import com.calnelor.invoice.core.mapper.InvoiceInputOutputSyncRuleMapper;
import com.calnelor.invoice.core.model.BaseResponse;
import com.calnelor.invoice.core.model.InputOutputSyncRule;
import com.calnelor.invoice.core.model.InvoiceRedRequest;
import com.calnelor.invoice.core.request.ExportRequest;
import com.calnelor.invoice.core.vo.MakeInvoiceVO;
import com.calnelor.invoice.domain.BaseDomain;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
import com.calnelor.invoice.domain.entity.InvoiceSellerItem;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;
import com.calnelor.invoice.operation.dao.InvoicePurchaserItemDao;
import com.calnelor.invoice.operation.dao.InvoicePurchaserMainDao;
import com.calnelor.invoice.operation.dao.InvoiceSellerItemDao;
import com.calnelor.invoice.operation.dao.InvoiceSellerMainDao;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The pool API's update, deletion, export, download, red-invoice and sync-rule jobs. An input
 * invoice is the tenant's by purchaser_tenant_id, an output invoice by seller_tenant_id.
 */
@Service
public class InvoicePoolActionService {

    /**
     * DAOs used as MyBatis-Plus mappers for the four pool tables, main and item for each side.
     */
    private final InvoicePurchaserMainDao purchaserMainDao;
    private final InvoicePurchaserItemDao purchaserItemDao;
    private final InvoiceSellerMainDao sellerMainDao;
    private final InvoiceSellerItemDao sellerItemDao;
    /**
     * Selects the main rows for an export that is driven by filters rather than by ids.
     */
    private final InvoicePoolQueryService queryService;
    /**
     * Writes export files and later finds them again by id for download.
     */
    private final InvoicePoolExporter exporter;
    private final InvoiceIssueClient invoiceIssueClient;
    private final InvoiceInputOutputSyncRuleMapper syncRuleMapper;

    public InvoicePoolActionService(InvoicePurchaserMainDao purchaserMainDao, InvoicePurchaserItemDao purchaserItemDao,
                                    InvoiceSellerMainDao sellerMainDao, InvoiceSellerItemDao sellerItemDao,
                                    InvoicePoolQueryService queryService, InvoicePoolExporter exporter,
                                    InvoiceIssueClient invoiceIssueClient, InvoiceInputOutputSyncRuleMapper syncRuleMapper) {
        this.purchaserMainDao = purchaserMainDao;
        this.purchaserItemDao = purchaserItemDao;
        this.sellerMainDao = sellerMainDao;
        this.sellerItemDao = sellerItemDao;
        this.queryService = queryService;
        this.exporter = exporter;
        this.invoiceIssueClient = invoiceIssueClient;
        this.syncRuleMapper = syncRuleMapper;
    }

    /**
     * Each named invoice of the tenant gets the fields set in the DTO; the extension maps merge key
     * by key into the stored ones; update_time is set by the entity's update clause.
     */
    @Transactional
    public BaseResponse updateInput(String tenantId, UpdatePurchaserMainDTO dto) {
        // A non-numeric tenantId throws NumberFormatException here. If no named invoice belongs to
        // the tenant, the answer is NOT_FOUND, but when only some match, the unmatched ones are
        // skipped without notice.
        List<InvoicePurchaserMain> mains = named(purchaserMainDao, InvoicePurchaserMain.PURCHASER_TENANT_ID, tenantId, dto.getInvoiceIdNos());
        if (mains.isEmpty()) {
            return BaseResponse.fail(ResponseCodeEnum.NOT_FOUND.getCode(), ResponseCodeEnum.NOT_FOUND.getMessage());
        }
        for (InvoicePurchaserMain main : mains) {
            // Each Optional line leaves the stored field untouched when the DTO field is null, so
            // a caller sends only what it changes; enums are stored as their codes.
            Optional.ofNullable(dto.getVeriStatus()).map(VeriStatus::getCode).ifPresent(main::setVeriStatus);
            // Time strings must match PoolSql.DATE_TIME. A malformed one throws
            // DateTimeParseException, and the transaction then rolls back updates already made to
            // earlier invoices.
            Optional.ofNullable(dto.getVeriRequestTime()).map(t -> LocalDateTime.parse(t, PoolSql.DATE_TIME)).ifPresent(main::setVeriRequestTime);
            Optional.ofNullable(dto.getVeriResponseTime()).map(t -> LocalDateTime.parse(t, PoolSql.DATE_TIME)).ifPresent(main::setVeriResponseTime);
            Optional.ofNullable(dto.getAuthStatus()).map(IdentifyStatus::getCode).ifPresent(main::setAuthStatus);
            Optional.ofNullable(dto.getAuthAfterStatus()).map(IdentifyAfterStatus::getCode).ifPresent(main::setAuthAfterStatus);
            Optional.ofNullable(dto.getAuthStyle()).map(AuthStyle::getCode).ifPresent(main::setAuthStyle);
            Optional.ofNullable(dto.getAuthBussiDate()).ifPresent(main::setAuthBussiDate);
            Optional.ofNullable(dto.getAuthTaxPeriod()).ifPresent(main::setAuthTaxPeriod);
            Optional.ofNullable(dto.getCheckTime()).map(t -> LocalDateTime.parse(t, PoolSql.DATE_TIME)).ifPresent(main::setCheckTime);
            Optional.ofNullable(dto.getAuthUse()).map(AuthUse::getCode).ifPresent(main::setAuthUse);
            Optional.ofNullable(dto.getTurnOutStatus()).map(TurnOutStatus::getCode).ifPresent(main::setTurnOutStatus);
            // The turn-out type arrives as a Long and is narrowed with intValue, which keeps only
            // the low 32 bits.
            Optional.ofNullable(dto.getTurnOutType()).map(Long::intValue).ifPresent(main::setTurnOutType);
            Optional.ofNullable(dto.getTurnOutAmount()).ifPresent(main::setTurnOutAmount);
            Optional.ofNullable(dto.getTurnOutPeriod()).ifPresent(main::setTurnOutPeriod);
            Optional.ofNullable(dto.getAuthSyncStatus()).map(AuthSyncStatus::getCode).ifPresent(main::setAuthSyncStatus);
            Optional.ofNullable(dto.getEffectiveTaxAmount()).ifPresent(main::setEffectiveTaxAmount);
            if (dto.getBusinessExtend() != null) {
                // Each project's map is copied before merging, so the entity holds no reference to
                // the DTO's own maps.
                dto.getBusinessExtend().forEach((project, values) -> main.addAllBusinessExtend(project, new HashMap<>(values)));
            }
            if (dto.getInvoiceExtend() != null) {
                main.addAllInvoiceExtend(new HashMap<>(dto.getInvoiceExtend()));
            }
            // Set on every invoice even when null, unlike the optional fields above.
            main.setUpdateUserId(dto.getUpdateUserId());
            main.setUpdateUserName(dto.getUpdateUserName());
            // One update per invoice, all inside the method's transaction.
            purchaserMainDao.updateById(main);
        }
        return BaseResponse.ok(null);
    }

    /**
     * Purchaser side: ownership is checked on purchaser_tenant_id, and the transaction keeps item
     * and main deletion together.
     */
    @Transactional
    public BaseResponse deleteInput(String tenantId, BaseUpdateMainDTO baseUpdateMainDTO) {
        return delete(purchaserMainDao, purchaserItemDao, InvoicePurchaserMain.PURCHASER_TENANT_ID, tenantId, baseUpdateMainDTO);
    }

    /**
     * Seller side: ownership is checked on seller_tenant_id, with the same transactional pairing
     * of item and main deletion.
     */
    @Transactional
    public BaseResponse deleteOutput(String tenantId, BaseUpdateMainDTO baseUpdateMainDTO) {
        return delete(sellerMainDao, sellerItemDao, InvoiceSellerMain.SELLER_TENANT_ID, tenantId, baseUpdateMainDTO);
    }

    /**
     * An absent or empty id list means export by the request's filters. Otherwise only the listed
     * ids that the tenant owns are exported, ascending by id.
     */
    public BaseResponse exportInput(Long tenantId, String startPaperDrewDate, String endPaperDrewDate, ExportRequest exportRequest) {
        List<? extends BaseDomain> mains = exportRequest.getIds() == null || exportRequest.getIds().isEmpty()
                ? queryService.selectMains(PoolSide.INPUT, tenantId, startPaperDrewDate, endPaperDrewDate, exportRequest)
                : purchaserMainDao.selectList(byIds(InvoicePurchaserMain.PURCHASER_TENANT_ID, tenantId, exportRequest.getIds()));
        return export(tenantId, "进项发票", mains, purchaserItemDao, exportRequest);
    }

    /**
     * Same rules as exportInput, applied to the seller tables under the 销项发票 title.
     */
    public BaseResponse exportOutput(Long tenantId, String startPaperDrewDate, String endPaperDrewDate, ExportRequest exportRequest) {
        List<? extends BaseDomain> mains = exportRequest.getIds() == null || exportRequest.getIds().isEmpty()
                ? queryService.selectMains(PoolSide.OUTPUT, tenantId, startPaperDrewDate, endPaperDrewDate, exportRequest)
                : sellerMainDao.selectList(byIds(InvoiceSellerMain.SELLER_TENANT_ID, tenantId, exportRequest.getIds()));
        return export(tenantId, "销项发票", mains, sellerItemDao, exportRequest);
    }

    /**
     * Writes the exported file kept under fileId, with its name, to the current response; an
     * unknown id answers 404.
     */
    public void download(String fileId) {
        // Takes the response bound to the current request thread, so this works only inside a web
        // request; outside one, currentRequestAttributes throws IllegalStateException.
        HttpServletResponse response = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getResponse();
        Path file = exporter.find(fileId);
        try {
            if (file == null) {
                response.sendError(HttpStatus.NOT_FOUND.value());
                return;
            }
            response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            // The filename is written with UTF-8 so that non-ASCII names reach the client intact.
            response.setHeader(HttpHeaders.CONTENT_DISPOSITION, ContentDisposition.attachment()
                    .filename(file.getFileName().toString(), StandardCharsets.UTF_8).build().toString());
            Files.copy(file, response.getOutputStream());
        } catch (IOException e) {
            // IO failures, including one from sendError, surface as an unchecked exception.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Each blue invoice of the request, found in the tenant's output pool by code and number, goes
     * with its red notification number to the issuing service; its serial number is the answer.
     */
    public BaseResponse<MakeInvoiceVO> makeOutRedInvoices(String tenantId, InvoiceRedRequest invoiceRedRequest) {
        // Every blue invoice is looked up before the issuing service is called, so one missing
        // invoice fails the whole batch with NOT_FOUND and nothing is issued.
        List<InvoiceIssueClient.RedInvoice> invoices = new ArrayList<>();
        for (InvoiceRedRequest.InvoiceInfo info : invoiceRedRequest.getInvoices()) {
            // Matches on tenant, code and number together; selectOne throws if more than one row
            // matches.
            InvoiceSellerMain blue = sellerMainDao.selectOne(new QueryWrapper<InvoiceSellerMain>()
                    .eq(InvoiceSellerMain.SELLER_TENANT_ID, Long.valueOf(tenantId))
                    .eq(BaseDomain.INVOICE_CODE, info.getInvoiceCode())
                    .eq(BaseDomain.INVOICE_NO, info.getInvoiceNo()));
            if (blue == null) {
                return BaseResponse.fail(ResponseCodeEnum.NOT_FOUND.getCode(), ResponseCodeEnum.NOT_FOUND.getMessage());
            }
            invoices.add(new InvoiceIssueClient.RedInvoice(blue, info.getRedNotificationNo()));
        }
        // One call carries the whole batch with the invoicer, terminal and device from the
        // request; only the serial number of the result is passed back.
        InvoiceIssueClient.IssueResult result = invoiceIssueClient.makeOutRedInvoices(new InvoiceIssueClient.RedInvoiceIssue(tenantId,
                invoiceRedRequest.getInvoicer(), invoiceRedRequest.getTerminalUn(), invoiceRedRequest.getDeviceUn(), invoices));
        return BaseResponse.ok(MakeInvoiceVO.builder().serialNo(result.getSerialNo()).build());
    }

    /**
     * Inserts a new row on each call; nothing looks for an existing rule with the same values, so
     * a repeated call adds another row.
     */
    public BaseResponse<Void> createInputOutputSyncRule(InputOutputSyncRule inputOutputSyncRule) {
        InvoiceInputOutputSyncRule rule = new InvoiceInputOutputSyncRule();
        rule.setTenantId(inputOutputSyncRule.getTenantId());
        rule.setTaxNo(inputOutputSyncRule.getTaxNo());
        rule.setOutputToInput(inputOutputSyncRule.isOutputToInput());
        rule.setAppId(inputOutputSyncRule.getAppId());
        syncRuleMapper.insert(rule);
        return BaseResponse.ok(null);
    }

    private <M extends BaseDomain, I> BaseResponse delete(BaseMapper<M> mainMapper, BaseMapper<I> itemMapper, String tenantColumn,
                                                          String tenantId, BaseUpdateMainDTO dto) {
        // Only invoices owned by the tenant are collected, so ids belonging to other tenants are
        // never deleted.
        List<Long> ids = named(mainMapper, tenantColumn, tenantId, dto.getInvoiceIdNos()).stream()
                .map(BaseDomain::getId).collect(Collectors.toList());
        if (!ids.isEmpty()) {
            // Items go first, selected by their main id, and then the mains by id; both run in the
            // caller's transaction, so a failure undoes both.
            itemMapper.delete(new QueryWrapper<I>().in(InvoiceSellerItem.INVOICE_MAIN_ID, ids));
            mainMapper.deleteBatchIds(ids);
        }
        // Success even when nothing matched.
        return BaseResponse.ok(null);
    }

    private <I> BaseResponse export(Long tenantId, String title, List<? extends BaseDomain> mains, BaseMapper<I> itemMapper,
                                    ExportRequest request) {
        // Items are skipped when there are no mains or the export type is ONLY_MAIN. Otherwise
        // every item of the chosen mains is loaded, sorted by main id and then item sequence, so
        // each invoice's lines come together and in order.
        List<I> items = mains.isEmpty() || request.getExportType() == ExportType.ONLY_MAIN ? List.of()
                : itemMapper.selectList(new QueryWrapper<I>().in(InvoiceSellerItem.INVOICE_MAIN_ID, mains.stream().map(BaseDomain::getId)
                .collect(Collectors.toList())).orderByAsc(InvoiceSellerItem.INVOICE_MAIN_ID, InvoiceSellerItem.ITEM_SEQUENCE));
        // The exporter's result becomes the payload of the success reply.
        return BaseResponse.ok(exporter.export(tenantId, title, mains, items, request));
    }

    /**
     * The tenant's invoices named by id, or else by code and number.
     */
    private static <M extends BaseDomain> List<M> named(BaseMapper<M> mapper, String tenantColumn, String tenantId, List<BaseInvoiceDTO> invoices) {
        // For example, invoices [{id 7}, {code C, no N}] give TENANT = T AND (ID = 7 OR
        // (INVOICE_CODE = C AND INVOICE_NO = N)). The and() wraps the alternatives so the tenant
        // condition binds every one, and an entry with an id is matched by id alone, even if it
        // also has a code and number.
        QueryWrapper<M> query = new QueryWrapper<M>().eq(tenantColumn, Long.valueOf(tenantId));
        query.and(named -> invoices.forEach(invoice -> named.or(invoice.getId() != null
                ? one -> one.eq(BaseDomain.ID, invoice.getId())
                : one -> one.eq(BaseDomain.INVOICE_CODE, invoice.getInvoiceCode()).eq(BaseDomain.INVOICE_NO, invoice.getInvoiceNo()))));
        return mapper.selectList(query);
    }

    private static <M> QueryWrapper<M> byIds(String tenantColumn, Long tenantId, List<Long> ids) {
        // The tenant condition drops ids the tenant does not own, and sorting by id gives the
        // export a fixed order.
        return new QueryWrapper<M>().eq(tenantColumn, tenantId).in(BaseDomain.ID, ids).orderByAsc(BaseDomain.ID);
    }
}
