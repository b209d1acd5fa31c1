/*
 * Empty abstract activity base that adds nothing to GeneralActivity.
 */
package mobile.banking.activity;

public abstract class ListActivity4 extends GeneralActivity {}
