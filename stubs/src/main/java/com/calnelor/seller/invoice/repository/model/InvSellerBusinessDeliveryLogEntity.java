// Stand-in for the seller service's row of inv_seller_business_delivery_log (seller InvSellerBusinessDeliveryLogEntity).
package com.calnelor.seller.invoice.repository.model;

import java.util.Date;

import lombok.Data;

@Data
public class InvSellerBusinessDeliveryLogEntity {

    private Long id;
    private String businessNo;
    private Integer msgType;
    private String eventType;
    private String cooperationType;
    private String msgHeaders;
    private String msgBody;
    private String queueName;
    private String queueType;
    private String sendRemark;
    private Date createAt;
}
