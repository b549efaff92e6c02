/*
 * Spring configuration that registers the PDF Feign client and sets Feign's logging level.
 */
package com.calnelor.invoice.operation.config;

import com.calnelor.invoice.operation.feign.PdfFeignClient;

import feign.Logger;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableFeignClients(clients = PdfFeignClient.class)
public class FeignConfig {


    // --------------------------- 日志 ---------------------------
    @Bean
    public Logger.Level feignLoggerLevel(){
        //设置展示日志级别
        return Logger.Level.FULL;
    }
    //定义输出日志元素，而且程度由feignLoggerLeveL值得大小决定
    //1、NONE：什么都不输出，默认值，也就是不开启日志
    //2、BASIC：basic包含basic-url,请求方法Method,响应状态码status,请求执行时间time
    //3、HEADERS：HEADERS包含basic基本属性值，请求头信息以及响应头相关属性值
    //4、FULL：FULL包含Request和Response的header,body和metadata
}
