/*
 * Collects string constants used across the app: the preferences file name, the keys Session reads
 * and writes, field, table and operation names for network requests, and HTTP header and method
 * names. Each is a compile-time constant, so Java inlines its value into every class that uses it,
 * and a changed value takes effect only in classes rebuilt afterwards. PREFERENCE has the same
 * text as the file name UtilityClass.createSharedPrefernce passes, but that method writes the
 * literal rather than using this constant.
 */
package com.galtetra.customer.utilities;

public class Constants {
    // login Preference
    public final static String PREFERENCE= "GaltetraPref";

    //Network Request Constants
    public final static String BASE_URL = "https://api.lending.example/";
    public final static String MOBILE_API = "MobileApi";
    /**
     * This value has two uses: the name of the SocID query parameter in ApiInterface, and the key
     * under which Session.setSocityId stores its value.
     */
    public final static String SOCITY_ID = "SocID";
    public final static String API_ADD = "ApiAdd";
    public final static String CALL_API = "CallBy";

    //Login Request Constants
    public final static String LOGIN_STATUS = "LoginStatus";
    public final static String ISFROM = "isfrom";
    public final static String USERID = "UserId";
    public final static String F_MEMBERMASTER = "F_MemberMaster";
    public final static String USERPASS = "UserPass";
    public final static String LOGINCHECK = "LoginCheck";
    public final static String TABLE = "Table";
    public final static String TABLE1 = "Table1";
    public final static String TSTATUS = "TStatus";
    public final static String FULL_NAME = "FullName";
    /**
     * MEMBER_ID, DOB, AADHARNO, LOGIN_STATUS and the four COMPANY_ keys are also Session's
     * preference keys. Changing one of these values leaves data saved under the old key unread on
     * installed apps.
     */
    public final static String MEMBER_ID = "MemberId";
    public final static String MEMBER_NAME = "MemberName";
    public final static String DOB = "DOB";
    public final static String AADHARNO = "AadharNo";
    public final static String COMPANY_NAME = "CompanyName";
    public final static String COMPANY_EMAIL = "company_email";
    public final static String COMPANY_MOBILE_NUMBER = "company_mobile_number";
    public final static String COMPANY_ADDRESS = "company_address";

    // account Details Constants
    public final static String ACCOUNT_DETAILS = "AccountDetails";
    public final static String ACCOUNT_TYPE = "AccountType";
    public final static String ACCOUNT_NUMBER = "AccountNo";

    // Ledger Details Constants
    public final static String LEDGER_DETAILS = "LedgerDetails";
    public final static String PERIOD = "Period";

    // Complaint Box Constnts
    public final static String COMPLAINT_BOX = "ComplaintsBox";
    public final static String COMPLAINT_TEXT = "ComplaintText";

    // Registration Details Constnts
    public final static String MEMBER_DETAILS = "MemberDetails";
    public final static String TITLE = "Title";
    public final static String MOBILE_NO = "MobileNo";
    public final static String EMAILID = "EMailId";

    //New Account Request Constants
    public final static String NEW_ACCOUNT_REQUEST = "NewAccountRequest";
    public final static String VOUCHER_TYPE_MASTER = "F_VoucherTypeMaster";
    public final static String F_MEMBERACCOUNTMASTER = "F_MemberAccountMaster";
    public final static String REGISTRATION = "Registration";
    public final static String R100 = "R100";
    /**
     * IFSCCode and IFSC_CODE are different strings, so each matches only a field spelled exactly
     * that way, and they are not interchangeable.
     */
    public final static String IFSCCode = "IFSCCode";
    public final static String IFSC_CODE = "IFSC_CODE";
    public final static String BACNO = "BACNo";
    public final static String BANK_NAME = "BankName";

    //Fund Transfer Constants
    public final static String FUNDTRANSFER = "FundTransfer";
    public final static String PAYMENTMODE = "PaymentMode";
    public final static String AMOUNT = "Amount";
    public final static String BANK_REF_NO = "Bank_Ref_No";
    public final static String REQUESTID = "RequestId";
    public final static String TRACKING_ID = "Tracking_id";
    public final static String GETACCOUNT_TYPE = "GetAccountType";
    public final static String GETPAYMENTMODE = "GetPaymentMode";

    //payment response Constants
    public final static String SENDREQUEST = "SendRequest";
    public final static String RESPONSE = "Response";
    public final static String PAYMENT_RESPONSE = "PaymentResponse";

    //GET REQUEST CONSTANT
    public final static String CONTENT_TYPE = "Content-Type";
    public final static String CONTENT_JSON = "application/json";
    public final static String ACCEPT = "Accept";
    public final static String METHOD_TYPE_GET = "GET";
    public final static String METHOD_TYPE_POST = "POST";
    public final static String AUTH_KEY ="AuthKey";
    public final static String NIDHI_ID = "AK101";
    public final static String PAN_NO = "PanNo";

    //DETAILS RESPONSE CONSTANTS
    public final static String PAYMENT_REQUEST = "PaymentRequest";
    public final static String RESULT_CODE = "ResultCode";
    public final static String RESULT_MSG = "ResultMsg";
    public final static String UPIID = "UPIId";
}
