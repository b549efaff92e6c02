/*
 * Declares the invoice-pool maintenance endpoints, mirrored for input (purchase) and output
 * (sales) invoices: paged queries over sync records, resubmission of up to twenty records at a
 * time, and lookups of the channel-source enum list. Each endpoint takes a numeric tenantId from
 * the path and a required appId. The GET and POST on each sync-records path share one URL and
 * differ only by HTTP method. Results come back wrapped in BaseResponse.
 */
package com.calnelor.invoice.operation.api;

import com.calnelor.autoscan.component.ResourceInfo;
import com.calnelor.invoice.operation.dto.InvoiceReSyncDto;
import com.calnelor.invoice.operation.model.BaseResponse;
import com.calnelor.invoice.operation.vo.InvoiceSyncLogVO;
import com.calnelor.invoice.operation.vo.OutputInputEnumVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(description = "发票池运维API", tags ="发票池运维API")
public interface IInvoiceOperationApi {

    /**
     * tenantId binds to Long here, so a non-numeric path segment fails conversion before the
     * handler runs. Clients must send the channel query parameter with the exact spelling
     * channalsource, and pageNo and pageSize are required with no default. createTime and endTime
     * arrive as optional, unparsed strings, and invoiceNo and invoiceCode may be left out to widen
     * the search.
     */
    @ApiOperation(value = "进项发票同步记录查询")
    @RequestMapping(method = RequestMethod.GET, path = "/{tenantId}/invoice/v1/operation/input/sync-records")
    @ResourceInfo("xforce:tower:invoice:operation:input:channel-source:search")
    BaseResponse<InvoiceSyncLogVO> queryInputInvoiceSyncLog(@RequestParam(value = "invoiceNo", required = false)String invoiceNo,
                                                             @RequestParam(value = "invoiceCode", required = false)String invoiceCode,
                                                             @RequestParam(value = "createTime", required = false)String createTime,
                                                             @RequestParam(value = "endTime", required = false) String endTime,
                                                             @PathVariable("tenantId")Long tenantId,
                                                             @RequestParam(value = "appId") String appId,
                                                             @RequestParam(value = "channalsource") Integer channelSource,
                                                             @RequestParam(value = "pageNo") Integer pageNo,
                                                             @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * Takes the same parameters and paging rules as the input query, including the channalsource
     * spelling, but is mapped under the output path with its own resource code.
     */
    @ApiOperation(value = "销项发票同步记录查询")
    @RequestMapping(method = RequestMethod.GET, path = "/{tenantId}/invoice/v1/operation/output/sync-records")
    @ResourceInfo("xforce:tower:invoice:operation:output:channel-source:search")
    BaseResponse<InvoiceSyncLogVO> queryOutPutInvoiceSyncLog(@RequestParam(value = "invoiceNo", required = false)String invoiceNo,
                                                             @RequestParam(value = "invoiceCode", required = false)String invoiceCode,
                                                             @RequestParam(value = "createTime", required = false)String createTime,
                                                             @RequestParam(value = "endTime", required = false)String endTime,
                                                             @PathVariable("tenantId")Long tenantId,
                                                             @RequestParam(value = "appId") String appId,
                                                             @RequestParam(value = "channalsource") Integer channelSource,
                                                             @RequestParam(value = "pageNo") Integer pageNo,
                                                             @RequestParam(value = "pageSize") Integer pageSize);

    @ApiOperation(value = "进项发票同步记录补发")
    @RequestMapping(method = RequestMethod.POST, path = "/{tenantId}/invoice/v1/operation/input/sync-records")
    @ResourceInfo("xforce:tower:invoice:operation:input:sync-records:re-sync")
    BaseResponse reSyncInputInvoiceBatch(@PathVariable("tenantId") Long tenantId,
                                         @RequestParam(value = "appId") String appId,
                                         @Valid @RequestBody @Size(min = 1, max = 20, message = "最多同时同步20张发票") List<InvoiceReSyncDto> invoiceReSyncDtos);

    /**
     * Output counterpart of reSyncInputInvoiceBatch, with the same 1 to 20 size bound and
     * per-element validation on the body.
     */
    @ApiOperation(value = "销项发票同步记录补发")
    @RequestMapping(method = RequestMethod.POST, path = "/{tenantId}/invoice/v1/operation/output/sync-records")
    @ResourceInfo("xforce:tower:invoice:operation:output:sync-records:re-sync")
    BaseResponse reSyncOutPutInvoiceBatch(@PathVariable("tenantId") Long tenantId,
                                          @RequestParam(value = "appId") String appId,
                                          @Valid @RequestBody @Size(min = 1, max = 20, message = "最多同时同步20张发票") List<InvoiceReSyncDto> invoiceReSyncDtos);

    /**
     * Carries the same resource code string as queryInputInvoiceSyncLog, so anything keyed on that
     * code treats this enum lookup and the sync-record query alike. It needs only tenantId and
     * appId.
     */
    @ApiOperation(value = "进项枚举列表查询")
    @RequestMapping(method = RequestMethod.GET, path = "/{tenantId}/invoice/v1/operation/input/channel-source")
    @ResourceInfo("xforce:tower:invoice:operation:input:channel-source:search")
    BaseResponse<List<OutputInputEnumVO>> queryInputEnumList(@PathVariable("tenantId")Long tenantId
            , @RequestParam(value = "appId") String appId);

    /**
     * Likewise shares its resource code string with queryOutPutInvoiceSyncLog and takes only
     * tenantId and appId.
     */
    @ApiOperation(value = "销项枚举列表查询")
    @RequestMapping(method = RequestMethod.GET, path = "/{tenantId}/invoice/v1/operation/output/channel-source")
    @ResourceInfo("xforce:tower:invoice:operation:output:channel-source:search")
    BaseResponse<List<OutputInputEnumVO>> queryOutPutEnumList(@PathVariable("tenantId")Long tenantId
            , @RequestParam(value = "appId") String appId);
}
