/*
 * Holds the details shared by invoice actions: the invoicer, the terminal number and the tax
 * device number. It extends BaseRequest, which declares no fields, so equals, hashCode and
 * toString built from the three strings cover the whole state.
 */
package com.calnelor.invoice.core.model;

import java.io.Serializable;

/**
 * 处理发票的通用请求
 */
public class InvoiceActionRequest extends BaseRequest implements Serializable {

    /**
     * This class is Serializable while BaseRequest is not. Java serialization therefore writes
     * only this class's fields and rebuilds the BaseRequest part through its implicit no-argument
     * constructor, which must stay accessible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 开票人
     */
    private String invoicer;

    /**
     * 终端编号
     */
    private String terminalUn;

    /**
     * 税盘编号
     */
    private String deviceUn;

    public String getInvoicer() {
        return this.invoicer;
    }

    public String getTerminalUn() {
        return this.terminalUn;
    }

    public String getDeviceUn() {
        return this.deviceUn;
    }

    public void setInvoicer(final String invoicer) {
        this.invoicer = invoicer;
    }

    public void setTerminalUn(final String terminalUn) {
        this.terminalUn = terminalUn;
    }

    public void setDeviceUn(final String deviceUn) {
        this.deviceUn = deviceUn;
    }

    /**
     * Compares the three strings null-safely with String.equals, which is exact and
     * case-sensitive, so "A01" and "a01" count as different terminals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InvoiceActionRequest)) return false;
        final InvoiceActionRequest other = (InvoiceActionRequest) o;
        // Reverses the type check onto o, so a subclass that overrides canEqual never compares
        // equal to a plain request.
        if (!other.canEqual(this)) return false;
        final Object this$invoicer = this.getInvoicer();
        final Object other$invoicer = other.getInvoicer();
        if (this$invoicer == null ? other$invoicer != null : !this$invoicer.equals(other$invoicer)) return false;
        final Object this$terminalUn = this.getTerminalUn();
        final Object other$terminalUn = other.getTerminalUn();
        if (this$terminalUn == null ? other$terminalUn != null : !this$terminalUn.equals(other$terminalUn)) return false;
        final Object this$deviceUn = this.getDeviceUn();
        final Object other$deviceUn = other.getDeviceUn();
        if (this$deviceUn == null ? other$deviceUn != null : !this$deviceUn.equals(other$deviceUn)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof InvoiceActionRequest;
    }

    /**
     * Combines the three string hashes with 59, using 43 for a null. A request with all three
     * fields unset hashes to 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $invoicer = this.getInvoicer();
        result = result * PRIME + ($invoicer == null ? 43 : $invoicer.hashCode());
        final Object $terminalUn = this.getTerminalUn();
        result = result * PRIME + ($terminalUn == null ? 43 : $terminalUn.hashCode());
        final Object $deviceUn = this.getDeviceUn();
        result = result * PRIME + ($deviceUn == null ? 43 : $deviceUn.hashCode());
        return result;
    }

    /**
     * Prints the three values as they stand; a null field appears as the text null.
     */
    @Override
    public String toString() {
        return "InvoiceActionRequest(invoicer=" + this.getInvoicer() + ", terminalUn=" + this.getTerminalUn() + ", deviceUn=" + this.getDeviceUn() + ")";
    }
}
