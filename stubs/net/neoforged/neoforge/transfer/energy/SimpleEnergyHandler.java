// Stand-in.
package net.neoforged.neoforge.transfer.energy;

import net.neoforged.neoforge.transfer.transaction.Transaction;

public class SimpleEnergyHandler implements EnergyHandler
{
    private final int capacity;
    private int amount;
    public SimpleEnergyHandler(int capacity) { this.capacity = capacity; }
    public int getAmountAsInt() { return amount; }
    /**
     * Ignores the transaction, while NeoForge's handler undoes changes on abort.
     */
    public int insert(int amount, Transaction transaction) {
        amount = Math.min(amount, capacity - this.amount);
        this.amount += amount;
        return amount;
    }
    public int extract(int amount, Transaction transaction) { return -insert(-Math.min(amount, this.amount), transaction); }
}
