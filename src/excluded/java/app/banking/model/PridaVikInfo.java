package app.banking.model;

import java.io.Serializable;

/**
 * Three public string fields, each null until assigned; nothing validates them.
 */
public final class PridaVikInfo implements Serializable {

    public String name;

    public String phone;

    public String email;
}
