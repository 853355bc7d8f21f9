// Stand-in.
package net.neoforged.neoforge.transfer.transaction;

public class Transaction implements AutoCloseable
{
    public static Transaction openRoot() { return new Transaction(); }
    public void commit() {}
    /**
     * Empty here, unlike NeoForge, where closing without commit reverts changes.
     */
    public void close() {}
}
