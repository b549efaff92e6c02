/*
 * Unit tests for SpecialInvoiceValidator, which checks a special invoice's extra data in one of
 * two forms: a field map with a business flag, or a typed entity without a flag. A failure carries
 * one field and one message, and a class-level script check reports the field as "". Passing false
 * as a third argument drops the not-null rules but keeps the length, value and script checks. The
 * flag must be present and must be one the validator handles, or the call fails with a null field.
 */
package com.calnelor.invoice.transfer.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnelor.invoice.transfer.pojo.ValidateResult;
import com.calnelor.ultraman.app.phoenixkylinservice.metadata.dict.SpecialInvoiceFlag;
import com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity.BillConstructionServices;
import com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity.InvoiceRealLeasehold;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SpecialInvoiceValidatorTest {

    /**
     * A freight map that passes under flag _04; each test takes a fresh copy and breaks one value.
     */
    private static Map<String, Object> freightage() {
        Map<String, Object> map = new HashMap<>();
        map.put("toolType", "公路运输");
        map.put("toolBrand", "沪A12345");
        map.put("nameOfGoods", "钢材");
        map.put("placeOfShipment", "上海");
        map.put("destination", "杭州");
        return map;
    }

    /**
     * Compares all three parts of a failure, so each test pins the exact field, null or ""
     * included, and the message.
     */
    private static void assertFails(ValidateResult result, String field, String message) {
        assertFalse(result.isSuccess());
        assertEquals(field, result.getField());
        assertEquals(message, result.getMessage());
    }

    @Test
    void freightageMap() {
        assertTrue(SpecialInvoiceValidator.validate(freightage(), SpecialInvoiceFlag._04).isSuccess());

        Map<String, Object> longName = freightage();
        // 81 characters, one past the limit of 80 that the message names.
        longName.put("nameOfGoods", "钢".repeat(81));
        assertFails(SpecialInvoiceValidator.validate(longName, SpecialInvoiceFlag._04), "nameOfGoods", "运输货物名称长度不能超过80");

        Map<String, Object> blank = freightage();
        blank.put("toolBrand", "");
        assertFails(SpecialInvoiceValidator.validate(blank, SpecialInvoiceFlag._04), "toolBrand", "运输工具牌号不能为空");
        // The same blank brand passes once false turns the not-null rules off.
        assertTrue(SpecialInvoiceValidator.validate(blank, SpecialInvoiceFlag._04, false).isSuccess());
    }

    @Test
    void scriptAssertsRunInBothChecks() {
        Map<String, Object> tool = freightage();
        // A value outside the allowed tool types still fails with the not-null rules off, and is
        // reported on toolType.
        tool.put("toolType", "马车");
        assertFails(SpecialInvoiceValidator.validate(tool, SpecialInvoiceFlag._04, false), "toolType", "运输工具种类不是有效值");

        BillConstructionServices construction = new BillConstructionServices();
        construction.setPlace("上海");
        construction.setEntryName("厂房");
        // A true cross-city sign with no management number breaks a class-level check, so the
        // field is "".
        construction.setCrossCitySign(true);
        assertFails(SpecialInvoiceValidator.validate(construction), "", "跨地市标志为是时，跨区域涉税事项报验管理编号不能为空");
        // Setting the number is all it takes to pass.
        construction.setCrossRegionalTaxManageNo("BY2024001");
        assertTrue(SpecialInvoiceValidator.validate(construction).isSuccess());

        Map<String, Object> abandon = new HashMap<>();
        // Sales type 09 under flag _24 fails a class-level check even with the not-null rules off.
        abandon.put("salesType", "09");
        assertFails(SpecialInvoiceValidator.validate(abandon, SpecialInvoiceFlag._24, false), "", "报废产品收购");
    }

    @Test
    void leaseholdThroughTypedForm() {
        // The typed leasehold form needs no flag; this instance is filled so that it passes.
        InvoiceRealLeasehold lease = new InvoiceRealLeasehold();
        lease.setRealEstateNo("沪(2024)001");
        lease.setRealEstatePlace("上海市");
        lease.setRealEstateAddress("浦东新区1号");
        lease.setLeaseTermStart("2024-01-01");
        lease.setLeaseTermEnd("2024-12-31");
        lease.setAreaUnit("平方米");
        lease.setCrossCitySign(false);
        assertTrue(SpecialInvoiceValidator.validate(lease).isSuccess());
        // A unit outside the allowed set fails on areaUnit, then is set back so that the next case
        // tests only the dates.
        lease.setAreaUnit("尺");
        assertFails(SpecialInvoiceValidator.validate(lease), "areaUnit", "面积单位不是有效值");
        lease.setAreaUnit("平方米");
        // A start of 2025-01-01, after the end of 2024-12-31, fails a class-level check.
        lease.setLeaseTermStart("2025-01-01");
        assertFails(SpecialInvoiceValidator.validate(lease), "", "租赁期起始时间不能大于截止时间");
    }

    @Test
    void flagMustBeAValidatedBusiness() {
        // A missing flag and a flag the validator does not handle both fail with a null field,
        // unlike the "" of class-level checks.
        assertFails(SpecialInvoiceValidator.validate(freightage(), null), null, "特殊业务标志不能为空");
        assertFails(SpecialInvoiceValidator.validate(freightage(), SpecialInvoiceFlag._01), null, "特殊业务标志不是有效值");
    }
}
