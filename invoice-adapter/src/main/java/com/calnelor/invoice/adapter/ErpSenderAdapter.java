/*
 * Turns a seller invoice and its line items into one JSON message plus a map of string headers,
 * sends it through SQSSender, and records each send in a delivery-log table. process is the entry
 * point: it drops two kinds of invoices, then calls buildMsgContent, which returns headers and
 * body together as a Tuple2, and passes that pair and the send Result to save. buildMsgContent
 * reads the split-request log and the special-invoice service, and it also writes joined
 * address/bank strings back into the shared InvoiceInfo. process returns null on every path.
 */
package com.calnelor.invoice.adapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calnelor.invoice.component.CommonProperties;
import com.calnelor.invoice.component.IAdapter;
import com.calnelor.invoice.processor.AdapterParams;
import com.calnelor.invoice.service.UltrmanInvoiceService;
import com.calnelor.phoenix.generator.IDGenerator;
import com.calnelor.phoenix.sqs.SQSSender;
import com.calnelor.seller.enums.InvoiceHCFlag;
import com.calnelor.seller.invoice.constant.enums.InvoiceOriginEnum;
import com.calnelor.seller.invoice.constant.enums.SpecialInvoiceFlagEnum;
import com.calnelor.seller.invoice.constant.enums.TaxInvoiceSource;
import com.calnelor.seller.invoice.constant.enums.TaxWareInvoiceStyleType;
import com.calnelor.seller.invoice.models.AdapterTenantVo;
import com.calnelor.seller.invoice.models.CooperationInfo;
import com.calnelor.seller.invoice.models.InvoiceInfo;
import com.calnelor.seller.invoice.models.InvoiceItemInfo;
import com.calnelor.seller.invoice.models.ultraman.Invoice;
import com.calnelor.seller.invoice.repository.dao.InvSellerBusinessDeliveryLogDao;
import com.calnelor.seller.invoice.repository.dao.InvSellerSplitRequestLogDao;
import com.calnelor.seller.invoice.repository.model.InvSellerBusinessDeliveryLogEntity;
import com.calnelor.seller.invoice.repository.model.InvSellerSplitRequestLogEntity;
import com.calnelor.seller.invoice.repository.model.InvSellerSplitRequestLogExample;
import com.calnelor.xplatframework.utils.JsonUtils;

import io.vavr.Tuple2;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.wicp.tams.common.Result;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component and picked by callers through adapterName; all dependencies
 * arrive through the single constructor.
 */
@Component
public class ErpSenderAdapter implements IAdapter<AdapterParams, Object> {

    private static final Logger log = LoggerFactory.getLogger(ErpSenderAdapter.class);
    /**
     * Used only to load the special-addition content that buildMsgContent attaches to matching
     * items.
     */
    private final UltrmanInvoiceService ultrmanInvoiceService;
    /**
     * Target of the single insert in save; one row is written per message sent.
     */
    private final InvSellerBusinessDeliveryLogDao invSellerBusinessDeliveryLogDao;
    private final IDGenerator idGenerator;
    /**
     * Read only for invoices whose seller group is in the old callback group, to find the
     * serialNo.
     */
    private final InvSellerSplitRequestLogDao splitRequestLogDao;
    /**
     * Supplies the old callback group collection that decides whether pid and serialNo are added.
     */
    private final CommonProperties commonProperties;

