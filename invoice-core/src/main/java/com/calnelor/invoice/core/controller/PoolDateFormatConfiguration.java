package com.calnelor.invoice.core.controller;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.format.datetime.DateFormatter;

/**
 * The list queries' java.util.Date parameters bind from their documented forms, "yyyy-MM-dd" and
 * "yyyy-MM-dd HH:mm:ss" (Spring Boot adds Formatter beans to the MVC conversion service).
 */
@Configuration
public class PoolDateFormatConfiguration {

    @Bean
    public DateFormatter poolDateFormatter() {
        DateFormatter formatter = new DateFormatter("yyyy-MM-dd HH:mm:ss");
        formatter.setFallbackPatterns("yyyy-MM-dd");
        return formatter;
    }
}
