/*
 * Stand-in for the bank's server (not the bank's code): a person of the civil registry that the registration's
 * inquiries read (birth date, national card serial, the identity that person-inquiry answers; the job and postal code
 * that the signature upload's person inquiry answers). Tests add them with BankServer.addPerson(..).
 */
package stubs.bankserver;

public final class Person {
    final String nationalCode;
    final String name;
    final String family;
    final String fatherName;
    /** The birth date, year/month/day of the Persian calendar, for example 1370/05/16. */
    final String birthDate;
    final String cardSerial;
    /** The person's job, an id of CategoryEndpoints.JOBS, or null when the registry holds none. */
    final String jobId;
    /** The postal code of the person's home, or null when the registry holds none. */
    final String postalCode;

    Person(String nationalCode, String name, String family, String fatherName, String birthDate, String cardSerial,
           String jobId, String postalCode) {
        this.nationalCode = nationalCode;
        this.name = name;
        this.family = family;
        this.fatherName = fatherName;
        this.birthDate = birthDate;
        this.cardSerial = cardSerial;
        this.jobId = jobId;
        this.postalCode = postalCode;
    }
}
