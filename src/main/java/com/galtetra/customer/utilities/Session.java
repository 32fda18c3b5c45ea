/*
 * Stores the signed-in member's details and login flag in the encrypted preferences that
 * UtilityClass.createSharedPrefernce opens. One Editor, made in the constructor, serves every
 * setter. Each setter puts one value and calls apply(), which updates memory at once so the
 * matching getter sees it immediately, while the disk write runs in the background. String getters
 * return null, and getLoginStatus returns false, for a key never set or removed by clearSession.
 */
package com.galtetra.customer.utilities;

import android.content.Context;
import android.content.SharedPreferences;

public class Session {

    Context mContext;
    private SharedPreferences preferences;
    /**
     * Reused for every write; each apply() commits only what was put since the previous one.
     */
    SharedPreferences.Editor editor;


    /**
     * createSharedPrefernce starts an unreadable file anew and returns null only when the keystore
     * itself fails. In that case preferences.edit() throws NullPointerException here.
     */
    public Session(Context context) {
        preferences = UtilityClass.createSharedPrefernce(context);
        mContext = context;
        editor = preferences.edit();
    }

    public void clearSession() {
        // Removes every key in the file, including values not written through this class.
        // Afterwards getLoginStatus returns false and each string getter returns null.
        editor.clear().apply();
    }

    public void setMemberId(String memberId) {
        editor.putString(Constants.MEMBER_ID, memberId);
        editor.apply();
    }

    public String getMemberId() {
        return preferences.getString(Constants.MEMBER_ID, null);
    }

    public void setDateOfBirth(String dateOfBirth) {
        editor.putString(Constants.DOB, dateOfBirth);
        editor.apply();
    }

    public String getDateOfBirth() {
        return preferences.getString(Constants.DOB, null);
    }

    public void setAadharCard(String aadharCard) {
        editor.putString(Constants.AADHARNO, aadharCard);
        editor.apply();
    }

    public String getAadharCard() {
        return preferences.getString(Constants.AADHARNO, null);
    }

    public void setCompanyName(String companyName) {
        editor.putString(Constants.COMPANY_NAME, companyName);
        editor.apply();
    }

    public String getCompanyName() {
        return preferences.getString(Constants.COMPANY_NAME, null);
    }

    public void setCompanyEmail(String email) {
        editor.putString(Constants.COMPANY_EMAIL, email);
        editor.apply();
    }

    public String getCompanyEmail() {
        return preferences.getString(Constants.COMPANY_EMAIL, null);
    }

    public void setCompanyMobileNumber(String mobileNumber) {
        editor.putString(Constants.COMPANY_MOBILE_NUMBER, mobileNumber);
        editor.apply();
    }

    public String getCompanyMobileNumber() {
        return preferences.getString(Constants.COMPANY_MOBILE_NUMBER, null);
    }

    public void setCompanyAddress(String companyAddress) {
        editor.putString(Constants.COMPANY_ADDRESS, companyAddress);
        editor.apply();
    }

    public String getCompanyAddress() {
        return preferences.getString(Constants.COMPANY_ADDRESS, null);
    }

    /**
     * Stored under "SocID", the same text ApiInterface uses as a query parameter name.
     */
    public void setSocityId(String socityId) {
        editor.putString(Constants.SOCITY_ID, socityId);
        editor.apply();
    }

    public String getSocityId() {
        return preferences.getString(Constants.SOCITY_ID, null);
    }

    public void setLoginStatus(boolean loginStatus) {
        editor.putBoolean(Constants.LOGIN_STATUS, loginStatus);
        editor.apply();
    }

    public boolean getLoginStatus() {
        // Defaulting to false makes a fresh install or a cleared session read as logged out.
        return preferences.getBoolean(Constants.LOGIN_STATUS,false);
    }
}
