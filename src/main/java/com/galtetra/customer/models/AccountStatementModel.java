/*
 * Holds an array of Table rows with two text fields and an array of Table1 rows with ten text
 * fields, set and read through plain accessors. Unlike AccountDetails, none of these classes
 * implements Serializable. Dr, Cr, Balance and the dates are all Strings, so no arithmetic or date
 * handling happens here, and any unset field stays null. Both row types are non-static inner
 * classes, so each row needs an outer instance to be created.
 */
package com.galtetra.customer.models;

public class AccountStatementModel {

    private Table[] Table;

    private Table1[] Table1;

    public Table[] getTable() {
        return Table;
    }

    public void setTable(Table[] Table) {
        this.Table = Table;
    }

    /**
     * Returns the live array reference, so a caller that replaces an element changes what this
     * object holds.
     */
    public Table1[] getTable1() {
        return Table1;
    }

    public void setTable1(Table1[] Table1) {
        this.Table1 = Table1;
    }

    @Override
    public String toString() {
        // The arrays are concatenated directly, so the result shows each array's type and identity
        // hash, not the row contents.
        return "ClassPojo [Table = " + Table + ", Table1 = " + Table1 + "]";
    }

    /**
     * Must be created as model.new Table1(), because it is an inner class tied to its outer
     * instance.
     */
    public class Table1 {

        private String ParticularNarration;

        private String VoucherDate;

        private String TypeDrCr;

        private String ReceiptNo;

        private String Balance;

        private String ReceiptDate;

        /**
         * Dr and Cr are separate strings; nothing here checks that only one is set or that they
         * agree with TypeDrCr or Balance.
         */
        private String Dr;

        private String VoucherNo;

        private String Cr;

        private String VoucherType;

        public String getParticularNarration() {
            return ParticularNarration;
        }

        public void setParticularNarration(String ParticularNarration) {
            this.ParticularNarration = ParticularNarration;
        }

        public String getVoucherDate() {
            return VoucherDate;
        }

        public void setVoucherDate(String VoucherDate) {
            this.VoucherDate = VoucherDate;
        }

        public String getTypeDrCr() {
            return TypeDrCr;
        }

        public void setTypeDrCr(String TypeDrCr) {
            this.TypeDrCr = TypeDrCr;
        }

        public String getReceiptNo() {
            return ReceiptNo;
        }

        public void setReceiptNo(String ReceiptNo) {
            this.ReceiptNo = ReceiptNo;
        }

        public String getBalance() {
            return Balance;
        }

        public void setBalance(String Balance) {
            this.Balance = Balance;
        }

        public String getReceiptDate() {
            return ReceiptDate;
        }

        public void setReceiptDate(String ReceiptDate) {
            this.ReceiptDate = ReceiptDate;
        }

        public String getDr() {
            return Dr;
        }

        public void setDr(String Dr) {
            this.Dr = Dr;
        }

        public String getVoucherNo() {
            return VoucherNo;
        }

        public void setVoucherNo(String VoucherNo) {
            this.VoucherNo = VoucherNo;
        }

        public String getCr() {
            return Cr;
        }

        public void setCr(String Cr) {
            this.Cr = Cr;
        }

        public String getVoucherType() {
            return VoucherType;
        }

        public void setVoucherType(String VoucherType) {
            this.VoucherType = VoucherType;
        }

        @Override
        public String toString() {
            // Prints all ten fields in a fixed order, with null for any that is unset.
            return "ClassPojo [ParticularNarration = " + ParticularNarration + ", VoucherDate = " + VoucherDate + ", TypeDrCr = " + TypeDrCr + ", ReceiptNo = " + ReceiptNo + ", Balance = " + Balance + ", ReceiptDate = " + ReceiptDate + ", Dr = " + Dr + ", VoucherNo = " + VoucherNo + ", Cr = " + Cr + ", VoucherType = " + VoucherType + "]";
        }
    }

    /**
     * Has the same two-field shape as the Table rows in the other model classes, but it is a
     * distinct nested type, so instances cannot be swapped between them.
     */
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
