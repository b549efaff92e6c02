/*
 * Holds service endpoints, a queue name prefix and two group id lists bound from Spring
 * properties, with fallbacks for most of them.
 */
package com.calnelor.invoice.component;

import java.util.List;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Data
public class CommonProperties {
    @Value("${altraman.data.source.url:https://phoenix-kylin-service-fat.test.example/}")
    private String ultramanDataSourceUrl;

    @Value("${phoenix-seller-config.ribbon.listOfServers:phoenix-seller-config-fat.test.example}")
    private String configUrl;

    @Value("${xplat.aws.sqs.GateWayOPS.queueName.prefix}")
    private String gateWayOPSQueuePrefix;

    @Value("${ant-pur-service.url:http://pur-ms.ant-t.example}")
    private String antPurServiceUrl;

    /**
     * SpEL splits the property on commas and Spring converts each piece to Long, so "3,7" becomes
     * [3, 7] and an unset property becomes [-1].
     */
    @Value("#{'${phoenix.send.groupId:-1}'.split(',')}")
    private List<Long> phoenixSendGroup;

    /**
     * 老版回调的分组
     **/
    @Value("#{'${athena.old.callback.groupId:-1}'.split(',')}")
    private List<Long> oldCallbackGroup;
}
