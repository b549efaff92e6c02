/*
 * Sets up the transfer module in Spring: it scans MyBatis mappers, binds FieldMappings from
 * properties and enables the organisation Feign client. Nested configurations add Apollo config
 * loading and HTTP message converters, and a bean supplies a MySQL pagination interceptor.
 */
package com.calnelor.invoice.transfer.common.configuration;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.PaginationInterceptor;
import com.baomidou.mybatisplus.extension.plugins.pagination.optimize.JsqlParserCountOptimize;
import com.ctrip.framework.apollo.spring.annotation.EnableApolloConfig;
import com.calnelor.feign.global.org.OrgFeignClient;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@MapperScan("com.calnelor.invoice.transfer.common.dao.impl")
@EnableConfigurationProperties(FieldMappings.class)
@EnableFeignClients(basePackages = {"com.calnelor"}
        ,clients = {
                OrgFeignClient.class
        })
public class TransferConfiguration {

    // Apollo config loading is active under every profile except local.
    @EnableApolloConfig
    @Configuration
    @Profile("!local")
    public static class ApolloConfig {
    }

    @Configuration
    public static class WebMvcConfiguration implements WebMvcConfigurer {
        @Override
        public void configureMessageConverters(List<HttpMessageConverter<?>> converters) {

            StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter(StandardCharsets.UTF_8);
            // Index 0 puts the UTF-8 string converter ahead of the existing converters, so String
            // return values are written as plain UTF-8 text instead of being handled by a JSON
            // converter.
            converters.add(0, stringHttpMessageConverter);

            MappingJackson2HttpMessageConverter jsonMessageConverter = new MappingJackson2HttpMessageConverter();
            // Index 1 places this Jackson converter right after the string converter and before
            // every converter already registered.
            converters.add(1, jsonMessageConverter);
        }
    }

    @Bean
    public PaginationInterceptor paginationInterceptor() {
        PaginationInterceptor paginationInterceptor = new PaginationInterceptor();
        // Requests for larger pages are capped at 100 rows.
        paginationInterceptor.setLimit(100L); // 单页最大条数
        // The true flag turns on join optimisation when the count query is rewritten.
        paginationInterceptor.setCountSqlParser(new JsqlParserCountOptimize(true)); // 优化count查询语句
        // Fixes the paging dialect to MySQL, so page SQL uses MySQL LIMIT syntax.
        paginationInterceptor.setDbType(DbType.MYSQL);
        return paginationInterceptor;
    }


}
