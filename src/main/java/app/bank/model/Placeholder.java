/*
 * Declares an empty final class with no fields or methods.
 */
package app.bank.model;

public final class Placeholder
{
}
