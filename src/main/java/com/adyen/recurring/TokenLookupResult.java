/*
 * Result of tokenLookup: the recurringDetailReference found and a result text such as NotFound.
 */
package com.adyen.recurring;

public class TokenLookupResult {
    private String recurringDetailReference;
    private String result;

    public String getRecurringDetailReference() {
        return recurringDetailReference;
    }

    public void setRecurringDetailReference(String recurringDetailReference) {
        this.recurringDetailReference = recurringDetailReference;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
