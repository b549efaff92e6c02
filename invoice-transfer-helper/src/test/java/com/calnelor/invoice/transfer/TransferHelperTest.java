/*
 * Unit tests that pin how TransferHelper turns e-invoice policy text plus a tax rate into a disk
 * combination, and a disk combination back into e-invoice text. They also pin how getETaxPreCon
 * splits policy text into a base entry and a bracketed qualifier, and how generatePreCon joins
 * them again.
 */
package com.calnelor.invoice.transfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.calnelor.invoice.transfer.enums.ETaxPreConEnum;
import com.calnelor.invoice.transfer.enums.ImmediateCAndREnum;
import com.calnelor.invoice.transfer.enums.TaxPreConEnum;

import java.math.BigDecimal;

import org.javatuples.Pair;
import org.junit.jupiter.api.Test;

class TransferHelperTest {

    /**
     * A nonzero rate, set against zero and null below to see which variant is chosen.
     */
    private static final BigDecimal RATE = new BigDecimal("0.13");

    @Test
    void diskCombinationConvertsBothWays() {
        // Both directions meet at the same case: this triple, and this text with a zero rate, each
        // lead to the _03 entry of their enum.
        assertEquals(ETaxPreConEnum._03, TransferHelper.transferTaxWarePreInfo("免税", "1", "1").get());
        assertEquals(TaxPreConEnum._03, TransferHelper.transferEInvoicePreInfo("免税", new BigDecimal("0.00")).get().getValue0());
    }

    @Test
    void taxRateChoosesTheDiskVariant() {
        // With a rate of 0.13 the same text picks _03_1 instead of the _03 that a 0.00 rate gives
        // above.
        assertEquals(TaxPreConEnum._03_1, TransferHelper.transferEInvoicePreInfo("免税", RATE).get().getValue0());
        // A null rate is accepted for this text and still yields a _1 variant.
        assertEquals(TaxPreConEnum._04_1, TransferHelper.transferEInvoicePreInfo("不征税", null).get().getValue0());
        // For empty text the rate alone decides: nonzero gives EMPTY_ZERO_TAX, zero gives EMPTY,
        // and null gives no result.
        assertEquals(TaxPreConEnum.EMPTY_ZERO_TAX, TransferHelper.transferEInvoicePreInfo("", RATE).get().getValue0());
        assertEquals(TaxPreConEnum.EMPTY, TransferHelper.transferEInvoicePreInfo("", BigDecimal.ZERO).get().getValue0());
        assertFalse(TransferHelper.transferEInvoicePreInfo("", null).isPresent());
        // Null text is handled like empty text when the rate is nonzero.
        assertEquals(TaxPreConEnum.EMPTY_ZERO_TAX, TransferHelper.transferEInvoicePreInfo(null, RATE).get().getValue0());
        // Text the mapping does not know yields an empty Optional rather than a fallback entry.
        assertFalse(TransferHelper.transferEInvoicePreInfo("未登记的优惠", RATE).isPresent());
    }

    @Test
    void everyDiskCombinationTheReverseYieldsConvertsForward() {
        // Round trip at 0.13: the triple made from each text must convert back to that same text.
        for (String eInvoice : new String[]{"", "即征即退30%"}) {
            TaxPreConEnum disk = TransferHelper.transferEInvoicePreInfo(eInvoice, RATE).get().getValue0();
            assertEquals(eInvoice, TransferHelper.transferTaxWarePreInfo(disk.getTaxPreCon(), disk.getTaxPre(), disk.getZeroTaxCode()).get().getTaxPreCon());
        }
        // The reverse rejects a blank flag, and also a zero-rate code of "2" for text that the
        // first test accepts with "1".
        assertFalse(TransferHelper.transferTaxWarePreInfo("免税", "", "1").isPresent());
        assertFalse(TransferHelper.transferTaxWarePreInfo("免税", "1", "2").isPresent());
    }

    @Test
    void preConReadAndWrittenBack() {
        // Parsing gives a pair of base entry and qualifier, and generatePreCon rebuilds the same
        // text from it.
        Pair<ETaxPreConEnum, ImmediateCAndREnum> read = TransferHelper.getETaxPreCon("免税(软件产品)").get();
        assertEquals(new Pair<>(ETaxPreConEnum._03, ImmediateCAndREnum._1), read);
        assertEquals("免税(软件产品)", TransferHelper.generatePreCon(read.getValue0(), read.getValue1()));
        // Full-width brackets parse to the same pair, while the rebuilt text above uses half-width
        // ones.
        assertEquals(read, TransferHelper.getETaxPreCon("免税（软件产品）").get());
    }

    @Test
    void preConEdgeCases() {
        // Empty text parses to nothing, yet this bracketed text still yields a pair, EMPTY with
        // UNKNOWN.
        assertFalse(TransferHelper.getETaxPreCon("").isPresent());
        assertEquals(new Pair<>(ETaxPreConEnum.EMPTY, ImmediateCAndREnum.UNKNOWN), TransferHelper.getETaxPreCon("其他(无此项)").get());
        // transferEInvoicePreInfo also returns the qualifier, as the second value of its pair.
        assertEquals(ImmediateCAndREnum._2, TransferHelper.transferEInvoicePreInfo("简易征收(资源综合利用产品)", RATE).get().getValue1());
        // An UNKNOWN qualifier adds no brackets, and a null base gives empty text whatever the
        // qualifier is.
        assertEquals("免税", TransferHelper.generatePreCon(ETaxPreConEnum._03, ImmediateCAndREnum.UNKNOWN));
        assertEquals("", TransferHelper.generatePreCon(null, ImmediateCAndREnum._1));
    }
}
