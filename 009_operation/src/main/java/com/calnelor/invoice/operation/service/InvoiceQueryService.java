package com.calnelor.invoice.operation.service;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.invoice.core.vo.PurchaserInvoiceItemVO;
import com.calnelor.invoice.core.vo.PurchaserMainVO;
import com.calnelor.invoice.core.vo.SellerInvoiceItemVO;
import com.calnelor.invoice.core.vo.SellerMainVO;
import com.calnelor.invoice.domain.entity.InvoicePurchaserItem;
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

    public InvoiceQueryService(InvoicePurchaserMainDao purchaserMainDao, InvoicePurchaserItemDao purchaserItemDao,
                               ESPurchaserInvoiceDaoImpl esPurchaserInvoiceDao, InvoiceSellerMainDao sellerMainDao,
                               InvoiceSellerItemDao sellerItemDao, ESSellerInvoiceDaoImpl esSellerInvoiceDao) {
        this.purchaserMainDao = purchaserMainDao;
        this.purchaserItemDao = purchaserItemDao;
        this.esPurchaserInvoiceDao = esPurchaserInvoiceDao;
        this.sellerMainDao = sellerMainDao;
        this.sellerItemDao = sellerItemDao;
        this.esSellerInvoiceDao = esSellerInvoiceDao;
    }

    public InvoicePurchaserMainInfoVO purchaserMainInfo(String invoiceCode, String invoiceNo) {
        InvoicePurchaserMainInfoVO info = new InvoicePurchaserMainInfoVO();
        info.setMysqlRecord(toVO(purchaserMainDao.queryInvoice(invoiceCode, invoiceNo), PurchaserMainVO.class));
        info.setEsRecord(toVO(esPurchaserInvoiceDao.queryInvoice(invoiceCode, invoiceNo), PurchaserMainVO.class));
        return info;
    }

    public InvoiceSellerMainInfoVO sellerMainInfo(String invoiceCode, String invoiceNo) {
        InvoiceSellerMainInfoVO info = new InvoiceSellerMainInfoVO();
        info.setMysqlRecord(toVO(sellerMainDao.queryInvoice(invoiceCode, invoiceNo), SellerMainVO.class));
        info.setEsRecord(toVO(esSellerInvoiceDao.queryInvoice(invoiceCode, invoiceNo), SellerMainVO.class));
        return info;
    }

    /**
     * @return MySQL 中的进项发票及其明细行，没有该发票时为 null
     */
    public PurchaserMainVO purchaserDetail(String invoiceCode, String invoiceNo) {
        InvoicePurchaserMain main = purchaserMainDao.queryInvoice(invoiceCode, invoiceNo);
        if (main == null) {
            return null;
        }
        PurchaserMainVO detail = toVO(main, PurchaserMainVO.class);
        detail.setPurchaserInvoiceItemVOList(BeanUtil.copyToList(purchaserItemDao.selectList(
                Wrappers.<InvoicePurchaserItem>lambdaQuery().eq(InvoicePurchaserItem::getInvoiceMainId, main.getId())
                        .orderByAsc(InvoicePurchaserItem::getId)), PurchaserInvoiceItemVO.class));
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
        SellerMainVO detail = toVO(main, SellerMainVO.class);
        detail.setSellerInvoiceItemVOList(BeanUtil.copyToList(sellerItemDao.selectByInvoiceMainId(main.getId()),
                SellerInvoiceItemVO.class));
        return detail;
    }

    /**
     * Copies the entity into the view by property name, converting ids and amounts to text.
     */
    private static <T> T toVO(Object entity, Class<T> type) {
        return entity == null ? null : BeanUtil.copyProperties(entity, type);
    }
}
