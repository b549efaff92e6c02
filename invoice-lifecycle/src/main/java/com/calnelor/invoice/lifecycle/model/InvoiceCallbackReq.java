package com.calnelor.invoice.lifecycle.model;

import io.swagger.annotations.ApiModel;

/**
 * 查验回调的发票信息: the checked invoice with its status, in InvoiceDetail's fields.
 */
@ApiModel(description = "发票回调请求")
public class InvoiceCallbackReq extends InvoiceDetail {
}
