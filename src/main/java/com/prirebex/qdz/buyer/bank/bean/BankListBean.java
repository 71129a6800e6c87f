/*
 * Plain holder for the bound card's fields, with no checks between them. The snake_case names
 * match the keys BindBankActivity sends when binding a card.
 */
package com.prirebex.qdz.buyer.bank.bean;

/**
 * The bound bank card: record id, bank, owner, branch address, card number and the owner's mobile.
 */
public class BankListBean {

    /**
     * The id is an int here, whereas BindBankActivity reads the id it sends as a String extra.
     */
    private int id;
    private String bank_name;
    private String card_owner;
    private String bank_address;
    /**
     * The full card number; WithDrawActivity shows only its last four characters.
     */
    private String bank_card;
    private String owner_mobile;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_owner() {
        return card_owner;
    }

    public void setCard_owner(String card_owner) {
        this.card_owner = card_owner;
    }

    public String getBank_address() {
        return bank_address;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public String getOwner_mobile() {
        return owner_mobile;
    }

    public void setOwner_mobile(String owner_mobile) {
        this.owner_mobile = owner_mobile;
    }
}
