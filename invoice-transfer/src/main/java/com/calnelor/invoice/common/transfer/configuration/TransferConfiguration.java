/*
 * Wires the transfer module: it scans MyBatis mappers in the dao.impl package, registers
 * FieldMappings and DictMappings as bound property beans, enables the org Feign client, and
 * supplies the MyBatis-Plus pagination interceptor.
 */
package com.calnelor.invoice.common.transfer.configuration;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.PaginationInterceptor;
import com.baomidou.mybatisplus.extension.plugins.pagination.optimize.JsqlParserCountOptimize;
import com.ctrip.framework.apollo.spring.annotation.EnableApolloConfig;
import com.calnelor.feign.global.org.OrgFeignClient;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

@Configuration
@MapperScan("com.calnelor.invoice.common.transfer.dao.impl")
@EnableConfigurationProperties({FieldMappings.class, DictMappings.class})
@EnableFeignClients(basePackages = "com.calnelor", clients = {OrgFeignClient.class})
public class TransferConfiguration {

    // Apollo configuration is enabled for every profile except local, so a local run does not
    // fetch settings from Apollo.
    @Configuration
    @EnableApolloConfig
    @Profile("!local")
    public static class ApolloConfig {

    }

    @Bean
    public PaginationInterceptor paginationInterceptor() {
        PaginationInterceptor paginationInterceptor = new PaginationInterceptor();
        // 设置最大单页限制数量
        paginationInterceptor.setLimit(100L);
        // 开启 count 的 join 优化
        paginationInterceptor.setCountSqlParser(new JsqlParserCountOptimize(true));
        // Paged queries and their count queries are generated for the MySQL dialect.
        paginationInterceptor.setDbType(DbType.MYSQL);
        return paginationInterceptor;
    }
}
