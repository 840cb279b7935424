package io.openweb3.wallet.models;

/**
 * A page of wallet accounts; the tree only names its type (the accounts API's type tokens).
 */
public class PageAccount {
}
