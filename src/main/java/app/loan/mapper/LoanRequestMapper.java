/*
 * Declares an empty final class with no fields or methods.
 */
package app.loan.mapper;

public final class LoanRequestMapper {
}
