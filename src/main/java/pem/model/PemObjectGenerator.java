package pem.model;

/**
 * PEM object container interface.
 */
public interface PemObjectGenerator {

    /**
     * Generate and return a PEM object.
     *
     * @return the PEM object
     */
    PemObjectImpl generate();
}
