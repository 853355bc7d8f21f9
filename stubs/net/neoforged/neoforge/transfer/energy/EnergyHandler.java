// Stand-in.
package net.neoforged.neoforge.transfer.energy;

import net.neoforged.neoforge.transfer.transaction.Transaction;

public interface EnergyHandler
{
    int getAmountAsInt();
    int insert(int amount, Transaction transaction);
    int extract(int amount, Transaction transaction);
}
