/*
 * Looks up one invoice by code and number on either side. Main-info lookups read the header from
 * MySQL and from the Elasticsearch DAO, convert each through InvoicePoolQueryService.toVO and
 * return both, so a caller can compare the two stores. Detail lookups read only MySQL, convert the
 * header and attach its item rows, converted the same way. The purchaser and seller methods mirror
 * each other, each over its own DAOs and view types.
 */
package com.calnelor.invoice.operation.service;

import com.calnelor.invoice.core.service.InvoicePoolQueryService;
import com.calnelor.invoice.core.vo.PurchaserInvoiceItemVO;
import com.calnelor.invoice.core.vo.PurchaserMainVO;
import com.calnelor.invoice.core.vo.SellerInvoiceItemVO;
import com.calnelor.invoice.core.vo.SellerMainVO;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;
import com.calnelor.invoice.operation.dao.Impl.ESPurchaserInvoiceDaoImpl;
import com.calnelor.invoice.operation.dao.Impl.ESSellerInvoiceDaoImpl;
import com.calnelor.invoice.operation.dao.InvoicePurchaserItemDao;
import com.calnelor.invoice.operation.dao.InvoicePurchaserMainDao;
import com.calnelor.invoice.operation.dao.InvoiceSellerItemDao;
import com.calnelor.invoice.operation.dao.InvoiceSellerMainDao;
import com.calnelor.invoice.operation.vo.InvoicePurchaserMainInfoVO;
import com.calnelor.invoice.operation.vo.InvoiceSellerMainInfoVO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * 发票查询：主信息取 MySQL 与 ES 中的记录，明细取 MySQL 中的主信息及其明细行
 */
@Service
public class InvoiceQueryService {

    private final InvoicePurchaserMainDao purchaserMainDao;
    private final InvoicePurchaserItemDao purchaserItemDao;
    private final ESPurchaserInvoiceDaoImpl esPurchaserInvoiceDao;
    private final InvoiceSellerMainDao sellerMainDao;
    private final InvoiceSellerItemDao sellerItemDao;
    private final ESSellerInvoiceDaoImpl esSellerInvoiceDao;
    private final InvoicePoolQueryService poolQueryService;

    public InvoiceQueryService(InvoicePurchaserMainDao purchaserMainDao, InvoicePurchaserItemDao purchaserItemDao,
                               ESPurchaserInvoiceDaoImpl esPurchaserInvoiceDao, InvoiceSellerMainDao sellerMainDao,
                               InvoiceSellerItemDao sellerItemDao, ESSellerInvoiceDaoImpl esSellerInvoiceDao,
                               InvoicePoolQueryService poolQueryService) {
        this.purchaserMainDao = purchaserMainDao;
        this.purchaserItemDao = purchaserItemDao;
        this.esPurchaserInvoiceDao = esPurchaserInvoiceDao;
        this.sellerMainDao = sellerMainDao;
        this.sellerItemDao = sellerItemDao;
        this.esSellerInvoiceDao = esSellerInvoiceDao;
        this.poolQueryService = poolQueryService;
    }

    public InvoicePurchaserMainInfoVO purchaserMainInfo(String invoiceCode, String invoiceNo) {
        // The holder itself is always returned, never null, so an invoice that is absent from a
        // store shows only in that store's field.
        InvoicePurchaserMainInfoVO info = new InvoicePurchaserMainInfoVO();
        info.setMysqlRecord(poolQueryService.toVO(purchaserMainDao.queryInvoice(invoiceCode, invoiceNo), PurchaserMainVO.class));
        info.setEsRecord(poolQueryService.toVO(esPurchaserInvoiceDao.queryInvoice(invoiceCode, invoiceNo), PurchaserMainVO.class));
        return info;
    }

    public InvoiceSellerMainInfoVO sellerMainInfo(String invoiceCode, String invoiceNo) {
        InvoiceSellerMainInfoVO info = new InvoiceSellerMainInfoVO();
        info.setMysqlRecord(poolQueryService.toVO(sellerMainDao.queryInvoice(invoiceCode, invoiceNo), SellerMainVO.class));
        // This is the seller version of purchaserMainInfo: MySQL first, then Elasticsearch, both
        // converted through toVO as SellerMainVO.
        info.setEsRecord(poolQueryService.toVO(esSellerInvoiceDao.queryInvoice(invoiceCode, invoiceNo), SellerMainVO.class));
        return info;
    }

    /**
     * @return MySQL 中的进项发票及其明细行，没有该发票时为 null
     */
    public PurchaserMainVO purchaserDetail(String invoiceCode, String invoiceNo) {
        InvoicePurchaserMain main = purchaserMainDao.queryInvoice(invoiceCode, invoiceNo);
        // Without a MySQL header there is nothing to attach items to, so null is returned and the
        // controller answers NOT_FOUND.
        if (main == null) {
            return null;
        }
        PurchaserMainVO detail = poolQueryService.toVO(main, PurchaserMainVO.class);
        // Items are fetched by the MySQL header's id and converted one by one in the DAO's order.
        // An invoice with no item rows gets an empty list.
        detail.setPurchaserInvoiceItemVOList(toVOs(purchaserItemDao.selectByInvoiceMainId(main.getId()), PurchaserInvoiceItemVO.class));
        return detail;
    }

    /**
     * @return MySQL 中的销项发票及其明细行，没有该发票时为 null
     */
    public SellerMainVO sellerDetail(String invoiceCode, String invoiceNo) {
        InvoiceSellerMain main = sellerMainDao.queryInvoice(invoiceCode, invoiceNo);
        if (main == null) {
            return null;
        }
        SellerMainVO detail = poolQueryService.toVO(main, SellerMainVO.class);
        // Follows the same steps as purchaserDetail, over the seller tables.
        detail.setSellerInvoiceItemVOList(toVOs(sellerItemDao.selectByInvoiceMainId(main.getId()), SellerInvoiceItemVO.class));
        return detail;
    }

    /**
     * Converts each entity with the same toVO used for headers and collects the results into a new
     * list in input order. An empty input gives an empty list.
     */
    private <T> List<T> toVOs(List<?> entities, Class<T> type) {
        return entities.stream().map(entity -> poolQueryService.toVO(entity, type)).collect(Collectors.toList());
    }
}
