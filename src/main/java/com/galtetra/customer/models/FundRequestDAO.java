/*
 * Has the same structure as Complaints: an array of Table rows with ResultMsg and ResultCode
 * strings, and an array of Table1 rows that each hold one RequestNo string. It only stores and
 * returns data, with no lookup or persistence of its own. The rows are non-static inner classes,
 * so each one needs an outer instance.
 */
package com.galtetra.customer.models;

public class FundRequestDAO {

    private Table[] Table;

    private Table1[] Table1;

    public Table[] getTable() {
        return Table;
    }

    public void setTable(Table[] Table) {
        this.Table = Table;
    }

    /**
     * Returns the stored array reference, or null if it was never set, so callers should check for
     * null before reading RequestNo from an element.
     */
    public Table1[] getTable1() {
        return Table1;
    }

    public void setTable1(Table1[] Table1) {
        this.Table1 = Table1;
    }

    @Override
    public String toString() {
        return "ClassPojo [Table = " + Table + ", Table1 = " + Table1 + "]";
    }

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
