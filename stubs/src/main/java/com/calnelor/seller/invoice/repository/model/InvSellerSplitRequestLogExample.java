// Stand-in for the seller service's query criteria on inv_seller_split_request_log (seller InvSellerSplitRequestLogExample):
// each criterion is kept as a test on a row, so the in-memory DAO can filter by it.
package com.calnelor.seller.invoice.repository.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class InvSellerSplitRequestLogExample {

    private final Criteria criteria = new Criteria();

    public Criteria createCriteria() {
        return criteria;
    }

    /** A row matches when it meets all conditions of the criteria. */
    public boolean matches(InvSellerSplitRequestLogEntity row) {
        return criteria.matches(row);
    }

    public static class Criteria {

        private final List<Predicate<InvSellerSplitRequestLogEntity>> conditions = new ArrayList<>();

        public Criteria andBatchNoEqualTo(String value) {
            conditions.add(r -> Objects.equals(r.getBatchNo(), value));
            return this;
        }

        public Criteria andSellerGroupIdEqualTo(Long value) {
            conditions.add(r -> Objects.equals(r.getSellerGroupId(), value));
            return this;
        }

        public Criteria andResultEqualTo(Integer value) {
            conditions.add(r -> Objects.equals(r.getResult(), value));
            return this;
        }

        boolean matches(InvSellerSplitRequestLogEntity row) {
            return conditions.stream().allMatch(c -> c.test(row));
        }
    }
}
