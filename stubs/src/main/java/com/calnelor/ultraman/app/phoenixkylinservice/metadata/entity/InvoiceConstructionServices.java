// Stand-in for the data service's metadata entity InvoiceConstructionServices (发票建筑服务特定信息); it carries the same
// fields and OQS keys as the bill's.
package com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity;

public class InvoiceConstructionServices extends BillConstructionServices {
}
