package com.galtetra.customer.models;

import java.io.Serializable;

/**
 * Reply of GetAccountType: Table carries the result code and message, Table1 the account types.
 * The Table1 list goes into a Bundle, so the rows are Serializable.
 */
public class AccountType implements Serializable {

    private Table[] Table;

    private Table1[] Table1;

    public Table[] getTable() {
        return Table;
    }

    public Table1[] getTable1() {
        return Table1;
    }

    public class Table1 implements Serializable {
        private String Id;

        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }

    public class Table implements Serializable {
        private String ResultMsg;

        private String ResultCode;

        public String getResultMsg() {
            return ResultMsg;
        }

        public String getResultCode() {
            return ResultCode;
        }
    }
}
