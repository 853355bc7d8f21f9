// Stand-in.
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;

public record CustomData(CompoundTag copyTag)
{
    public static CustomData of(CompoundTag tag) { return new CustomData(tag); }
}
