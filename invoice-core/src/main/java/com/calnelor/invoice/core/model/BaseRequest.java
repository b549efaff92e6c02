package com.calnelor.invoice.core.model;

/**
 * 基础请求
 */
public class BaseRequest {
}
