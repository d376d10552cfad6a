/*
 * Reads and writes named text contents, with null and false as failure results.
 */
package storage;

public interface ConfigStorage {
    String read(String name);

    boolean write(String content, String name);
}