    @Override
    public Object process(AdapterParams adapterParams) {
        // Requires the params map to hold a CooperationInfo under "cooperationInfo"; a missing
        // entry fails here with a NullPointerException on the next line.
        CooperationInfo cooperationInfo = (CooperationInfo)adapterParams.getParams().get("cooperationInfo");

        //红冲蓝票不下发
        if(cooperationInfo.getInvoiceMain().getRedFlag()==InvoiceHCFlag.ALREADY_ALL_HC.value()){
            log.info("发票号码，代码：{}，{}，已红冲蓝票不下发",cooperationInfo.getInvoiceMain().getInvoiceNo(),cooperationInfo.getInvoiceMain().getInvoiceCode());
            return null;
        }

        //数电游离红票不下发
        if (StringUtils.equals(cooperationInfo.getInvoiceMain().getTaxInvoiceSource(),
                TaxInvoiceSource.ALL_ELECTRIC.getValue())
                && StringUtils.isBlank(cooperationInfo.getInvoiceMain().getSalesbillId())
                && StringUtils.equals(cooperationInfo.getInvoiceMain().getInvoiceOrigin(),
                InvoiceOriginEnum.DRAW.getValue())
                && cooperationInfo.getInvoiceMain().getAmountWithTax().compareTo(BigDecimal.ZERO)<0) {
            // The four conditions short-circuit in order, so getAmountWithTax is only read, and
            // must be non-null, for an all-electric DRAW invoice with a blank salesbill id.
            log.info("发票号码，代码：{}，{}，数电游离红票不下发",cooperationInfo.getInvoiceMain().getInvoiceNo(),cooperationInfo.getInvoiceMain().getInvoiceCode());
            return null;
        }

        // Also required: invoiceOriginConverter calls getValue on this value, and buildMsgContent
        // reads the tenant code from tenantVo.
        InvoiceOriginEnum invoiceOrigin=(InvoiceOriginEnum) adapterParams.getParams().get("invoiceOrigin");
        AdapterTenantVo tenantVo = (AdapterTenantVo) adapterParams.getParams().get("tenantVo");

        // Headers are in _1 and the JSON body is in _2, so they are swapped into the order the
        // sender takes.
        Tuple2<Map<String, String>, String> msgContent = buildMsgContent(cooperationInfo,invoiceOrigin,tenantVo);
        Result result =SQSSender.sendItBusHighStrMsg(msgContent._2, msgContent._1,true);
        // Runs whatever the send result, so failed sends are logged too; save catches its own
        // exceptions, so a logging failure never reaches the caller.
        save(cooperationInfo.getInvoiceMain(), msgContent, result);
        log.info("发送结果：{},发票号码：{}",result.getMessage(),cooperationInfo.getInvoiceMain().getInvoiceNo());
        return null;
    }

    /**
     * Builds one delivery-log row from the invoice number and code, the truncated headers and the
     * body, and inserts it.
     */
    private void save(InvoiceInfo invoiceMain,Tuple2<Map<String, String>, String> msgContent, Result result) {

        try{
            StringBuilder businessNo= new StringBuilder();
            // StringBuilder appends the text "null" when the invoice number is null.
            businessNo.append(invoiceMain.getInvoiceNo());
            if(StringUtils.isNotBlank(invoiceMain.getInvoiceCode())){
                // A blank code is left out, so number "A1" with code "C9" gives "A1-C9", while
                // "A1" with code "" gives "A1".
                businessNo.append("-").append(invoiceMain.getInvoiceCode());
            }
            InvSellerBusinessDeliveryLogEntity entity = new InvSellerBusinessDeliveryLogEntity();
            entity.setId(idGenerator.nextId());
            entity.setBusinessNo(businessNo.toString());
            entity.setMsgType(3);
            entity.setEventType("invoiceSellerPush");
            entity.setCooperationType("1");
            String msgHeaders= JsonUtils.writeObjectToFastJson(msgContent._1);
            // Headers JSON is cut to its first 1000 characters; the body on the next line is
            // stored in full.
            entity.setMsgHeaders(StringUtils.substring(msgHeaders,0,1000));
            entity.setMsgBody(msgContent._2);
            entity.setQueueName("it-bus-priority-high");
            entity.setQueueType("");
            // The boolean from result.isSuc() is appended after the same fixed prefix, so a failed
            // send is stored as that prefix followed by "#false".
            entity.setSendRemark("发送成功#"+result.isSuc());
            entity.setCreateAt(new Date());
            invSellerBusinessDeliveryLogDao.insert(entity);
        }catch (Exception e){
            // Any failure building or inserting the row is only logged, never rethrown.
            log.error("发送异常",e);
        }
    }

