package com.calnelor.invoice.verification;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Component scanning starts at this package and also reaches the transfer library, the pool API, the
 * lifecycle API, the operation service and DAOs, and the stand-ins; beans elsewhere are not picked up. The transfer library's
 * own MapperScan turns automatic mapper detection off, so the program's and the operation DAOs'
 * mappers are scanned here.
 */
@SpringBootApplication(scanBasePackages = {"com.calnelor.invoice.verification", "com.calnelor.invoice.common.transfer",
        "com.calnelor.invoice.core", "com.calnelor.invoice.lifecycle", "com.calnelor.invoice.operation", "com.calnelor.stubs"})
@MapperScan(basePackages = {"com.calnelor.invoice.verification.mapper", "com.calnelor.invoice.core.mapper",
        "com.calnelor.invoice.lifecycle.mapper", "com.calnelor.invoice.operation.dao"},
        markerInterface = BaseMapper.class)
public class InvoiceVerificationApiApplication {

    public static void main(String[] args) {
        SpringApplication.run(InvoiceVerificationApiApplication.class, args);
    }

}
