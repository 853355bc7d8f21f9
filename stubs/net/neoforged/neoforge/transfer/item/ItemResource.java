// Stand-in.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.ItemStack;

public record ItemResource(ItemStack stack)
{
    public static ItemResource of(ItemStack stack) { return new ItemResource(stack.copyWithCount(1)); }
}
