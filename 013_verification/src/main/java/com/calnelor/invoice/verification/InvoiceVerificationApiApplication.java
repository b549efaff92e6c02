package com.calnelor.invoice.verification;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Component scanning starts at this package, so controllers and beans must live beneath it.
 */
@SpringBootApplication
public class InvoiceVerificationApiApplication {

    public static void main(String[] args) {
        SpringApplication.run(InvoiceVerificationApiApplication.class, args);
    }

}
