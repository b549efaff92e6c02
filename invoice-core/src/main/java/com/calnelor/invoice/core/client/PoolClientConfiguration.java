package com.calnelor.invoice.core.client;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/**
 * Registers the pool API's clients of other services.
 */
@Configuration
@EnableFeignClients(clients = {MessageCenterClient.class, InvoiceIssueClient.class})
public class PoolClientConfiguration {
}
