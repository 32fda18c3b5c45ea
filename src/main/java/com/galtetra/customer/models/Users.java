/*
 * Holds an array of Table rows with ResultMsg and ResultCode and an array of Table1 rows with
 * twelve text fields, exposed only through getters and setters. Nothing here validates or converts
 * the values; every field is a String that stays null until its setter runs. Both row types are
 * non-static inner classes, so a row can only be created through a Users instance, and none of the
 * classes implements Serializable. Getters hand back the stored arrays without copying them, so
 * callers share them.
 */
package com.galtetra.customer.models;

public class Users {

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
        // Concatenating the arrays shows each array's type and identity hash, or null, not the
        // rows inside.
        return "ClassPojo [Table = " + Table + ", Table1 = " + Table1 + "]";
    }

    /**
     * Instances need an enclosing Users object, as in users.new Table1().
     */
    public class Table1 {

        private String MobileNo;

        private String LoginPanel;

        private String EmailID;

        private String Relation;

        private String CurrAddress;

        private String City;

        private String UserType;

        private String MothersName;

        private String PerAddress;

        private String Name;

        private String FatherName;

        /**
         * This field has the same name as the one in AccountDetails.Table1, but the two classes
         * are unrelated types, so values must be copied across by hand.
         */
        private String F_BranchMaster;

        public String getMobileNo() {
            return MobileNo;
        }

        public void setMobileNo(String MobileNo) {
            this.MobileNo = MobileNo;
        }

        /**
         * LoginPanel and UserType are free text, so any branching on them must compare the exact
         * strings stored.
         */
        public String getLoginPanel() {
            return LoginPanel;
        }

        public void setLoginPanel(String LoginPanel) {
            this.LoginPanel = LoginPanel;
        }

        public String getEmailID() {
            return EmailID;
        }

        public void setEmailID(String EmailID) {
            this.EmailID = EmailID;
        }

        public String getRelation() {
            return Relation;
        }

        public void setRelation(String Relation) {
            this.Relation = Relation;
        }

        public String getCurrAddress() {
            return CurrAddress;
        }

        public void setCurrAddress(String CurrAddress) {
            this.CurrAddress = CurrAddress;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String UserType) {
            this.UserType = UserType;
        }

        public String getMothersName() {
            return MothersName;
        }

        public void setMothersName(String MothersName) {
            this.MothersName = MothersName;
        }

        public String getPerAddress() {
            return PerAddress;
        }

        public void setPerAddress(String PerAddress) {
            this.PerAddress = PerAddress;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getFatherName() {
            return FatherName;
        }

        public void setFatherName(String FatherName) {
            this.FatherName = FatherName;
        }

        public String getF_BranchMaster() {
            return F_BranchMaster;
        }

        public void setF_BranchMaster(String F_BranchMaster) {
            this.F_BranchMaster = F_BranchMaster;
        }

        @Override
        public String toString() {
            // Lists all twelve fields in declaration order, with null for any that is unset.
            return "ClassPojo [MobileNo = " + MobileNo + ", LoginPanel = " + LoginPanel + ", EmailID = " + EmailID + ", Relation = " + Relation + ", CurrAddress = " + CurrAddress + ", City = " + City + ", UserType = " + UserType + ", MothersName = " + MothersName + ", PerAddress = " + PerAddress + ", Name = " + Name + ", FatherName = " + FatherName + ", F_BranchMaster = " + F_BranchMaster + "]";
        }
    }

    /**
     * Carries only ResultMsg and ResultCode as strings; it is a separate type from the same-shaped
     * rows in the other model classes.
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