    /**
     * Fills a main-invoice map and one map per detail line, serializes both under
     * sellerInvoiceMain and sellerInvoiceDetails, and builds the header map from the same invoice.
     */
    private Tuple2<Map<String, String>,String> buildMsgContent(CooperationInfo cooperationInfo, InvoiceOriginEnum invoiceOrigin,AdapterTenantVo tenantVo){
        InvoiceInfo invoiceInfo = cooperationInfo.getInvoiceMain();
        Map<String, Object> invoiceMain = Maps.newHashMap();
        invoiceMain.put("invoiceType", invoiceInfo.getInvoiceType());
        invoiceMain.put("invoiceNo", invoiceInfo.getInvoiceNo());
        invoiceMain.put("invoiceCode", invoiceInfo.getInvoiceCode());
        // Null file links and numbers are sent as "" here and below, while other fields may go out
        // as JSON null.
        invoiceMain.put("allElectricInvoiceNo",null==invoiceInfo.getAllElectricInvoiceNo()?"":invoiceInfo.getAllElectricInvoiceNo());
        invoiceMain.put("sellerTaxNo", invoiceInfo.getSellerTaxNo());
        invoiceMain.put("sellerName", invoiceInfo.getSellerName());
        // These fallbacks write the joined "address tel" and "bank account" values back into the
        // invoice object, leaving out a missing part. Later readers of cooperationInfo will see the filled value.
        if (StringUtils.isEmpty(invoiceInfo.getSellerAddrTel())) {
            // Joiner skips only nulls, not empty strings: address "" and tel "T" gives " T",
            // address null and tel "T" gives "T", and both null gives "".
            invoiceInfo.setSellerAddrTel(Joiner.on(" ").skipNulls().join(invoiceInfo.getSellerAddress(), invoiceInfo.getSellerTel()));
        }
        invoiceMain.put("sellerAddrTel", invoiceInfo.getSellerAddrTel());
        invoiceMain.put("sellerAddress", invoiceInfo.getSellerAddress());
        invoiceMain.put("sellerTel", invoiceInfo.getSellerTel());
        if (StringUtils.isEmpty(invoiceInfo.getSellerBankInfo())) {
            invoiceInfo.setSellerBankInfo(Joiner.on(" ").skipNulls().join(invoiceInfo.getSellerBankName(), invoiceInfo.getSellerBankAccount()));
        }
        invoiceMain.put("sellerBankInfo", invoiceInfo.getSellerBankInfo());
        invoiceMain.put("sellerBankName", invoiceInfo.getSellerBankName());
        invoiceMain.put("sellerBankAccount", invoiceInfo.getSellerBankAccount());
        invoiceMain.put("purchaserTaxNo", invoiceInfo.getPurchaserTaxNo());
        invoiceMain.put("purchaserName", invoiceInfo.getPurchaserName());
        if (StringUtils.isEmpty(invoiceInfo.getPurchaserAddrTel())) {
            invoiceInfo.setPurchaserAddrTel(Joiner.on(" ").skipNulls().join(invoiceInfo.getPurchaserAddress(), invoiceInfo.getPurchaserTel()));
        }
        invoiceMain.put("purchaserAddrTel", invoiceInfo.getPurchaserAddrTel());
        invoiceMain.put("purchaserAddress", invoiceInfo.getPurchaserAddress());
        invoiceMain.put("purchaserTel", invoiceInfo.getPurchaserTel());
        if (StringUtils.isEmpty(invoiceInfo.getPurchaserBankInfo())) {
            invoiceInfo.setPurchaserBankInfo(Joiner.on(" ").skipNulls().join(invoiceInfo.getPurchaserBankName(), invoiceInfo.getPurchaserBankAccount()));
        }
        invoiceMain.put("purchaserBankInfo", invoiceInfo.getPurchaserBankInfo());
        invoiceMain.put("purchaserBankName", invoiceInfo.getPurchaserBankName());
        invoiceMain.put("purchaserBankAccount", invoiceInfo.getPurchaserBankAccount());
        invoiceMain.put("amountWithoutTax", invoiceInfo.getAmountWithoutTax());
        invoiceMain.put("taxAmount", invoiceInfo.getTaxAmount());
        invoiceMain.put("amountWithTax", invoiceInfo.getAmountWithTax());
        invoiceMain.put("paperDrewDate", invoiceInfo.getPaperDrewDate());
        invoiceMain.put("remark", invoiceInfo.getRemark());
        invoiceMain.put("cashierName", invoiceInfo.getCashierName());
        invoiceMain.put("checkerName", invoiceInfo.getCheckerName());
        invoiceMain.put("invoicerName", invoiceInfo.getInvoicerName());
        invoiceMain.put("settlementNo", invoiceInfo.getSalesbillNo());
        invoiceMain.put("status", String.valueOf(invoiceInfo.getStatus()));
        invoiceMain.put("originInvoiceNo", invoiceInfo.getOriginInvoiceNo());
        invoiceMain.put("originInvoiceCode", invoiceInfo.getOriginInvoiceCode());
        invoiceMain.put("redNotificationNo", invoiceInfo.getRedNotificationNo());

        invoiceMain.put("sellerNo", invoiceInfo.getSellerNo());
        invoiceMain.put("purchaserNo", invoiceInfo.getPurchaserNo());
        invoiceMain.put("tenantCode", tenantVo.getTenantCode());

        invoiceMain.put("systemOrig",invoiceInfo.getSystemOrig());
        invoiceMain.put("invoiceOrig",invoiceOriginConverter(invoiceOrigin));
        invoiceMain.put("checkCode",invoiceInfo.getCheckCode());
        invoiceMain.put("xmlUrl",null==invoiceInfo.getXmlUrl()?"":invoiceInfo.getXmlUrl());
        invoiceMain.put("ofdUrl",null==invoiceInfo.getOfdPath()?"":invoiceInfo.getOfdPath());
        invoiceMain.put("imgUrl",null==invoiceInfo.getInvoiceUrl()?"":invoiceInfo.getInvoiceUrl());
        invoiceMain.put("cipherTextTwoCode",invoiceInfo.getCipherTextTwoCode());
        invoiceMain.put("machineNo",invoiceInfo.getMachineCode());
        invoiceMain.put("displayPriceQuality",invoiceInfo.getPrintContentFlag());
        // Flag "0" sends an empty string; any other flag with no matching style type leaves the
        // key out of the JSON altogether.
        if (StringUtils.equals(invoiceInfo.getSpecialInvoiceFlag(), "0")) {
            invoiceMain.put("specialInvoiceFlag", "");
        } else {
            Optional<String> styleType = TaxWareInvoiceStyleType.getValueBySpecialInvoiceFlagValue(String.valueOf(invoiceInfo.getSpecialInvoiceFlag()));
            if (styleType.isPresent()) {
                invoiceMain.put("specialInvoiceFlag", styleType.get());
            }
        }
        invoiceMain.put("ext1",invoiceInfo.getExt1());
        invoiceMain.put("ext2",invoiceInfo.getExt2());
        invoiceMain.put("ext3",invoiceInfo.getExt3());
        String serialNo="";
        //老回调组处理
        if(commonProperties.getOldCallbackGroup().contains(invoiceInfo.getSellerGroupId())){
            // Added only for old callback groups; other groups get neither pid nor serialNo in the
            // body.
            invoiceMain.put("pid",invoiceInfo.getPreInvoiceId());
            //对应serialNo流水信息
            InvSellerSplitRequestLogExample example =new InvSellerSplitRequestLogExample();
            // Matches on batch number, seller group and a result value of 2, then takes the taskId
            // of the first row the query returns.
            example.createCriteria().andBatchNoEqualTo(invoiceInfo.getBatchNo())
                    .andSellerGroupIdEqualTo(invoiceInfo.getSellerGroupId())
                    .andResultEqualTo(2);
            List<InvSellerSplitRequestLogEntity> logEntities = splitRequestLogDao.selectByExample(example);
            if(CollectionUtils.isNotEmpty(logEntities)) {
                // When nothing matches, serialNo stays "" and is also sent that way as the
                // athena.businessId header.
                serialNo = String.valueOf(logEntities.get(0).getTaskId());
                invoiceMain.put("serialNo",serialNo);
            }
        }

        Map<String, List<Map<String, Object>>> specialInvoiceMap = Maps.newHashMap();
        // The special entries are grouped by String.valueOf(sourceItemId), so each detail line
        // below looks them up by String.valueOf of its own preInvoiceItemId.
        if(SpecialInvoiceFlagEnum.needQuerySpecialInfo(String.valueOf(invoiceInfo.getSpecialInvoiceFlag()))) {
            Invoice invoice = ultrmanInvoiceService.selectSpecialInvoice(String.valueOf(invoiceInfo.getPreInvoiceId()), invoiceInfo.getSellerGroupId());
            if (invoice != null) {
                // A null invoice leaves the map empty, and no line then gets specialAdditions.
                specialInvoiceMap = invoice.getSpecialAdditionContent().stream().collect(Collectors.groupingBy(v -> String.valueOf(v.get("sourceItemId"))));
            }
        }
        List<Map> invoiceItemList = Lists.newArrayList();
        //主表的税率字段
        Set<BigDecimal> taxRateSet=new HashSet<>();
        // Items are emitted in the same order as getInvoiceDetails.
        for (int i = 0; i < cooperationInfo.getInvoiceDetails().size(); i++) {
            InvoiceItemInfo sellerInvoiceItemObj = cooperationInfo.getInvoiceDetails().get(i);
            Map<String, Object> invoiceItem = Maps.newHashMap();
            // volunCode and cargoCode both carry the cargo code.
            invoiceItem.put("volunCode", sellerInvoiceItemObj.getCargoCode());
            invoiceItem.put("cargoCode", sellerInvoiceItemObj.getCargoCode());
            invoiceItem.put("cargoName", sellerInvoiceItemObj.getCargoName());
            invoiceItem.put("itemSpec", sellerInvoiceItemObj.getItemSpec());
            invoiceItem.put("quantityUnit", sellerInvoiceItemObj.getQuantityUnit());
            invoiceItem.put("quantity", sellerInvoiceItemObj.getQuantity());
            // The rate is scaled to a percentage, so 0.13 becomes 13.00, keeping the combined
            // scale of the two factors.
            invoiceItem.put("taxRate", sellerInvoiceItemObj.getTaxRate().multiply(new BigDecimal(100)));
            // The set compares BigDecimal with equals, which is scale-sensitive, so 13.00 and 13.0
            // count as two distinct rates here.
            taxRateSet.add( sellerInvoiceItemObj.getTaxRate().multiply(new BigDecimal(100)));
            String unitPrice = sellerInvoiceItemObj.getUnitPrice().toString();
            // Only strings with a dot after the first character are trimmed: "12.500" becomes
            // "12.5" and "3.000" becomes "3", while "100" is left alone.
            if (unitPrice.indexOf(".") > 0) {
                unitPrice = removeTrailingZeros(unitPrice);
            }
            BigDecimal unitPriceDecimal = new BigDecimal("0");
            BigDecimal price=new BigDecimal(unitPrice);
            // Any zero price, including forms such as "0E-8", is replaced by a plain 0.
            if( price.compareTo(BigDecimal.ZERO)!=0){
                unitPriceDecimal=price;
            }
            invoiceItem.put("unitPrice", unitPriceDecimal);
            invoiceItem.put("amountWithoutTax", sellerInvoiceItemObj.getAmountWithoutTax());
            invoiceItem.put("taxAmount", sellerInvoiceItemObj.getTaxAmount());
            invoiceItem.put("amountWithTax", sellerInvoiceItemObj.getAmountWithTax());
            invoiceItem.put("deductions", sellerInvoiceItemObj.getDeduction());
            invoiceItem.put("goodsTaxNo", sellerInvoiceItemObj.getGoodsTaxNo());
            invoiceItem.put("orderNo", invoiceInfo.getSalesbillNo());
            if (MapUtils.isNotEmpty(specialInvoiceMap) && specialInvoiceMap.containsKey(String.valueOf(sellerInvoiceItemObj.getPreInvoiceItemId()))) {
                List<Map<String, Object>> specialAdditionContent = specialInvoiceMap.get(String.valueOf(sellerInvoiceItemObj.getPreInvoiceItemId()));
                // Null values inside each special-addition map are replaced by "" in place, so the
                // maps held in specialInvoiceMap are changed as well.
                specialAdditionContent.forEach(n -> n.forEach((key, value) -> n.compute(key, (k, v) -> v == null ? "" : v)));
                invoiceItem.put("specialAdditions", specialAdditionContent);
            }
            invoiceItem.put("settlementItemId", sellerInvoiceItemObj.getSalesbillItemNo());
            invoiceItem.put("itemId", sellerInvoiceItemObj.getSalesbillItemId());
            invoiceItemList.add(invoiceItem);
        }

        // The main-level taxRate is sent only when every item has the same scaled rate; mixed or
        // empty details leave the key out.
        if(!taxRateSet.isEmpty()&&taxRateSet.size()==1){
            invoiceMain.put("taxRate", taxRateSet.stream().findFirst().get());
        }

        Map<String, Object> msgMap = Maps.newHashMap();
        msgMap.put("sellerInvoiceMain", invoiceMain);
        msgMap.put("sellerInvoiceDetails", invoiceItemList);
        // WriteMapNullValue makes null map values appear as JSON null instead of being dropped.
        String msg = JSON.toJSONString(msgMap, SerializerFeature.WriteMapNullValue);

        //平台信息
        Map<String, String> properties = Maps.newHashMap();
        properties.put("athena.purcharserTenantCode", String.valueOf(invoiceInfo.getPurchaserGroupId()));
        properties.put("athena.sellerTenantCode",tenantVo.getTenantCode());
        properties.put("athena.sellerCode", invoiceInfo.getSellerTaxNo());
        properties.put("customerNo", invoiceInfo.getCustomerNo());
        properties.put("orderNo", invoiceInfo.getSalesbillNo());
        properties.put("athena.interfaceType", "invoiceSellerPush");
        properties.put("athena.businessNo", invoiceInfo.getInvoiceNo());
        // Same serialNo as in the body, "" unless an old callback group found a matching log row.
        properties.put("athena.businessId", serialNo);
        properties.put("pdfUrl",null==invoiceInfo.getPdfPath()?"":invoiceInfo.getPdfPath());
        properties.put("businessNo", invoiceInfo.getInvoiceNo());
        properties.put("imageUrl", invoiceInfo.getImageUrl());
        properties.put("systemOrig", invoiceInfo.getSystemOrig());
        properties.put("athena.operaterName", invoiceInfo.getUpdateUserName());
        properties.put("athena.operaterId", invoiceInfo.getUpdateUserId());
        properties.put("eventType", "invoiceSellerPush");
        properties.put("platformNo", "3.5");
        properties.put("interfaceType", "ITBus");
        properties.put("reciveUser", invoiceInfo.getReceiveUserTel());
        // Headers first, body second; process and save both depend on this order.
        return new Tuple2<>(properties, msg);
    }

