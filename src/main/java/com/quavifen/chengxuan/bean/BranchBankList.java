/*
 * One bank branch: its bank code and branch name, both read-only strings.
 */
package com.quavifen.chengxuan.bean;

/**
 * 开户支行
 */
public class BranchBankList {

    private String BankCode;
    private String BankBranchName;

    public String getBankCode() {
        return BankCode;
    }

    public String getBankBranchName() {
        return BankBranchName;
    }
}
