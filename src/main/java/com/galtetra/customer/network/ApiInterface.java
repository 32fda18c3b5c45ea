/*
 * Declares a Retrofit service for one server endpoint, MobApi.asmx/MobileApi, resolved against
 * BASE_URL. Every method is a GET that takes the same two query parameters, ParmCriteria and
 * SocID. Calls therefore differ only in the argument values and in the model type the response
 * body is converted into. Each method returns an unexecuted Call, which the caller runs with
 * execute() or enqueue().
 */
package com.galtetra.customer.network;

import com.galtetra.customer.models.AccountDetails;
import com.galtetra.customer.models.AccountStatementModel;
import com.galtetra.customer.models.AccountType;
import com.galtetra.customer.models.Complaints;
import com.galtetra.customer.models.FundRequestDAO;
import com.galtetra.customer.models.PaymentModeDAO;
import com.galtetra.customer.models.RegistrationDetails;
import com.galtetra.customer.models.Users;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Retrofit resolves each relative path against this URL, and it rejects a base URL whose path
     * lacks the trailing slash.
     */
    String BASE_URL = "https://api.lending.example/";

    /**
     * With encoded = true, Retrofit inserts the values as given without percent-encoding them.
     * Callers must pass text already encoded for a URL, or spaces and ampersands reach the server
     * unescaped.
     */
    @GET("MobApi.asmx/MobileApi?")
    Call<Users> getUserDetails(@Query(value = "ParmCriteria", encoded = true) String ParmCriteria,
                               @Query(value = "SocID", encoded = true) String SocID);

    @GET("MobApi.asmx/MobileApi?")
    Call<RegistrationDetails> getRegistration(@Query(value = "ParmCriteria", encoded = true) String ParmCriteria,
                                              @Query(value = "SocID", encoded = true) String SocID);

    @GET("MobApi.asmx/MobileApi?")
    Call<AccountDetails> getAccountDetails(@Query(value = "ParmCriteria", encoded = true) String ParmCriteria,
                                           @Query(value = "SocID", encoded = true) String SocID);

    @GET("MobApi.asmx/MobileApi?")
    Call<Complaints> submitComplaint(@Query(value = "ParmCriteria", encoded = true) String ParmCriteria,
                                     @Query(value = "SocID", encoded = true) String SocID);

    @GET("MobApi.asmx/MobileApi?")
    Call<AccountStatementModel> getAccountStatements(@Query(value = "ParmCriteria", encoded = true) String ParmCriteria,
                                                     @Query(value = "SocID", encoded = true) String SocID);

    @GET("MobApi.asmx/MobileApi?")
    Call<AccountType> getAccountType(@Query(value = "ParmCriteria", encoded = true) String ParmCriteria,
                                     @Query(value = "SocID", encoded = true) String SocID);

    @GET("MobApi.asmx/MobileApi?")
    Call<PaymentModeDAO> getPaymentMode(@Query(value = "ParmCriteria", encoded = true) String ParmCriteria,
                                        @Query(value = "SocID", encoded = true) String SocID);

    /**
     * This method and paymentResponseApi both parse into FundRequestDAO, so that model has to fit
     * both replies.
     */
    @GET("MobApi.asmx/MobileApi?")
    Call<FundRequestDAO> generateFundRequest(@Query(value = "ParmCriteria", encoded = true) String ParmCriteria,
                                 @Query(value = "SocID", encoded = true) String SocID);

    @GET("MobApi.asmx/MobileApi?")
    Call<FundRequestDAO> paymentResponseApi(@Query(value = "ParmCriteria", encoded = true) String ParmCriteria,
                                             @Query(value = "SocID", encoded = true) String SocID);

}