    /**
     * Maps DRAW to "1", MANUAL to "7" and every other origin to "5"; a null origin throws a
     * NullPointerException.
     */
    private String  invoiceOriginConverter(InvoiceOriginEnum invoiceOrigin){
        if(StringUtils.equals(invoiceOrigin.getValue(), InvoiceOriginEnum.DRAW.getValue())){
            return "1";
        }else if(StringUtils.equals(invoiceOrigin.getValue(), InvoiceOriginEnum.MANUAL.getValue())){
            return "7";
        }else{
            return "5";
        }
    }


    /**
     * Removes trailing zeros and then a trailing dot, so "10.0" becomes "10" and "0.00" becomes
     * "0".
     */
    public String removeTrailingZeros(String str) {
        // Needed because without a dot the regex would strip integer zeros too, so "100" would
        // become "1".
        if (!str.contains(".")) {
            return str;
        }
        return str.replaceAll("0*$", "").replaceAll("\\.$", "");
    }

    @Override
    public String adapterName() {
        // The name under which this adapter is looked up.
        return "sendInvoiceMessage";
    }

    public ErpSenderAdapter(final UltrmanInvoiceService ultrmanInvoiceService,
                            final InvSellerBusinessDeliveryLogDao invSellerBusinessDeliveryLogDao,
                            final IDGenerator idGenerator,
                            final InvSellerSplitRequestLogDao splitRequestLogDao,
                            final CommonProperties commonProperties) {
        this.ultrmanInvoiceService = ultrmanInvoiceService;
        this.invSellerBusinessDeliveryLogDao = invSellerBusinessDeliveryLogDao;
        this.idGenerator = idGenerator;
        this.splitRequestLogDao = splitRequestLogDao;
        this.commonProperties = commonProperties;
    }
}
