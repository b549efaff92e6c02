// Stand-in for the data service's metadata entity InvoiceRealLeasehold (发票不动产经营租赁特定信息); it carries the same
// fields and OQS keys as the bill's.
package com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity;

public class InvoiceRealLeasehold extends BillRealLeasehold {
}
