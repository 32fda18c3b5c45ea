/*
 * Holds a package-visible static string, initially empty, shared within this package.
 */
package com.galtetra.customer.network;

public class ApiCall {
    static String jsonObjFinalResult = "";
}
