// Stand-in for the seller service's query criteria on inv_seller_split_request_log (seller InvSellerSplitRequestLogExample):
// each criterion is kept as a test on a row, so the in-memory DAO can filter by it.
package com.calnelor.seller.invoice.repository.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class InvSellerSplitRequestLogExample {

    private final List<Criteria> oredCriteria = new ArrayList<>();

    /** Like a generated example: the first call adds its criteria, later calls return detached ones. */
    public Criteria createCriteria() {
        Criteria criteria = new Criteria();
        if (oredCriteria.isEmpty()) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /** A row matches when it meets all conditions of any one criteria, or when there are none. */
    public boolean matches(InvSellerSplitRequestLogEntity row) {
        return oredCriteria.isEmpty() || oredCriteria.stream().anyMatch(c -> c.matches(row));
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
