/*
 * Holds an empty-or-null validator and adds no behavior of its own.
 */
package app.validation4

import input.validation.EmptyOrNullValidator

class StringValidator(val emptyOrNullStringValidation: EmptyOrNullValidator)
