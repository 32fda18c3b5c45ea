package com.galtetra.customer.models;

import java.io.Serializable;

/**
 * Reply of GetPaymentMode: Table carries the result code and message, Table1 the payment modes.
 * Alias tells the kind of mode ("Self", "Other AT" or a UPI one). The Table1 list goes into a
 * Bundle, so the rows are Serializable.
 */
public class PaymentModeDAO implements Serializable {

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

        private String Alias;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getAlias() {
            return Alias;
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
