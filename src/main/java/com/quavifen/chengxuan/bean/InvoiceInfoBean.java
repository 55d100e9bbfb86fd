/*
 * Holds the full details of one invoice entry: id, type, title, tax number, bank, bank account,
 * address, phone, email and default indicator. Accessors store and return values with no checks,
 * so nothing ties which text fields are filled to the value of Type.
 */
package com.quavifen.chengxuan.bean;

public class InvoiceInfoBean {

    private int Id;
    /**
     * Stored as an int, so a value outside the listed codes is kept as given.
     */
    private int Type;//1 个人 2企业
    private String Title;
    /**
     * TaxNum and BankAccount are Strings, so leading zeros and long digit runs are kept intact.
     */
    private String TaxNum;
    private String Bank;
    private String BankAccount;
    private String Address;
    private String Phone;
    private String Email;
    /**
     * IsDefault is an int; nothing here ensures that only one entry is marked as default.
     */
    private int IsDefault;

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTaxNum() {
        return TaxNum;
    }

    public void setTaxNum(String taxNum) {
        TaxNum = taxNum;
    }

    public String getBank() {
        return Bank;
    }

    public void setBank(String bank) {
        Bank = bank;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }
}
