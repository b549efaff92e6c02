/*
 * Converts tax-preference data between two forms. The tax-plate form lives in TaxPreConEnum, keyed
 * by content, preference flag and zero-tax code. The e-invoice form is an ETaxPreConEnum plus an
 * optional ImmediateCAndREnum. transferTaxWarePreInfo goes from tax-plate to e-invoice;
 * transferEInvoicePreInfo goes back and uses the tax rate to choose between tax-plate entries that
 * share a description. generatePreCon builds combined e-invoice strings as content followed by the
 * immediate item in half-width brackets, and splitTaxPreConAndImmediate parses half-width or
 * full-width brackets back into the two parts. All methods are static and share only the constant
 * fields.
 */
package com.calnelor.invoice.transfer;

import com.calnelor.invoice.transfer.enums.ETaxPreConEnum;
import com.calnelor.invoice.transfer.enums.ImmediateCAndREnum;
import com.calnelor.invoice.transfer.enums.TaxPreConEnum;

import java.math.BigDecimal;
import java.util.Optional;

import org.javatuples.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class TransferHelper {

    /**
     * Writes info-level messages when a conversion ends with an empty result.
     */
    private static Logger logger = LoggerFactory.getLogger(TransferHelper.class);

    private static final String emptyStr = "";


    /**
     * Used both to detect and to build the half-width form, so the format generatePreCon writes is
     * the one the first split branch reads.
     */
    private static final String leftHalf = "(";
    /**
     * Regex-escaped because String.split and replaceAll take a regular expression, where a bare
     * bracket is a group delimiter.
     */
    private static final String splitLeftHalf = "\\(";
    private static final String splitRightHalf = "\\)";

    /**
     * Full-width brackets are not regex metacharacters, so these go to split and replaceAll
     * unescaped.
     */
    private static final String splitLeftAll = "（";
    private static final String splitRightAll = "）";

    /**
     * 根据税收优惠内容、是否预处理标志与零税率标识，转换为电票税收优惠内容
     * taxPre 为空时无法转换
     */
    public static Optional<ETaxPreConEnum> transferTaxWarePreInfo(String taxPreCon, String taxPre, String zeroTax){
        // Checked first: a null or empty flag ends the conversion with a log line and an empty
        // result, before the other two inputs are looked at.
        if(! StringUtils.hasLength(taxPre)){
            TransferHelper.logger.info("taxPre is not allowed empty, please check!");
            return Optional.empty();
        }
        // Nulls become "" so they can match entries whose description or zero-tax code is "", such
        // as EMPTY_ZERO_TAX or _01.
        taxPreCon = taxPreCon == null ? "" : taxPreCon;
        zeroTax = zeroTax == null ? "" : zeroTax;

        // All three values must match one entry; e.g. description "免税" with the PRE flag picks _03
        // when zeroTax is ZeroTaxEnum._1's code and _03_1 when it is "", and both collapse to
        // ETaxPreConEnum._03 below.
        TaxPreConEnum preCon = TaxPreConEnum.getTaxPreCon(taxPreCon, taxPre, zeroTax);

        // Never null, because the lookup returns UNKNOWN on no match. UNKNOWN has no case here and
        // falls to default.
        switch (preCon) {
            // Both empty-content variants map to the single e-invoice EMPTY;
            // transferEInvoicePreInfo recovers the distinction from the tax rate instead.
            case EMPTY_ZERO_TAX:
            case EMPTY :
                return Optional.of(ETaxPreConEnum.EMPTY);
            case _01:
                return Optional.of(ETaxPreConEnum._01);
            case _02:
                return Optional.of(ETaxPreConEnum._02);
            case _03:
            case _03_1:
                return Optional.of(ETaxPreConEnum._03);
            case _04:
            case _04_1:
                return Optional.of(ETaxPreConEnum._04);
            case _05:
                return Optional.of(ETaxPreConEnum._05);
            case _06:
                return Optional.of(ETaxPreConEnum._06);
            case _07:
                return Optional.of(ETaxPreConEnum._07);
            case _08:
                return Optional.of(ETaxPreConEnum._08);
            case _09:
                return Optional.of(ETaxPreConEnum._09);
            case _11:
                return Optional.of(ETaxPreConEnum._11);
            case _12:
                return Optional.of(ETaxPreConEnum._12);
            case _13:
                return Optional.of(ETaxPreConEnum._13);
            case _14:
                return Optional.of(ETaxPreConEnum._14);
            case _15:
                return Optional.of(ETaxPreConEnum._15);
            case _16:
                return Optional.of(ETaxPreConEnum._16);
            case _17:
                return Optional.of(ETaxPreConEnum._17);
            case _18:
                return Optional.of(ETaxPreConEnum._18);
            default:
                TransferHelper.logger.info("根据taxPreCon:{}, taxPre: {}, zeroTax: {},无法转换", taxPreCon, taxPre, zeroTax);
                return Optional.empty();
        }
    }

    /**
     * 将电票的税收优惠内容（可附带即征即退）结合税率转换为税盘所需的优惠组合
     * 空优惠内容且税率为空时无法转换
     */
    public static Optional<Pair<TaxPreConEnum, ImmediateCAndREnum>> transferEInvoicePreInfo(String taxPreConAndImmediate,
                                                                                            BigDecimal taxRate) {
        // A line without preference content converts as an empty one.
        taxPreConAndImmediate = taxPreConAndImmediate == null ? "" : taxPreConAndImmediate;
        // With no bracket the immediate part comes back as "", which is the description of
        // ImmediateCAndREnum.EMPTY.
        Pair<String, String> stringPair = TransferHelper.splitTaxPreConAndImmediate(taxPreConAndImmediate);
        String taxPreCon = stringPair.getValue0();
        String immediate = stringPair.getValue1();
        // Content matching no description gives UNKNOWN, which reaches the default branch and an
        // empty result.
        ETaxPreConEnum eTaxPreCon = ETaxPreConEnum.getByDesc(taxPreCon);

        // The immediate item is not validated: an unmatched description still yields a pair
        // carrying ImmediateCAndREnum.UNKNOWN.
        ImmediateCAndREnum immediateCAndR = ImmediateCAndREnum.getImmediateCAndRByDesc(immediate);
        switch (eTaxPreCon){
            case EMPTY:{
                // compareTo ignores scale, so 0 and 0.00 both count as zero; e.g. rate 0.13 gives
                // EMPTY_ZERO_TAX and rate 0.00 gives EMPTY.
                if(taxRate != null && BigDecimal.ZERO.compareTo(taxRate) != 0){
                    return Optional.of(new Pair<>(TaxPreConEnum.EMPTY_ZERO_TAX, immediateCAndR));
                }else if(taxRate != null && BigDecimal.ZERO.compareTo(taxRate) == 0){
                    return Optional.of(new Pair<>(TaxPreConEnum.EMPTY, immediateCAndR));
                }
                // A null rate matches neither branch, so EMPTY content with no rate breaks out to
                // the log line and returns empty.
                break;
            }
            case _01: return Optional.of(new Pair<>(TaxPreConEnum._01, immediateCAndR));
            case _02: return Optional.of(new Pair<>(TaxPreConEnum._02, immediateCAndR));
            case _03: {
                // Unlike EMPTY, a null rate is accepted here and handled like a non-zero one,
                // choosing the entry with the empty zero-tax code.
                if(taxRate == null || BigDecimal.ZERO.compareTo(taxRate) != 0){
                    return Optional.of(new Pair<>(TaxPreConEnum._03_1, immediateCAndR));
                }else if(taxRate != null && BigDecimal.ZERO.compareTo(taxRate) == 0){
                    return Optional.of(new Pair<>(TaxPreConEnum._03, immediateCAndR));
                }
            }
            // Same rate rule as _03: zero selects _04, null or non-zero selects _04_1.
            case _04: {
                if(taxRate == null || BigDecimal.ZERO.compareTo(taxRate) != 0){
                    return Optional.of(new Pair<>(TaxPreConEnum._04_1, immediateCAndR));
                }else if(taxRate != null && BigDecimal.ZERO.compareTo(taxRate) == 0){
                    return Optional.of(new Pair<>(TaxPreConEnum._04, immediateCAndR));
                }
            }
            case _05: return Optional.of(new Pair<>(TaxPreConEnum._05, immediateCAndR));
            case _06: return Optional.of(new Pair<>(TaxPreConEnum._06, immediateCAndR));
            case _07: return Optional.of(new Pair<>(TaxPreConEnum._07, immediateCAndR));
            case _08: return Optional.of(new Pair<>(TaxPreConEnum._08, immediateCAndR));
            case _09: return Optional.of(new Pair<>(TaxPreConEnum._09, immediateCAndR));
            case _11: return Optional.of(new Pair<>(TaxPreConEnum._11, immediateCAndR));
            case _12: return Optional.of(new Pair<>(TaxPreConEnum._12, immediateCAndR));
            case _13: return Optional.of(new Pair<>(TaxPreConEnum._13, immediateCAndR));
            case _14: return Optional.of(new Pair<>(TaxPreConEnum._14, immediateCAndR));
            case _15: return Optional.of(new Pair<>(TaxPreConEnum._15, immediateCAndR));
            case _16: return Optional.of(new Pair<>(TaxPreConEnum._16, immediateCAndR));
            case _17: return Optional.of(new Pair<>(TaxPreConEnum._17, immediateCAndR));
            case _18: return Optional.of(new Pair<>(TaxPreConEnum._18, immediateCAndR));
            default: break;
        }

        // Reached from the default branch and from EMPTY content with a null rate.
        logger.info("根据taxPreCon：{}, taxRate: {} 无法转换", taxPreCon, taxRate);
        return Optional.empty();

    }

    /**
     * Parses a combined e-invoice string without needing a tax rate; null or empty input gives an
     * empty result, and any other input gives a pair.
     */
    public static Optional<Pair<ETaxPreConEnum, ImmediateCAndREnum>> getETaxPreCon(String taxPreConAndImmediate){
        if(!StringUtils.hasLength(taxPreConAndImmediate)){
            return Optional.empty();
        }

        Pair<String,String> stringPair = TransferHelper.splitTaxPreConAndImmediate(taxPreConAndImmediate);
        String taxPreCon = stringPair.getValue0();
        String immediate = stringPair.getValue1();

        ETaxPreConEnum eTaxPreCon = ETaxPreConEnum.getByDesc(taxPreCon);
        // Unrecognised content is read as no preference rather than rejected, so the content is
        // never UNKNOWN here, though the immediate part may be.
        eTaxPreCon = eTaxPreCon.equals(ETaxPreConEnum.UNKNOWN) ? ETaxPreConEnum.EMPTY : eTaxPreCon;
        ImmediateCAndREnum immediateCAndRByDesc = ImmediateCAndREnum.getImmediateCAndRByDesc(immediate);
        return Optional.of(new Pair<>(eTaxPreCon, immediateCAndRByDesc));
    }

    /**
     * 由税收优惠内容与即征即退生成电票税收优惠内容字符串，
     * 即征即退存在时以 "优惠内容(即征即退)" 的形式拼接
     */
    public static String generatePreCon(ETaxPreConEnum eTaxPreConEnum, ImmediateCAndREnum immediateCAndREnum) {
        if(eTaxPreConEnum == null){
            logger.info("taxPreConEnum is null");
            return "";
        }
        // The description, not the number, starts the string, so after splitting it can go back
        // through getByDesc.
        StringBuilder stringBuilder = new StringBuilder(eTaxPreConEnum.getTaxPreCon());
        // Null, EMPTY and UNKNOWN immediate items add nothing; e.g. _03 with _1 gives "免税(软件产品)",
        // while _03 with EMPTY gives "免税".
        if(immediateCAndREnum == null || immediateCAndREnum.equals(ImmediateCAndREnum.EMPTY) || immediateCAndREnum.equals(ImmediateCAndREnum.UNKNOWN)){
            return stringBuilder.toString();
        }
        // Half-width brackets are written, so the output is parsed by the first branch of
        // splitTaxPreConAndImmediate.
        stringBuilder.append(leftHalf).append(immediateCAndREnum.getDesc()).append(")");
        return stringBuilder.toString();
    }

    /**
     * 拆分标志不一定存在即征即退
     */
    private static Pair<String, String> splitTaxPreConAndImmediate(String taxPreConAndImmediate) {
        String taxPreCon;
        String immediate;
        // Half-width is checked first, so a string holding both kinds is split on the half-width
        // bracket.
        if(taxPreConAndImmediate.contains(leftHalf)){
            String[] split = taxPreConAndImmediate.split(splitLeftHalf);
            taxPreCon = split[0];
            // Only the piece after the first opening bracket is kept; e.g. "免税(软件产品)" splits into
            // "免税" and "软件产品)", and anything after a second opening bracket is dropped.
            immediate = split[1];
            // replaceAll strips every closing bracket in the piece, not only the trailing one.
            immediate = immediate.replaceAll(splitRightHalf, "");
        }else if(taxPreConAndImmediate.contains(splitLeftAll)){
            String[] split = taxPreConAndImmediate.split(splitLeftAll);
            taxPreCon = split[0];
            immediate = split[1];
            immediate = immediate.replaceAll(splitRightAll,"");
        }else {
            // With no bracket of either kind the whole string is the content.
            taxPreCon = taxPreConAndImmediate;
            immediate = "";
        }
        return new Pair<>(taxPreCon, immediate);
    }


}
