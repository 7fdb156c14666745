/*
 * The three kinds of finance transaction, each opened from its own button.
 */
package com.renvevan.appcloud.ui.finace

enum class TransactionType{
    RECEIPTS,PAYMENT,TRANSFER
}
