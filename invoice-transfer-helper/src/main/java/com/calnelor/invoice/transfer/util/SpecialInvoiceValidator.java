/*
 * Checks special-business invoice data against Bean Validation constraints and reports the outcome
 * as a ValidateResult. Each typed bill or invoice overload turns its entity into a map with
 * toOQSMap and pairs it with a SpecialInvoiceFlag. The map overload uses the flag to pick a
 * constraint bean, builds it with fromOQSMap, and passes it to validateBean. All calls share one
 * Hibernate Validator built in the static initializer.
 */
package com.calnelor.invoice.transfer.util;

import com.calnelor.invoice.transfer.pojo.ValidateResult;
import com.calnelor.invoice.transfer.pojo.special.AbandonProduct;
import com.calnelor.invoice.transfer.pojo.special.ConstructionServices;
import com.calnelor.invoice.transfer.pojo.special.Freightage;
import com.calnelor.invoice.transfer.pojo.special.RealEstateSales;
import com.calnelor.invoice.transfer.pojo.special.RealLeasehold;
import com.calnelor.invoice.transfer.pojo.special.WithoutNullChecks;
import com.calnelor.ultraman.app.phoenixkylinservice.metadata.dict.SpecialInvoiceFlag;
import com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity.BillConstructionServices;
import com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity.BillFreightage;
import com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity.BillRealEstateSales;
import com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity.BillRealLeasehold;
import com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity.InvoiceConstructionServices;
import com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity.InvoiceFreightage;
import com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity.InvoiceRealEstateSales;
import com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity.InvoiceRealLeasehold;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;
import javax.validation.groups.Default;

import org.hibernate.validator.HibernateValidator;
import org.hibernate.validator.HibernateValidatorConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SpecialInvoiceValidator {

    private static final Logger log = LoggerFactory.getLogger(SpecialInvoiceValidator.class);

    /**
     * Assigned once in the static block below and shared by every validate call; Bean Validation
     * validators may be reused across threads.
     */
    private static Validator validator;

    static {
        // failFast(true) stops validation at the first failing constraint, so at most one
        // violation comes back. The default locale sets the language of the interpolated messages.
        ValidatorFactory factory = Validation.byProvider(HibernateValidator.class).configure()
                .failFast(true)
                .defaultLocale(Locale.SIMPLIFIED_CHINESE)
                .buildValidatorFactory();

        validator = factory.getValidator();
    }

    /**
     * The Bill and Invoice variants of one business share a flag. For example,
     * BillConstructionServices and InvoiceConstructionServices both use _03 and so are both
     * checked as ConstructionServices with null checks on.
     */
    public static ValidateResult validate(BillConstructionServices billConstructionServices) {
        return validate(billConstructionServices.toOQSMap(), SpecialInvoiceFlag._03);
    }

    public static ValidateResult validate(BillFreightage billFreightage) {
        return validate(billFreightage.toOQSMap(), SpecialInvoiceFlag._04);
    }

    public static ValidateResult validate(BillRealEstateSales billRealEstateSales) {
        return validate(billRealEstateSales.toOQSMap(), SpecialInvoiceFlag._05);
    }

    public static ValidateResult validate(BillRealLeasehold billRealLeasehold) {
        return validate(billRealLeasehold.toOQSMap(), SpecialInvoiceFlag._06);
    }

    public static ValidateResult validate(InvoiceConstructionServices invoiceConstructionServices) {
        return validate(invoiceConstructionServices.toOQSMap(), SpecialInvoiceFlag._03);
    }

    public static ValidateResult validate(InvoiceFreightage invoiceFreightage) {
        return validate(invoiceFreightage.toOQSMap(), SpecialInvoiceFlag._04);
    }

    public static ValidateResult validate(InvoiceRealEstateSales invoiceRealEstateSales) {
        return validate(invoiceRealEstateSales.toOQSMap(), SpecialInvoiceFlag._05);
    }

    public static ValidateResult validate(InvoiceRealLeasehold invoiceRealLeasehold) {
        return validate(invoiceRealLeasehold.toOQSMap(), SpecialInvoiceFlag._06);
    }

    /**
     * Keeps null checks on, so constraints in the Default group run along with WithoutNullChecks.
     */
    public static ValidateResult validate(Map map, SpecialInvoiceFlag flag) {
        return validate(map, flag, true);
    }

    public static ValidateResult validate(Map map, SpecialInvoiceFlag flag, boolean isCheckNull) {
        // Returns a failure before the switch, because switching on a null enum would throw a
        // NullPointerException.
        if(flag == null) {
            return ValidateResult.fail("特殊业务标志不能为空");
        }
        switch (flag) {
            case _03:
                return validateBean(ConstructionServices.fromOQSMap(map), isCheckNull);
            case _04:
                return validateBean(Freightage.fromOQSMap(map), isCheckNull);
            case _05:
                return validateBean(RealEstateSales.fromOQSMap(map), isCheckNull);
            case _06:
                return validateBean(RealLeasehold.fromOQSMap(map), isCheckNull);
            // Only the map overloads reach _24, since none of the typed overloads passes this
            // flag.
            case _24:
                return validateBean(AbandonProduct.fromOQSMap(map), isCheckNull);
            // Any flag without its own case returns a failure instead of validating the map.
            default:
                return ValidateResult.fail("特殊业务标志不是有效值");
        }
    }

    // 验证bean
    private static <T> ValidateResult validateBean(T bean, boolean isCheckNull) {
        Set<ConstraintViolation<T>> constraintViolations;
        // With isCheckNull set, both groups are validated. Without it, only WithoutNullChecks
        // runs, so constraints declared only in the Default group are skipped.
        if(isCheckNull) {
            constraintViolations = validator.validate(bean, Default.class, WithoutNullChecks.class);
        } else {
            constraintViolations = validator.validate(bean, WithoutNullChecks.class);
        }
        if(constraintViolations.size() > 0) {
            // The iterator's first element is taken; with fail-fast on, the set normally holds
            // just that one violation.
            ConstraintViolation<T> violation = constraintViolations.iterator().next();
            // Reports the failing property path, such as a field name, together with its message.
            return ValidateResult.fail(violation.getPropertyPath().toString(), violation.getMessage());
        }
        return ValidateResult.success();
    }
}
