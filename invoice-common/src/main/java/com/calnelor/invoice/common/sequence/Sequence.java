package com.calnelor.invoice.common.sequence;

/**
 * 唯一ID生成接口
 *
 */
public interface Sequence {

    /**
     * 获取下一个ID
     *
     * @return
     */
    Long nextId();

}
