package com.calnelor.invoice.core.constant;

/**
 * 通知类型，默认走中台消息中心
 */
public enum NotifyType {
    /**
     * 中台消息中心
     */
    MESSAGE_CENTER
}
