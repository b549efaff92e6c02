// Stand-in for the data service's metadata entity InvoiceFreightage (发票货物运输特定信息); it carries the same
// fields and OQS keys as the bill's.
package com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity;

public class InvoiceFreightage extends BillFreightage {
}
