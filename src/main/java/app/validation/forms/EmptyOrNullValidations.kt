/*
 * Holds a single EmptyOrNullValidator and adds no logic of its own.
 */
package app.validation.forms

import input.validation.EmptyOrNullValidator

class EmptyOrNullValidations(val emptyOrNullStringValidation: EmptyOrNullValidator)
