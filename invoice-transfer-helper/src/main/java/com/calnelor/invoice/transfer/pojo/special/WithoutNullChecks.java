package com.calnelor.invoice.transfer.pojo.special;

/**
 * Validation group of the length and script checks. It does not extend Default, so validating it
 * alone skips the not-null rules.
 */
public interface WithoutNullChecks {
}
