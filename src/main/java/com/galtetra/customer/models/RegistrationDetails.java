/*
 * Holds an array of Table rows with ResultMsg and ResultCode and an array of Table1 rows with five
 * text fields, all reached through getters and setters. Every field is a String that stays null
 * until set, and no class here checks formats such as the email or the mobile number. Both row
 * types are non-static inner classes, so each is created through a RegistrationDetails instance.
 */
package com.galtetra.customer.models;

public class RegistrationDetails {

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
        // The arrays go into the text as they are, so it shows identity hashes, not rows.
        return "ClassPojo [Table = " + Table + ", Table1 = " + Table1 + "]";
    }

    public class Table1 {

        private String ComAdd;

        private String ComEmail;

        private String ComMobileNo;

        private String CompanyName;

        private String MemberId;

        public String getMemberId() {
            return MemberId;
        }

        public void setMemberId(String MemberId) {
            this.MemberId = MemberId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getComAdd() {
            return ComAdd;
        }

        public void setComAdd(String ComAdd) {
            this.ComAdd = ComAdd;
        }

        public String getComEmail() {
            return ComEmail;
        }

        public void setComEmail(String ComEmail) {
            this.ComEmail = ComEmail;
        }

        public String getComMobileNo() {
            return ComMobileNo;
        }

        /**
         * The mobile number is kept as text, so leading zeros or a plus sign survive unchanged.
         */
        public void setComMobileNo(String ComMobileNo) {
            this.ComMobileNo = ComMobileNo;
        }

        @Override
        public String toString() {
            // Lists MemberId and CompanyName before the three Com fields, following accessor order
            // rather than the order in which the fields are declared.
            return "ClassPojo [MemberId = " + MemberId + ", CompanyName = " + CompanyName + ", ComAdd = " + ComAdd + ", ComEmail = " + ComEmail + ", ComMobileNo = " + ComMobileNo + "]";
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
