/*
 * Holds an array of Table rows with ResultMsg and ResultCode, and an array of Table1 rows that
 * each carry a single RequestNo string; each is read and written through plain accessors. Both row
 * types are non-static inner classes, so creating one needs a Complaints instance, and none of the
 * classes implements Serializable.
 */
package com.galtetra.customer.models;

public class Complaints {

    private Table[] Table;

    private Table1[] Table1;

    public Table[] getTable() {
        return Table;
    }

    public void setTable(Table[] Table) {
        this.Table = Table;
    }

    public Table1[] getTable1() {
        return Table1;
    }

    public void setTable1(Table1[] Table1) {
        this.Table1 = Table1;
    }

    @Override
    public String toString() {
        // Concatenates the arrays themselves, so the text carries array identity hashes rather
        // than row values.
        return "ClassPojo [Table = " + Table + ", Table1 = " + Table1 + "]";
    }

    /**
     * Has the same single-field shape as FundRequestDAO.Table1, but it is a separate type, so rows
     * cannot be passed between the two.
     */
    public class Table1 {
        private String RequestNo;

        public String getRequestNo() {
            return RequestNo;
        }

        public void setRequestNo(String RequestNo) {
            this.RequestNo = RequestNo;
        }

        @Override
        public String toString() {
            return "ClassPojo [RequestNo = " + RequestNo + "]";
        }
    }

    public class Table {
        private String ResultMsg;

        private String ResultCode;

        public String getResultMsg() {
            return ResultMsg;
        }

        public void setResultMsg(String ResultMsg) {
            this.ResultMsg = ResultMsg;
        }

        public String getResultCode() {
            return ResultCode;
        }

        public void setResultCode(String ResultCode) {
            this.ResultCode = ResultCode;
        }

        @Override
        public String toString() {
            return "ClassPojo [ResultMsg = " + ResultMsg + ", ResultCode = " + ResultCode + "]";
        }
    }

}
