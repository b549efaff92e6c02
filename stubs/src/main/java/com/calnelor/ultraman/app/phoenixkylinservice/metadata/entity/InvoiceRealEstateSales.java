// Stand-in for the data service's metadata entity InvoiceRealEstateSales (发票不动产销售特定信息); it carries the same
// fields and OQS keys as the bill's.
package com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity;

public class InvoiceRealEstateSales extends BillRealEstateSales {
}
