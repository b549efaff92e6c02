package com.calnelor.invoice.component;

/**
 * 适配器接口
 * @param <T> 入参类型
 * @param <R> 处理结果类型
 */
public interface IAdapter<T,R> {
    /**
     * When called from AdapterAop, the returned value becomes the result of the intercepted
     * method.
     */
    R process(T param);
    String adapterName();
}
