/*
 * Empty abstract activity base that adds nothing to GeneralActivity.
 */
package mobile.banking.activity;

public abstract class ListActivity3 extends GeneralActivity {}
