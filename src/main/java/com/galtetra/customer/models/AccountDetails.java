/*
 * Holds two arrays of nested row objects, one of Table rows with two text fields and one of Table1
 * rows with fifteen text fields, filled and read only through setters and getters. Every value is
 * stored as a String, so amounts, dates and flags get no parsing or checking here and stay null
 * until set. The outer class and both row classes implement Serializable. The row classes are
 * non-static inner classes, so each row keeps a hidden reference to the AccountDetails that
 * created it, and serializing a row also writes that outer object.
 */
package com.galtetra.customer.models;

import java.io.Serializable;

public class AccountDetails implements Serializable {

    /**
     * The field and its element type share the name Table; Java keeps type names and variable
     * names apart, so Table[] here still names the nested class.
     */
    private Table[] Table;

    private Table1[] Table1;

    /**
     * Returns the stored array itself, not a copy, so changes a caller makes to its elements show
     * up here; it is null until setTable is called.
     */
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
        // The arrays are joined into the text directly, so it shows each array's type and identity
        // hash rather than its rows, or null when unset; call toString on each element to see row
        // values.
        return "ClassPojo [Table = " + Table + ", Table1 = " + Table1 + "]";
    }

    /**
     * Inner rather than static, so a row can only be created through an existing outer instance,
     * as in details.new Table1().
     */
    public class Table1 implements Serializable {
        private String InstallmentAmt;

        private String MaturityAmt;

        private String F_LedgerMaster;

        private String OpeningDate;

        private String AccountNo;

        private String IsActive;

        private String HName;

        private String CurrentBalance;

        private String AccountType;

        private String Rate_interest;

        private String F_BranchMaster;

        private String SchemeName;

        private String Id;

        private String BranchName;

        private String PeriodCity;

        public String getInstallmentAmt() {
            return InstallmentAmt;
        }

        public void setInstallmentAmt(String InstallmentAmt) {
            this.InstallmentAmt = InstallmentAmt;
        }

        public String getMaturityAmt() {
            return MaturityAmt;
        }

        public void setMaturityAmt(String MaturityAmt) {
            this.MaturityAmt = MaturityAmt;
        }

        public String getF_LedgerMaster() {
            return F_LedgerMaster;
        }

        public void setF_LedgerMaster(String F_LedgerMaster) {
            this.F_LedgerMaster = F_LedgerMaster;
        }

        public String getOpeningDate() {
            return OpeningDate;
        }

        public void setOpeningDate(String OpeningDate) {
            this.OpeningDate = OpeningDate;
        }

        public String getAccountNo() {
            return AccountNo;
        }

        public void setAccountNo(String AccountNo) {
            this.AccountNo = AccountNo;
        }

        /**
         * IsActive is a String, not a boolean, so any comparison must match the exact text stored.
         */
        public String getIsActive() {
            return IsActive;
        }

        public void setIsActive(String IsActive) {
            this.IsActive = IsActive;
        }

        public String getHName() {
            return HName;
        }

        public void setHName(String HName) {
            this.HName = HName;
        }

        /**
         * CurrentBalance comes back as raw text; callers that need a number must parse it
         * themselves and handle null or non-numeric values.
         */
        public String getCurrentBalance() {
            return CurrentBalance;
        }

        public void setCurrentBalance(String CurrentBalance) {
            this.CurrentBalance = CurrentBalance;
        }

        public String getAccountType() {
            return AccountType;
        }

        public void setAccountType(String AccountType) {
            this.AccountType = AccountType;
        }

        public String getRate_interest() {
            return Rate_interest;
        }

        public void setRate_interest(String Rate_interest) {
            this.Rate_interest = Rate_interest;
        }

        public String getF_BranchMaster() {
            return F_BranchMaster;
        }

        public void setF_BranchMaster(String F_BranchMaster) {
            this.F_BranchMaster = F_BranchMaster;
        }

        public String getSchemeName() {
            return SchemeName;
        }

        public void setSchemeName(String SchemeName) {
            this.SchemeName = SchemeName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getBranchName() {
            return BranchName;
        }

        public void setBranchName(String BranchName) {
            this.BranchName = BranchName;
        }

        public String getPeriodCity() {
            return PeriodCity;
        }

        public void setPeriodCity(String PeriodCity) {
            this.PeriodCity = PeriodCity;
        }

        @Override
        public String toString() {
            // Lists all fifteen fields in declaration order, printing null for any that was never
            // set.
            return "ClassPojo [InstallmentAmt = " + InstallmentAmt + ", MaturityAmt = " + MaturityAmt + ", F_LedgerMaster = " + F_LedgerMaster + ", OpeningDate = " + OpeningDate + ", AccountNo = " + AccountNo + ", IsActive = " + IsActive + ", HName = " + HName + ", CurrentBalance = " + CurrentBalance + ", AccountType = " + AccountType + ", Rate_interest = " + Rate_interest + ", F_BranchMaster = " + F_BranchMaster + ", SchemeName = " + SchemeName + ", Id = " + Id + ", BranchName = " + BranchName + ", PeriodCity = " + PeriodCity + "]";
        }
    }

    /**
     * Row type with just ResultMsg and ResultCode, both strings; like Table1, it needs an outer
     * instance to be created and is serialized together with that outer object.
     */
    public class Table implements Serializable {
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
