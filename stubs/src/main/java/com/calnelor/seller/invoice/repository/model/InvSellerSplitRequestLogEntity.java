// Stand-in for the seller service's row of inv_seller_split_request_log (seller InvSellerSplitRequestLogEntity).
package com.calnelor.seller.invoice.repository.model;

import lombok.Data;

@Data
public class InvSellerSplitRequestLogEntity {

    private String batchNo;
    private Long sellerGroupId;
    /** 拆票结果, 2 为成功 */
    private Integer result;
    private Long taskId;
}
