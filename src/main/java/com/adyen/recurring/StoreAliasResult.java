/*
 * Result of storeAlias: the alias the service returns and its result text.
 */
package com.adyen.recurring;

public class StoreAliasResult {
    private String alias;
    private String result;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
