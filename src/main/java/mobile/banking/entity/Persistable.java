package mobile.banking.entity;

/** A record that reads itself back from its stored bytes (a record store's record). */
public interface Persistable {

    void setData(byte[] data);
}
